package com.weather.radar.data.mapping;

/**
 * Refresh interval of the update job, in minutes.
 */
public class UpdateSettingMapping {
    private long updateTime;

    public UpdateSettingMapping(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
