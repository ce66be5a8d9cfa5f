package com.weather.radar.ui.base;

import com.weather.radar.data.DataManager;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Holds the attached view, the DataManager and the subscriptions of one presenter. After onDetach
 * getMvpView returns null and the subscriptions are disposed.
 */
public class BasePresenter<V extends IView> implements IPresenter<V> {

    private final DataManager mDataManager;
    private final CompositeDisposable mCompositeDisposable;

    private V mMvpView;

    public BasePresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        this.mDataManager = dataManager;
        this.mCompositeDisposable = compositeDisposable;
    }

    @Override
    public void onAttach(V mvpView) {
        mMvpView = mvpView;
    }

    @Override
    public void onDetach() {
        mCompositeDisposable.dispose();
        mMvpView = null;
    }

    public V getMvpView() {
        return mMvpView;
    }

    public DataManager getDataManager() {
        return mDataManager;
    }

    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }
}
