/*
 * Stores the alert preferences as a Realm object: two on/off alert flags and an integer
 * precipitation value, and map2Model turns them into a plain mapping object.
 */
package com.weather.radar.data.db;

import com.weather.radar.data.mapping.AlertsSettingMapping;
import com.weather.radar.utils.DefaultConfig;

import io.realm.RealmObject;

public class AlertsSettingRealm extends RealmObject {
    private boolean severAlert;
    private boolean rainSlowAlarm;
    private int precipitationPirot;

    /**
     * New objects start with both alerts off and the precipitation value taken from
     * DefaultConfig.PRECIPITATION_CONDITION.
     */
    public AlertsSettingRealm() {
        setSeverAlert(false);
        setRainSlowAlarm(false);
        setPrecipitationPirot(DefaultConfig.PRECIPITATION_CONDITION);
    }

    public boolean isSeverAlert() {
        return severAlert;
    }

    public void setSeverAlert(boolean severAlert) {
        this.severAlert = severAlert;
    }

    public boolean isRainSlowAlarm() {
        return rainSlowAlarm;
    }

    public void setRainSlowAlarm(boolean rainSlowAlarm) {
        this.rainSlowAlarm = rainSlowAlarm;
    }

    public int getPrecipitationPirot() {
        return precipitationPirot;
    }

    public void setPrecipitationPirot(int precipitationPirot) {
        this.precipitationPirot = precipitationPirot;
    }

    /**
     * Values are passed positionally as severAlert, rainSlowAlarm, precipitationPirot, so this
     * order must match the mapping constructor.
     */
    public AlertsSettingMapping map2Model(){
        return new AlertsSettingMapping(severAlert,rainSlowAlarm,precipitationPirot);
    }
}
