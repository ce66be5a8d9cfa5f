/*
 * Activity for picking the app language from a radio list. injectComponent injects and attaches
 * the presenter, and init relies on that, asking the presenter to fill the list. When launched
 * with EXTRA_COMMAND "EXTRA_FIST_RUN", init hides Cancel and Back is ignored, so OK is the only
 * way on. OK hands the choice to the presenter, which calls finishAc. On first run finishAc opens
 * UnitsActivity with the same command; otherwise it just closes.
 */
package com.weather.radar.ui.dialog.language;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.nativead.NativeAd;
import com.weather.radar.R;
import com.weather.radar.data.network.model.lang.Language;
import com.weather.radar.ui.base.BaseActivity;
import com.weather.radar.ui.units.UnitsActivity;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * language
 */
public class LanguageDialog extends BaseActivity implements ILanguageView {

    @Inject ILanguagePresenter<ILanguageView> mPresenter;
    @BindView(R.id.dilog_title) TextView screenTitle;
    @BindView(R.id.group_language) RadioGroup groupLanguage;
    @BindView(R.id.cmd_cancel) Button buttonCancel;
    /**
     * Set only in init; decides whether Back works and where finishAc goes next.
     */
    private boolean  isFirstRun;
    @Override
    public int getLayoutId() {
        return R.layout.activity_language;
    }

    @Override
    public void injectComponent() {
        getActivityComponent().inject(this);
        // Views are bound before the presenter attaches, so groupLanguage exists when the
        // presenter adds buttons to it.
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);

    }

    @Override
    protected void init() {
        mPresenter.init(this);
        screenTitle.setText(R.string.select_language_title);
        String command = getIntent().getStringExtra("EXTRA_COMMAND");
        // isEmpty covers a missing extra, so a plain launch leaves isFirstRun false; the match
        // ignores case.
        if (!TextUtils.isEmpty(command) && command.equalsIgnoreCase("EXTRA_FIST_RUN")) {
                buttonCancel.setVisibility(View.INVISIBLE);
                isFirstRun = true;
        }

    }

    @OnClick({R.id.cmd_cancel, R.id.cmd_ok}) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cmd_cancel:
                finish();
                break;
            case R.id.cmd_ok:
                mPresenter.save();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter detaches before the activity is torn down.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    protected void loadAds() {

    }

    /**
     * Builds one radio button per language and checks the one whose ISO code equals currentLang.
     * If none match, nothing is checked and save does nothing until the user picks one.
     */
    @Override public void initLang(ArrayList<Language> list, String currentLang) {
        for (int i = 0; i < list.size(); i++) {
            RadioButton button = new RadioButton(this);
            button.setText(list.get(i).getLocalizedName());
            // The list index becomes the button id, and LanguagePresenter.save reads the checked
            // id back as a position: the third entry gets id 2 and maps to getDatas().get(2).
            button.setId(i);
            button.setPadding(10, 25, 5, 25);
            button.setButtonDrawable(R.drawable.bg_radio_button);
            button.setTextAppearance(R.style.RadioButtonlang);
            Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Quicksand-Bold.ttf");
            button.setTypeface(typeface);
            // Exact, case-sensitive comparison with the ISO code.
            if (currentLang.equals(list.get(i).getISO())) {
                button.setChecked(true);
            }
            groupLanguage.addView(button);
        }
    }

    @Override public void finishAc() {
        // On first run the user goes on to the units screen with the same command; in both cases
        // this activity closes.
        if (isFirstRun) {
            Intent intent = new Intent(this, UnitsActivity.class);
            intent.putExtra("EXTRA_COMMAND", "EXTRA_FIST_RUN");
            startActivity(intent);

            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // On first run Back is swallowed, and with Cancel hidden the dialog leaves only through
        // OK.
        if (!isFirstRun) {
            super.onBackPressed();
        }
    }

    @Override
    public void showNativeAds(NativeAd nativeAd) {

    }

    /**
     * Lets the presenter read which button is checked.
     */
    @Override public RadioGroup getGroup() {
        return groupLanguage;
    }
}
