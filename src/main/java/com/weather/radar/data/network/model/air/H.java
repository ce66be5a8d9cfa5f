/*
 * Wraps one Integer that Gson reads from the "v" key; it stays null, not 0, when absent.
 */
package com.weather.radar.data.network.model.air;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class H {

    @SerializedName("v")
    @Expose
    private Integer v;

    public Integer getV() {
        return v;
    }

    public void setV(Integer v) {
        this.v = v;
    }

}
