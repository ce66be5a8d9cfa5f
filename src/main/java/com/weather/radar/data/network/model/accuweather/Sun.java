/*
 * Sun declares no members of its own, so it carries only what AstronomyBase declares.
 */
package com.weather.radar.data.network.model.accuweather;

public class Sun extends AstronomyBase {
}
