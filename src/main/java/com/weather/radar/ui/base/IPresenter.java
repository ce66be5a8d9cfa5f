package com.weather.radar.ui.base;

/**
 * A presenter is bound to one view between onAttach and onDetach.
 */
public interface IPresenter<V extends IView> {

    void onAttach(V mvpView);

    void onDetach();
}
