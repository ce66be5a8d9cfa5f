/*
 * Persists the user's unit choices. Four booleans each pick one of two options (temperature, time
 * format, precipitation, distance), and two ints hold speed and pressure unit codes from
 * DefaultConfig. The constructor fills in defaults, update replaces all six at once, and map2Model
 * copies them into a UnitsSettingMapping.
 */
package com.weather.radar.data.db;

import com.weather.radar.data.mapping.UnitsSettingMapping;
import com.weather.radar.utils.DefaultConfig;

import io.realm.RealmObject;

public class UnitsSettingRealm extends RealmObject {
    private boolean temperature;
    private boolean timeFormat;
    private boolean preciptitation;
    private int speed;
    private boolean distance;
    private int pressure;

    /**
     * Defaults set every boolean to true, speed to DefaultConfig.SPEED_UNIT_KMH and pressure to
     * DefaultConfig.PRESSURE_UNIT_MBAR.
     */
    public UnitsSettingRealm() {
        this.setTemperature(true);
        this.setTimeFormat(true);
        this.setPreciptitation(true);
        this.setSpeed(DefaultConfig.SPEED_UNIT_KMH);
        this.setPressure(DefaultConfig.PRESSURE_UNIT_MBAR);
        this.setDistance(true);
    }

    public boolean isTemperature() {
        return temperature;
    }

    public void setTemperature(boolean temperature) {
        this.temperature = temperature;
    }

    public boolean isTimeFormat() {
        return timeFormat;
    }

    public void setTimeFormat(boolean timeFormat) {
        this.timeFormat = timeFormat;
    }

    public boolean isPreciptitation() {
        return preciptitation;
    }

    public void setPreciptitation(boolean preciptitation) {
        this.preciptitation = preciptitation;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public boolean isDistance() {
        return distance;
    }

    public void setDistance(boolean distance) {
        this.distance = distance;
    }

    public int getPressure() {
        return pressure;
    }

    public void setPressure(int pressure) {
        this.pressure = pressure;
    }

    public UnitsSettingMapping map2Model(){
        return new UnitsSettingMapping(temperature, timeFormat, preciptitation, speed, distance, pressure);
    }

    /**
     * Parameters follow the same order as SettingRealm.updateUnits and the mapping constructor.
     * Speed and pressure are stored as given with no range check, so an int outside the
     * DefaultConfig codes is kept as is.
     */
    public void update(boolean temp, boolean time, boolean prec, int speed, boolean distance, int pressure){
        this.setTemperature(temp);
        this.setTimeFormat(time);
        this.setPreciptitation(prec);
        this.setSpeed(speed);
        this.setPressure(pressure);
        this.setDistance(distance);
    }
}
