/*
 * Persists a single update time, which defaults to DefaultConfig.UPDATE_TIME_DEFAULT.
 * SettingRealm.updateTimeJob writes it, and map2Model wraps it in an UpdateSettingMapping.
 */
package com.weather.radar.data.db;

import com.weather.radar.data.mapping.UpdateSettingMapping;
import com.weather.radar.utils.DefaultConfig;

import io.realm.RealmObject;

public class UpdateSettingRealm extends RealmObject {
    private long updateTime;

    public UpdateSettingRealm() {
        this.setUpdateTime(DefaultConfig.UPDATE_TIME_DEFAULT);
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public UpdateSettingMapping map2Model(){
        return new UpdateSettingMapping(updateTime);
    }
}
