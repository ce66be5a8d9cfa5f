/*
 * Presenter for the language picker, one per activity: init fills the view with choices, save
 * stores the checked one.
 */
package com.weather.radar.ui.dialog.language;

import com.weather.radar.di.PerActivity;
import com.weather.radar.ui.base.BaseActivity;
import com.weather.radar.ui.base.IPresenter;

@PerActivity
public interface ILanguagePresenter<V extends ILanguageView> extends IPresenter<V> {

    void init(BaseActivity baseContext);

    void save();

}
