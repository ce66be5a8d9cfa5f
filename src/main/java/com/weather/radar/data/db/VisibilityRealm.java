/*
 * Stores a visibility reading for Realm persistence, kept once in kilometres and once in miles.
 * setData fills both fields from an IndexItem. map2Model copies them into a VisibilityMapping for
 * the rest of the app.
 */
package com.weather.radar.data.db;

import com.weather.radar.data.mapping.VisibilityMapping;
import com.weather.radar.data.network.model.accuweather.IndexItem;

import io.realm.RealmObject;

public class VisibilityRealm extends RealmObject {

    private float visibilityUnit_KM;

    private float visibilityUnit_MI;

    public float getVisibilityUnit_KM() {
        return visibilityUnit_KM;
    }

    public void setVisibilityUnit_KM(float visibilityUnit_KM) {
        this.visibilityUnit_KM = visibilityUnit_KM;
    }

    public float getVisibilityUnit_MI() {
        return visibilityUnit_MI;
    }

    public void setVisibilityUnit_MI(float visibilityUnit_MI) {
        this.visibilityUnit_MI = visibilityUnit_MI;
    }

    /**
     * The two units are read separately from the metric and imperial parts of the item, not
     * converted from each other, so they stay exactly as the source gave them. Each is cast to
     * float.
     */
    public void setData(IndexItem indexItem) {
        visibilityUnit_KM = (float) indexItem.getMetric().getValue();
        visibilityUnit_MI = (float) indexItem.getImperial().getValue();
    }


    public VisibilityMapping map2Model(){
        return new VisibilityMapping(getVisibilityUnit_KM(), getVisibilityUnit_MI()
        );
    }

}
