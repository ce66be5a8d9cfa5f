/*
 * Holds the notification settings: a daily-notification flag, a long time value and an
 * ongoing-notification flag. All three can be changed through setters.
 */
package com.weather.radar.data.mapping;

public class NotificationSettingMapping {
    private boolean daily;
    private long time;
    private boolean onGoing;

    /**
     * daily and onGoing are both booleans and are positional, so swapping them still compiles.
     */
    public NotificationSettingMapping(boolean daily, long time, boolean onGoing) {
        this.daily = daily;
        this.time = time;
        this.onGoing = onGoing;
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

}
