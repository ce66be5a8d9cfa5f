/*
 * A runtime-retained javax.inject qualifier for distinguishing bindings of the same type.
 */
package com.weather.radar.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface WebDomainInfo {
}
