/*
 * Presenter that picks the screen after the splash from a stored open count.
 */
package com.weather.radar.ui.splash;

import com.weather.radar.data.DataManager;
import com.weather.radar.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SplashPresenter<V extends ISplashView>
        extends BasePresenter<V> implements ISplashPresenter<V> {

    @Inject
    public SplashPresenter(DataManager dataManager,
                           CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void handleShowNextScreen() {
        // The count is read before the increase is requested, so the value tested is the one from
        // before this launch. A value of 0 sends showMainScreen(false), and any other value sends
        // true. The increase is requested even when no view is attached.
        int openApp = getDataManager().getOpenApp();
        getDataManager().increaseOpenApp();
        if (getMvpView() != null) {
            if (openApp == 0) {
                getMvpView().showMainScreen(false);
            } else {
                getMvpView().showMainScreen(true);
            }
        }
    }
}
