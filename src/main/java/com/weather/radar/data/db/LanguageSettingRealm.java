package com.weather.radar.data.db;

import com.weather.radar.data.mapping.LanguageSettingMapping;
import com.weather.radar.utils.DefaultConfig;

import io.realm.RealmObject;

/**
 * Realm entity for the chosen language code, sent as the weather API language; a new instance
 * starts with DefaultConfig.LANGUAGE_DEFAULT.
 */
public class LanguageSettingRealm extends RealmObject {
    private String currentLangCode;

    public LanguageSettingRealm() {
        this.setCurrentLangCode(DefaultConfig.LANGUAGE_DEFAULT);
    }

    public void setCurrentLangCode(String currentLangCode) {
        this.currentLangCode = currentLangCode;
    }

    public LanguageSettingMapping map2Model(){
        return new LanguageSettingMapping(currentLangCode);
    }
}
