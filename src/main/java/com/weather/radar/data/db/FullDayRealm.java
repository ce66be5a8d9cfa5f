package com.weather.radar.data.db;

import com.weather.radar.data.mapping.FullDayMapping;
import com.weather.radar.data.network.model.accuweather.DailyForcastItem;
import com.weather.radar.data.network.model.accuweather.DayWeatherBase;

import io.realm.RealmObject;

/**
 * Realm entity for one day of the daily forecast, owned by a LocationWeatherRealm. EpochDate keeps
 * the ISO-8601 date string of the feed, offset included, which the screens parse.
 */
public class FullDayRealm extends RealmObject {
    private String EpochDate;
    private TempRealm minTemp;
    private TempRealm maxTemp;
    private DayItemRealm day;
    private DayItemRealm night;
    private SunRealm sunRealm;
    private MoonRealm moonRealm;

    public void setData(DailyForcastItem item) {
        EpochDate = item.getDate();
        minTemp = new TempRealm();
        minTemp.setData(item.getTemperature().getMinimum());
        maxTemp = new TempRealm();
        maxTemp.setData(item.getTemperature().getMaximum());
        day = dayItem(item.getDay());
        night = dayItem(item.getNight());
        sunRealm = new SunRealm();
        sunRealm.setData(item.getSun());
        sunRealm.setHoursOfSun(item.getHoursOfSun());
        moonRealm = new MoonRealm();
        moonRealm.setData(item.getMoon());
        moonRealm.setMoonEpochSet(item.getMoon().getSet());
    }

    /**
     * DayItemRealm.setData leaves the wind out, so it is attached here.
     */
    private static DayItemRealm dayItem(DayWeatherBase dayWeatherBase) {
        DayItemRealm dayItemRealm = new DayItemRealm();
        dayItemRealm.setData(dayWeatherBase);
        WindRealm windRealm = new WindRealm();
        windRealm.setData(dayWeatherBase.getWind());
        dayItemRealm.setWindRealm(windRealm);
        return dayItemRealm;
    }

    public FullDayMapping map2Model(){
        return new FullDayMapping(EpochDate, minTemp.map2Model(), maxTemp.map2Model(), day.map2Model(),
                night.map2Model(), sunRealm.map2Model(), moonRealm.map2Model());
    }
}
