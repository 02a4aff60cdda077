/*
 * Builds and holds the service graph that view models receive through AppComponent. Builder
 * collects the modules, requiring an AppModule and creating the others when unset, and the
 * constructor hands them to initialize. initialize links each factory to the providers it depends
 * on and wraps it in DoubleCheck. Nothing is built until a provider's first get(), and that object
 * is then reused for the life of the component. Each inject method fills one view model: the
 * shared EventLogger through BaseViewModelInjector first, then that view model's own services
 * through its members injector.
 */
package com.eldavia.celebs.di.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.eldavia.celebs.base.BaseViewModelInjector;
import com.eldavia.celebs.di.module.AnalyticsModule;
import com.eldavia.celebs.di.module.AnalyticsServiceFactory;
import com.eldavia.celebs.di.module.AppModule;
import com.eldavia.celebs.di.module.CelebDaoFactory;
import com.eldavia.celebs.di.module.CelebDatabaseFactory;
import com.eldavia.celebs.di.module.ClarifaiRetrofitFactory;
import com.eldavia.celebs.di.module.ClarifaiServiceFactory;
import com.eldavia.celebs.di.module.ContextAnalyticsStorageFactory;
import com.eldavia.celebs.di.module.ContextFactory;
import com.eldavia.celebs.di.module.ContextServiceFactory;
import com.eldavia.celebs.di.module.ContextStorageFactory;
import com.eldavia.celebs.di.module.DatabaseModule;
import com.eldavia.celebs.di.module.FirebaseAnalyticsFactory;
import com.eldavia.celebs.di.module.GsonFactory;
import com.eldavia.celebs.di.module.ImageSearchServiceFactory;
import com.eldavia.celebs.di.module.MatchServiceFactory;
import com.eldavia.celebs.di.module.NetworkModule;
import com.eldavia.celebs.di.module.OkHttpClientFactory;
import com.eldavia.celebs.di.module.PreferencesFactory;
import com.eldavia.celebs.di.module.PreferencesModule;
import com.eldavia.celebs.di.module.PreferencesServiceFactory;
import com.eldavia.celebs.di.module.SearchRetrofitFactory;
import com.eldavia.celebs.di.module.ServicesModule;
import com.eldavia.celebs.model.room.CelebDatabase;
import com.eldavia.celebs.model.room.MatchDao;
import com.eldavia.celebs.model.service.CelebRecognizer;
import com.eldavia.celebs.model.service.EventLogger;
import com.eldavia.celebs.model.service.FirstLaunchStore;
import com.eldavia.celebs.model.service.MatchRepository;
import com.eldavia.celebs.model.service.PictureSearcher;
import com.eldavia.celebs.model.service.SnapStickerSender;
import com.eldavia.celebs.model.service.StickerSender;
import com.eldavia.celebs.model.service.ViewImageExporter;
import com.eldavia.celebs.ui.home.HomeViewModel;
import com.eldavia.celebs.ui.home.HomeViewModel_MembersInjector;
import com.eldavia.celebs.ui.loading.LoadingViewModel;
import com.eldavia.celebs.ui.loading.LoadingViewModel_MembersInjector;
import com.eldavia.celebs.ui.login.LoginViewModel;
import com.eldavia.celebs.ui.login.LoginViewModel_MembersInjector;
import com.eldavia.celebs.ui.share.ShareViewModel;
import com.eldavia.celebs.ui.share.ShareViewModelMembersInjector;
import com.eldavia.celebs.ui.splash.SplashViewModel;
import com.eldavia.celebs.ui.splash.SplashViewModel_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
    /**
     * Every provider below is assigned once in initialize and is a DoubleCheck wrapper, so the
     * first get() runs the factory and each later get() returns that same object; for example, all
     * five view models receive one EventLogger instance.
     */
    private Provider<Context> contextProvider;
    private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    private Provider<EventLogger> eventLoggerProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<FirstLaunchStore> firstLaunchStoreProvider;
    private Provider<CelebDatabase> celebDatabaseProvider;
    private Provider<MatchDao> celebDaoProvider;
    private Provider<MatchRepository> matchRepositoryProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Retrofit> clarifaiRetrofitProvider;
    private Provider<CelebRecognizer> clarifaiServiceProvider;
    private Provider<Retrofit> searchRetrofitProvider;
    private Provider<PictureSearcher> searchServiceProvider;
    private Provider<ViewImageExporter> viewImageExporterProvider;
    private Provider<StickerSender> stickerSenderProvider;
    private Provider<SnapStickerSender> snapStickerSenderProvider;

    /**
     * Sole way to obtain a component, since the constructor is private; the caller must call
     * setAppModule before build() or build fails.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Both EventLogger calls return the same memoized instance, so Home's base logger and its
     * analytics service are one object; the match repository is the same one that Loading and
     * Share receive.
     */
    private HomeViewModel injectHomeViewModel(HomeViewModel homeViewModel) {
        BaseViewModelInjector.injectEventLogger(homeViewModel, this.eventLoggerProvider.get());
        HomeViewModel_MembersInjector.injectFirebaseAnalyticsService(homeViewModel, eventLoggerProvider.get());
        HomeViewModel_MembersInjector.injectRoomMatchService(homeViewModel, matchRepositoryProvider.get());

        return homeViewModel;
    }

    /**
     * Reached only from Builder.build, which has already required an AppModule and filled every
     * other unset module, so initialize sees no null module.
     */
    private DaggerAppComponent(
            AppModule appModuleParam,
            AnalyticsModule analyticsModuleParam,
            NetworkModule networkModuleParam,
            DatabaseModule databaseModuleParam,
            ServicesModule serviceModuleParam,
            PreferencesModule preferencesModuleParam) {
        initialize(appModuleParam,
                analyticsModuleParam,
                networkModuleParam,
                databaseModuleParam,
                serviceModuleParam,
                preferencesModuleParam);
    }

    private void initialize(AppModule appModuleParam,
             AnalyticsModule analyticsModuleParam,
             NetworkModule networkModuleParam,
             DatabaseModule databaseModuleParam,
             ServicesModule serviceModuleParam,
             PreferencesModule preferencesModuleParam) {

        // Order matters here: each create call captures the provider fields as they are at that
        // moment, so a dependency's provider must be assigned before any factory that takes it.
        // Context comes first because analytics, preferences, the database and the three
        // context-based services all read it.
        this.contextProvider = DoubleCheck.provider(ContextFactory.create(appModuleParam));
        this.firebaseAnalyticsProvider = DoubleCheck.provider(FirebaseAnalyticsFactory.create(analyticsModuleParam, contextProvider));
        // The event logger depends only on FirebaseAnalytics, and it must be in place before the
        // two sticker sender providers that also take it.
        this.eventLoggerProvider = DoubleCheck.provider(AnalyticsServiceFactory.create(serviceModuleParam, firebaseAnalyticsProvider));
        this.sharedPreferencesProvider = DoubleCheck.provider(PreferencesFactory.create(preferencesModuleParam, contextProvider));
        this.firstLaunchStoreProvider = DoubleCheck.provider(PreferencesServiceFactory.create(serviceModuleParam, sharedPreferencesProvider));
        // Database, DAO and repository form a chain, so the Room database is only built when a
        // MatchRepository is first requested, not when the component is built.
        this.celebDatabaseProvider = DoubleCheck.provider(CelebDatabaseFactory.create(databaseModuleParam, contextProvider));
        this.celebDaoProvider = DoubleCheck.provider(CelebDaoFactory.create(databaseModuleParam, celebDatabaseProvider));
        this.matchRepositoryProvider = DoubleCheck.provider(MatchServiceFactory.create(serviceModuleParam, celebDaoProvider));
        // One OkHttpClient and one Gson are shared by both Retrofit instances, because each
        // Retrofit factory reads these same memoized providers.
        this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(networkModuleParam));
        this.gsonProvider = DoubleCheck.provider(GsonFactory.create(networkModuleParam));
        // The two Retrofit providers have the same type and differ only by the NetworkModule
        // method their factory calls, so each service factory must be paired with its matching
        // field: Clarifai here, search below.
        this.clarifaiRetrofitProvider = DoubleCheck.provider(ClarifaiRetrofitFactory.create(networkModuleParam, okHttpClientProvider, gsonProvider));
        this.clarifaiServiceProvider = DoubleCheck.provider(ClarifaiServiceFactory.create(serviceModuleParam, clarifaiRetrofitProvider));
        this.searchRetrofitProvider = DoubleCheck.provider(SearchRetrofitFactory.create(networkModuleParam, okHttpClientProvider, gsonProvider));
        this.searchServiceProvider = DoubleCheck.provider(ImageSearchServiceFactory.create(serviceModuleParam, searchRetrofitProvider));
        // These three exporter and sender services each get the application context, and the last
        // two also log through the shared EventLogger.
        this.viewImageExporterProvider = DoubleCheck.provider(ContextServiceFactory.create(serviceModuleParam, contextProvider));
        this.stickerSenderProvider = DoubleCheck.provider(ContextStorageFactory.create(serviceModuleParam, contextProvider, this.eventLoggerProvider));
        this.snapStickerSenderProvider = DoubleCheck.provider(ContextAnalyticsStorageFactory.create(serviceModuleParam, contextProvider, eventLoggerProvider));
    }

    /**
     * Login gets the same EventLogger twice, once as the base event logger and once as its
     * analytics service.
     */
    private LoginViewModel injectLoginViewModel(LoginViewModel loginViewModel) {
        BaseViewModelInjector.injectEventLogger(loginViewModel, this.eventLoggerProvider.get());
        LoginViewModel_MembersInjector.injectFirebaseAnalyticsService(loginViewModel, this.eventLoggerProvider.get());
        // Login and Splash receive the same FirstLaunchStore instance, built over the one shared
        // SharedPreferences.
        LoginViewModel_MembersInjector.injectLocalStorageService(loginViewModel, this.firstLaunchStoreProvider.get());
        return loginViewModel;
    }

    /**
     * Share receives the most services: the base logger, the same EventLogger again as its
     * analytics service, the match repository, and the exporter and two sender services.
     */
    private ShareViewModel injectShareViewModel(ShareViewModel shareViewModel) {
        BaseViewModelInjector.injectEventLogger(shareViewModel, this.eventLoggerProvider.get());
        ShareViewModelMembersInjector.injectFirebaseAnalyticsService(shareViewModel, eventLoggerProvider.get());
        ShareViewModelMembersInjector.injectRoomMatchService(shareViewModel, matchRepositoryProvider.get());
        // The field types decide the pairing: the ViewImageExporter fills the sticker service
        // slot, the StickerSender fills the Instagram slot and the SnapStickerSender fills the
        // Snapchat slot.
        ShareViewModelMembersInjector.injectStickerService(shareViewModel, viewImageExporterProvider.get());
        ShareViewModelMembersInjector.injectInstagramService(shareViewModel, stickerSenderProvider.get());
        ShareViewModelMembersInjector.injectSnapchatService(shareViewModel, snapStickerSenderProvider.get());

        return shareViewModel;
    }

    /**
     * Loading gets the recognizer and the picture searcher, whose first get() builds their
     * Retrofit, OkHttpClient and Gson. It also gets the match repository, which builds the
     * database on first use.
     */
    private LoadingViewModel injectLoadingViewModel(LoadingViewModel loadingViewModel) {
        BaseViewModelInjector.injectEventLogger(loadingViewModel, this.eventLoggerProvider.get());
        LoadingViewModel_MembersInjector.injectClarifaiService(loadingViewModel, this.clarifaiServiceProvider.get());
        LoadingViewModel_MembersInjector.injectImageSearchService(loadingViewModel, this.searchServiceProvider.get());
        LoadingViewModel_MembersInjector.injectRoomMatchService(loadingViewModel, this.matchRepositoryProvider.get());

        return loadingViewModel;
    }

    /**
     * Splash needs only the base logger and the first-launch store.
     */
    private SplashViewModel injectSplashViewModel(SplashViewModel splashViewModel) {
        BaseViewModelInjector.injectEventLogger(splashViewModel, this.eventLoggerProvider.get());
        SplashViewModel_MembersInjector.injectLocalStorageService(splashViewModel, this.firstLaunchStoreProvider.get());
        return splashViewModel;
    }

    /**
     * The public inject methods discard the returned target, because injection works on the object
     * the caller passed in and the caller keeps using its own reference.
     */
    @Override
    public void injectSplash(SplashViewModel target) {
        injectSplashViewModel(target);
    }

    @Override
    public void injectLogin(LoginViewModel target) {
        injectLoginViewModel(target);
    }

    @Override
    public void injectHome(HomeViewModel homeViewModel) {
        injectHomeViewModel(homeViewModel);
    }

    @Override
    public void injectLoading(LoadingViewModel target) {
        injectLoadingViewModel(target);
    }

    @Override
    public void injectShare(ShareViewModel shareViewModel) {
        injectShareViewModel(shareViewModel);
    }


    /**
     * Collects module instances before the component is created. Every setter except setAppModule
     * is optional, and there is no setter for DatabaseModule, so build always makes a fresh one.
     */
    public static final class Builder {
        private AppModule appModule;
        private AnalyticsModule analyticsModule;
        private NetworkModule networkModule;
        private DatabaseModule databaseModule;
        private ServicesModule serviceModule;
        private PreferencesModule preferencesModule;

        /**
         * Each setter rejects null at once with a NullPointerException and returns the builder so
         * calls can be chained; setting a module twice keeps the last one.
         */
        public Builder setAppModule(AppModule appModuleParam) {
            Preconditions.checkNotNull(appModuleParam);
            this.appModule = appModuleParam;
            return this;
        }

        private Builder() {
        }

        public Builder setAnalyticsModule(AnalyticsModule analyticsModuleParam) {
            Preconditions.checkNotNull(analyticsModuleParam);
            this.analyticsModule = analyticsModuleParam;
            return this;
        }

        public Builder setNetworkModule(NetworkModule networkModuleParam) {
            Preconditions.checkNotNull(networkModuleParam);
            this.networkModule = networkModuleParam;
            return this;
        }

        public Builder setServiceModule(ServicesModule serviceModuleParam) {
            Preconditions.checkNotNull(serviceModuleParam);
            this.serviceModule = serviceModuleParam;
            return this;
        }


        public Builder setPreferencesModule(PreferencesModule preferencesModuleParam) {
            Preconditions.checkNotNull(preferencesModuleParam);
            this.preferencesModule = preferencesModuleParam;
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException when no AppModule was set, because
         * the Context it carries has no default.
         */
        public AppComponent build() {
            Preconditions.checkBuilderRequirement(this.appModule, AppModule.class);
            // Modules left unset are created with their no-argument constructors, so callers may
            // skip every setter except setAppModule.
            if (this.analyticsModule == null) {
                this.analyticsModule = new AnalyticsModule();
            }
            if (this.networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            if (this.databaseModule == null) {
                this.databaseModule = new DatabaseModule();
            }
            if (this.serviceModule == null) {
                this.serviceModule = new ServicesModule();
            }
            if (this.preferencesModule == null) {
                this.preferencesModule = new PreferencesModule();
            }

            // Each build() call returns a new component with its own providers, so two components
            // would build separate databases, clients and loggers.
            return new DaggerAppComponent(
                    appModule,
                    analyticsModule,
                    networkModule,
                    databaseModule,
                    serviceModule,
                    preferencesModule
            );

        }

    }

}
