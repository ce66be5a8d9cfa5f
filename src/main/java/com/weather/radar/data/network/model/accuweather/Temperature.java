/*
 * Holds a minimum and a maximum as Metric values that Gson fills from the "Minimum" and "Maximum"
 * JSON keys; a missing key leaves its field null.
 */
package com.weather.radar.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

public class Temperature {

    @SerializedName("Minimum")
    private Metric Minimum;

    @SerializedName("Maximum")
    private Metric Maximum;

    public Metric getMinimum() {
        return Minimum;
    }

    public void setMinimum(Metric minimum) {
        this.Minimum = minimum;
    }

    public Metric getMaximum() {
        return Maximum;
    }

    public void setMaximum(Metric maximum) {
        this.Maximum = maximum;
    }

}
