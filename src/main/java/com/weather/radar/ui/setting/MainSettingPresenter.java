/*
 * Supplies the settings screen with the name of the stored language. init parses the lang.json
 * asset into a map from ISO code to localized name, then looks up the current code from the
 * settings. onChange repeats that lookup against the same map, so it gives useful results only
 * after init has filled it. getLanguage requests the supported languages through the data manager
 * on an IO thread, adds the subscription to the composite disposable, and only logs the outcome.
 */
package com.weather.radar.ui.setting;

import android.util.Log;

import com.google.gson.Gson;
import com.weather.radar.data.DataManager;
import com.weather.radar.data.network.model.lang.Language;
import com.weather.radar.data.network.model.lang.LanguageData;
import com.weather.radar.ui.base.BaseActivity;
import com.weather.radar.ui.base.BasePresenter;
import com.weather.radar.utils.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmChangeListener;

import java.io.IOException;
import java.util.HashMap;

import javax.inject.Inject;

public class MainSettingPresenter<V extends IMainSetttingView> extends BasePresenter<V> implements IMainSettingPresenter<V>, RealmChangeListener {


    private LanguageData languages;
    private BaseActivity mContext;
    /**
     * Filled in init; if lang.json repeats an ISO code, the last entry's name wins.
     */
    private HashMap<String, String> languageHash = new HashMap<>();

    @Inject
    public MainSettingPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void onChange(Object o) {
        String iso = getDataManager().getSetting().getLanguageSetting().getCurrentLangCode();
        // A code that is not in the map yields null, which is passed straight to the view.
        String langName = languageHash.get(iso);
        getMvpView().setCurrentLanguage(langName);
    }

    @Override
    public void init(BaseActivity mContext) {
        this.mContext = mContext;
        getDataManager().getRealm().addChangeListener(this);
        String iso = getDataManager().getSetting().getLanguageSetting().getCurrentLangCode();
        Gson gson = new Gson();

        try {
            // An IOException while reading the asset is only printed; the map stays empty and the
            // view is not updated.
            languages = gson.fromJson(CommonUtils.loadJSONFromAsset(mContext, "lang.json"), LanguageData.class);

            for (Language item :
                    languages.getDatas()) {
                languageHash.put(item.getISO(), item.getLocalizedName());
            }

            String langName = languageHash.get(iso);
            getMvpView().setCurrentLanguage(langName);
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void getLanguage() {
        // Putting observeOn before subscribeOn still works: the work is subscribed on the io
        // scheduler, and results are delivered on the main thread.
        getCompositeDisposable().add(getDataManager().getLanguageSupport("c3JSTGVBbVRyb3hQaW5ERzhBdXMzSWtsNnRMR0pkOTQ")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(data -> {
                    Log.e("Error", "Success");
                }, throwable -> {
                    Log.e("Error", "" + throwable.getMessage());
                }));
    }

    @Override
    public void onDetach() {
        getDataManager().getRealm().removeChangeListener(this);
        super.onDetach();
    }

}
