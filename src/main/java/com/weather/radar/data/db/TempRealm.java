/*
 * Stores one temperature in both Celsius and Fahrenheit as a Realm object, filled from a network
 * Metric and exposed as a TempMapping.
 */
package com.weather.radar.data.db;

import com.weather.radar.data.mapping.TempMapping;
import com.weather.radar.data.network.model.accuweather.Metric;
import com.weather.radar.utils.UnitsUtil;

import io.realm.RealmObject;

public class TempRealm extends RealmObject {
    private float valueUnitC;
    private float valueUnitF;

    /**
     * The Metric value is taken as Celsius, and both fields come from it in this one call. Their
     * setters are private, so code outside this class cannot change one unit without the other.
     */
    public void setData(Metric metric) {
        this.setValueUnitC((float)metric.getValue());
        this.setValueUnitF(UnitsUtil.convertCelciusToFahrenheit((float)metric.getValue()));
    }

    public float getValueUnitC() {
        return valueUnitC;
    }

    private void setValueUnitC(float valueUnitC) {
        this.valueUnitC = valueUnitC;
    }

    public float getValueUnitF() {
        return valueUnitF;
    }

    private void setValueUnitF(float valueUnitF) {
        this.valueUnitF = valueUnitF;
    }

    public TempMapping map2Model(){
        return new TempMapping(valueUnitC, valueUnitF);
    }
}
