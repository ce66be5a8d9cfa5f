/*
 * Shows the update-frequency choices as an activity and passes each tap to the injected presenter,
 * which saves the interval and closes the screen. Setup runs in two steps. injectComponent injects
 * the presenter, binds the views and attaches this view. init then sets the title and has the
 * presenter check the button for the saved interval. The presenter is detached in onDestroy before
 * the base teardown runs.
 */
package com.weather.radar.ui.dialog.update;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.nativead.NativeAd;
import com.weather.radar.R;
import com.weather.radar.ui.base.BaseActivity;
import com.weather.radar.utils.AppConstants;

import javax.inject.Inject;

public class UpdateDialog extends BaseActivity implements IUpdateView {
    @Inject
    IUpdatePresenter<IUpdateView> mPresenter;

    @BindView(R.id.dilog_title)
    TextView dilogTitle;
    @BindView(R.id.rd_30)
    RadioButton rd30;
    @BindView(R.id.rd_1h)
    RadioButton rd1h;
    @BindView(R.id.rd_2h)
    RadioButton rd2h;
    @BindView(R.id.rd_3h)
    RadioButton rd3h;
    @BindView(R.id.scrollview)
    LinearLayout scrollview;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_update_frequency;
    }

    /**
     * The order matters. mPresenter is null until inject runs, and the views must be bound here so
     * they exist when init asks the presenter to check a button through the getters below.
     */
    @Override
    public void injectComponent() {
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);

    }

    @Override
    protected void init() {
        // Relies on injectComponent having already bound dilogTitle and attached the presenter;
        // otherwise these calls hit null fields.
        dilogTitle.setText(R.string.update_frequency_title);
        mPresenter.initView(this);

    }

    /**
     * Detach runs before the base teardown, undoing the attach done in injectComponent.
     */
    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    /**
     * Each interval button saves its AppConstants interval through the presenter, which also
     * closes the screen. Cancel closes without saving anything.
     */
    @OnClick({R.id.rd_30, R.id.rd_1h, R.id.rd_2h, R.id.rd_3h, R.id.cmd_cancel})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.rd_30:
                mPresenter.updateTime(AppConstants.INTERVAL_UPDATE_30_MIN);
                break;

            case R.id.rd_1h:
                mPresenter.updateTime(AppConstants.INTERVAL_UPDATE_1_HOUR);
                break;
            case R.id.rd_2h:
                mPresenter.updateTime(AppConstants.INTERVAL_UPDATE_2_HOUR);
                break;
            case R.id.rd_3h:
                mPresenter.updateTime(AppConstants.INTERVAL_UPDATE_3_HOUR);
                break;
            case R.id.cmd_cancel:
                finish();
                break;
        }
    }

    @Override
    public RadioGroup getRadioGroup() {
        return radioGroup;
    }

    @Override
    public RadioButton get30() {
        return rd30;
    }

    @Override
    public RadioButton get1H() {
        return rd1h;
    }

    @Override
    public RadioButton get2H() {
        return rd2h;
    }

    @Override
    public RadioButton get3H() {
        return rd3h;
    }

    @Override
    public void finishAc() {
        finish();
    }

    /**
     * Both ad hooks are overridden with empty bodies, so this screen shows no ads.
     */
    @Override
    public void showNativeAds(NativeAd nativeAd) {

    }

    @Override
    protected void loadAds() {

    }
}
