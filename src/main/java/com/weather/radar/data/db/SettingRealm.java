/*
 * Root settings record kept in Realm. It owns one child object per settings group (alerts,
 * features, language, units, update time, notifications) and exposes update methods that write
 * through to those children. A new instance fills every child with its own defaults and stamps
 * both id and lastUpdate with the current time. map2Model turns the whole tree into a
 * SettingMapping by calling each child's own map2Model.
 */
package com.weather.radar.data.db;

import com.weather.radar.data.mapping.SettingMapping;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SettingRealm extends RealmObject {
    @PrimaryKey
    private long id;
    private AlertsSettingRealm alertsSetting;
    private FeatureSettingRealm featureSetting;
    private LanguageSettingRealm languageSetting;
    private UnitsSettingRealm unitsSetting;
    private UpdateSettingRealm updateSetting;
    private NotificationSettingRealm notificationSetting;
    /**
     * Set at construction and refreshed only by updateFeature, updateUnits and updateLanguage; the
     * update-time and notification methods leave it unchanged.
     */
    private long lastUpdate;
    /**
     * Every child is created here, so a freshly built record maps no group to null.
     */
    public SettingRealm() {
        this.id = System.currentTimeMillis();
        this.setAlertsSetting(new AlertsSettingRealm());
        this.setFeatureSetting(new FeatureSettingRealm());
        this.setLanguageSetting(new LanguageSettingRealm());
        this.setUnitsSetting(new UnitsSettingRealm());
        this.setUpdateSetting(new UpdateSettingRealm());
        this.setNotificationSetting(new NotificationSettingRealm());
        this.lastUpdate = System.currentTimeMillis();
    }

    /**
     * Forwards all ten flags in the same order to FeatureSettingRealm.update, then stamps
     * lastUpdate. featureSetting must be non-null, or calling update on the getter's result throws
     * NullPointerException.
     */
    public void updateFeature(boolean photos, boolean detail, boolean next24h, boolean next7days, boolean preciptation, boolean airquality,
                              boolean sun, boolean moon, boolean radar, boolean wind){
        this.getFeatureSetting().update(photos, detail, next24h, next7days, preciptation, airquality, sun, moon, radar, wind);
        this.lastUpdate = System.currentTimeMillis();

    }
    /**
     * Same pattern for units: temp, time, prec, speed, distance and pressure go to
     * UnitsSettingRealm.update in that order, then lastUpdate is refreshed.
     */
    public void updateUnits(boolean temp, boolean time, boolean prec, int speed, boolean distance, int pressure){
        this.getUnitsSetting().update(temp, time, prec, speed, distance, pressure);
        this.lastUpdate = System.currentTimeMillis();
    }
    public void updateLanguage(String currentLang){
        this.getLanguageSetting().setCurrentLangCode(currentLang);
        this.lastUpdate = System.currentTimeMillis();
    }
    /**
     * Unlike the feature, units and language updates, this method and the two notification toggles
     * below do not touch lastUpdate.
     */
    public void updateTimeJob(long time){
        this.getUpdateSetting().setUpdateTime(time);
    }
    public void updateDailyShow(boolean show){
        this.getNotificationSetting().setDaily(show);
    }
    public void updateOnGoingShow(boolean show){
        this.getNotificationSetting().setOnGoing(show);
    }

    public AlertsSettingRealm getAlertsSetting() {
        return alertsSetting;
    }

    public void setAlertsSetting(AlertsSettingRealm alertsSetting) {
        this.alertsSetting = alertsSetting;
    }

    public FeatureSettingRealm getFeatureSetting() {
        return featureSetting;
    }

    public void setFeatureSetting(FeatureSettingRealm featureSetting) {
        this.featureSetting = featureSetting;
    }

    public LanguageSettingRealm getLanguageSetting() {
        return languageSetting;
    }

    public void setLanguageSetting(LanguageSettingRealm languageSetting) {
        this.languageSetting = languageSetting;
    }

    public UnitsSettingRealm getUnitsSetting() {
        return unitsSetting;
    }

    public void setUnitsSetting(UnitsSettingRealm unitsSetting) {
        this.unitsSetting = unitsSetting;
    }

    public UpdateSettingRealm getUpdateSetting() {
        return updateSetting;
    }

    public void setUpdateSetting(UpdateSettingRealm updateSetting) {
        this.updateSetting = updateSetting;
    }

    public NotificationSettingRealm getNotificationSetting() {
        return notificationSetting;
    }

    public void setNotificationSetting(NotificationSettingRealm notificationSetting) {
        this.notificationSetting = notificationSetting;
    }

    /**
     * Each child is mapped only when present, so a missing group becomes null in the
     * SettingMapping instead of throwing; id and lastUpdate are passed unchanged.
     */
    public SettingMapping map2Model(){
        return new SettingMapping(this.id,
                this.alertsSetting != null ? this.alertsSetting.map2Model(): null,
                this.featureSetting != null ? this.featureSetting.map2Model(): null,
                this.languageSetting != null ? this.languageSetting.map2Model(): null,
                this.unitsSetting != null ? this.unitsSetting.map2Model(): null,
                this.updateSetting != null ? this.updateSetting.map2Model(): null,
                this.notificationSetting != null ? this.notificationSetting.map2Model(): null,
                lastUpdate
        );
    }
}
