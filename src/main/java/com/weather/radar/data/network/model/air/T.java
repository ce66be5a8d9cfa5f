/*
 * Wraps one Double that Gson reads from the "v" key; it stays null, not 0, when absent.
 */
package com.weather.radar.data.network.model.air;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class T {

    @SerializedName("v")
    @Expose
    private Double v;

    public Double getV() {
        return v;
    }

    public void setV(Double v) {
        this.v = v;
    }

}
