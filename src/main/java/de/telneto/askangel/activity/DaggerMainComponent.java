/*
 * Builds MainActivity's object graph from an ActivityModule and a ParseModule. initialize wraps
 * each domain object in a DoubleCheck provider, so nothing is built until its first get(), and
 * every later get() on the same component returns that first instance. The activity presenter's
 * factory receives the other providers. inject fills MainActivity's presenter and billingManager,
 * and the provide methods hand the same shared instances to the screens. MainActivity builds a new
 * component in every onCreate, so these instances live as long as one activity instance.
 */
package de.telneto.askangel.activity;

import android.content.Context;

import com.parse.ParseInstallation;
import com.parse.ParseUser;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import de.telneto.askangel.backend.ParseEnquiryRepository;
import de.telneto.askangel.backend.ParsePresentSource;
import de.telneto.askangel.di.ApiClientProvider;
import de.telneto.askangel.di.InstallationProvider;
import de.telneto.askangel.di.ParseModule;
import de.telneto.askangel.di.SessionProvider;
import de.telneto.askangel.di.UserProvider;
import de.telneto.askangel.domain.EnquiryPresenter;
import de.telneto.askangel.domain.EnquiryPresenterImpl;
import de.telneto.askangel.domain.HeartGate;
import de.telneto.askangel.domain.HeartGateImpl;
import de.telneto.askangel.domain.HeartsPresenter;
import de.telneto.askangel.domain.HeartsPresenterImpl;
import de.telneto.askangel.domain.RequestPresenter;
import de.telneto.askangel.domain.RequestPresenterImpl;
import de.telneto.askangel.domain.Toggle;
import de.telneto.askangel.domain.ToggleImpl;
import de.telneto.askangel.domain.remote.ConfigRefresher;
import de.telneto.askangel.domain.remote.ConfigRefresherImpl;
import de.telneto.askangel.domain.remote.EnquiryRepository;
import de.telneto.askangel.domain.remote.EnquiryRepositoryImpl;
import de.telneto.askangel.domain.remote.Syncer;
import de.telneto.askangel.domain.remote.SyncerImpl;
import de.telneto.askangel.f.b.AdPrefsStore;
import de.telneto.askangel.f.b.AdsAllowedPrefsStore;
import de.telneto.askangel.f.b.CheckTimePrefsStore;
import de.telneto.askangel.f.b.ConsentPrefsStore;
import de.telneto.askangel.f.b.HeartsPrefsStore;

import javax.inject.Provider;

/**
 * Wires MainActivity's objects from an ActivityModule and a ParseModule. The domain objects are
 * single instances per component, each over its preferences store or Parse source.
 */
public final class DaggerMainComponent implements MainComponent {
  private Provider<Context> contextProvider;

  private Provider<Syncer> syncerProvider;

  private Provider<ConfigRefresher> configRefresherProvider;

  private Provider<HeartsPresenter> heartsPresenterProvider;

  private Provider<HeartGate> heartGateProvider;

  private Provider<EnquiryRepository> enquiryRepositoryProvider;

  private Provider<Toggle> toggleProvider;

  private Provider<EnquiryPresenter> enquiryPresenterProvider;

  private Provider<RequestPresenter> requestPresenterProvider;

  private Provider<ActivityPresenter> presenterProvider;

  private Provider<BillingManager> billingManagerProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private final ActivityModule activityModule;

  private DaggerMainComponent(Builder builder) {
    this.activityModule = builder.activityModule;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final Context context = builder.activityModule.context;
    // The session below reads the context through this provider; the preferences stores receive
    // the same captured context directly.
    this.contextProvider = () -> context;
    // SessionProvider.create(...).get() runs inside the lambda, so the session is made only when
    // the syncer is first requested, and DoubleCheck keeps that one SyncerImpl afterwards.
    this.syncerProvider = DoubleCheck.provider(() -> new SyncerImpl(SessionProvider.create(
        builder.parseModule,
        UserProvider.create(builder.parseModule),
        InstallationProvider.create(builder.parseModule),
        contextProvider).get()));
    this.configRefresherProvider = DoubleCheck.provider(
        () -> new ConfigRefresherImpl(ApiClientProvider.create(builder.parseModule).get()));
    this.heartsPresenterProvider =
        DoubleCheck.provider(() -> new HeartsPresenterImpl(new HeartsPrefsStore(context)));
    this.heartGateProvider = DoubleCheck.provider(() -> new HeartGateImpl(new AdPrefsStore(context)));
    this.enquiryRepositoryProvider =
        DoubleCheck.provider(() -> new EnquiryRepositoryImpl(new ParseEnquiryRepository()));
    this.toggleProvider = DoubleCheck.provider(() -> new ToggleImpl(new AdsAllowedPrefsStore(context)));
    this.enquiryPresenterProvider = DoubleCheck.provider(
        () -> new EnquiryPresenterImpl(new ParsePresentSource(), new CheckTimePrefsStore(context)));
    this.requestPresenterProvider =
        DoubleCheck.provider(() -> new RequestPresenterImpl(new ConsentPrefsStore(context)));
    // This must come after every provider it receives, because the factory is handed the provider
    // fields' current values; moving it earlier would pass null providers.
    this.presenterProvider = DoubleCheck.provider(ActivityPresenterFactory.create(
        builder.activityModule,
        syncerProvider,
        configRefresherProvider,
        heartsPresenterProvider,
        heartGateProvider,
        enquiryRepositoryProvider,
        toggleProvider,
        enquiryPresenterProvider,
        requestPresenterProvider));
    // Delegates creation to ActivityModuleProvideFactory and memoises the result, so the activity
    // gets a single BillingManager.
    this.billingManagerProvider =
        DoubleCheck.provider(ActivityModuleProvideFactory.create(builder.activityModule));
    // Writes straight into MainActivity's package-private fields; the get() calls build the
    // presenter and billing manager on the first inject.
    this.mainActivityMembersInjector = instance -> {
      instance.presenter = presenterProvider.get();
      instance.billingManager = billingManagerProvider.get();
    };
  }

  @Override
  public void inject(MainActivity activity) {
    // Must run before MainActivity touches presenter or billingManager, which stay null until
    // then.
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public Context activityContext() {
    // Reads the activity from the module on each call rather than through a provider.
    return activityModule.getActivity();
  }

  @Override
  public Context applicationContext() {
    return activityModule.context;
  }

  /**
   * Each provide method returns the same memoised instance that inject and the other provide
   * methods share, so state held by one object is seen by every screen using this component.
   */
  @Override
  public EnquiryRepository provideEnquiryRepository() {
    return enquiryRepositoryProvider.get();
  }

  @Override
  public RequestPresenter provideRequestPresenter() {
    return requestPresenterProvider.get();
  }

  @Override
  public HeartsPresenter provideHeartsPresenter() {
    return heartsPresenterProvider.get();
  }

  @Override
  public Toggle provideAnalyticsToggle() {
    return toggleProvider.get();
  }

  @Override
  public HeartGate provideHeartGate() {
    return heartGateProvider.get();
  }

  /**
   * Both modules are required; build() throws IllegalStateException when one is missing.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ParseModule parseModule;

    private Builder() {}

    /**
     * The checks run here rather than in the setters, so the setters can be called in any order;
     * passing null to a setter also makes the build fail.
     */
    public MainComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (parseModule == null) {
        throw new IllegalStateException("parseModule must be set");
      }
      return new DaggerMainComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = activityModule;
      return this;
    }

    public Builder parseModule(ParseModule parseModule) {
      this.parseModule = parseModule;
      return this;
    }
  }
}
