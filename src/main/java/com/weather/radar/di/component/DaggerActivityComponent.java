/*
 * Builds presenters and hands them to thirteen screens (activities, fragments and dialogs) through
 * the ActivityComponent interface. A caller gets a Builder, supplies an ActivityModule and an
 * ApplicationComponent, and calls build, which returns an ActivityComponentImpl holding both.
 * Every inject call follows the same path. A concrete presenter is made from the application
 * component's data manager plus a composite disposable from the module. The module then maps that
 * presenter to its interface type, and a members injector receives the result for the target's
 * presenter. Each inject call constructs a new concrete presenter.
 */
package com.weather.radar.di.component;

import com.weather.radar.di.module.ActivityModule;
import com.weather.radar.di.module.ActivityModule_ProvideAlertsPresenterFactory;
import com.weather.radar.di.module.ActivityModule_ProvideCompositeDisposableFactory;
import com.weather.radar.di.module.ActivityModule_ProvideDailyPresenterFactory;
import com.weather.radar.di.module.ActivityModule_ProvideDemoPresenterFactory;
import com.weather.radar.di.module.ActivityModule_ProvideDetailPresenterFactory;
import com.weather.radar.di.module.ActivityModule_ProvideFeaturePresenterFactory;
import com.weather.radar.di.module.ActivityModule_ProvideHourlyPresenterFactory;
import com.weather.radar.di.module.ActivityModule_ProvideLanguagePresenterFactory;
import com.weather.radar.di.module.ActivityModule_ProvideMainPrenterFactory;
import com.weather.radar.di.module.ActivityModule_ProvideNotiPresenterFactory;
import com.weather.radar.di.module.ActivityModule_ProvideSettingPresenterFactory;
import com.weather.radar.di.module.ActivityModule_ProvideSplashPresenterFactory;
import com.weather.radar.di.module.ActivityModule_ProvideUnitsPresenterFactory;
import com.weather.radar.di.module.ActivityModule_ProvideUpdatePresenterFactory;
import com.weather.radar.ui.aleart.AlertsActivity;
import com.weather.radar.ui.aleart.AlertsActivity_MembersInjector;
import com.weather.radar.ui.aleart.AlertsPresenter;
import com.weather.radar.ui.aleart.IAlertsPresenter;
import com.weather.radar.ui.aleart.IAlertsView;
import com.weather.radar.ui.daily.DailyActivity;
import com.weather.radar.ui.daily.DailyActivity_MembersInjector;
import com.weather.radar.ui.daily.DailyPresenter;
import com.weather.radar.ui.daily.IDaillyView;
import com.weather.radar.ui.daily.IDailyPresenter;
import com.weather.radar.ui.detail.DetailFragment;
import com.weather.radar.ui.detail.DetailFragment_MembersInjector;
import com.weather.radar.ui.detail.DetailPresenter;
import com.weather.radar.ui.detail.IDetailPresenter;
import com.weather.radar.ui.detail.IDetailView;
import com.weather.radar.ui.dialog.language.ILanguagePresenter;
import com.weather.radar.ui.dialog.language.ILanguageView;
import com.weather.radar.ui.dialog.language.LanguageDialog;
import com.weather.radar.ui.dialog.language.LanguageDialog_MembersInjector;
import com.weather.radar.ui.dialog.language.LanguagePresenter;
import com.weather.radar.ui.dialog.update.IUpdatePresenter;
import com.weather.radar.ui.dialog.update.IUpdateView;
import com.weather.radar.ui.dialog.update.UpdateDialog;
import com.weather.radar.ui.dialog.update.UpdateDialog_MembersInjector;
import com.weather.radar.ui.dialog.update.UpdatePresenter;
import com.weather.radar.ui.feature.FeatureActivity;
import com.weather.radar.ui.feature.FeatureActivity_MembersInjector;
import com.weather.radar.ui.feature.FeaturePresenter;
import com.weather.radar.ui.feature.IFeaturePresenter;
import com.weather.radar.ui.feature.IFeatureView;
import com.weather.radar.ui.fragement_demo.DemoFragment;
import com.weather.radar.ui.fragement_demo.DemoFragment_MembersInjector;
import com.weather.radar.ui.fragement_demo.DemoPresenter;
import com.weather.radar.ui.fragement_demo.IDemoPresenter;
import com.weather.radar.ui.fragement_demo.IDemoView;
import com.weather.radar.ui.hourly.HourlyActivity;
import com.weather.radar.ui.hourly.HourlyActivity_MembersInjector;
import com.weather.radar.ui.hourly.HourlyPresenter;
import com.weather.radar.ui.hourly.IHourlyPresenter;
import com.weather.radar.ui.hourly.IHourlyView;
import com.weather.radar.ui.main.IMainPresenter;
import com.weather.radar.ui.main.IMainView;
import com.weather.radar.ui.main.MainActivity;
import com.weather.radar.ui.main.MainActivity_MembersInjector;
import com.weather.radar.ui.main.MainPresenter;
import com.weather.radar.ui.notification.INotiPresenter;
import com.weather.radar.ui.notification.INotiView;
import com.weather.radar.ui.notification.NotiAcitivity;
import com.weather.radar.ui.notification.NotiAcitivity_MembersInjector;
import com.weather.radar.ui.notification.NotiPresenter;
import com.weather.radar.ui.setting.IMainSettingPresenter;
import com.weather.radar.ui.setting.IMainSetttingView;
import com.weather.radar.ui.setting.MainSettingActivity;
import com.weather.radar.ui.setting.MainSettingActivity_MembersInjector;
import com.weather.radar.ui.setting.MainSettingPresenter;
import com.weather.radar.ui.splash.ISplashPresenter;
import com.weather.radar.ui.splash.ISplashView;
import com.weather.radar.ui.splash.SplashActivity;
import com.weather.radar.ui.splash.SplashActivity_MembersInjector;
import com.weather.radar.ui.splash.SplashPresenter;
import com.weather.radar.ui.units.IUnitsPresenter;
import com.weather.radar.ui.units.IUnitsView;
import com.weather.radar.ui.units.UnitsActivity;
import com.weather.radar.ui.units.UnitsActivity_MembersInjector;
import com.weather.radar.ui.units.UnitsPresenter;

