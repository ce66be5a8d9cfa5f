/*
 * A runtime-retained qualifier, used by ApplicationComponent to mark the Context binding it
 * exposes.
 */
package com.weather.radar.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationContext {
}
