/*
 * Contract for the radar screen presenter, scoped per activity and initialised with an activity
 * and a location id.
 */
package com.weather.radar.ui.radar;

import com.weather.radar.di.PerActivity;
import com.weather.radar.ui.base.BaseActivity;
import com.weather.radar.ui.base.IPresenter;

@PerActivity
public interface IRadarPresenter<V extends IRadarView> extends IPresenter<V> {

    void init(BaseActivity context, String id);
}
