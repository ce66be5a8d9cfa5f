package com.weather.radar.data.network.model.air;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    /**
     * Kept as a String because the payload may hold non-numeric text; getAqi converts it.
     */
    @SerializedName("aqi")
    @Expose
    private String aqi;

    /**
     * @return air quality value, or 0 if the original value is not a number
     */
    public int getAqi() {
        // A null aqi also lands in the catch, so 0 stands for both missing and unparsable values.
        try {
            return Integer.parseInt(aqi);
        } catch (Exception e) {
            return 0;
        }
    }

    public void setAqi(String aqi) {
        this.aqi = aqi;
    }

}
