/*
 * Builds the application-wide object graph. Builder takes an ApplicationModule, and build() hands
 * it to ApplicationComponentImpl, whose initialize() wires every provider once, at construction.
 * Most providers are wrapped in DoubleCheck, so each yields one shared instance for the life of
 * the component. The context, preference-name and domain-info providers are not wrapped and call
 * the module again on each get(). Context and preference name feed the preferences helper; Gson,
 * the OkHttp client and the domain feed Retrofit and then the API helper; context feeds the Realm
 * helper; and all of these meet in AppDataManager, which the inject methods push into the
 * application, services, receivers and widget providers.
 */
package com.weather.radar.di.component;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.weather.radar.ApplicationImpl;
import com.weather.radar.ApplicationImpl_MembersInjector;
import com.weather.radar.alarm.AlarmReceiver;
import com.weather.radar.alarm.AlarmReceiver_MembersInjector;
import com.weather.radar.alarm.AlarmReloadReciver;
import com.weather.radar.alarm.AlarmReloadReciver_MembersInjector;
import com.weather.radar.data.AppDataManager;
import com.weather.radar.data.AppDataManager_Factory;
import com.weather.radar.data.DataManager;
import com.weather.radar.data.network.ApiHelper;
import com.weather.radar.data.prefs.AppPreferencesHelper;
import com.weather.radar.data.prefs.AppPreferencesHelper_Factory;
import com.weather.radar.data.prefs.PreferencesHelper;
import com.weather.radar.data.realm.AppRealmHelper;
import com.weather.radar.data.realm.AppRealmHelper_Factory;
import com.weather.radar.data.realm.RealmHelper;
import com.weather.radar.di.module.ApplicationModule;
import com.weather.radar.di.module.ApplicationModule_ProvideApplicationFactory;
import com.weather.radar.di.module.ApplicationModule_ProvideCalligraphyDefaultConfigFactory;
import com.weather.radar.di.module.ApplicationModule_ProvideContextFactory;
import com.weather.radar.di.module.ApplicationModule_ProvideDataManagerFactory;
import com.weather.radar.di.module.ApplicationModule_ProvideDomainInfoFactory;
import com.weather.radar.di.module.ApplicationModule_ProvidePreferenceNameFactory;
import com.weather.radar.di.module.ApplicationModule_ProvidePreferencesHelperFactory;
import com.weather.radar.di.module.ApplicationModule_ProvideRealmHelperFactory;
import com.weather.radar.di.module.ApplicationModule_ProvideRestRequestFactory;
import com.weather.radar.di.module.ApplicationModule_ProvideRetrofitFactory;
import com.weather.radar.di.module.ApplicationModule_ProviderGsonFactory;
import com.weather.radar.di.module.ApplicationModule_ProviderOkhttpClientFactory;
import com.weather.radar.service.BackgroundService;
import com.weather.radar.service.BackgroundService_MembersInjector;
import com.weather.radar.service.WeatherJob;
import com.weather.radar.service.WeatherService;
import com.weather.radar.service.WeatherService_MembersInjector;
import com.weather.radar.widget.WidgetProvider1x1;
import com.weather.radar.widget.WidgetProvider1x1_MembersInjector;
import com.weather.radar.widget.WidgetProvider4x1_1;
import com.weather.radar.widget.WidgetProvider4x1_1_MembersInjector;
import com.weather.radar.widget.WidgetProvider4x1_2;
import com.weather.radar.widget.WidgetProvider4x1_2_MembersInjector;
import com.weather.radar.widget.WidgetProvider4x1_3;
import com.weather.radar.widget.WidgetProvider4x1_3_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Entry point for the application graph. The private constructor leaves builder() as the only way
 * in, and all stateful objects live in the nested ApplicationComponentImpl.
 */
public final class DaggerApplicationComponent {
    private DaggerApplicationComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds one provider field per binding and serves the ApplicationComponent interface.
     * Singletons cached by the DoubleCheck-wrapped providers last only as long as this instance,
     * so a second component built from the same module gets its own set.
     */
    private static final class ApplicationComponentImpl implements ApplicationComponent {
        private ApplicationComponentImpl(ApplicationModule applicationModuleParam) {
            // The module is stored before initialize() runs, because context() and application()
            // read it directly instead of going through a provider.
            this.applicationModule = applicationModuleParam;
            initialize(applicationModuleParam);
        }

