/*
 * Holds a list of AlarmItem without @SerializedName, so Gson with default naming would match the
 * JSON key "alarms" exactly.
 */
package com.weather.radar.data.network.response;

import com.weather.radar.data.network.model.accuweather.AlarmItem;

import java.util.ArrayList;

public class AlarmResponse {
    private ArrayList<AlarmItem> alarms;

    public ArrayList<AlarmItem> getAlarms() {
        return alarms;
    }

    public void setAlarms(ArrayList<AlarmItem> alarms) {
        this.alarms = alarms;
    }
}
