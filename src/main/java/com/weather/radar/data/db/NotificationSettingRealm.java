/*
 * Persists the notification preferences (whether the daily and the ongoing notification are shown,
 * plus a time value) and converts them into a NotificationSettingMapping.
 */
package com.weather.radar.data.db;

import com.weather.radar.data.mapping.NotificationSettingMapping;
import com.weather.radar.utils.DefaultConfig;

import io.realm.RealmObject;

public class NotificationSettingRealm extends RealmObject {
    private boolean daily;
    private long time;
    private boolean onGoing;

    /**
     * New instances start with both notifications off and the time taken from
     * DefaultConfig.TIME_REPEAT.
     */
    public NotificationSettingRealm() {
        this.setDaily(false);
        this.setTime(DefaultConfig.TIME_REPEAT);
        this.setOnGoing(false);
    }

    public boolean isDaily() {
        return daily;
    }

    public void setDaily(boolean daily) {
        this.daily = daily;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isOnGoing() {
        return onGoing;
    }

    public void setOnGoing(boolean onGoing) {
        this.onGoing = onGoing;
    }

    /**
     * Passes the fields in the order daily, time, onGoing that the mapping constructor takes.
     */
    public NotificationSettingMapping map2Model(){
        return new NotificationSettingMapping(daily, time, onGoing);
    }
}
