/*
 * Wind direction as the JSON gives it, in degrees and as localized and English labels; only the
 * localized label has a getter.
 */
package com.weather.radar.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

public class Direction {
    @SerializedName("Degrees")
    private int degrees;

    @SerializedName("Localized")
    private String localize;

    @SerializedName("English")
    private String english;

    public String getLocalize() {
        return localize;
    }
}
