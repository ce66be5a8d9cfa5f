/*
 * Holds one pressure reading already converted into five units. setData derives all five from a
 * single millibar value through PressureUtils, and map2Model copies them into a PreesureMapping in
 * the order mBar, inHg, psi, bar, mmHg.
 */
package com.weather.radar.data.db;

import com.weather.radar.data.mapping.PreesureMapping;
import com.weather.radar.data.network.model.accuweather.Metric;
import com.weather.radar.utils.PressureUtils;

import io.realm.RealmObject;

public class PreesureRealm extends RealmObject {

    private float mBar;
    private float inHg;
    private float psi;
    private float bar;
    private float mmhg;

    /**
     * The incoming value is treated as millibars. mBar and mmHg are rounded to a whole number;
     * inHg, psi and bar keep two decimals: for example 1013.25 mBar gives inHg 29.92 and bar 1.01.
     */
    public void setData(Metric metric) {
        // The other units are converted from the unrounded reading, not from this rounded mBar, so
        // they can differ slightly from converting the stored mBar.
        this.setmBar(Math.round(metric.getValue()));
        // Scaling by 100, rounding, then dividing by the float 100f keeps two decimals; dividing
        // by the integer 100 would truncate to a whole number.
        this.setInHg(Math.round(PressureUtils.mBar2InHG((float) metric.getValue()) * 100) / 100f);
        this.setPsi(Math.round(PressureUtils.mBar2PSI((float) metric.getValue()) * 100) / 100f);
        this.setBar(Math.round(PressureUtils.mBar2Bar((float) metric.getValue()) * 100) / 100f);
        this.setMmhg(Math.round(PressureUtils.mBar2MMHG((float) metric.getValue())));
    }

    public float getmBar() {
        return mBar;
    }

    public void setmBar(float mBar) {
        this.mBar = mBar;
    }

    public float getInHg() {
        return inHg;
    }

    public void setInHg(float inHg) {
        this.inHg = inHg;
    }

    public float getPsi() {
        return psi;
    }

    public void setPsi(float psi) {
        this.psi = psi;
    }

    public float getBar() {
        return bar;
    }

    public void setBar(float bar) {
        this.bar = bar;
    }

    public float getMmhg() {
        return mmhg;
    }

    public void setMmhg(float mmhg) {
        this.mmhg = mmhg;
    }

    public PreesureMapping map2Model(){
        return new PreesureMapping(mBar, inHg, psi, bar, mmhg);
    }
}
