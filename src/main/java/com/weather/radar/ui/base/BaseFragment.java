/*
 * Base for pages hosted inside a BaseActivity. The host is captured in onAttach and then used for
 * the Dagger component, the loading dialog and error messages. The layout from getLayoutId is
 * inflated in onCreateView. ButterKnife bindings set through setUnBinder are released in
 * onDestroyView, matching the lifetime of the view rather than of the fragment.
 */
package com.weather.radar.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import com.weather.radar.di.component.ActivityComponent;

/**
 * Base of the pages hosted by a BaseActivity. onViewCreated runs injectView, init and loadAds in
 * that order; loading and messages go through the host activity.
 */
public abstract class BaseFragment extends Fragment implements IView {

    private BaseActivity mActivity;

    private Unbinder mUnBinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity; any other host throws ClassCastException on attach.
        mActivity = (BaseActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager adds the view to the container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        injectView(view);
        init();
        loadAds();
    }

    public ActivityComponent getActivityComponent() {
        // Valid only after onAttach, since mActivity is null before then.
        return mActivity.getActivityComponent();
    }

    public BaseActivity getBaseActivity() {
        return mActivity;
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    @Override
    public void showLoading() {
        mActivity.showLoading();
    }

    @Override
    public void hideLoading() {
        mActivity.hideLoading();
    }

    @Override
    public void onError(String message) {
        mActivity.onError(message);
    }

    @Override
    public void onDestroyView() {
        if (mUnBinder != null) {
            // Unbinding here, not in onDestroy, keeps the bindings from holding views the fragment
            // no longer shows.
            mUnBinder.unbind();
        }
        super.onDestroyView();
    }

    protected abstract int getLayoutId();

    protected abstract void injectView(View view);

    protected abstract void init();

    protected abstract void loadAds();
}
