/*
 * Declares one no-argument callback, reloadData, that implementing classes must supply.
 */
package com.weather.radar.ui.custom.section;

public interface ISectionCallBack {
    void reloadData();
}
