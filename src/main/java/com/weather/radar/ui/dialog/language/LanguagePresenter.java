/*
 * Backs the language dialog. init reads the current language code from stored settings, parses
 * lang.json from the app assets, hands the list to the view, and keeps the parsed data for save.
 * save maps the checked radio button back to a list entry and stores that entry's ISO code. It
 * then starts WeatherService with the load-all command and closes the view.
 */
package com.weather.radar.ui.dialog.language;

import android.content.Intent;

import com.google.gson.Gson;
import com.weather.radar.data.DataManager;
import com.weather.radar.data.mapping.LanguageSettingMapping;
import com.weather.radar.data.network.model.lang.LanguageData;
import com.weather.radar.service.WeatherService;
import com.weather.radar.ui.base.BaseActivity;
import com.weather.radar.ui.base.BasePresenter;
import com.weather.radar.utils.CommonUtils;
import com.weather.radar.utils.LogUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;

import javax.inject.Inject;

public class LanguagePresenter<V extends ILanguageView> extends BasePresenter<V> implements ILanguagePresenter<V> {
    private BaseActivity mContext;
    private LanguageData mLanguage;
    @Inject public LanguagePresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void init(BaseActivity baseContext) {
        this.mContext = baseContext;
        // Assumes stored settings with a language block exist.
        LanguageSettingMapping languageSetting = getDataManager().getSetting().getLanguageSetting();
        String currentLang = languageSetting.getCurrentLangCode();
        Gson gson = new Gson();
        try {
            mLanguage = gson.fromJson(CommonUtils.loadJSONFromAsset(baseContext, "lang.json"), LanguageData.class);
            getMvpView().initLang(mLanguage.getDatas(), currentLang);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override public void save() {
        // The checked id equals the list index because initLang assigns ids that way; RadioGroup
        // returns -1 when nothing is checked.
        int position = getMvpView().getGroup().getCheckedRadioButtonId();
        if (mLanguage == null || position < 0) {
            return;
        }
        LogUtils.LOG_DB("Update language = " + mLanguage.getDatas().get(position).getDisplayName());
        getDataManager().updateLanguage(mLanguage.getDatas().get(position).getISO());

        // The new code is stored before the service starts, so a service that reads the setting
        // sees the new language.
        reloadWeatherService();
        getMvpView().finishAc();
    }

    private void reloadWeatherService() {
        Intent intent = new Intent(mContext, WeatherService.class);
        intent.putExtra("EXTRA_COMMAND", "EXTRA_CMD_LOAD_ALL");
        mContext.startService(intent);
    }
}
