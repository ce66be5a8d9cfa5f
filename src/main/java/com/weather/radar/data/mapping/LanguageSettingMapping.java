/*
 * Holds the language code currently selected in the settings, readable and replaceable through a
 * getter and setter.
 */
package com.weather.radar.data.mapping;

public class LanguageSettingMapping {

    private String currentLangCode;

    public LanguageSettingMapping(String currentLangCode) {
        this.currentLangCode = currentLangCode;
    }

    public String getCurrentLangCode() {
        return currentLangCode;
    }

    public void setCurrentLangCode(String currentLangCode) {
        this.currentLangCode = currentLangCode;
    }
}
