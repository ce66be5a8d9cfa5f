package com.weather.radar.data.network.model.accuweather;

import com.weather.radar.data.network.model.lang.Language;

/**
 * A supported language as the languages endpoint lists it; same shape as Language.
 */
public class LanguageItem extends Language {
}
