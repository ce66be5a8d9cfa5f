/*
 * Shared activity behaviour. The base context is wrapped with ViewPump for view inflation. Each
 * activity gets its own Dagger ActivityComponent built on the application component. Subclasses
 * are offered a loading dialog, error toasts, runtime permission helpers and fragment adding. The
 * ButterKnife unbinder a subclass registers is released in onDestroy.
 */
package com.weather.radar.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import com.google.android.gms.ads.nativead.NativeAd;
import com.weather.radar.ApplicationImpl;
import com.weather.radar.R;
import com.weather.radar.di.component.ActivityComponent;
import com.weather.radar.di.component.DaggerActivityComponent;
import com.weather.radar.di.module.ActivityModule;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Base of every screen. onCreate sets the layout, builds the activity component, then runs
 * injectComponent, init and loadAds in that order, so init can use what injectComponent bound.
 */
public abstract class BaseActivity extends AppCompatActivity implements IView {

    /**
     * Built in onCreate and null before then, so getActivityComponent must not be called earlier.
     */
    private ActivityComponent mActivityComponent;

    private Unbinder mUnBinder;

    private ProgressDialog mProgressDialog;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Views inflated through this context pass through ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first, so injectComponent and init run with the views already
        // inflated.
        setContentView(getLayoutId());
        // The application must be an ApplicationImpl; otherwise this cast throws
        // ClassCastException.
        mActivityComponent = DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(((ApplicationImpl) getApplication()).getComponent())
                .build();
        injectComponent();
        init();
        loadAds();
    }

    public ActivityComponent getActivityComponent() {
        return mActivityComponent;
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    public boolean hasPermission(String permission) {
        // Below API 23 permissions are granted at install time, so the check reports true.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermissionsSafely(String[] permissions, int requestCode) {
        // On older versions nothing is requested and no result callback follows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode);
        }
    }

    public void addFragment(Fragment fragment, String tag, @IdRes int containerId) {
        // commit is asynchronous, so the fragment is not in the manager until the main thread runs
        // the transaction. Calling this after state is saved throws IllegalStateException.
        getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment, tag)
                .commit();
    }

    /**
     * One dialog per screen: several pages asking at once share it, and the first hideLoading
     * closes it.
     */
    @Override
    public void showLoading() {
        // Without this, a second call would leave the earlier dialog showing with no reference
        // left to close it.
        hideLoading();
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getString(R.string.loading));
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Null when the subclass never called setUnBinder.
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    public abstract void injectComponent();

    protected abstract void init();

    protected abstract void loadAds();

    @Override
    public abstract void showNativeAds(NativeAd nativeAd);
}
