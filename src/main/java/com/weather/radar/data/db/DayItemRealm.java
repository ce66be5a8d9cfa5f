/*
 * Stores one forecast period as a Realm object. setData copies five values (icon, phrases and
 * probabilities) from a DayWeatherBase, and wind is attached separately through setWindRealm.
 * map2Model turns the stored values into a DayItemMapping and converts the nested wind as well
 * when present.
 */
package com.weather.radar.data.db;

import com.weather.radar.data.mapping.DayItemMapping;
import com.weather.radar.data.network.model.accuweather.DayWeatherBase;

import io.realm.RealmObject;

public class DayItemRealm extends RealmObject {
    private int icon;
    private String IconPhrase;
    private String LongPhrase;
    private int PrecipitationProbability;
    private int RainProbability;
    private WindRealm windRealm;

    /**
     * Realm model classes need a public no-argument constructor; fields keep Java defaults until
     * setData runs.
     */
    public DayItemRealm() {
    }

    /**
     * setData does not touch windRealm, so wind stays null, or keeps its earlier value, unless
     * setWindRealm is called too.
     */
    public void setData(DayWeatherBase dayWeatherBase){
        setIcon(dayWeatherBase.getIcon());
        setIconPhrase(dayWeatherBase.getIconPhrase());
        setLongPhrase(dayWeatherBase.getLongPhrase());
        setPrecipitationProbability(dayWeatherBase.getPrecipitationProbability());
        setRainProbability(dayWeatherBase.getRainProbability());
    }

    public int getIcon() {
        return icon;
    }

    /**
     * The setters are private, so from outside these five fields can be written only together
     * through setData.
     */
    private void setIcon(int icon) {
        this.icon = icon;
    }

    public String getIconPhrase() {
        return IconPhrase;
    }

    private void setIconPhrase(String iconPhrase) {
        IconPhrase = iconPhrase;
    }

    public String getLongPhrase() {
        return LongPhrase;
    }

    private void setLongPhrase(String longPhrase) {
        LongPhrase = longPhrase;
    }

    public int getPrecipitationProbability() {
        return PrecipitationProbability;
    }

    private void setPrecipitationProbability(int precipitationProbability) {
        PrecipitationProbability = precipitationProbability;
    }

    public int getRainProbability() {
        return RainProbability;
    }

    private void setRainProbability(int rainProbability) {
        RainProbability = rainProbability;
    }

    public WindRealm getWindRealm() {
        return windRealm;
    }

    public void setWindRealm(WindRealm windRealm) {
        this.windRealm = windRealm;
    }

    /**
     * A missing wind object maps to null rather than throwing, so consumers of DayItemMapping must
     * handle a null wind.
     */
    public DayItemMapping map2Model(){
        return new DayItemMapping(icon,IconPhrase,LongPhrase,PrecipitationProbability,RainProbability,
                windRealm!=null?windRealm.map2Model():null);
    }
}
