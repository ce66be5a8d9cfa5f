/*
 * Describes one language entry as Gson reads it from capitalised JSON keys such as "Name", "ISO"
 * and "MicroSoftCode". Each field is marked @Expose, so it is kept when Gson is built to honour
 * only exposed fields. Every field is a String or an Integer wrapper, so a missing key yields null
 * rather than 0 or an empty string. LanguageData holds a list of these entries.
 */
package com.weather.radar.data.network.model.lang;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Language {

    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("DisplayName")
    @Expose
    private String displayName;
    @SerializedName("LocalizedName")
    @Expose
    private String localizedName;
    @SerializedName("ID")
    @Expose
    private Integer iD;
    @SerializedName("ISO")
    @Expose
    private String iSO;
    @SerializedName("LanguageType")
    @Expose
    private Integer languageType;
    @SerializedName("MicroSoftName")
    @Expose
    private String microSoftName;
    @SerializedName("MicroSoftCode")
    @Expose
    private String microSoftCode;
    /**
     * TimeStamp is kept as the raw string, and nothing here parses it into a date.
     */
    @SerializedName("TimeStamp")
    @Expose
    private String timeStamp;

    public Integer getID() {
        return iD;
    }

    public void setID(Integer iD) {
        this.iD = iD;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getLocalizedName() {
        return localizedName;
    }

    public void setLocalizedName(String localizedName) {
        this.localizedName = localizedName;
    }

    public String getISO() {
        return iSO;
    }

    public void setISO(String iSO) {
        this.iSO = iSO;
    }

    public Integer getLanguageType() {
        return languageType;
    }

    public void setLanguageType(Integer languageType) {
        this.languageType = languageType;
    }

    public String getMicroSoftName() {
        return microSoftName;
    }

    public void setMicroSoftName(String microSoftName) {
        this.microSoftName = microSoftName;
    }

    public String getMicroSoftCode() {
        return microSoftCode;
    }

    public void setMicroSoftCode(String microSoftCode) {
        this.microSoftCode = microSoftCode;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

}