        /**
         * Order matters here: each create() call captures the current value of the provider fields
         * passed to it, so a provider must be assigned before any factory that depends on it.
         * Moving, say, the Retrofit line above the Gson line would hand that factory a null
         * provider.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final ApplicationModule applicationModuleParam) {
            // DoubleCheck makes the first get() build the object and every later get() return that
            // same one, with locking so that concurrent first calls still build it only once.
            this.provideCalligraphyDefaultConfigProvider =
                    DoubleCheck.provider(
                            ApplicationModule_ProvideCalligraphyDefaultConfigFactory.create(applicationModuleParam));
            // Context and preference name are left unwrapped, so each get() calls the module
            // again. Within this component they feed only DoubleCheck-wrapped factories, so in
            // practice each is read when those helpers are first built.
            this.provideContextProvider =
                    ApplicationModule_ProvideContextFactory.create(applicationModuleParam);
            this.providePreferenceNameProvider =
                    ApplicationModule_ProvidePreferenceNameFactory.create(applicationModuleParam);
            this.appPreferencesHelperProvider =
                    DoubleCheck.provider(
                            AppPreferencesHelper_Factory.create(provideContextProvider, providePreferenceNameProvider));
            this.providePreferencesHelperProvider =
                    DoubleCheck.provider(
                            ApplicationModule_ProvidePreferencesHelperFactory.create(
                                    applicationModuleParam, appPreferencesHelperProvider));
            this.providerGsonProvider =
                    DoubleCheck.provider(ApplicationModule_ProviderGsonFactory.create(applicationModuleParam));
            this.providerOkhttpClientProvider =
                    DoubleCheck.provider(
                            ApplicationModule_ProviderOkhttpClientFactory.create(applicationModuleParam));
            this.provideDomainInfoProvider =
                    ApplicationModule_ProvideDomainInfoFactory.create(applicationModuleParam);
            // Retrofit is assembled once from the cached Gson and OkHttp client plus the unwrapped
            // domain string. After the first build, the cached Retrofit is reused and the domain
            // is not read again by this component.
            this.provideRetrofitProvider =
                    DoubleCheck.provider(
                            ApplicationModule_ProvideRetrofitFactory.create(
                                    applicationModuleParam,
                                    providerGsonProvider,
                                    providerOkhttpClientProvider,
                                    provideDomainInfoProvider));
            this.provideRestRequestProvider =
                    DoubleCheck.provider(
                            ApplicationModule_ProvideRestRequestFactory.create(
                                    applicationModuleParam, provideRetrofitProvider));
            this.appRealmHelperProvider =
                    DoubleCheck.provider(AppRealmHelper_Factory.create(provideContextProvider));
            this.provideRealmHelperProvider =
                    DoubleCheck.provider(
                            ApplicationModule_ProvideRealmHelperFactory.create(
                                    applicationModuleParam, appRealmHelperProvider));
            // AppDataManager is the meeting point where the context, preferences, API and Realm
            // helpers all flow in, and it is cached like them.
            this.appDataManagerProvider =
                    DoubleCheck.provider(
                            AppDataManager_Factory.create(
                                    provideContextProvider,
                                    providePreferencesHelperProvider,
                                    provideRestRequestProvider,
                                    provideRealmHelperProvider));
            // getDataManager() goes through this module-provided DataManager, while the inject
            // methods below take appDataManagerProvider directly. Both rest on the one cached
            // AppDataManager provider.
            this.provideDataManagerProvider =
                    DoubleCheck.provider(
                            ApplicationModule_ProvideDataManagerFactory.create(
                                    applicationModuleParam, appDataManagerProvider));
        }

        @Override
        public void inject(ApplicationImpl application) {
            injectApplicationImpl(application);
        }

        @Override
        public void inject(WeatherService weatherService) {
            injectWeatherService(weatherService);
        }

        @Override
        public void inject(BackgroundService backgroundService) {
            injectBackgroundService(backgroundService);
        }

        @Override
        public void inject(WeatherJob weatherJob) {
        }

        @Override
        public void inject(AlarmReceiver alarmReceiver) {
            injectAlarmReceiver(alarmReceiver);
        }

        @Override
        public void inject(WidgetProvider1x1 widgetProvider1x1) {
            injectWidgetProvider1x1(widgetProvider1x1);
        }

        @Override
        public void inject(WidgetProvider4x1_1 widgetProvider4x1_1) {
            injectWidgetProvider4x1_1(widgetProvider4x1_1);
        }

        @Override
        public void inject(WidgetProvider4x1_2 widgetProvider4x1_2) {
            injectWidgetProvider4x1_2(widgetProvider4x1_2);
        }

        @Override
        public void inject(WidgetProvider4x1_3 widgetProvider4x1_3) {
            injectWidgetProvider4x1_3(widgetProvider4x1_3);
        }

        @Override
        public void inject(AlarmReloadReciver alarmReloadReciver) {
            injectAlarmReloadReciver(alarmReloadReciver);
        }

        /**
         * Calls the module's static provide method directly on every call, with no provider or
         * cache. The same holds for application().
         */
        @Override
        public Context context() {
            return ApplicationModule_ProvideContextFactory.provideContext(applicationModule);
        }

