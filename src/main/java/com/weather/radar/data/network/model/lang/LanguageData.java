/*
 * Wraps the list of Language entries found under the JSON "data" key; it has a getter but no
 * setter.
 */
package com.weather.radar.data.network.model.lang;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LanguageData {
    @SerializedName("data")
    private ArrayList<Language> datas;

    public ArrayList<Language> getDatas() {
        return datas;
    }
}
