/*
 * A runtime-retained javax.inject qualifier that separates bindings of an identical type.
 */
package com.weather.radar.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface PreferenceInfo {
}
