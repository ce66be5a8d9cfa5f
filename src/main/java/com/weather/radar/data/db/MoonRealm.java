/*
 * Stores moon data for one forecast as a Realm object. setData copies age, rise time and phase
 * from a network Moon model. map2Model copies every stored field into a MoonMapping in constructor
 * order.
 */
package com.weather.radar.data.db;

import com.weather.radar.data.mapping.MoonMapping;
import com.weather.radar.data.network.model.accuweather.Moon;

import io.realm.RealmObject;

public class MoonRealm extends RealmObject {
    private String MoonEpochRise;
    private String MoonEpochSet;
    private int MoonAge;
    private String MoonPharse;
    private String MoonEpochFull;
    private String MoonEpochNew;

    /**
     * Only age, rise and phase come from the Moon argument, and the full and new moon fields get
     * fixed literal strings. MoonEpochSet is left untouched, so it stays null unless
     * setMoonEpochSet is called separately.
     */
    public void setData(Moon moon){
        this.setMoonAge(moon.getAge());
        this.setMoonEpochFull("2018-10-10");
        this.setMoonEpochNew("2018-10-26");
        this.setMoonEpochRise(moon.getRise());
        this.setMoonPharse(moon.getPhase());
    }

    private void setMoonEpochRise(String moonEpochRise) {
        MoonEpochRise = moonEpochRise;
    }

    public String getMoonEpochRise(){ return MoonEpochRise;}
    public String getMoonEpochSet(){ return MoonEpochSet;}
    public int getMoonAge(){ return MoonAge;}
    public String getMoonPharse(){return this.MoonPharse;}
    public String getMoonEpochFull(){return this.MoonEpochFull;}
    public String getMoonEpochNew(){return this.MoonEpochNew;}
    private void setMoonAge(int moonAge) {
        MoonAge = moonAge;
    }

    private void setMoonPharse(String moonPharse) {
        MoonPharse = moonPharse;
    }

    private void setMoonEpochFull(String moonEpochFull) {
        MoonEpochFull = moonEpochFull;
    }

    private void setMoonEpochNew(String moonEpochNew) {
        MoonEpochNew = moonEpochNew;
    }

    /**
     * This is the only public setter among the stored fields and the only way MoonEpochSet gets a
     * value.
     */
    public void setMoonEpochSet(String moonEpochSet) {
        MoonEpochSet = moonEpochSet;
    }

    public MoonMapping map2Model(){
        return new MoonMapping(MoonEpochRise, MoonEpochSet, MoonAge, MoonPharse, MoonEpochFull, MoonEpochNew);
    }
}
