/*
 * Holds one pressure reading in five units (millibar, inches of mercury, psi, bar, mmHg). Each
 * unit is stored exactly as given, and nothing here converts between them, so they agree only if
 * the caller computed them from the same reading.
 */
package com.weather.radar.data.mapping;

public class PreesureMapping {

    private float mBar;
    private float inHg;
    private float psi;
    private float bar;
    private float mmhg;

    /**
     * All five parameters are floats and are matched by position, so a misordered call compiles
     * and puts values under the wrong unit.
     */
    public PreesureMapping(float mBar, float inHg, float psi, float bar, float mmhg) {
        this.mBar = mBar;
        this.inHg = inHg;
        this.psi = psi;
        this.bar = bar;
        this.mmhg = mmhg;
    }

    /**
     * The getter and setter for mBar keep the lowercase "m" (getmBar/setmBar), so callers must use
     * these exact names.
     */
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
}
