/*
 * Holds three alert settings that are set only in the constructor; with no getters or setters, the
 * values are fixed once the object is built.
 */
package com.weather.radar.data.mapping;

public class AlertsSettingMapping {

    private boolean severAlert;
    private boolean rainSlowAlarm;
    private int precipitationPirot;

    public AlertsSettingMapping(boolean severAlert, boolean rainSlowAlarm, int precipitationPirot) {
        this.severAlert = severAlert;
        this.rainSlowAlarm = rainSlowAlarm;
        this.precipitationPirot = precipitationPirot;
    }
}
