/*
 * Models one location record as Gson reads it: identifiers (Key, Type, Rank, Version), names, a
 * postal code, region and country as BaseLocalize, and richer AdministrativeArea, TimeZone and
 * GeoPosition objects. The primitive fields Version, Rank and IsAlias fall back to 0 or false when
 * their key is absent, while object and list fields fall back to null. Each accessor reads or
 * writes its field directly with no checks, so callers must test for null before reaching into
 * nested objects.
 */
package com.weather.radar.data.network.response;

import com.google.gson.annotations.SerializedName;
import com.weather.radar.data.network.model.accuweather.AdministrativeArea;
import com.weather.radar.data.network.model.accuweather.BaseLocalize;
import com.weather.radar.data.network.model.accuweather.GeoPosition;
import com.weather.radar.data.network.model.accuweather.TimeZone;

import java.util.List;

public class GeopositionSearchResponse {
    @SerializedName("Version")
    private int Version;
    @SerializedName("Key")
    private String Key;
    @SerializedName("Type")
    private String Type;
    /**
     * Rank is an int taken as it is from "Rank"; nothing here sorts or compares records by it.
     */
    @SerializedName("Rank")
    private int Rank;
    @SerializedName("LocalizedName")
    private String LocalizedName;
    @SerializedName("EnglishName")
    private String EnglishName;
    @SerializedName("PrimaryPostalCode")
    private String PrimaryPostalCode;
    @SerializedName("Region")
    private BaseLocalize Region;
    @SerializedName("Country")
    private BaseLocalize Country;
    @SerializedName("AdministrativeArea")
    private AdministrativeArea administrativeArea;
    @SerializedName("TimeZone")
    private TimeZone timeZone;
    @SerializedName("GeoPosition")
    private GeoPosition geoPosition;
    @SerializedName("IsAlias")
    private boolean IsAlias;
    /**
     * SupplementalAdminAreas and DataSets are typed List<Object>, so Gson fills them with its
     * generic types (maps, lists, strings, doubles, booleans) rather than model classes.
     */
    @SerializedName("SupplementalAdminAreas")
    private List<Object> SupplementalAdminAreas;
    @SerializedName("DataSets")
    private List<Object> DataSets;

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

    public int getRank() {
        return Rank;
    }

    public void setRank(int rank) {
        this.Rank = rank;
    }

    public String getLocalizedName() {
        return LocalizedName;
    }

    public void setLocalizedName(String localizedName) {
        this.LocalizedName = localizedName;
    }

    public String getPrimaryPostalCode() {
        return PrimaryPostalCode;
    }

    public void setPrimaryPostalCode(String primaryPostalCode) {
        this.PrimaryPostalCode = primaryPostalCode;
    }

    public BaseLocalize getRegion() {
        return Region;
    }

    public void setRegion(BaseLocalize region) {
        this.Region = region;
    }

    public BaseLocalize getCountry() {
        return Country;
    }

    public void setCountry(BaseLocalize country) {
        this.Country = country;
    }

    public AdministrativeArea getAdministrativeArea() {
        return administrativeArea;
    }

    public void setAdministrativeArea(AdministrativeArea administrativeArea) {
        this.administrativeArea = administrativeArea;
    }

    public TimeZone getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    public GeoPosition getGeoPosition() {
        return geoPosition;
    }

    public void setGeoPosition(GeoPosition geoPosition) {
        this.geoPosition = geoPosition;
    }

    /**
     * The accessor pair is isAlias and setAlias rather than getIsAlias, built on the boolean field
     * IsAlias.
     */
    public boolean isAlias() {
        return IsAlias;
    }

    public void setAlias(boolean alias) {
        IsAlias = alias;
    }

    public List<Object> getSupplementalAdminAreas() {
        return SupplementalAdminAreas;
    }

    public void setSupplementalAdminAreas(List<Object> supplementalAdminAreas) {
        SupplementalAdminAreas = supplementalAdminAreas;
    }

    public List<Object> getDataSets() {
        return DataSets;
    }

    public void setDataSets(List<Object> dataSets) {
        DataSets = dataSets;
    }

    /**
     * Neither name falls back to the other: a missing "EnglishName" returns null even when
     * LocalizedName is set.
     */
    public String getEnglishName() {
        return EnglishName;
    }

    public void setEnglishName(String englishName) {
        this.EnglishName = englishName;
    }
}
