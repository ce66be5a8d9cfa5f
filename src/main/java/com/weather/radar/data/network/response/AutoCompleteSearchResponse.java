/*
 * Carries one location match with its Key, Type, localized name, and country and administrative
 * area as BaseLocalize objects, mapped by Gson from capitalised JSON keys.
 */
package com.weather.radar.data.network.response;

import com.google.gson.annotations.SerializedName;
import com.weather.radar.data.network.model.accuweather.BaseLocalize;

public class AutoCompleteSearchResponse{
    /**
     * Version is a primitive int, so a missing "Version" key reads as 0 rather than null.
     */
    @SerializedName("Version")
    private int Version;
    @SerializedName("Key")
    private String Key;
    @SerializedName("Type")
    private String Type;
    @SerializedName("LocalizedName")
    private String LocalizedName;
    /**
     * Country and AdministrativeArea share the BaseLocalize type here, whereas
     * GeopositionSearchResponse uses a separate AdministrativeArea class for the area.
     */
    @SerializedName("Country")
    private BaseLocalize Country;
    @SerializedName("AdministrativeArea")
    private BaseLocalize AdministrativeArea;

    public int getVersion() {
        return Version;
    }

    public void setVersion(int version) {
        this.Version = version;
    }

    public String getKey() {
        return Key;
    }

    public void setKey(String key) {
        this.Key = key;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        this.Type = type;
    }

    public String getLocalizedName() {
        return LocalizedName;
    }

    public void setLocalizedName(String localizedName) {
        this.LocalizedName = localizedName;
    }

    public BaseLocalize getCountry() {
        return Country;
    }

    public void setCountry(BaseLocalize country) {
        this.Country = country;
    }

    public BaseLocalize getAdministrativeArea() {
        return AdministrativeArea;
    }

    public void setAdministrativeArea(BaseLocalize administrativeArea) {
        this.AdministrativeArea = administrativeArea;
    }
}
