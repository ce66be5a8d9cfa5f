/*
 * Read-only model of one day or night part of a daily forecast: icon, short and long phrases, two
 * probabilities and the wind. Every value is set in the constructor and exposed only through
 * getters.
 */
package com.weather.radar.data.mapping;

public class DayItemMapping {

    private int icon ;
    private String IconPhrase;
    private String LongPhrase ;
    private int PrecipitationProbability ;
    private int RainProbability ;
    /**
     * Holds the model-side WindMapping, not a Realm object.
     */
    private WindMapping windRealm;

    /**
     * The two probability ints and the two phrase Strings are positional, so swapping either pair
     * still compiles. The wind reference is stored as given, and null passes straight through to
     * getWindRealm.
     */
    public DayItemMapping(int icon, String iconPhrase, String longPhrase, int precipitationProbability,
                          int rainProbability, WindMapping windRealm) {
        this.icon = icon;
        IconPhrase = iconPhrase;
        LongPhrase = longPhrase;
        PrecipitationProbability = precipitationProbability;
        RainProbability = rainProbability;
        this.windRealm = windRealm;
    }

    public int getIcon()
    {
        return icon;
    }

    public String getIconPhrase()
    {
        return IconPhrase;
    }

    public String getLongPhrase()
    {
        return LongPhrase;
    }

    public int getPrecipitationProbability()
    {
        return PrecipitationProbability;
    }

    public int getRainProbability()
    {
        return RainProbability;
    }

    public WindMapping getWindRealm()
    {
        return windRealm;
    }

}
