/*
 * Stores sunrise and sunset for one forecast as a Realm object and copies them, with the hours of
 * sun, into a SunMapping.
 */
package com.weather.radar.data.db;

import com.weather.radar.data.mapping.SunMapping;
import com.weather.radar.data.network.model.accuweather.Sun;

import io.realm.RealmObject;

public class SunRealm extends RealmObject {
    private String SunEpochRise;
    private String SunEpochSet;
    private float HoursOfSun;

    /**
     * Copies only rise and set. HoursOfSun keeps its current value (0 on a fresh object) and gets
     * a value only through setHoursOfSun.
     */
    public void setData(Sun sun) {
        this.setSunEpochRise(sun.getRise());
        this.setSunEpochSet(sun.getSet());
    }

    public String getSunEpochRise() {
        return SunEpochRise;
    }

    private void setSunEpochRise(String sunEpochRise) {
        SunEpochRise = sunEpochRise;
    }

    public String getSunEpochSet() {
        return SunEpochSet;
    }

    private void setSunEpochSet(String sunEpochSet) {
        SunEpochSet = sunEpochSet;
    }

    public float getHoursOfSun() {
        return HoursOfSun;
    }

    public void setHoursOfSun(float hoursOfSun) {
        HoursOfSun = hoursOfSun;
    }

    public SunMapping map2Model(){
        return new SunMapping(SunEpochRise, SunEpochSet,HoursOfSun);
    }
}