        @Override
        public Application application() {
            return ApplicationModule_ProvideApplicationFactory.provideApplication(applicationModule);
        }

        /**
         * Returns the DoubleCheck-cached DataManager, so repeated calls yield the same object.
         */
        @Override
        public DataManager getDataManager() {
            return provideDataManagerProvider.get();
        }

        /**
         * Sets the application's calligraphy config and data manager fields. The data manager is
         * the same cached AppDataManager that every other inject method receives.
         */
        private ApplicationImpl injectApplicationImpl(ApplicationImpl instance) {
            ApplicationImpl_MembersInjector.injectMCalligraphyConfig(instance, provideCalligraphyDefaultConfigProvider.get());
            ApplicationImpl_MembersInjector.injectMDataManager(instance, appDataManagerProvider.get());
            return instance;
        }

        /**
         * Services, receivers and widget providers each receive only the shared AppDataManager.
         * Injecting the same object twice just sets the field again to that same instance.
         */
        private WeatherService injectWeatherService(WeatherService instance) {
            WeatherService_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
            return instance;
        }

        private BackgroundService injectBackgroundService(BackgroundService instance) {
            BackgroundService_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
            return instance;
        }

        private AlarmReceiver injectAlarmReceiver(AlarmReceiver instance) {
            AlarmReceiver_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
            return instance;
        }

        private WidgetProvider1x1 injectWidgetProvider1x1(WidgetProvider1x1 instance) {
            WidgetProvider1x1_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
            return instance;
        }

        private WidgetProvider4x1_1 injectWidgetProvider4x1_1(WidgetProvider4x1_1 instance) {
            WidgetProvider4x1_1_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
            return instance;
        }

        private WidgetProvider4x1_2 injectWidgetProvider4x1_2(WidgetProvider4x1_2 instance) {
            WidgetProvider4x1_2_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
            return instance;
        }

        private WidgetProvider4x1_3 injectWidgetProvider4x1_3(WidgetProvider4x1_3 instance) {
            WidgetProvider4x1_3_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
            return instance;
        }

        private AlarmReloadReciver injectAlarmReloadReciver(AlarmReloadReciver instance) {
            AlarmReloadReciver_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
            return instance;
        }

        /**
         * Provider fields are assigned once, in initialize(), and never changed afterwards. They
         * cannot be final, because Java allows a final field to be assigned only in a constructor
         * or initializer, not in a method such as initialize().
         */
        private Provider<CalligraphyConfig> provideCalligraphyDefaultConfigProvider;

        private Provider<Context> provideContextProvider;

        private Provider<AppPreferencesHelper> appPreferencesHelperProvider;

        private Provider<String> providePreferenceNameProvider;

        private Provider<PreferencesHelper> providePreferencesHelperProvider;

        private Provider<Gson> providerGsonProvider;

        private Provider<OkHttpClient> providerOkhttpClientProvider;

        /**
         * Unwrapped like the context and preference-name providers, and read only through the
         * Retrofit factory.
         */
        private Provider<String> provideDomainInfoProvider;

        private Provider<Retrofit> provideRetrofitProvider;

        private Provider<ApiHelper> provideRestRequestProvider;

        private Provider<AppRealmHelper> appRealmHelperProvider;

        private Provider<RealmHelper> provideRealmHelperProvider;

        /**
         * Shared by every inject method. Its DoubleCheck wrapper keeps a single AppDataManager
         * across services, receivers, widgets and the application.
         */
        private Provider<AppDataManager> appDataManagerProvider;

        private Provider<DataManager> provideDataManagerProvider;

        private final ApplicationModule applicationModule;

        private final ApplicationComponentImpl applicationComponentImpl = this;
    }

    /**
     * Collects the one required module. build() may be called more than once, and each call makes
     * a fresh component with its own cached objects.
     */
    public static final class Builder {
        private Builder() {
        }

        public Builder applicationModule(ApplicationModule applicationModuleParam) {
            // Rejects null at once with a NullPointerException rather than waiting until build
            // time.
            this.applicationModule = Preconditions.checkNotNull(applicationModuleParam);
            return this;
        }

        public ApplicationComponent build() {
            // Throws IllegalStateException if applicationModule() was never called, so an
            // unconfigured builder cannot produce a component.
            Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
            return new ApplicationComponentImpl(applicationModule);
        }

        private ApplicationModule applicationModule;
    }
}
