/*
 * Holds eleven on/off flags, one per feature section such as photos, hourly and seven-day
 * forecasts, air quality, pollen, sun, moon, radar and wind. The constructor sets all of them at
 * once, and each flag then has its own getter and setter. The setters change only this in-memory
 * object; nothing in this class saves or announces a change.
 */
package com.weather.radar.data.mapping;

public class FeatureSettingMapping {
    private boolean photos;
    private boolean detail;
    private boolean next24h;
    private boolean preciptation;
    private boolean next7days;
    private boolean airquality;
    private boolean pollentCount;
    private boolean sun;
    private boolean moon;
    private boolean radar;
    private boolean wind;

    /**
     * All eleven parameters are booleans and are matched to fields only by position, so putting
     * two arguments in the wrong order compiles without warning and silently turns the wrong
     * section on or off. Any new flag has to be added to this parameter list and to every caller.
     */
    public FeatureSettingMapping(boolean photos, boolean detail, boolean next24h, boolean preciptation,
                                 boolean next7days, boolean airquality, boolean pollentCount,
                                 boolean sun, boolean moon, boolean radar, boolean wind) {
        this.photos = photos;
        this.detail = detail;
        this.next24h = next24h;
        this.preciptation = preciptation;
        this.next7days = next7days;
        this.airquality = airquality;
        this.pollentCount = pollentCount;
        this.sun = sun;
        this.moon = moon;
        this.radar = radar;
        this.wind = wind;
    }

    public boolean isPhotos() {
        return photos;
    }

    /**
     * Each setter assigns a single field and leaves the other flags untouched, so a partial update
     * is possible without rebuilding the object.
     */
    public void setPhotos(boolean photos) {
        this.photos = photos;
    }

    public boolean isDetail() {
        return detail;
    }

    public void setDetail(boolean detail) {
        this.detail = detail;
    }

    public boolean isNext24h() {
        return next24h;
    }

    public void setNext24h(boolean next24h) {
        this.next24h = next24h;
    }

    public boolean isPreciptation() {
        return preciptation;
    }

    public void setPreciptation(boolean preciptation) {
        this.preciptation = preciptation;
    }

    public boolean isNext7days() {
        return next7days;
    }

    public void setNext7days(boolean next7days) {
        this.next7days = next7days;
    }

    public boolean isAirquality() {
        return airquality;
    }

    public void setAirquality(boolean airquality) {
        this.airquality = airquality;
    }

    public boolean isPollentCount() {
        return pollentCount;
    }

    public void setPollentCount(boolean pollentCount) {
        this.pollentCount = pollentCount;
    }

    public boolean isSun() {
        return sun;
    }

    public void setSun(boolean sun) {
        this.sun = sun;
    }

    public boolean isMoon() {
        return moon;
    }

    public void setMoon(boolean moon) {
        this.moon = moon;
    }

    public boolean isRadar() {
        return radar;
    }

    public void setRadar(boolean radar) {
        this.radar = radar;
    }

    public boolean isWind() {
        return wind;
    }

    public void setWind(boolean wind) {
        this.wind = wind;
    }
}
