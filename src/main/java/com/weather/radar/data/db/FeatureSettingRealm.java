/*
 * Stores which forecast feature sections are switched on, as eleven boolean flags on a Realm
 * object that all start true. update overwrites ten flags from its arguments and forces
 * pollentCount to false. map2Model copies all eleven flags into a FeatureSettingMapping.
 */
package com.weather.radar.data.db;

import com.weather.radar.data.mapping.FeatureSettingMapping;

import io.realm.RealmObject;

public class FeatureSettingRealm extends RealmObject {
    private boolean photos;
    private boolean detail;
    private boolean next24h;
    private boolean next7days;
    private boolean preciptation;
    private boolean airquality;
    private boolean pollentCount;
    private boolean sun;
    private boolean moon;
    private boolean radar;
    /**
     * wind has no getter or setter; it is read and written only inside this class, by the
     * constructor, update and map2Model.
     */
    private boolean wind;

    /**
     * All eleven flags default to true, with wind assigned directly because it has no setter.
     */
    public FeatureSettingRealm() {
        setPhotos(true);
        setDetail(true);
        setNext24h(true);
        setNext7days(true);
        setPreciptation(true);
        setAirquality(true);
        setPollentCount(true);
        setSun(true);
        setMoon(true);
        this.wind = true;
        setRadar(true);
    }

    public boolean isPhotos() {
        return photos;
    }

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

    public FeatureSettingMapping map2Model(){
        // preciptation is passed ahead of next7days here, unlike the field and update order, so
        // this order must match the FeatureSettingMapping constructor, not the field list.
        return new FeatureSettingMapping(photos,detail,next24h,preciptation,next7days,airquality,pollentCount,sun,moon,radar, wind);
    }

    /**
     * Parameter order matches AppDataManager.updateFeatures. pollentCount has no parameter: every
     * update resets it to false, even though a new object starts with it true.
     */
    public void update(boolean photos, boolean detail, boolean next24h, boolean next7days, boolean preciptation, boolean airquality,boolean sun, boolean moon, boolean radar,boolean wind){
        setPhotos(photos);
        setDetail(detail);
        setNext24h(next24h);
        setNext7days(next7days);
        setPreciptation(preciptation);
        setAirquality(airquality);
        setPollentCount(false);
        setSun(sun);
        setMoon(moon);
        setRadar(radar);
        this.wind = wind;
    }
}
