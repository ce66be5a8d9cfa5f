/*
 * Holds one temperature in both C and F units as two independent floats; nothing here converts one
 * to the other, so calling only one setter leaves the pair out of step.
 */
package com.weather.radar.data.mapping;

public class TempMapping {
    private float valueUnitC;
    private float valueUnitF;

    public TempMapping(float valueUnitC, float valueUnitF) {
        this.valueUnitC = valueUnitC;
        this.valueUnitF = valueUnitF;
    }


    public float getValueUnitC() {
        return valueUnitC;
    }

    public void setValueUnitC(float valueUnitC) {
        this.valueUnitC = valueUnitC;
    }

    public float getValueUnitF() {
        return valueUnitF;
    }

    public void setValueUnitF(float valueUnitF) {
        this.valueUnitF = valueUnitF;
    }
}