import dagger.internal.Preconditions;

/**
 * Cannot be instantiated; the static builder method is the only entry point, and callers only see
 * the ActivityComponent interface because the implementing class is private.
 */
public final class DaggerActivityComponent {
  /**
   * Private, so no instance of the outer class ever exists; it only groups the builder and the
   * implementation.
   */
  private DaggerActivityComponent() {
  }

  /**
   * Returns a new Builder on every call, so builders are never shared between callers.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two dependencies the component needs. The setters may be called in either order
   * and more than once, and the last value set wins. Both must be set before build, or build
   * fails.
   */
  public static final class Builder {
    /**
     * Supplies every provide method used below: one composite disposable per presenter, and the
     * mapping of each concrete presenter to its interface type.
     */
    private ActivityModule activityModule;

    /**
     * Source of the data manager given to every presenter. It is asked for the data manager at
     * each injection, not once during build.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Rejects null here through checkNotNull, so a null module fails at the call that passed it
     * rather than later in build.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same null rejection as the module setter; returning this allows chaining, for example
     * builder().activityModule(m).applicationComponent(c).build().
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public ActivityComponent build() {
      // The fields start as null, so checkBuilderRequirement fails when a setter was never called.
      // The module is checked first, so if both are missing the module is the one reported.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // build may be called again on the same builder; each call returns a separate component
      // wrapping the same two references.
      return new ActivityComponentImpl(activityModule, applicationComponent);
    }
  }

  /**
   * Holds the two dependencies and implements every inject overload. Presenters are created on
   * demand inside the private helper pairs below, never stored in fields.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityComponentImpl activityComponentImpl = this;

    /**
     * Set once in the constructor; no null check is needed here because build has already verified
     * it.
     */
    private final ActivityModule activityModule;

    private final ApplicationComponent applicationComponent;

