/*
 * Model of one hourly forecast entry: time, icon and phrase, actual and real-feel temperatures,
 * wind and precipitation chance. Unlike the daily models, every field here also has a setter. The
 * time is kept twice, as the long EpochDateTime and as the DateTime String, and the two are stored
 * independently.
 */
package com.weather.radar.data.mapping;

public class HourMapping {

    private long EpochDateTime;
    private int WeatherIcon;
    private String IconPhrase;
    private TempMapping Temperature;
    private TempMapping RealFeelTemperature;
    private WindMapping WindRealm;
    private int PrecipitationProbability;
    private String DateTime;

    /**
     * temperature and realFeelTemperature are both TempMapping, and weatherIcon and
     * precipitationProbability are both int. The parameters are positional, so swapping either
     * pair compiles without warning.
     */
    public HourMapping(long epochDateTime, int weatherIcon, String iconPhrase, TempMapping temperature,
                       TempMapping realFeelTemperature, WindMapping windRealm, int precipitationProbability, String dateTime) {
        EpochDateTime = epochDateTime;
        WeatherIcon = weatherIcon;
        IconPhrase = iconPhrase;
        Temperature = temperature;
        RealFeelTemperature = realFeelTemperature;
        WindRealm = windRealm;
        PrecipitationProbability = precipitationProbability;
        DateTime = dateTime;
    }

    public long getEpochDateTime() {
        return EpochDateTime;
    }

    /**
     * Changing the epoch value does not touch DateTime. A caller that moves the entry in time has
     * to update both fields to keep them consistent.
     */
    public void setEpochDateTime(long epochDateTime) {
        EpochDateTime = epochDateTime;
    }

    public int getWeatherIcon() {
        return WeatherIcon;
    }

    public void setWeatherIcon(int weatherIcon) {
        WeatherIcon = weatherIcon;
    }

    public String getIconPhrase() {
        return IconPhrase;
    }

    public void setIconPhrase(String iconPhrase) {
        IconPhrase = iconPhrase;
    }

    public TempMapping getTemperature() {
        return Temperature;
    }

    public void setTemperature(TempMapping temperature) {
        Temperature = temperature;
    }

    public TempMapping getRealFeelTemperature() {
        return RealFeelTemperature;
    }

    public void setRealFeelTemperature(TempMapping realFeelTemperature) {
        RealFeelTemperature = realFeelTemperature;
    }

    public WindMapping getWindRealm() {
        return WindRealm;
    }

    /**
     * Replaces the wind reference only; the previous WindMapping object is not changed.
     */
    public void setWindRealm(WindMapping windRealm) {
        WindRealm = windRealm;
    }

    public int getPrecipitationProbability() {
        return PrecipitationProbability;
    }

    public void setPrecipitationProbability(int precipitationProbability) {
        PrecipitationProbability = precipitationProbability;
    }

    public String getDateTime() {
        return DateTime;
    }

    public void setDateTime(String dateTime) {
        DateTime = dateTime;
    }

}
