/*
 * Holds one settings record as a numeric id, six per-area setting objects and a lastUpdate value,
 * all passed in together through the constructor. Each area object can be replaced later through
 * its own setter. The setters and getters pass references straight through without copying, so a
 * caller that keeps a component object and mutates it changes what this record returns.
 */
package com.weather.radar.data.mapping;

public class SettingMapping {
    private long id;
    private AlertsSettingMapping alertsSetting;
    private FeatureSettingMapping featureSetting;
    private LanguageSettingMapping languageSetting;
    private UnitsSettingMapping unitsSetting;
    private UpdateSettingMapping updateSetting;
    private NotificationSettingMapping notificationSetting;
    /**
     * No setter writes lastUpdate, so it keeps the constructor value for the object's life, even
     * when an area object is replaced.
     */
    private long lastUpdate;


    /**
     * Stores the arguments as given with no null checks, so any area getter returns null if null
     * was passed here.
     */
    public SettingMapping(long id, AlertsSettingMapping alertsSetting, FeatureSettingMapping featureSetting, LanguageSettingMapping languageSetting, UnitsSettingMapping unitsSetting, UpdateSettingMapping updateSetting, NotificationSettingMapping notificationSetting, long lastUpdate) {
        this.id = id;
        this.alertsSetting = alertsSetting;
        this.featureSetting = featureSetting;
        this.languageSetting = languageSetting;
        this.unitsSetting = unitsSetting;
        this.updateSetting = updateSetting;
        this.notificationSetting = notificationSetting;
        this.lastUpdate = lastUpdate;
    }

    public long getId() {
        return id;
    }

    /**
     * Changing id touches only this field; the nested area objects are left as they are.
     */
    public void setId(long id) {
        this.id = id;
    }

    public AlertsSettingMapping getAlertsSetting() {
        return alertsSetting;
    }

    public void setAlertsSetting(AlertsSettingMapping alertsSetting) {
        this.alertsSetting = alertsSetting;
    }

    public FeatureSettingMapping getFeatureSetting() {
        return featureSetting;
    }

    public void setFeatureSetting(FeatureSettingMapping featureSetting) {
        this.featureSetting = featureSetting;
    }

    public LanguageSettingMapping getLanguageSetting() {
        return languageSetting;
    }

    public void setLanguageSetting(LanguageSettingMapping languageSetting) {
        this.languageSetting = languageSetting;
    }

    public UnitsSettingMapping getUnitsSetting() {
        return unitsSetting;
    }

    public void setUnitsSetting(UnitsSettingMapping unitsSetting) {
        this.unitsSetting = unitsSetting;
    }

    public UpdateSettingMapping getUpdateSetting() {
        return updateSetting;
    }

    public void setUpdateSetting(UpdateSettingMapping updateSetting) {
        this.updateSetting = updateSetting;
    }

    public NotificationSettingMapping getNotificationSetting() {
        return notificationSetting;
    }

    public void setNotificationSetting(NotificationSettingMapping notificationSetting) {
        this.notificationSetting = notificationSetting;
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

}
