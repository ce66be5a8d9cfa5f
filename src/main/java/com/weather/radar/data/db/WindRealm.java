/*
 * Stores wind for Realm persistence as one speed in six units plus a localized direction text.
 * Both setData overloads round the km/h speed first and then derive every other unit from that
 * rounded value through SpeedUtils, so all units describe the same number. map2Model copies the
 * seven values into a WindMapping.
 */
package com.weather.radar.data.db;

import com.weather.radar.data.mapping.WindMapping;
import com.weather.radar.data.network.model.accuweather.Wind;
import com.weather.radar.data.network.model.accuweather.Wind2;
import com.weather.radar.utils.SpeedUtils;

import io.realm.RealmObject;

public class WindRealm extends RealmObject {

    /**
     * After setData this holds a whole number, because the source speed passes through Math.round
     * before it is stored.
     */
    private float speedUnit_KMH;

    private float speedUnit_KPH;

    private float speedUnit_MPH;

    private float speedUnit_MS;

    private float speedUnit_BEA;

    /**
     * Has no getter or setter; only the setData overloads write it and map2Model reads it
     * directly.
     */
    private float speedUnit_FTS;

    private String direction;

    /**
     * Realm needs a public no-argument constructor to build managed instances.
     */
    public WindRealm() {
    }

    public float getSpeedUnit_KMH() {
        return speedUnit_KMH;
    }

    public void setSpeedUnit_KMH(float speedUnit_KMH) {
        this.speedUnit_KMH = speedUnit_KMH;
    }

    public float getSpeedUnit_KPH() {
        return speedUnit_KPH;
    }

    public void setSpeedUnit_KPH(float speedUnit_KPH) {
        this.speedUnit_KPH = speedUnit_KPH;
    }

    public float getSpeedUnit_MPH() {
        return speedUnit_MPH;
    }

    public void setSpeedUnit_MPH(float speedUnit_MPH) {
        this.speedUnit_MPH = speedUnit_MPH;
    }

    public float getSpeedUnit_MS() {
        return speedUnit_MS;
    }

    public void setSpeedUnit_MS(float speedUnit_MS) {
        this.speedUnit_MS = speedUnit_MS;
    }

    public float getSpeedUnit_BEA() {
        return speedUnit_BEA;
    }

    public void setSpeedUnit_BEA(float speedUnit_BEA) {
        this.speedUnit_BEA = speedUnit_BEA;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    /**
     * The Wind2 shape carries the km/h speed directly on getSpeed(), with no metric or imperial
     * split.
     */
    public void setData(Wind2 wind2){

        // Rounding happens before the conversions, so a source speed of 12.6 becomes 13, and the
        // mph, m/s, Beaufort and ft/s values are all computed from 13, not from 12.6.
        speedUnit_KMH = Math.round(wind2.getSpeed().getValue());
        speedUnit_KPH = SpeedUtils.kmh2Kph(speedUnit_KMH);
        speedUnit_MPH = SpeedUtils.kmh2Mph(speedUnit_KMH);
        speedUnit_MS  = SpeedUtils.kmh2Ms(speedUnit_KMH);
        speedUnit_BEA = SpeedUtils.kmh2Beau(speedUnit_KMH);
        speedUnit_FTS = SpeedUtils.kmh2Fts(speedUnit_KMH);
        direction = wind2.getDirection().getLocalize();
    }


    /**
     * Same steps as the Wind2 overload, except that the km/h value sits under
     * getSpeed().getMetric().
     */
    public void setData(Wind wind){

        speedUnit_KMH = Math.round(wind.getSpeed().getMetric().getValue());
        speedUnit_KPH = SpeedUtils.kmh2Kph(speedUnit_KMH);
        speedUnit_MPH = SpeedUtils.kmh2Mph(speedUnit_KMH);
        speedUnit_MS  = SpeedUtils.kmh2Ms(speedUnit_KMH);
        speedUnit_BEA = SpeedUtils.kmh2Beau(speedUnit_KMH);
        speedUnit_FTS = SpeedUtils.kmh2Fts(speedUnit_KMH);
        direction = wind.getDirection().getLocalize();
    }

    /**
     * The argument order must match the WindMapping constructor. Six of the values are floats, so
     * putting two of them in the wrong place still compiles.
     */
    public WindMapping map2Model(){
        return new WindMapping(getSpeedUnit_KMH(), getSpeedUnit_KPH(), getSpeedUnit_MPH()
                ,getSpeedUnit_MS(), getSpeedUnit_BEA(), speedUnit_FTS, getDirection()
        );
    }
}
