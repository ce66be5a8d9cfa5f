/*
 * Holds one visibility reading in both KM and MI units as two separate floats. The constructor and
 * setters store each value exactly as given and never derive one from the other, so callers must
 * supply both.
 */
package com.weather.radar.data.mapping;

public class VisibilityMapping {
    private float visibilityUnit_KM;
    private float visibilityUnit_MI;

    public VisibilityMapping(float visibilityUnit_KM, float visibilityUnit_MI) {
        this.visibilityUnit_KM = visibilityUnit_KM;
        this.visibilityUnit_MI = visibilityUnit_MI;
    }

    public float getVisibilityUnit_KM() {
        return visibilityUnit_KM;
    }

    public void setVisibilityUnit_KM(float visibilityUnit_KM) {
        this.visibilityUnit_KM = visibilityUnit_KM;
    }

    public float getVisibilityUnit_MI() {
        return visibilityUnit_MI;
    }

    public void setVisibilityUnit_MI(float visibilityUnit_MI) {
        this.visibilityUnit_MI = visibilityUnit_MI;
    }
}
