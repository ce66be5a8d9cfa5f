/*
 * setData copies an HourlyForecastItem into this record, wrapping both temperatures and the wind
 * in their own Realm objects, and map2Model turns it back into an HourMapping.
 */
package com.weather.radar.data.db;

import com.weather.radar.data.mapping.HourMapping;
import com.weather.radar.data.network.model.accuweather.HourlyForecastItem;

import io.realm.RealmObject;

/**
 * Realm entity for one hour of the hourly forecast, owned by a LocationWeatherRealm.
 */
public class HourRealm extends RealmObject {
    private long EpochDateTime;
    private int WeatherIcon;
    private String IconPhrase;
    private TempRealm Temperature;
    private TempRealm RealFeelTemperature;
    private WindRealm windRealm;
    private int PrecipitationProbability;
    private String DateTime;

    /**
     * Each call makes new TempRealm and WindRealm objects, so the item's temperature, real-feel
     * and wind must be non-null or this throws.
     */
    public void setData(HourlyForecastItem item) {
        EpochDateTime = item.getEpochDateTime();
        WeatherIcon = item.getWeatherIcon();
        IconPhrase = item.getIconPhrase();
        Temperature = new TempRealm();
        Temperature.setData(item.getTemperature());
        RealFeelTemperature = new TempRealm();
        RealFeelTemperature.setData(item.getRealFeelTemperature());
        windRealm = new WindRealm();
        windRealm.setData(item.getWind());
        PrecipitationProbability = item.getPrecipitationProbability();
        DateTime = item.getDateTime();
    }

    public HourMapping map2Model(){
        // Expects setData to have run, since all three nested objects are dereferenced here.
        return new HourMapping(EpochDateTime, WeatherIcon, IconPhrase, Temperature.map2Model(),
                RealFeelTemperature.map2Model(), windRealm.map2Model(), PrecipitationProbability, DateTime);
    }
}
