/*
 * A custom runtime-retained javax.inject scope for the components and bindings that carry it.
 */
package com.weather.radar.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerService {
}