    /**
     * Only stores its arguments. No data manager is requested until an inject method runs, so
     * constructing the component cannot fail on a missing data manager.
     */
    private ActivityComponentImpl(ActivityModule activityModule,
        ApplicationComponent applicationComponent) {

      this.activityModule = activityModule;
      this.applicationComponent = applicationComponent;


    }

    /**
     * Makes a new MainPresenter on each call. checkNotNullFromComponent throws if the application
     * component hands back a null data manager, so that failure surfaces at injection time instead
     * of later inside the presenter. The disposable comes from one call to the module's provide
     * method.
     */
    private MainPresenter<IMainView> mainPresenterOfIMainView() {
      return new MainPresenter<IMainView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Builds the concrete presenter first, then passes it to the module's provide method, whose
     * return value is what the screen receives as IMainPresenter.
     */
    private IMainPresenter<IMainView> iMainPresenterOfIMainView() {
      return ActivityModule_ProvideMainPrenterFactory.provideMainPrenter(activityModule, mainPresenterOfIMainView());
    }

    /**
     * Same construction as the main presenter: data manager checked for null, plus one disposable
     * from the module.
     */
    private SplashPresenter<ISplashView> splashPresenterOfISplashView() {
      return new SplashPresenter<ISplashView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * The module's splash provider turns the concrete presenter into the interface type
     * SplashActivity receives.
     */
    private ISplashPresenter<ISplashView> iSplashPresenterOfISplashView() {
      return ActivityModule_ProvideSplashPresenterFactory.provideSplashPresenter(activityModule, splashPresenterOfISplashView());
    }

    /**
     * Feeds DemoFragment, so fragments use exactly the same construction as activities.
     */
    private DemoPresenter<IDemoView> demoPresenterOfIDemoView() {
      return new DemoPresenter<IDemoView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    private IDemoPresenter<IDemoView> iDemoPresenterOfIDemoView() {
      return ActivityModule_ProvideDemoPresenterFactory.provideDemoPresenter(activityModule, demoPresenterOfIDemoView());
    }

    /**
     * Alerts presenter, built the same way; the package and type names are used here as they are
     * declared.
     */
    private AlertsPresenter<IAlertsView> alertsPresenterOfIAlertsView() {
      return new AlertsPresenter<IAlertsView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    private IAlertsPresenter<IAlertsView> iAlertsPresenterOfIAlertsView() {
      return ActivityModule_ProvideAlertsPresenterFactory.provideAlertsPresenter(activityModule, alertsPresenterOfIAlertsView());
    }

    /**
     * The view type parameter IMainSetttingView is used exactly as declared; its spelling must
     * match the interface for this to compile.
     */
    private MainSettingPresenter<IMainSetttingView> mainSettingPresenterOfIMainSetttingView() {
      return new MainSettingPresenter<IMainSetttingView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    private IMainSettingPresenter<IMainSetttingView> iMainSettingPresenterOfIMainSetttingView(
        ) {
      // Mapped by the module's provideSettingPresenter, whose name differs from the presenter type
      // it receives.
      return ActivityModule_ProvideSettingPresenterFactory.provideSettingPresenter(activityModule, mainSettingPresenterOfIMainSetttingView());
    }

    /**
     * Presenter for NotiAcitivity, built from the same data manager and a disposable of its own.
     */
    private NotiPresenter<INotiView> notiPresenterOfINotiView() {
      return new NotiPresenter<INotiView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    private INotiPresenter<INotiView> iNotiPresenterOfINotiView() {
      return ActivityModule_ProvideNotiPresenterFactory.provideNotiPresenter(activityModule, notiPresenterOfINotiView());
    }

    /**
     * Feature presenter; like every pair, a new concrete instance per injection.
     */
    private FeaturePresenter<IFeatureView> featurePresenterOfIFeatureView() {
      return new FeaturePresenter<IFeatureView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    private IFeaturePresenter<IFeatureView> iFeaturePresenterOfIFeatureView() {
      return ActivityModule_ProvideFeaturePresenterFactory.provideFeaturePresenter(activityModule, featurePresenterOfIFeatureView());
    }

    /**
     * Used for DetailFragment; each fragment instance injected gets its own presenter.
     */
    private DetailPresenter<IDetailView> detailPresenterOfIDetailView() {
      return new DetailPresenter<IDetailView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    private IDetailPresenter<IDetailView> iDetailPresenterOfIDetailView() {
      return ActivityModule_ProvideDetailPresenterFactory.provideDetailPresenter(activityModule, detailPresenterOfIDetailView());
    }

    /**
     * Daily presenter, typed against IDaillyView as that interface is declared.
     */
    private DailyPresenter<IDaillyView> dailyPresenterOfIDaillyView() {
      return new DailyPresenter<IDaillyView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    private IDailyPresenter<IDaillyView> iDailyPresenterOfIDaillyView() {
      return ActivityModule_ProvideDailyPresenterFactory.provideDailyPresenter(activityModule, dailyPresenterOfIDaillyView());
    }

    /**
     * Hourly presenter, built with the same two constructor arguments as all the others.
     */
    private HourlyPresenter<IHourlyView> hourlyPresenterOfIHourlyView() {
      return new HourlyPresenter<IHourlyView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    private IHourlyPresenter<IHourlyView> iHourlyPresenterOfIHourlyView() {
      return ActivityModule_ProvideHourlyPresenterFactory.provideHourlyPresenter(activityModule, hourlyPresenterOfIHourlyView());
    }

    /**
     * Units presenter for UnitsActivity.
     */
    private UnitsPresenter<IUnitsView> unitsPresenterOfIUnitsView() {
      return new UnitsPresenter<IUnitsView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    private IUnitsPresenter<IUnitsView> iUnitsPresenterOfIUnitsView() {
      return ActivityModule_ProvideUnitsPresenterFactory.provideUnitsPresenter(activityModule, unitsPresenterOfIUnitsView());
    }

    /**
     * Presenter for LanguageDialog; dialogs go through the same path as activities and fragments.
     */
    private LanguagePresenter<ILanguageView> languagePresenterOfILanguageView() {
      return new LanguagePresenter<ILanguageView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    private ILanguagePresenter<ILanguageView> iLanguagePresenterOfILanguageView() {
      return ActivityModule_ProvideLanguagePresenterFactory.provideLanguagePresenter(activityModule, languagePresenterOfILanguageView());
    }

    /**
     * Update presenter for UpdateDialog, the last of the thirteen concrete constructions.
     */
    private UpdatePresenter<IUpdateView> updatePresenterOfIUpdateView() {
      return new UpdatePresenter<IUpdateView>(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    private IUpdatePresenter<IUpdateView> iUpdatePresenterOfIUpdateView() {
      return ActivityModule_ProvideUpdatePresenterFactory.provideUpdatePresenter(activityModule, updatePresenterOfIUpdateView());
    }

    /**
     * Each inject overload delegates to a private helper. The helper returns the same instance it
     * was given, and that return value is dropped here because the argument itself receives the
     * presenter.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Java overload resolution picks the overload by the argument's static type, so a
     * SplashActivity reaches this method and gets a splash presenter.
     */
    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * The fragment overloads behave like the activity ones; only the members injector differs.
     */
    @Override
    public void inject(DemoFragment fragment) {
      injectDemoFragment(fragment);
    }

    @Override
    public void inject(AlertsActivity activity) {
      injectAlertsActivity(activity);
    }

    @Override
    public void inject(MainSettingActivity activity) {
      injectMainSettingActivity(activity);
    }

    @Override
    public void inject(NotiAcitivity activity) {
      injectNotiAcitivity(activity);
    }

    @Override
    public void inject(FeatureActivity activity) {
      injectFeatureActivity(activity);
    }

    @Override
    public void inject(DetailFragment fragment) {
      injectDetailFragment(fragment);
    }

    @Override
    public void inject(DailyActivity activity) {
      injectDailyActivity(activity);
    }

    @Override
    public void inject(HourlyActivity activity) {
      injectHourlyActivity(activity);
    }

    @Override
    public void inject(UnitsActivity activity) {
      injectUnitsActivity(activity);
    }

    /**
     * Dialogs are handled by the last two overloads, each with its own presenter pair.
     */
    @Override
    public void inject(LanguageDialog dialog) {
      injectLanguageDialog(dialog);
    }

    @Override
    public void inject(UpdateDialog dialog) {
      injectUpdateDialog(dialog);
    }

    /**
     * Tracing inject(mainActivity): iMainPresenterOfIMainView calls mainPresenterOfIMainView,
     * which reads the data manager and one disposable and constructs a MainPresenter. The module
     * maps it to IMainPresenter, and MainActivity_MembersInjector.injectMPresenter receives it
     * together with the activity. Injecting the same activity twice builds a second presenter.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectMPresenter(instance, iMainPresenterOfIMainView());
      return instance;
    }

    /**
     * Same pattern: build the splash presenter, hand it to the splash members injector, and return
     * the instance unchanged in identity.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectMPresenter(instance, iSplashPresenterOfISplashView());
      return instance;
    }

    /**
     * The fragment is passed in and returned as the same object; nothing here creates or replaces
     * the fragment.
     */
    private DemoFragment injectDemoFragment(DemoFragment instance) {
      DemoFragment_MembersInjector.injectMPresenter(instance, iDemoPresenterOfIDemoView());
      return instance;
    }

    private AlertsActivity injectAlertsActivity(AlertsActivity instance) {
      AlertsActivity_MembersInjector.injectMPresenter(instance, iAlertsPresenterOfIAlertsView());
      return instance;
    }

    /**
     * Uses the setting presenter pair, so each MainSettingActivity instance injected gets a
     * distinct concrete presenter.
     */
    private MainSettingActivity injectMainSettingActivity(MainSettingActivity instance) {
      MainSettingActivity_MembersInjector.injectMPresenter(instance, iMainSettingPresenterOfIMainSetttingView());
      return instance;
    }

    private NotiAcitivity injectNotiAcitivity(NotiAcitivity instance) {
      NotiAcitivity_MembersInjector.injectMPresenter(instance, iNotiPresenterOfINotiView());
      return instance;
    }

    private FeatureActivity injectFeatureActivity(FeatureActivity instance) {
      FeatureActivity_MembersInjector.injectMPresenter(instance, iFeaturePresenterOfIFeatureView());
      return instance;
    }

    /**
     * Detail fragments are injected through DetailFragment_MembersInjector with a freshly built
     * detail presenter.
     */
    private DetailFragment injectDetailFragment(DetailFragment instance) {
      DetailFragment_MembersInjector.injectMPresenter(instance, iDetailPresenterOfIDetailView());
      return instance;
    }

    private DailyActivity injectDailyActivity(DailyActivity instance) {
      DailyActivity_MembersInjector.injectMPresenter(instance, iDailyPresenterOfIDaillyView());
      return instance;
    }

    private HourlyActivity injectHourlyActivity(HourlyActivity instance) {
      HourlyActivity_MembersInjector.injectMPresenter(instance, iHourlyPresenterOfIHourlyView());
      return instance;
    }

    /**
     * Units activity injection; the presenter is built immediately before the members injector
     * receives it.
     */
    private UnitsActivity injectUnitsActivity(UnitsActivity instance) {
      UnitsActivity_MembersInjector.injectMPresenter(instance, iUnitsPresenterOfIUnitsView());
      return instance;
    }

    private LanguageDialog injectLanguageDialog(LanguageDialog instance) {
      LanguageDialog_MembersInjector.injectMPresenter(instance, iLanguagePresenterOfILanguageView());
      return instance;
    }

    /**
     * Last of the thirteen helpers. Like the others, it builds a new UpdatePresenter on each call,
     * so every dialog instance injected gets its own concrete presenter.
     */
    private UpdateDialog injectUpdateDialog(UpdateDialog instance) {
      UpdateDialog_MembersInjector.injectMPresenter(instance, iUpdatePresenterOfIUpdateView());
      return instance;
    }
  }
}
