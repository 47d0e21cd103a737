/*
 * Wires the Vbox application and its activity and fragment screens to their dependencies through
 * dagger.android. A caller gets a builder from builder(), supplies the Vbox instance, and build()
 * runs initialize. initialize creates one builder provider per screen class, plus the shared API
 * client, context and Glide request manager providers. inject(Vbox) gives the application two
 * dispatching injectors, both backed by a class-keyed map of those builder providers. When a
 * screen is injected, the matching builder is seeded with that screen and built into a
 * subcomponent, whose inject method fills the screen's fields. Presenters are created anew on
 * every injection, while the two API clients and two request managers are each created once per
 * component and reused by every screen.
 */
package com.ralrirex.vbox2019.di.component;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.RequestManager;
import com.ralrirex.vbox2019.application.Vbox;
import com.ralrirex.vbox2019.application.Vbox_MembersInjector;
import com.ralrirex.vbox2019.data.network.AppApiClient;
import com.ralrirex.vbox2019.di.modules.builderModules.ActivityBuilder_BindChannelPlayerActivity;
import com.ralrirex.vbox2019.di.modules.builderModules.ActivityBuilder_BindDownloadActivity;
import com.ralrirex.vbox2019.di.modules.builderModules.ActivityBuilder_BindHomeActivity;
import com.ralrirex.vbox2019.di.modules.builderModules.ActivityBuilder_BindLanguageActivity;
import com.ralrirex.vbox2019.di.modules.builderModules.ActivityBuilder_BindNotificationActivity;
import com.ralrirex.vbox2019.di.modules.builderModules.ActivityBuilder_BindOfflinePlayerActivity;
import com.ralrirex.vbox2019.di.modules.builderModules.ActivityBuilder_BindProfileActivity;
import com.ralrirex.vbox2019.di.modules.builderModules.ActivityBuilder_BindSettingActivity;
import com.ralrirex.vbox2019.di.modules.builderModules.ActivityBuilder_BindSplashActivity;
import com.ralrirex.vbox2019.di.modules.builderModules.ActivityBuilder_BindSubscriptionActivity;
import com.ralrirex.vbox2019.di.modules.builderModules.ApplicationModule;
import com.ralrirex.vbox2019.di.modules.builderModules.ApplicationModule_GetApiClientFactory;
import com.ralrirex.vbox2019.di.modules.builderModules.ApplicationModule_GetDramaTimeApiClientFactory;
import com.ralrirex.vbox2019.di.modules.builderModules.ApplicationModule_ProvideApplicationContextFactory;
import com.ralrirex.vbox2019.di.modules.builderModules.ApplicationModule_ProvideGlideFactory;
import com.ralrirex.vbox2019.di.modules.builderModules.ApplicationModule_ProvideSquareGlideFactory;
import com.ralrirex.vbox2019.di.modules.builderModules.FragmentBuilder_BinSearcgFragmentModule;
import com.ralrirex.vbox2019.di.modules.builderModules.FragmentBuilder_BindAllSearchFragmentModule;
import com.ralrirex.vbox2019.di.modules.builderModules.FragmentBuilder_BindBrowseFragment;
import com.ralrirex.vbox2019.di.modules.builderModules.FragmentBuilder_BindCategoryDetailFragment;
import com.ralrirex.vbox2019.di.modules.builderModules.FragmentBuilder_BindChannelFragment;
import com.ralrirex.vbox2019.di.modules.builderModules.FragmentBuilder_BindContinueWatchingFragment;
import com.ralrirex.vbox2019.di.modules.builderModules.FragmentBuilder_BindFavouriteFragment;
import com.ralrirex.vbox2019.di.modules.builderModules.FragmentBuilder_BindGeneralCategoryFragment;
import com.ralrirex.vbox2019.di.modules.builderModules.FragmentBuilder_BindGeneralDisplayFragment;
import com.ralrirex.vbox2019.di.modules.builderModules.FragmentBuilder_BindHomeFragment;
import com.ralrirex.vbox2019.di.modules.builderModules.FragmentBuilder_BindNewReleaseModule;
import com.ralrirex.vbox2019.di.modules.builderModules.FragmentBuilder_BindPlayerDetailFragment;
import com.ralrirex.vbox2019.di.modules.builderModules.FragmentBuilder_BindPlayerFragment;
import com.ralrirex.vbox2019.di.modules.builderModules.FragmentBuilder_BindPlayerScreenFragment;
import com.ralrirex.vbox2019.di.modules.builderModules.FragmentBuilder_BindPromotionFragment;
import com.ralrirex.vbox2019.di.modules.builderModules.FragmentBuilder_BindPromotionImageFragment;
import com.ralrirex.vbox2019.di.modules.builderModules.FragmentBuilder_BindRelatedContentFragment;
import com.ralrirex.vbox2019.ui.base.BaseActivity_MembersInjector;
import com.ralrirex.vbox2019.ui.base.BaseFragment_MembersInjector;
import com.ralrirex.vbox2019.ui.categoryDetailScreen.presenter.CategoryDetailPresenter;
import com.ralrirex.vbox2019.ui.categoryDetailScreen.view.CategoryDetailFragment;
import com.ralrirex.vbox2019.ui.categoryDetailScreen.view.CategoryDetailFragment_MembersInjector;
import com.ralrirex.vbox2019.ui.home.presenter.HomePresenter;
import com.ralrirex.vbox2019.ui.home.view.HomeActivity;
import com.ralrirex.vbox2019.ui.home.view.HomeActivity_MembersInjector;
import com.ralrirex.vbox2019.ui.homeFragments.browseFragment.presenter.BrowsePresenter;
import com.ralrirex.vbox2019.ui.homeFragments.browseFragment.view.BrowseFragment;
import com.ralrirex.vbox2019.ui.homeFragments.browseFragment.view.BrowseFragment_MembersInjector;
import com.ralrirex.vbox2019.ui.homeFragments.continueWatching.presenter.ContinueWatchingPresenter;
import com.ralrirex.vbox2019.ui.homeFragments.continueWatching.view.ContinueWatchingFragment;
import com.ralrirex.vbox2019.ui.homeFragments.continueWatching.view.ContinueWatchingFragment_MembersInjector;
import com.ralrirex.vbox2019.ui.homeFragments.favouriteFragment.favouriteDisplayFragment.FavouriteDisplayFragment;
import com.ralrirex.vbox2019.ui.homeFragments.favouriteFragment.favouriteDisplayFragment.FavouriteDisplayFragment_MembersInjector;
import com.ralrirex.vbox2019.ui.homeFragments.favouriteFragment.presenter.FavouriteFragmentPresenter;
import com.ralrirex.vbox2019.ui.homeFragments.favouriteFragment.view.FavouriteFragment;
import com.ralrirex.vbox2019.ui.homeFragments.favouriteFragment.view.FavouriteFragment_MembersInjector;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.presenter.HomeFragmentPresenter;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.presenter.ChannelFragmentPresenter;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.view.ChannelFragment;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.view.ChannelFragment_MembersInjector;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.view.ChannelPlayerActivity;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.presenter.GeneralCategoryPresenter;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.view.GeneralCategoryFragment;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.view.GeneralCategoryFragment_MembersInjector;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.presenter.PromotionPresenter;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.view.PromotionFragment;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.view.PromotionFragment_MembersInjector;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.view.PromotionImageFragment;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.view.HomeFragment;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.view.HomeFragment_MembersInjector;
import com.ralrirex.vbox2019.ui.newReleases.presenter.NewReleasePresenter;
import com.ralrirex.vbox2019.ui.newReleases.view.NewReleasesFragment;
import com.ralrirex.vbox2019.ui.newReleases.view.NewReleasesFragment_MembersInjector;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.OfflinePlayerActivity.presenter.OfflinePlayerPresenter;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.OfflinePlayerActivity.view.OfflinePlayerActivity;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.OfflinePlayerActivity.view.OfflinePlayerActivity_MembersInjector;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.presenter.DownloadPresenter;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.view.DownloadActivity;
import com.ralrirex.vbox2019.ui.offlineDownloadModule.view.DownloadActivity_MembersInjector;
import com.ralrirex.vbox2019.ui.playerScreen.innerFragments.PlayerDetailFragment.PlayerDetailFragment;
import com.ralrirex.vbox2019.ui.playerScreen.innerFragments.playerFragment.presenter.PlayerPresenter;
import com.ralrirex.vbox2019.ui.playerScreen.innerFragments.playerFragment.view.PlayerFragment;
import com.ralrirex.vbox2019.ui.playerScreen.innerFragments.playerFragment.view.PlayerFragment_MembersInjector;
import com.ralrirex.vbox2019.ui.playerScreen.innerFragments.relatedContentFragment.presenter.RelatedContentPresenter;
import com.ralrirex.vbox2019.ui.playerScreen.innerFragments.relatedContentFragment.view.RelatedContentFragment;
import com.ralrirex.vbox2019.ui.playerScreen.innerFragments.relatedContentFragment.view.RelatedContentFragment_MembersInjector;
import com.ralrirex.vbox2019.ui.playerScreen.view.PlayerScreenFragment;
import com.ralrirex.vbox2019.ui.search.presenter.SearchPresenter;
import com.ralrirex.vbox2019.ui.search.searcgDisplayFragment.presenter.SearchDisplayPresenter;
import com.ralrirex.vbox2019.ui.search.searcgDisplayFragment.view.SearchDisplayFragment;
import com.ralrirex.vbox2019.ui.search.searcgDisplayFragment.view.SearchDisplayFragment_MembersInjector;
import com.ralrirex.vbox2019.ui.search.view.SearchFragment;
import com.ralrirex.vbox2019.ui.search.view.SearchFragment_MembersInjector;
import com.ralrirex.vbox2019.ui.sideMenu.language.LanguageActivity;
import com.ralrirex.vbox2019.ui.sideMenu.notifications.presenter.NotificationPresenter;
import com.ralrirex.vbox2019.ui.sideMenu.notifications.view.NotificationActivity;
import com.ralrirex.vbox2019.ui.sideMenu.notifications.view.NotificationActivity_MembersInjector;
import com.ralrirex.vbox2019.ui.sideMenu.profile.presenter.ProfilePresenter;
import com.ralrirex.vbox2019.ui.sideMenu.profile.view.ProfileActivity;
import com.ralrirex.vbox2019.ui.sideMenu.profile.view.ProfileActivity_MembersInjector;
import com.ralrirex.vbox2019.ui.sideMenu.settings.presenter.SettingPresenter;
import com.ralrirex.vbox2019.ui.sideMenu.settings.view.SettingActivity;
import com.ralrirex.vbox2019.ui.sideMenu.settings.view.SettingActivity_MembersInjector;
import com.ralrirex.vbox2019.ui.splash.presenter.SplashPresenter;
import com.ralrirex.vbox2019.ui.splash.view.SplashActivity;
import com.ralrirex.vbox2019.ui.splash.view.SplashActivity_MembersInjector;
import com.ralrirex.vbox2019.ui.subscription.presenter.SubscriptionPresenter;
import com.ralrirex.vbox2019.ui.subscription.view.SubscriptionActivity;
import com.ralrirex.vbox2019.ui.subscription.view.SubscriptionActivity_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root of the object graph. It holds the lazily created shared objects, and its inner classes
 * reach them through DaggerApplicationComponent.this, so every subcomponent built from one
 * component sees the same API clients and request managers. Instances come only from the private
 * constructor, which only Builder.build calls.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    /**
     * Hands out a fresh SplashActivity subcomponent builder on each get. The same pattern holds
     * for each builder provider field below: one per screen class, 27 in all, ten for activities
     * followed by seventeen for fragments. They are set once in initialize and become the values
     * of the dispatch map.
     */
    private Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuilder_BindSubscriptionActivity.SubscriptionActivitySubcomponent.Builder> subscriptionActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuilder_BindDownloadActivity.DownloadActivitySubcomponent.Builder> downloadActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuilder_BindOfflinePlayerActivity.OfflinePlayerActivitySubcomponent.Builder> offlinePlayerActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuilder_BindSettingActivity.SettingActivitySubcomponent.Builder> settingActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuilder_BindLanguageActivity.LanguageActivitySubcomponent.Builder> languageActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuilder_BindProfileActivity.ProfileActivitySubcomponent.Builder> profileActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuilder_BindChannelPlayerActivity.ChannelPlayerActivitySubcomponent.Builder> channelPlayerActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuilder_BindNotificationActivity.NotificationActivitySubcomponent.Builder> notificationActivitySubcomponentBuilderProvider;

    /**
     * First of the fragment builder providers. Subcomponents built from these receive the fragment
     * dispatching injector rather than the activity one.
     */
    private Provider<FragmentBuilder_BindHomeFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilder_BindPromotionFragment.PromotionFragmentSubcomponent.Builder> promotionFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilder_BindPromotionImageFragment.PromotionImageFragmentSubcomponent.Builder> promotionImageFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilder_BindContinueWatchingFragment.ContinueWatchingFragmentSubcomponent.Builder> continueWatchingFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilder_BindGeneralCategoryFragment.GeneralCategoryFragmentSubcomponent.Builder> generalCategoryFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilder_BindChannelFragment.ChannelFragmentSubcomponent.Builder> channelFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilder_BindPlayerFragment.PlayerFragmentSubcomponent.Builder> playerFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilder_BindPlayerScreenFragment.PlayerScreenFragmentSubcomponent.Builder> playerScreenFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilder_BindPlayerDetailFragment.PlayerDetailFragmentSubcomponent.Builder> playerDetailFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilder_BindBrowseFragment.BrowseFragmentSubcomponent.Builder> browseFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilder_BindCategoryDetailFragment.CategoryDetailFragmentSubcomponent.Builder> categoryDetailFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilder_BindRelatedContentFragment.RelatedContentFragmentSubcomponent.Builder> relatedContentFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilder_BindFavouriteFragment.FavouriteFragmentSubcomponent.Builder> favouriteFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for FavouriteDisplayFragment, typed through the
     * FragmentBuilder_BindGeneralDisplayFragment holder rather than a holder named after that
     * fragment.
     */
    private Provider<FragmentBuilder_BindGeneralDisplayFragment.FavouriteDisplayFragmentSubcomponent.Builder> favouriteDisplayFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for SearchFragment, typed through FragmentBuilder_BinSearcgFragmentModule;
     * the map key SearchFragment.class is what ties it to the screen.
     */
    private Provider<FragmentBuilder_BinSearcgFragmentModule.SearchFragmentSubcomponent.Builder> searchFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for SearchDisplayFragment, typed through
     * FragmentBuilder_BindAllSearchFragmentModule.
     */
    private Provider<FragmentBuilder_BindAllSearchFragmentModule.SearchDisplayFragmentSubcomponent.Builder> searchDisplayFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilder_BindNewReleaseModule.NewReleasesFragmentSubcomponent.Builder> newReleasesFragmentSubcomponentBuilderProvider;

    /**
     * Cached AppApiClient from ApplicationModule_GetApiClientFactory, one instance per component.
     * It goes to the home, promotion, channel, browse, category detail, search and new-release
     * fragments, and to SubscriptionActivity under the name homeApiClient.
     */
    private Provider<AppApiClient> getApiClientProvider;

    /**
     * Always yields the exact Vbox passed to the builder; in this class only the context provider
     * consumes it.
     */
    private Provider<Vbox> applicationProvider;

    /**
     * Not cached, so each get asks the module again for a context derived from the Vbox. The two
     * Glide providers call it at most once each, because they are cached themselves.
     */
    private Provider<Context> provideApplicationContextProvider;

    /**
     * Cached RequestManager built from the application context. Every screen with a requestManager
     * field receives this same object.
     */
    private Provider<RequestManager> provideGlideProvider;

    /**
     * A second cached RequestManager of the same type but a separate object from
     * provideGlideProvider. It feeds only the squareRequestManager fields of
     * GeneralCategoryFragment, FavouriteDisplayFragment and NewReleasesFragment.
     */
    private Provider<RequestManager> provideSquareGlideProvider;

    /**
     * Cached AppApiClient from a different module factory than getApiClientProvider. Both have the
     * same type, so which client a screen gets is decided only by the inject methods below.
     * Splash, Home, Setting, Profile, Notification, Player and RelatedContent receive this one, as
     * do SubscriptionActivity's appApiClient and SearchFragment's dramaTimeAppClient.
     */
    private Provider<AppApiClient> getDramaTimeApiClientProvider;

    /**
     * Kept as well as being passed to initialize, so context() can call the module directly at any
     * later time.
     */
    private final ApplicationModule applicationModule;

    /**
     * The Vbox from the builder, kept for context(); the same object backs applicationProvider.
     */
    private final Vbox application;

    /**
     * Fields are assigned first, then initialize builds all providers. No provider is invoked
     * during construction, so no API client or request manager exists until something first asks
     * for it.
     */
    private DaggerApplicationComponent(
            ApplicationModule applicationModuleParam, Vbox applicationParam) {
        this.application = applicationParam;
        this.applicationModule = applicationModuleParam;
        initialize(applicationModuleParam, applicationParam);
    }

    /**
     * Entry point for creating the component. The returned builder must receive application(Vbox)
     * before build, or build throws.
     */
    public static ApplicationComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new map on every call, presized for its 27 entries, from each screen class to the
     * provider of that screen's subcomponent builder. The raw (Provider) casts let a Provider of a
     * specific Builder type sit in a map typed for Provider<AndroidInjector.Factory<?>>, which the
     * generics would otherwise reject. Activity and fragment classes share one map, and a class
     * missing here has nothing to dispatch to. Adding a screen therefore needs a provider field,
     * an assignment in initialize and a put here, with the size hint raised to match.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
            getMapOfClassOfAndProviderOfFactoryOf() {
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(27)
                .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
                .put(HomeActivity.class, (Provider) homeActivitySubcomponentBuilderProvider)
                .put(SubscriptionActivity.class, (Provider) subscriptionActivitySubcomponentBuilderProvider)
                .put(DownloadActivity.class, (Provider) downloadActivitySubcomponentBuilderProvider)
                .put(OfflinePlayerActivity.class, (Provider) offlinePlayerActivitySubcomponentBuilderProvider)
                .put(SettingActivity.class, (Provider) settingActivitySubcomponentBuilderProvider)
                .put(LanguageActivity.class, (Provider) languageActivitySubcomponentBuilderProvider)
                .put(ProfileActivity.class, (Provider) profileActivitySubcomponentBuilderProvider)
                .put(ChannelPlayerActivity.class, (Provider) channelPlayerActivitySubcomponentBuilderProvider)
                .put(
                        NotificationActivity.class,
                        (Provider) notificationActivitySubcomponentBuilderProvider)
                .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
                .put(PromotionFragment.class, (Provider) promotionFragmentSubcomponentBuilderProvider)
                .put(
                        PromotionImageFragment.class,
                        (Provider) promotionImageFragmentSubcomponentBuilderProvider)
                .put(
                        ContinueWatchingFragment.class,
                        (Provider) continueWatchingFragmentSubcomponentBuilderProvider)
                .put(
                        GeneralCategoryFragment.class,
                        (Provider) generalCategoryFragmentSubcomponentBuilderProvider)
                .put(ChannelFragment.class, (Provider) channelFragmentSubcomponentBuilderProvider)
                .put(PlayerFragment.class, (Provider) playerFragmentSubcomponentBuilderProvider)
                .put(
                        PlayerScreenFragment.class,
                        (Provider) playerScreenFragmentSubcomponentBuilderProvider)
                .put(
                        PlayerDetailFragment.class,
                        (Provider) playerDetailFragmentSubcomponentBuilderProvider)
                .put(BrowseFragment.class, (Provider) browseFragmentSubcomponentBuilderProvider)
                .put(
                        CategoryDetailFragment.class,
                        (Provider) categoryDetailFragmentSubcomponentBuilderProvider)
                .put(
                        RelatedContentFragment.class,
                        (Provider) relatedContentFragmentSubcomponentBuilderProvider)
                .put(FavouriteFragment.class, (Provider) favouriteFragmentSubcomponentBuilderProvider)
                .put(
                        FavouriteDisplayFragment.class,
                        (Provider) favouriteDisplayFragmentSubcomponentBuilderProvider)
                .put(SearchFragment.class, (Provider) searchFragmentSubcomponentBuilderProvider)
                .put(
                        SearchDisplayFragment.class,
                        (Provider) searchDisplayFragmentSubcomponentBuilderProvider)
                .put(
                        NewReleasesFragment.class,
                        (Provider) newReleasesFragmentSubcomponentBuilderProvider)
                .build();
    }

    /**
     * Creates a fresh activity injector, and a fresh map, on every call. It is called once from
     * injectVbox and once for each injected activity. The second argument is an empty map, so only
     * the class-keyed entries are available for lookup.
     */
    private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Uses the same combined map as the activity version but is typed for androidx Fragment. It is
     * called from injectVbox and once for each injected fragment, so each fragment holds its own
     * injector instance. All of those instances dispatch into this one component.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Assigns every provider field without invoking any of them. Each of the 27 anonymous
     * providers returns a brand new subcomponent builder per get, so builders are never shared
     * between screens. The order of the last six assignments matters, because each factory
     * captures the provider objects it is given at create time. applicationProvider must exist
     * before the context provider, and the context provider before both Glide providers; moving a
     * Glide line above it would pass a null field into that factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
            final ApplicationModule applicationModuleParam,
            final Vbox applicationParam) {
        // Each get builds a new SplashActivitySubcomponentBuilder. It is a non-static inner class,
        // so it stays bound to this component instance and its cached providers.
        this.splashActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder get() {
                        return new SplashActivitySubcomponentBuilder();
                    }
                };
        this.homeActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.Builder get() {
                        return new HomeActivitySubcomponentBuilder();
                    }
                };
        this.subscriptionActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_BindSubscriptionActivity.SubscriptionActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_BindSubscriptionActivity.SubscriptionActivitySubcomponent.Builder get() {
                        return new SubscriptionActivitySubcomponentBuilder();
                    }
                };
        this.downloadActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_BindDownloadActivity.DownloadActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_BindDownloadActivity.DownloadActivitySubcomponent.Builder get() {
                        return new DownloadActivitySubcomponentBuilder();
                    }
                };
        this.offlinePlayerActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_BindOfflinePlayerActivity.OfflinePlayerActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_BindOfflinePlayerActivity.OfflinePlayerActivitySubcomponent.Builder get() {
                        return new OfflinePlayerActivitySubcomponentBuilder();
                    }
                };
        this.settingActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_BindSettingActivity.SettingActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_BindSettingActivity.SettingActivitySubcomponent.Builder get() {
                        return new SettingActivitySubcomponentBuilder();
                    }
                };
        this.languageActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_BindLanguageActivity.LanguageActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_BindLanguageActivity.LanguageActivitySubcomponent.Builder get() {
                        return new LanguageActivitySubcomponentBuilder();
                    }
                };
        this.profileActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_BindProfileActivity.ProfileActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_BindProfileActivity.ProfileActivitySubcomponent.Builder get() {
                        return new ProfileActivitySubcomponentBuilder();
                    }
                };
        this.channelPlayerActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_BindChannelPlayerActivity.ChannelPlayerActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_BindChannelPlayerActivity.ChannelPlayerActivitySubcomponent.Builder get() {
                        return new ChannelPlayerActivitySubcomponentBuilder();
                    }
                };
        this.notificationActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_BindNotificationActivity.NotificationActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_BindNotificationActivity.NotificationActivitySubcomponent.Builder get() {
                        return new NotificationActivitySubcomponentBuilder();
                    }
                };
        // Fragment builders follow the same one-new-builder-per-get pattern as the activity ones
        // above.
        this.homeFragmentSubcomponentBuilderProvider =
                new Provider<FragmentBuilder_BindHomeFragment.HomeFragmentSubcomponent.Builder>() {
                    @Override
                    public FragmentBuilder_BindHomeFragment.HomeFragmentSubcomponent.Builder get() {
                        return new HomeFragmentSubcomponentBuilder();
                    }
                };
        this.promotionFragmentSubcomponentBuilderProvider =
                new Provider<FragmentBuilder_BindPromotionFragment.PromotionFragmentSubcomponent.Builder>() {
                    @Override
                    public FragmentBuilder_BindPromotionFragment.PromotionFragmentSubcomponent.Builder get() {
                        return new PromotionFragmentSubcomponentBuilder();
                    }
                };
        this.promotionImageFragmentSubcomponentBuilderProvider =
                new Provider<FragmentBuilder_BindPromotionImageFragment.PromotionImageFragmentSubcomponent.Builder>() {
                    @Override
                    public FragmentBuilder_BindPromotionImageFragment.PromotionImageFragmentSubcomponent.Builder get() {
                        return new PromotionImageFragmentSubcomponentBuilder();
                    }
                };
        this.continueWatchingFragmentSubcomponentBuilderProvider =
                new Provider<FragmentBuilder_BindContinueWatchingFragment.ContinueWatchingFragmentSubcomponent.Builder>() {
                    @Override
                    public FragmentBuilder_BindContinueWatchingFragment.ContinueWatchingFragmentSubcomponent.Builder get() {
                        return new ContinueWatchingFragmentSubcomponentBuilder();
                    }
                };
        this.generalCategoryFragmentSubcomponentBuilderProvider =
                new Provider<FragmentBuilder_BindGeneralCategoryFragment.GeneralCategoryFragmentSubcomponent.Builder>() {
                    @Override
                    public FragmentBuilder_BindGeneralCategoryFragment.GeneralCategoryFragmentSubcomponent.Builder get() {
                        return new GeneralCategoryFragmentSubcomponentBuilder();
                    }
                };
        this.channelFragmentSubcomponentBuilderProvider =
                new Provider<FragmentBuilder_BindChannelFragment.ChannelFragmentSubcomponent.Builder>() {
                    @Override
                    public FragmentBuilder_BindChannelFragment.ChannelFragmentSubcomponent.Builder get() {
                        return new ChannelFragmentSubcomponentBuilder();
                    }
                };
        this.playerFragmentSubcomponentBuilderProvider =
                new Provider<FragmentBuilder_BindPlayerFragment.PlayerFragmentSubcomponent.Builder>() {
                    @Override
                    public FragmentBuilder_BindPlayerFragment.PlayerFragmentSubcomponent.Builder get() {
                        return new PlayerFragmentSubcomponentBuilder();
                    }
                };
        this.playerScreenFragmentSubcomponentBuilderProvider =
                new Provider<FragmentBuilder_BindPlayerScreenFragment.PlayerScreenFragmentSubcomponent.Builder>() {
                    @Override
                    public FragmentBuilder_BindPlayerScreenFragment.PlayerScreenFragmentSubcomponent.Builder get() {
                        return new PlayerScreenFragmentSubcomponentBuilder();
                    }
                };
        this.playerDetailFragmentSubcomponentBuilderProvider =
                new Provider<FragmentBuilder_BindPlayerDetailFragment.PlayerDetailFragmentSubcomponent.Builder>() {
                    @Override
                    public FragmentBuilder_BindPlayerDetailFragment.PlayerDetailFragmentSubcomponent.Builder get() {
                        return new PlayerDetailFragmentSubcomponentBuilder();
                    }
                };
        this.browseFragmentSubcomponentBuilderProvider =
                new Provider<FragmentBuilder_BindBrowseFragment.BrowseFragmentSubcomponent.Builder>() {
                    @Override
                    public FragmentBuilder_BindBrowseFragment.BrowseFragmentSubcomponent.Builder get() {
                        return new BrowseFragmentSubcomponentBuilder();
                    }
                };
        this.categoryDetailFragmentSubcomponentBuilderProvider =
                new Provider<FragmentBuilder_BindCategoryDetailFragment.CategoryDetailFragmentSubcomponent.Builder>() {
                    @Override
                    public FragmentBuilder_BindCategoryDetailFragment.CategoryDetailFragmentSubcomponent.Builder get() {
                        return new CategoryDetailFragmentSubcomponentBuilder();
                    }
                };
        this.relatedContentFragmentSubcomponentBuilderProvider =
                new Provider<FragmentBuilder_BindRelatedContentFragment.RelatedContentFragmentSubcomponent.Builder>() {
                    @Override
                    public FragmentBuilder_BindRelatedContentFragment.RelatedContentFragmentSubcomponent.Builder get() {
                        return new RelatedContentFragmentSubcomponentBuilder();
                    }
                };
        this.favouriteFragmentSubcomponentBuilderProvider =
                new Provider<FragmentBuilder_BindFavouriteFragment.FavouriteFragmentSubcomponent.Builder>() {
                    @Override
                    public FragmentBuilder_BindFavouriteFragment.FavouriteFragmentSubcomponent.Builder get() {
                        return new FavouriteFragmentSubcomponentBuilder();
                    }
                };
        // Produces the FavouriteDisplayFragment builder under the
        // FragmentBuilder_BindGeneralDisplayFragment type; the FavouriteDisplayFragment.class key
        // in the map is what links the two.
        this.favouriteDisplayFragmentSubcomponentBuilderProvider =
                new Provider<FragmentBuilder_BindGeneralDisplayFragment.FavouriteDisplayFragmentSubcomponent.Builder>() {
                    @Override
                    public FragmentBuilder_BindGeneralDisplayFragment.FavouriteDisplayFragmentSubcomponent.Builder get() {
                        return new FavouriteDisplayFragmentSubcomponentBuilder();
                    }
                };
        this.searchFragmentSubcomponentBuilderProvider =
                new Provider<FragmentBuilder_BinSearcgFragmentModule.SearchFragmentSubcomponent.Builder>() {
                    @Override
                    public FragmentBuilder_BinSearcgFragmentModule.SearchFragmentSubcomponent.Builder get() {
                        return new SearchFragmentSubcomponentBuilder();
                    }
                };
        this.searchDisplayFragmentSubcomponentBuilderProvider =
                new Provider<FragmentBuilder_BindAllSearchFragmentModule.SearchDisplayFragmentSubcomponent.Builder>() {
                    @Override
                    public FragmentBuilder_BindAllSearchFragmentModule.SearchDisplayFragmentSubcomponent.Builder get() {
                        return new SearchDisplayFragmentSubcomponentBuilder();
                    }
                };
        this.newReleasesFragmentSubcomponentBuilderProvider =
                new Provider<FragmentBuilder_BindNewReleaseModule.NewReleasesFragmentSubcomponent.Builder>() {
                    @Override
                    public FragmentBuilder_BindNewReleaseModule.NewReleasesFragmentSubcomponent.Builder get() {
                        return new NewReleasesFragmentSubcomponentBuilder();
                    }
                };
        // DoubleCheck keeps the first AppApiClient it obtains and returns that one on every later
        // get, with locking so that concurrent first calls still see one instance. All screens
        // therefore share one drama-time client for the component's lifetime.
        this.getDramaTimeApiClientProvider =
                DoubleCheck.provider(
                        ApplicationModule_GetDramaTimeApiClientFactory.create(
                                applicationModuleParam));
        // InstanceFactory returns the given Vbox on every get; it lets the context factory take a
        // Provider instead of the raw object.
        this.applicationProvider = InstanceFactory.create(applicationParam);
        // Left unwrapped, so every get reaches the module again with the same Vbox.
        this.provideApplicationContextProvider =
                ApplicationModule_ProvideApplicationContextFactory.create(
                        applicationModuleParam, applicationProvider);
        // Must follow the context provider assignment above. The first get creates the
        // RequestManager from the application context and caches it from then on.
        this.provideGlideProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideGlideFactory.create(
                                applicationModuleParam, provideApplicationContextProvider));
        // Depends only on the module, so its position among these lines is free. It is still
        // cached, giving one general API client per component.
        this.getApiClientProvider =
                DoubleCheck.provider(ApplicationModule_GetApiClientFactory.create(applicationModuleParam));
        // Second, distinct cached RequestManager, which also needs
        // provideApplicationContextProvider assigned first. Getting one Glide provider never
        // creates the other.
        this.provideSquareGlideProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideSquareGlideFactory.create(
                                applicationModuleParam, provideApplicationContextProvider));
    }

    /**
     * Only sets the two dispatching injectors on the Vbox. Calling it again replaces them with
     * newly built injectors over newly built maps.
     */
    @Override
    public void inject(Vbox vboxParam) {
        injectVbox(vboxParam);
    }

    /**
     * Bypasses provideApplicationContextProvider and calls the module's provide method directly
     * with the stored application. The result is not cached, so each call asks the module again.
     */
    @Override
    public Context context() {
        return ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                applicationModule, application);
    }

    /**
     * Sets the activity injector before the fragment injector. The two are independent, each built
     * over its own copy of the full 27-entry map, and the method returns the same instance it
     * received.
     */
    private Vbox injectVbox(Vbox instance) {
        Vbox_MembersInjector.injectDispatchingAndroidInjector(
                instance, getDispatchingAndroidInjectorOfActivity());
        Vbox_MembersInjector.injectDispatchingAndroidFragmentInjector(
                instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
    }

    /**
     * Collects the constructor arguments. No method in this builder assigns applicationModule, so
     * build supplies the module itself; application is mandatory.
     */
    private static final class Builder implements ApplicationComponent.Builder {
        private ApplicationModule applicationModule;

        private Vbox application;

        /**
         * Rejects null immediately through checkNotNull, so a null never reaches build. Calling it
         * twice keeps the last value, and it returns this builder for chaining.
         */
        @Override
        public DaggerApplicationComponent.Builder application(Vbox application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        /**
         * Creates a default module when none is set, then checkBuilderRequirement throws if
         * application was never called. Each call constructs a new component with its own cached
         * providers, so two builds yield two separate sets of API clients and request managers. A
         * second build on the same builder reuses the module object created by the first.
         */
        @Override
        public ApplicationComponent build() {
            if (applicationModule == null) {
                applicationModule = new ApplicationModule();
            }
            Preconditions.checkBuilderRequirement(application, Vbox.class);
            return new DaggerApplicationComponent(applicationModule, application);
        }
    }

    /**
     * Single-use builder for a SplashActivity subcomponent. The dispatching injector obtains one
     * from the map, seeds it with the activity and builds it; each builder holds one seed.
     */
    private final class SplashActivitySubcomponentBuilder
            extends ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder {
        /**
         * Stays null until seedInstance runs, and build refuses to proceed while it is still null.
         */
        private SplashActivity seedInstance;

        /**
         * checkNotNull throws on a null activity, so the seed can only remain unset if this method
         * is never called.
         */
        @Override
        public void seedInstance(SplashActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        /**
         * checkBuilderRequirement throws when no seed was set, naming SplashActivity in its
         * message; otherwise a new subcomponent is returned.
         */
        @Override
        public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, SplashActivity.class);
            return new SplashActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Subcomponent for one SplashActivity. It has no state of its own and draws every shared
     * object from the enclosing component.
     */
    private final class SplashActivitySubcomponentImpl
            implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent {
        /**
         * Receives the seed but keeps nothing from it; injection works on the instance later
         * passed to inject.
         */
        private SplashActivitySubcomponentImpl(SplashActivity seedInstance) {}

        /**
         * Delegates to the private helper and discards its return value.
         */
        @Override
        public void inject(SplashActivity instance) {
            injectSplashActivity(instance);
        }

        /**
         * Sets the activity dispatching injector first, then a new SplashPresenter, then the
         * shared drama-time AppApiClient. If Splash is the first screen injected, that get is what
         * creates the cached client.
         */
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
                    instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfActivity());
            SplashActivity_MembersInjector.injectPresenter(instance, new SplashPresenter<>());
            SplashActivity_MembersInjector.injectAppApiClient(
                    instance, DaggerApplicationComponent.this.getDramaTimeApiClientProvider.get());
            return instance;
        }
    }

    /**
     * Builder for HomeActivity subcomponents, with the same contract as the splash builder: seed
     * first, then build.
     */
    private final class HomeActivitySubcomponentBuilder
            extends ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.Builder {
        private HomeActivity seedInstance;

        @Override
        public void seedInstance(HomeActivity instance) {
            // A null HomeActivity fails here, before build is reached.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent build() {
            // Fails with HomeActivity in its message when seedInstance was skipped.
            Preconditions.checkBuilderRequirement(seedInstance, HomeActivity.class);
            return new HomeActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Stateless per-activity subcomponent; every value it injects comes from the enclosing
     * component or is freshly constructed.
     */
    private final class HomeActivitySubcomponentImpl
            implements ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent {
        private HomeActivitySubcomponentImpl(HomeActivity seedInstance) {}

        @Override
        public void inject(HomeActivity instance) {
            injectHomeActivity(instance);
        }

        /**
         * Fills four fields: the dispatching injector, a new HomePresenter, the shared general
         * RequestManager, and the drama-time AppApiClient under the name appApiClient. The
         * RequestManager and client are the very objects other screens receive.
         */
        private HomeActivity injectHomeActivity(HomeActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
                    instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfActivity());
            HomeActivity_MembersInjector.injectPresenter(instance, new HomePresenter<>());
            HomeActivity_MembersInjector.injectRequestManager(
                    instance, DaggerApplicationComponent.this.provideGlideProvider.get());
            HomeActivity_MembersInjector.injectAppApiClient(
                    instance, DaggerApplicationComponent.this.getDramaTimeApiClientProvider.get());
            return instance;
        }
    }

    /**
     * Builder for SubscriptionActivity subcomponents; seedInstance must be called with a non-null
     * activity before build.
     */
    private final class SubscriptionActivitySubcomponentBuilder
            extends ActivityBuilder_BindSubscriptionActivity.SubscriptionActivitySubcomponent.Builder {
        private SubscriptionActivity seedInstance;

        @Override
        public void seedInstance(SubscriptionActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ActivityBuilder_BindSubscriptionActivity.SubscriptionActivitySubcomponent build() {
            // Throws when the seed is missing, naming SubscriptionActivity in its message.
            Preconditions.checkBuilderRequirement(seedInstance, SubscriptionActivity.class);
            return new SubscriptionActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Subcomponent for one SubscriptionActivity; like the others, it keeps no reference to its
     * seed.
     */
    private final class SubscriptionActivitySubcomponentImpl
            implements ActivityBuilder_BindSubscriptionActivity.SubscriptionActivitySubcomponent {
        private SubscriptionActivitySubcomponentImpl(SubscriptionActivity seedInstance) {}

        @Override
        public void inject(SubscriptionActivity instance) {
            injectSubscriptionActivity(instance);
        }

        /**
         * This is the one activity here that takes both API clients. appApiClient gets the
         * drama-time client and homeApiClient gets the general one; they are separate cached
         * objects even though both are AppApiClient. The presenter is set last, after both
         * clients.
         */
        private SubscriptionActivity injectSubscriptionActivity(SubscriptionActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
                    instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfActivity());
            SubscriptionActivity_MembersInjector.injectAppApiClient(
                    instance, DaggerApplicationComponent.this.getDramaTimeApiClientProvider.get());
            SubscriptionActivity_MembersInjector.injectHomeApiClient(
                    instance, DaggerApplicationComponent.this.getApiClientProvider.get());
            SubscriptionActivity_MembersInjector.injectPresenter(instance, new SubscriptionPresenter<>());
            return instance;
        }
    }

    /**
     * Builder for DownloadActivity subcomponents; one is made per injection through the map.
     */
    private final class DownloadActivitySubcomponentBuilder
            extends ActivityBuilder_BindDownloadActivity.DownloadActivitySubcomponent.Builder {
        private DownloadActivity seedInstance;

        @Override
        public void seedInstance(DownloadActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ActivityBuilder_BindDownloadActivity.DownloadActivitySubcomponent build() {
            // Throws when no DownloadActivity was seeded.
            Preconditions.checkBuilderRequirement(seedInstance, DownloadActivity.class);
            return new DownloadActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Stateless subcomponent for one DownloadActivity.
     */
    private final class DownloadActivitySubcomponentImpl
            implements ActivityBuilder_BindDownloadActivity.DownloadActivitySubcomponent {
        private DownloadActivitySubcomponentImpl(DownloadActivity seedInstance) {}

        @Override
        public void inject(DownloadActivity instance) {
            injectDownloadActivity(instance);
        }

        /**
         * Sets the dispatching injector, a new DownloadPresenter and the shared RequestManager;
         * DownloadActivity receives no API client from this component.
         */
        private DownloadActivity injectDownloadActivity(DownloadActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
                    instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfActivity());
            DownloadActivity_MembersInjector.injectPresenter(instance, new DownloadPresenter<>());
            DownloadActivity_MembersInjector.injectRequestManager(
                    instance, DaggerApplicationComponent.this.provideGlideProvider.get());
            return instance;
        }
    }

    /**
     * Builder for OfflinePlayerActivity subcomponents.
     */
    private final class OfflinePlayerActivitySubcomponentBuilder
            extends ActivityBuilder_BindOfflinePlayerActivity.OfflinePlayerActivitySubcomponent.Builder {
        private OfflinePlayerActivity seedInstance;

        @Override
        public void seedInstance(OfflinePlayerActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ActivityBuilder_BindOfflinePlayerActivity.OfflinePlayerActivitySubcomponent build() {
            // Throws when no OfflinePlayerActivity was seeded.
            Preconditions.checkBuilderRequirement(seedInstance, OfflinePlayerActivity.class);
            return new OfflinePlayerActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Stateless subcomponent for one OfflinePlayerActivity.
     */
    private final class OfflinePlayerActivitySubcomponentImpl
            implements ActivityBuilder_BindOfflinePlayerActivity.OfflinePlayerActivitySubcomponent {
        private OfflinePlayerActivitySubcomponentImpl(OfflinePlayerActivity seedInstance) {}

        @Override
        public void inject(OfflinePlayerActivity instance) {
            injectOfflinePlayerActivity(instance);
        }

        /**
         * Same shape as the download screen: a new OfflinePlayerPresenter and the shared
         * RequestManager, with no API client.
         */
        private OfflinePlayerActivity injectOfflinePlayerActivity(OfflinePlayerActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
                    instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfActivity());
            OfflinePlayerActivity_MembersInjector.injectPresenter(
                    instance, new OfflinePlayerPresenter<>());
            OfflinePlayerActivity_MembersInjector.injectRequestManager(
                    instance, DaggerApplicationComponent.this.provideGlideProvider.get());
            return instance;
        }
    }

    /**
     * Builder for SettingActivity subcomponents.
     */
    private final class SettingActivitySubcomponentBuilder
            extends ActivityBuilder_BindSettingActivity.SettingActivitySubcomponent.Builder {
        private SettingActivity seedInstance;

        @Override
        public void seedInstance(SettingActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ActivityBuilder_BindSettingActivity.SettingActivitySubcomponent build() {
            // Throws when no SettingActivity was seeded.
            Preconditions.checkBuilderRequirement(seedInstance, SettingActivity.class);
            return new SettingActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Stateless subcomponent for one SettingActivity.
     */
    private final class SettingActivitySubcomponentImpl
            implements ActivityBuilder_BindSettingActivity.SettingActivitySubcomponent {
        private SettingActivitySubcomponentImpl(SettingActivity seedInstance) {}

        @Override
        public void inject(SettingActivity instance) {
            injectSettingActivity(instance);
        }

        /**
         * Injects the drama-time client before a new SettingPresenter; SettingActivity receives no
         * RequestManager.
         */
        private SettingActivity injectSettingActivity(SettingActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
                    instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfActivity());
            SettingActivity_MembersInjector.injectAppApiClient(
                    instance, DaggerApplicationComponent.this.getDramaTimeApiClientProvider.get());
            SettingActivity_MembersInjector.injectPresenter(instance, new SettingPresenter<>());
            return instance;
        }
    }

    /**
     * Builder for LanguageActivity subcomponents.
     */
    private final class LanguageActivitySubcomponentBuilder
            extends ActivityBuilder_BindLanguageActivity.LanguageActivitySubcomponent.Builder {
        private LanguageActivity seedInstance;

        @Override
        public void seedInstance(LanguageActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ActivityBuilder_BindLanguageActivity.LanguageActivitySubcomponent build() {
            // Throws when no LanguageActivity was seeded.
            Preconditions.checkBuilderRequirement(seedInstance, LanguageActivity.class);
            return new LanguageActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Stateless subcomponent for one LanguageActivity.
     */
    private final class LanguageActivitySubcomponentImpl
            implements ActivityBuilder_BindLanguageActivity.LanguageActivitySubcomponent {
        private LanguageActivitySubcomponentImpl(LanguageActivity seedInstance) {}

        @Override
        public void inject(LanguageActivity instance) {
            injectLanguageActivity(instance);
        }

        /**
         * Only the dispatching injector is set, so LanguageActivity gets no presenter, client or
         * RequestManager here. Its map entry is still needed for dispatch to find a factory for
         * it.
         */
        private LanguageActivity injectLanguageActivity(LanguageActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
                    instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfActivity());
            return instance;
        }
    }

    /**
     * Builder for ProfileActivity subcomponents.
     */
    private final class ProfileActivitySubcomponentBuilder
            extends ActivityBuilder_BindProfileActivity.ProfileActivitySubcomponent.Builder {
        private ProfileActivity seedInstance;

        @Override
        public void seedInstance(ProfileActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ActivityBuilder_BindProfileActivity.ProfileActivitySubcomponent build() {
            // Throws when no ProfileActivity was seeded.
            Preconditions.checkBuilderRequirement(seedInstance, ProfileActivity.class);
            return new ProfileActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Stateless subcomponent for one ProfileActivity.
     */
    private final class ProfileActivitySubcomponentImpl
            implements ActivityBuilder_BindProfileActivity.ProfileActivitySubcomponent {
        private ProfileActivitySubcomponentImpl(ProfileActivity seedInstance) {}

        @Override
        public void inject(ProfileActivity instance) {
            injectProfileActivity(instance);
        }

        /**
         * Fills the same fields as HomeActivity, in the same order: a new ProfilePresenter, the
         * shared RequestManager, then the drama-time client.
         */
        private ProfileActivity injectProfileActivity(ProfileActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
                    instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfActivity());
            ProfileActivity_MembersInjector.injectPresenter(instance, new ProfilePresenter<>());
            ProfileActivity_MembersInjector.injectRequestManager(
                    instance, DaggerApplicationComponent.this.provideGlideProvider.get());
            ProfileActivity_MembersInjector.injectAppApiClient(
                    instance, DaggerApplicationComponent.this.getDramaTimeApiClientProvider.get());
            return instance;
        }
    }

    /**
     * Builder for ChannelPlayerActivity subcomponents.
     */
    private final class ChannelPlayerActivitySubcomponentBuilder
            extends ActivityBuilder_BindChannelPlayerActivity.ChannelPlayerActivitySubcomponent.Builder {
        private ChannelPlayerActivity seedInstance;

        @Override
        public void seedInstance(ChannelPlayerActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ActivityBuilder_BindChannelPlayerActivity.ChannelPlayerActivitySubcomponent build() {
            // Throws when no ChannelPlayerActivity was seeded.
            Preconditions.checkBuilderRequirement(seedInstance, ChannelPlayerActivity.class);
            return new ChannelPlayerActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Stateless subcomponent for one ChannelPlayerActivity.
     */
    private final class ChannelPlayerActivitySubcomponentImpl
            implements ActivityBuilder_BindChannelPlayerActivity.ChannelPlayerActivitySubcomponent {
        private ChannelPlayerActivitySubcomponentImpl(ChannelPlayerActivity seedInstance) {}

        @Override
        public void inject(ChannelPlayerActivity instance) {
            injectChannelPlayerActivity(instance);
        }

        /**
         * Like LanguageActivity, only the dispatching injector from BaseActivity_MembersInjector
         * is set; no screen-specific field is filled.
         */
        private ChannelPlayerActivity injectChannelPlayerActivity(ChannelPlayerActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
                    instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfActivity());
            return instance;
        }
    }

    /**
     * Builder for NotificationActivity subcomponents.
     */
    private final class NotificationActivitySubcomponentBuilder
            extends ActivityBuilder_BindNotificationActivity.NotificationActivitySubcomponent.Builder {
        private NotificationActivity seedInstance;

        @Override
        public void seedInstance(NotificationActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ActivityBuilder_BindNotificationActivity.NotificationActivitySubcomponent build() {
            // Throws when no NotificationActivity was seeded.
            Preconditions.checkBuilderRequirement(seedInstance, NotificationActivity.class);
            return new NotificationActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Stateless subcomponent for one NotificationActivity.
     */
    private final class NotificationActivitySubcomponentImpl
            implements ActivityBuilder_BindNotificationActivity.NotificationActivitySubcomponent {
        private NotificationActivitySubcomponentImpl(NotificationActivity seedInstance) {}

        @Override
        public void inject(NotificationActivity instance) {
            injectNotificationActivity(instance);
        }

        /**
         * Sets the RequestManager before the presenter, unlike Home and Profile. The order carries
         * no data dependency, since each field takes an independent value. The drama-time client
         * comes last.
         */
        private NotificationActivity injectNotificationActivity(NotificationActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
                    instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfActivity());
            NotificationActivity_MembersInjector.injectRequestManager(
                    instance, DaggerApplicationComponent.this.provideGlideProvider.get());
            NotificationActivity_MembersInjector.injectPresenter(
                    instance, new NotificationPresenter<>());
            NotificationActivity_MembersInjector.injectAppApiClient(
                    instance, DaggerApplicationComponent.this.getDramaTimeApiClientProvider.get());
            return instance;
        }
    }

    /**
     * Builder for HomeFragment subcomponents; fragment builders follow the same seed-then-build
     * contract as the activity ones.
     */
    private final class HomeFragmentSubcomponentBuilder
            extends FragmentBuilder_BindHomeFragment.HomeFragmentSubcomponent.Builder {
        private HomeFragment seedInstance;

        @Override
        public void seedInstance(HomeFragment instance) {
            // A null fragment is rejected here, before build.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentBuilder_BindHomeFragment.HomeFragmentSubcomponent build() {
            // Throws when no HomeFragment was seeded.
            Preconditions.checkBuilderRequirement(seedInstance, HomeFragment.class);
            return new HomeFragmentSubcomponentImpl(seedInstance);
        }
    }

    /**
     * Stateless subcomponent for one HomeFragment.
     */
    private final class HomeFragmentSubcomponentImpl
            implements FragmentBuilder_BindHomeFragment.HomeFragmentSubcomponent {
        private HomeFragmentSubcomponentImpl(HomeFragment seedInstance) {}

        @Override
        public void inject(HomeFragment instance) {
            injectHomeFragment(instance);
        }

        /**
         * Uses BaseFragment_MembersInjector and the fragment dispatching injector instead of the
         * activity ones. HomeFragment's appApiClient receives the general client from
         * getApiClientProvider, not the drama-time client that HomeActivity's field of the same
         * name gets.
         */
        private HomeFragment injectHomeFragment(HomeFragment instance) {
            BaseFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
                    instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
            HomeFragment_MembersInjector.injectPresenter(instance, new HomeFragmentPresenter<>());
            HomeFragment_MembersInjector.injectAppApiClient(
                    instance, DaggerApplicationComponent.this.getApiClientProvider.get());
            return instance;
        }
    }

    /**
     * Builder for PromotionFragment subcomponents.
     */
    private final class PromotionFragmentSubcomponentBuilder
            extends FragmentBuilder_BindPromotionFragment.PromotionFragmentSubcomponent.Builder {
        private PromotionFragment seedInstance;

        @Override
        public void seedInstance(PromotionFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentBuilder_BindPromotionFragment.PromotionFragmentSubcomponent build() {
            // Throws when no PromotionFragment was seeded.
            Preconditions.checkBuilderRequirement(seedInstance, PromotionFragment.class);
            return new PromotionFragmentSubcomponentImpl(seedInstance);
        }
    }

    /**
     * Stateless subcomponent for one PromotionFragment.
     */
    private final class PromotionFragmentSubcomponentImpl
            implements FragmentBuilder_BindPromotionFragment.PromotionFragmentSubcomponent {
        private PromotionFragmentSubcomponentImpl(PromotionFragment seedInstance) {}

        @Override
        public void inject(PromotionFragment instance) {
            injectPromotionFragment(instance);
        }

        /**
         * The presenter field is named promotionPresenter here. The fragment also gets the general
         * client and the shared RequestManager.
         */
        private PromotionFragment injectPromotionFragment(PromotionFragment instance) {
            BaseFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
                    instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
            PromotionFragment_MembersInjector.injectPromotionPresenter(
                    instance, new PromotionPresenter<>());
            PromotionFragment_MembersInjector.injectAppApiClient(
                    instance, DaggerApplicationComponent.this.getApiClientProvider.get());
            PromotionFragment_MembersInjector.injectRequestManager(
                    instance, DaggerApplicationComponent.this.provideGlideProvider.get());
            return instance;
        }
    }

    /**
     * Builder for PromotionImageFragment subcomponents.
     */
    private final class PromotionImageFragmentSubcomponentBuilder
            extends FragmentBuilder_BindPromotionImageFragment.PromotionImageFragmentSubcomponent.Builder {
        private PromotionImageFragment seedInstance;

        @Override
        public void seedInstance(PromotionImageFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentBuilder_BindPromotionImageFragment.PromotionImageFragmentSubcomponent build() {
            // Throws when no PromotionImageFragment was seeded.
            Preconditions.checkBuilderRequirement(seedInstance, PromotionImageFragment.class);
            return new PromotionImageFragmentSubcomponentImpl(seedInstance);
        }
    }

    /**
     * Stateless subcomponent for one PromotionImageFragment.
     */
    private final class PromotionImageFragmentSubcomponentImpl
            implements FragmentBuilder_BindPromotionImageFragment.PromotionImageFragmentSubcomponent {
        private PromotionImageFragmentSubcomponentImpl(PromotionImageFragment seedInstance) {}

        @Override
        public void inject(PromotionImageFragment instance) {
            injectPromotionImageFragment(instance);
        }

        /**
         * Sets only the fragment dispatching injector; the map entry exists so dispatch finds a
         * factory for this class.
         */
        private PromotionImageFragment injectPromotionImageFragment(PromotionImageFragment instance) {
            BaseFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
                    instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
            return instance;
        }
    }

    /**
     * Builder for ContinueWatchingFragment subcomponents.
     */
    private final class ContinueWatchingFragmentSubcomponentBuilder
            extends FragmentBuilder_BindContinueWatchingFragment.ContinueWatchingFragmentSubcomponent.Builder {
        private ContinueWatchingFragment seedInstance;

        @Override
        public void seedInstance(ContinueWatchingFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentBuilder_BindContinueWatchingFragment.ContinueWatchingFragmentSubcomponent build() {
            // Throws when no ContinueWatchingFragment was seeded.
            Preconditions.checkBuilderRequirement(seedInstance, ContinueWatchingFragment.class);
            return new ContinueWatchingFragmentSubcomponentImpl(seedInstance);
        }
    }

    /**
     * Stateless subcomponent for one ContinueWatchingFragment.
     */
    private final class ContinueWatchingFragmentSubcomponentImpl
            implements FragmentBuilder_BindContinueWatchingFragment.ContinueWatchingFragmentSubcomponent {
        private ContinueWatchingFragmentSubcomponentImpl(ContinueWatchingFragment seedInstance) {}

        @Override
        public void inject(ContinueWatchingFragment instance) {
            injectContinueWatchingFragment(instance);
        }

        /**
         * Sets the shared RequestManager, then a new ContinueWatchingPresenter; no API client is
         * injected.
         */
        private ContinueWatchingFragment injectContinueWatchingFragment(
                ContinueWatchingFragment instance) {
            BaseFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
                    instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
            ContinueWatchingFragment_MembersInjector.injectRequestManager(
                    instance, DaggerApplicationComponent.this.provideGlideProvider.get());
            ContinueWatchingFragment_MembersInjector.injectPresenter(
                    instance, new ContinueWatchingPresenter<>());
            return instance;
        }
    }

    /**
     * Builder for GeneralCategoryFragment subcomponents.
     */
    private final class GeneralCategoryFragmentSubcomponentBuilder
            extends FragmentBuilder_BindGeneralCategoryFragment.GeneralCategoryFragmentSubcomponent.Builder {
        private GeneralCategoryFragment seedInstance;

        @Override
        public void seedInstance(GeneralCategoryFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentBuilder_BindGeneralCategoryFragment.GeneralCategoryFragmentSubcomponent build() {
            // Throws when no GeneralCategoryFragment was seeded.
            Preconditions.checkBuilderRequirement(seedInstance, GeneralCategoryFragment.class);
            return new GeneralCategoryFragmentSubcomponentImpl(seedInstance);
        }
    }

    /**
     * Stateless subcomponent for one GeneralCategoryFragment.
     */
    private final class GeneralCategoryFragmentSubcomponentImpl
            implements FragmentBuilder_BindGeneralCategoryFragment.GeneralCategoryFragmentSubcomponent {
        private GeneralCategoryFragmentSubcomponentImpl(GeneralCategoryFragment seedInstance) {}

        @Override
        public void inject(GeneralCategoryFragment instance) {
            injectGeneralCategoryFragment(instance);
        }

        /**
         * Receives both RequestManagers: requestManager from provideGlideProvider and
         * squareRequestManager from provideSquareGlideProvider, two distinct cached objects.
         * Swapping the two providers would compile, since they share a type. No API client is set.
         */
        private GeneralCategoryFragment injectGeneralCategoryFragment(
                GeneralCategoryFragment instance) {
            BaseFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
                    instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
            GeneralCategoryFragment_MembersInjector.injectRequestManager(
                    instance, DaggerApplicationComponent.this.provideGlideProvider.get());
            GeneralCategoryFragment_MembersInjector.injectSquareRequestManager(
                    instance, DaggerApplicationComponent.this.provideSquareGlideProvider.get());
            GeneralCategoryFragment_MembersInjector.injectPresenter(
                    instance, new GeneralCategoryPresenter<>());
            return instance;
        }
    }

    /**
     * Builder for ChannelFragment subcomponents.
     */
    private final class ChannelFragmentSubcomponentBuilder
            extends FragmentBuilder_BindChannelFragment.ChannelFragmentSubcomponent.Builder {
        private ChannelFragment seedInstance;

        @Override
        public void seedInstance(ChannelFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentBuilder_BindChannelFragment.ChannelFragmentSubcomponent build() {
            // Throws when no ChannelFragment was seeded.
            Preconditions.checkBuilderRequirement(seedInstance, ChannelFragment.class);
            return new ChannelFragmentSubcomponentImpl(seedInstance);
        }
    }

    /**
     * Stateless subcomponent for one ChannelFragment.
     */
    private final class ChannelFragmentSubcomponentImpl
            implements FragmentBuilder_BindChannelFragment.ChannelFragmentSubcomponent {
        private ChannelFragmentSubcomponentImpl(ChannelFragment seedInstance) {}

        @Override
        public void inject(ChannelFragment instance) {
            injectChannelFragment(instance);
        }

        /**
         * Sets the shared RequestManager, a new ChannelFragmentPresenter and the general API
         * client.
         */
        private ChannelFragment injectChannelFragment(ChannelFragment instance) {
            BaseFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
                    instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
            ChannelFragment_MembersInjector.injectRequestManager(
                    instance, DaggerApplicationComponent.this.provideGlideProvider.get());
            ChannelFragment_MembersInjector.injectPresenter(instance, new ChannelFragmentPresenter<>());
            ChannelFragment_MembersInjector.injectAppApiClient(
                    instance, DaggerApplicationComponent.this.getApiClientProvider.get());
            return instance;
        }
    }

    /**
     * Builder for PlayerFragment subcomponents.
     */
    private final class PlayerFragmentSubcomponentBuilder
            extends FragmentBuilder_BindPlayerFragment.PlayerFragmentSubcomponent.Builder {
        private PlayerFragment seedInstance;

        @Override
        public void seedInstance(PlayerFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentBuilder_BindPlayerFragment.PlayerFragmentSubcomponent build() {
            // Throws when no PlayerFragment was seeded.
            Preconditions.checkBuilderRequirement(seedInstance, PlayerFragment.class);
            return new PlayerFragmentSubcomponentImpl(seedInstance);
        }
    }

    /**
     * Stateless subcomponent for one PlayerFragment.
     */
    private final class PlayerFragmentSubcomponentImpl
            implements FragmentBuilder_BindPlayerFragment.PlayerFragmentSubcomponent {
        private PlayerFragmentSubcomponentImpl(PlayerFragment seedInstance) {}

        @Override
        public void inject(PlayerFragment instance) {
            injectPlayerFragment(instance);
        }

        /**
         * Gets the drama-time client rather than the general one, then a new PlayerPresenter; no
         * RequestManager.
         */
        private PlayerFragment injectPlayerFragment(PlayerFragment instance) {
            BaseFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
                    instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
            PlayerFragment_MembersInjector.injectAppApiClient(
                    instance, DaggerApplicationComponent.this.getDramaTimeApiClientProvider.get());
            PlayerFragment_MembersInjector.injectPresenter(instance, new PlayerPresenter<>());
            return instance;
        }
    }

    /**
     * Builder for PlayerScreenFragment subcomponents.
     */
    private final class PlayerScreenFragmentSubcomponentBuilder
            extends FragmentBuilder_BindPlayerScreenFragment.PlayerScreenFragmentSubcomponent.Builder {
        private PlayerScreenFragment seedInstance;

        @Override
        public void seedInstance(PlayerScreenFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentBuilder_BindPlayerScreenFragment.PlayerScreenFragmentSubcomponent build() {
            // Throws when no PlayerScreenFragment was seeded.
            Preconditions.checkBuilderRequirement(seedInstance, PlayerScreenFragment.class);
            return new PlayerScreenFragmentSubcomponentImpl(seedInstance);
        }
    }

    /**
     * Stateless subcomponent for one PlayerScreenFragment.
     */
    private final class PlayerScreenFragmentSubcomponentImpl
            implements FragmentBuilder_BindPlayerScreenFragment.PlayerScreenFragmentSubcomponent {
        private PlayerScreenFragmentSubcomponentImpl(PlayerScreenFragment seedInstance) {}

        @Override
        public void inject(PlayerScreenFragment instance) {
            injectPlayerScreenFragment(instance);
        }

        /**
         * Sets only the fragment dispatching injector.
         */
        private PlayerScreenFragment injectPlayerScreenFragment(PlayerScreenFragment instance) {
            BaseFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
                    instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
            return instance;
        }
    }

    /**
     * Builder for PlayerDetailFragment subcomponents.
     */
    private final class PlayerDetailFragmentSubcomponentBuilder
            extends FragmentBuilder_BindPlayerDetailFragment.PlayerDetailFragmentSubcomponent.Builder {
        private PlayerDetailFragment seedInstance;

        @Override
        public void seedInstance(PlayerDetailFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentBuilder_BindPlayerDetailFragment.PlayerDetailFragmentSubcomponent build() {
            // Throws when no PlayerDetailFragment was seeded.
            Preconditions.checkBuilderRequirement(seedInstance, PlayerDetailFragment.class);
            return new PlayerDetailFragmentSubcomponentImpl(seedInstance);
        }
    }

    /**
     * Stateless subcomponent for one PlayerDetailFragment.
     */
    private final class PlayerDetailFragmentSubcomponentImpl
            implements FragmentBuilder_BindPlayerDetailFragment.PlayerDetailFragmentSubcomponent {
        private PlayerDetailFragmentSubcomponentImpl(PlayerDetailFragment seedInstance) {}

        @Override
        public void inject(PlayerDetailFragment instance) {
            injectPlayerDetailFragment(instance);
        }

        /**
         * Sets only the fragment dispatching injector, like PlayerScreenFragment.
         */
        private PlayerDetailFragment injectPlayerDetailFragment(PlayerDetailFragment instance) {
            BaseFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
                    instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
            return instance;
        }
    }

    /**
     * Builder for BrowseFragment subcomponents.
     */
    private final class BrowseFragmentSubcomponentBuilder
            extends FragmentBuilder_BindBrowseFragment.BrowseFragmentSubcomponent.Builder {
        private BrowseFragment seedInstance;

        @Override
        public void seedInstance(BrowseFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentBuilder_BindBrowseFragment.BrowseFragmentSubcomponent build() {
            // Throws when no BrowseFragment was seeded.
            Preconditions.checkBuilderRequirement(seedInstance, BrowseFragment.class);
            return new BrowseFragmentSubcomponentImpl(seedInstance);
        }
    }

    /**
     * Stateless subcomponent for one BrowseFragment.
     */
    private final class BrowseFragmentSubcomponentImpl
            implements FragmentBuilder_BindBrowseFragment.BrowseFragmentSubcomponent {
        private BrowseFragmentSubcomponentImpl(BrowseFragment seedInstance) {}

        @Override
        public void inject(BrowseFragment instance) {
            injectBrowseFragment(instance);
        }

        /**
         * Sets the general client, the shared RequestManager and a new BrowsePresenter, in that
         * order.
         */
        private BrowseFragment injectBrowseFragment(BrowseFragment instance) {
            BaseFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
                    instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
            BrowseFragment_MembersInjector.injectAppApiClient(
                    instance, DaggerApplicationComponent.this.getApiClientProvider.get());
            BrowseFragment_MembersInjector.injectRequestManager(
                    instance, DaggerApplicationComponent.this.provideGlideProvider.get());
            BrowseFragment_MembersInjector.injectPresenter(instance, new BrowsePresenter<>());
            return instance;
        }
    }

    /**
     * Builder for CategoryDetailFragment subcomponents.
     */
    private final class CategoryDetailFragmentSubcomponentBuilder
            extends FragmentBuilder_BindCategoryDetailFragment.CategoryDetailFragmentSubcomponent.Builder {
        private CategoryDetailFragment seedInstance;

        @Override
        public void seedInstance(CategoryDetailFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentBuilder_BindCategoryDetailFragment.CategoryDetailFragmentSubcomponent build() {
            // Throws when no CategoryDetailFragment was seeded.
            Preconditions.checkBuilderRequirement(seedInstance, CategoryDetailFragment.class);
            return new CategoryDetailFragmentSubcomponentImpl(seedInstance);
        }
    }

    /**
     * Stateless subcomponent for one CategoryDetailFragment.
     */
    private final class CategoryDetailFragmentSubcomponentImpl
            implements FragmentBuilder_BindCategoryDetailFragment.CategoryDetailFragmentSubcomponent {
        private CategoryDetailFragmentSubcomponentImpl(CategoryDetailFragment seedInstance) {}

        @Override
        public void inject(CategoryDetailFragment instance) {
            injectCategoryDetailFragment(instance);
        }

        /**
         * Sets the general client and a new CategoryDetailPresenter; no RequestManager.
         */
        private CategoryDetailFragment injectCategoryDetailFragment(CategoryDetailFragment instance) {
            BaseFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
                    instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
            CategoryDetailFragment_MembersInjector.injectAppApiClient(
                    instance, DaggerApplicationComponent.this.getApiClientProvider.get());
            CategoryDetailFragment_MembersInjector.injectPresenter(
                    instance, new CategoryDetailPresenter<>());
            return instance;
        }
    }

    /**
     * Builder for RelatedContentFragment subcomponents.
     */
    private final class RelatedContentFragmentSubcomponentBuilder
            extends FragmentBuilder_BindRelatedContentFragment.RelatedContentFragmentSubcomponent.Builder {
        private RelatedContentFragment seedInstance;

        @Override
        public void seedInstance(RelatedContentFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentBuilder_BindRelatedContentFragment.RelatedContentFragmentSubcomponent build() {
            // Throws when no RelatedContentFragment was seeded.
            Preconditions.checkBuilderRequirement(seedInstance, RelatedContentFragment.class);
            return new RelatedContentFragmentSubcomponentImpl(seedInstance);
        }
    }

    /**
     * Stateless subcomponent for one RelatedContentFragment.
     */
    private final class RelatedContentFragmentSubcomponentImpl
            implements FragmentBuilder_BindRelatedContentFragment.RelatedContentFragmentSubcomponent {
        private RelatedContentFragmentSubcomponentImpl(RelatedContentFragment seedInstance) {}

        @Override
        public void inject(RelatedContentFragment instance) {
            injectRelatedContentFragment(instance);
        }

        /**
         * Sets a new RelatedContentPresenter and the shared RequestManager. It takes the
         * drama-time client, unlike most content fragments here, which get the general one.
         */
        private RelatedContentFragment injectRelatedContentFragment(RelatedContentFragment instance) {
            BaseFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
                    instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
            RelatedContentFragment_MembersInjector.injectPresenter(
                    instance, new RelatedContentPresenter<>());
            RelatedContentFragment_MembersInjector.injectRequestManager(
                    instance, DaggerApplicationComponent.this.provideGlideProvider.get());
            RelatedContentFragment_MembersInjector.injectAppApiClient(
                    instance, DaggerApplicationComponent.this.getDramaTimeApiClientProvider.get());
            return instance;
        }
    }

    /**
     * Builder for FavouriteFragment subcomponents.
     */
    private final class FavouriteFragmentSubcomponentBuilder
            extends FragmentBuilder_BindFavouriteFragment.FavouriteFragmentSubcomponent.Builder {
        private FavouriteFragment seedInstance;

        @Override
        public void seedInstance(FavouriteFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentBuilder_BindFavouriteFragment.FavouriteFragmentSubcomponent build() {
            // Throws when no FavouriteFragment was seeded.
            Preconditions.checkBuilderRequirement(seedInstance, FavouriteFragment.class);
            return new FavouriteFragmentSubcomponentImpl(seedInstance);
        }
    }

    /**
     * Stateless subcomponent for one FavouriteFragment.
     */
    private final class FavouriteFragmentSubcomponentImpl
            implements FragmentBuilder_BindFavouriteFragment.FavouriteFragmentSubcomponent {
        private FavouriteFragmentSubcomponentImpl(FavouriteFragment seedInstance) {}

        @Override
        public void inject(FavouriteFragment instance) {
            injectFavouriteFragment(instance);
        }

        /**
         * Besides the dispatching injector, only a new FavouriteFragmentPresenter is set.
         */
        private FavouriteFragment injectFavouriteFragment(FavouriteFragment instance) {
            BaseFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
                    instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
            FavouriteFragment_MembersInjector.injectPresenter(
                    instance, new FavouriteFragmentPresenter<>());
            return instance;
        }
    }

    /**
     * Builder for FavouriteDisplayFragment subcomponents, exposed under the
     * FragmentBuilder_BindGeneralDisplayFragment holder type.
     */
    private final class FavouriteDisplayFragmentSubcomponentBuilder
            extends FragmentBuilder_BindGeneralDisplayFragment.FavouriteDisplayFragmentSubcomponent.Builder {
        private FavouriteDisplayFragment seedInstance;

        @Override
        public void seedInstance(FavouriteDisplayFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentBuilder_BindGeneralDisplayFragment.FavouriteDisplayFragmentSubcomponent build() {
            // Throws when no FavouriteDisplayFragment was seeded.
            Preconditions.checkBuilderRequirement(seedInstance, FavouriteDisplayFragment.class);
            return new FavouriteDisplayFragmentSubcomponentImpl(seedInstance);
        }
    }

    /**
     * Stateless subcomponent for one FavouriteDisplayFragment.
     */
    private final class FavouriteDisplayFragmentSubcomponentImpl
            implements FragmentBuilder_BindGeneralDisplayFragment.FavouriteDisplayFragmentSubcomponent {
        private FavouriteDisplayFragmentSubcomponentImpl(FavouriteDisplayFragment seedInstance) {}

        @Override
        public void inject(FavouriteDisplayFragment instance) {
            injectFavouriteDisplayFragment(instance);
        }

        /**
         * Sets both RequestManagers, as GeneralCategoryFragment does, but no presenter and no API
         * client.
         */
        private FavouriteDisplayFragment injectFavouriteDisplayFragment(
                FavouriteDisplayFragment instance) {
            BaseFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
                    instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
            FavouriteDisplayFragment_MembersInjector.injectRequestManager(
                    instance, DaggerApplicationComponent.this.provideGlideProvider.get());
            FavouriteDisplayFragment_MembersInjector.injectSquareRequestManager(
                    instance, DaggerApplicationComponent.this.provideSquareGlideProvider.get());
            return instance;
        }
    }

    /**
     * Builder for SearchFragment subcomponents.
     */
    private final class SearchFragmentSubcomponentBuilder
            extends FragmentBuilder_BinSearcgFragmentModule.SearchFragmentSubcomponent.Builder {
        private SearchFragment seedInstance;

        @Override
        public void seedInstance(SearchFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentBuilder_BinSearcgFragmentModule.SearchFragmentSubcomponent build() {
            // Throws when no SearchFragment was seeded.
            Preconditions.checkBuilderRequirement(seedInstance, SearchFragment.class);
            return new SearchFragmentSubcomponentImpl(seedInstance);
        }
    }

    /**
     * Stateless subcomponent for one SearchFragment.
     */
    private final class SearchFragmentSubcomponentImpl
            implements FragmentBuilder_BinSearcgFragmentModule.SearchFragmentSubcomponent {
        private SearchFragmentSubcomponentImpl(SearchFragment seedInstance) {}

        @Override
        public void inject(SearchFragment instance) {
            injectSearchFragment(instance);
        }

        /**
         * Takes both clients: appApiClient gets the general one and dramaTimeAppClient the
         * drama-time one. SubscriptionActivity is the reverse, with its appApiClient holding the
         * drama-time client.
         */
        private SearchFragment injectSearchFragment(SearchFragment instance) {
            BaseFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
                    instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
            SearchFragment_MembersInjector.injectPresenter(instance, new SearchPresenter<>());
            SearchFragment_MembersInjector.injectAppApiClient(
                    instance, DaggerApplicationComponent.this.getApiClientProvider.get());
            SearchFragment_MembersInjector.injectDramaTimeAppClient(
                    instance, DaggerApplicationComponent.this.getDramaTimeApiClientProvider.get());
            return instance;
        }
    }

    /**
     * Builder for SearchDisplayFragment subcomponents.
     */
    private final class SearchDisplayFragmentSubcomponentBuilder
            extends FragmentBuilder_BindAllSearchFragmentModule.SearchDisplayFragmentSubcomponent.Builder {
        private SearchDisplayFragment seedInstance;

        @Override
        public void seedInstance(SearchDisplayFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentBuilder_BindAllSearchFragmentModule.SearchDisplayFragmentSubcomponent build() {
            // Throws when no SearchDisplayFragment was seeded.
            Preconditions.checkBuilderRequirement(seedInstance, SearchDisplayFragment.class);
            return new SearchDisplayFragmentSubcomponentImpl(seedInstance);
        }
    }

    /**
     * Stateless subcomponent for one SearchDisplayFragment.
     */
    private final class SearchDisplayFragmentSubcomponentImpl
            implements FragmentBuilder_BindAllSearchFragmentModule.SearchDisplayFragmentSubcomponent {
        private SearchDisplayFragmentSubcomponentImpl(SearchDisplayFragment seedInstance) {}

        @Override
        public void inject(SearchDisplayFragment instance) {
            injectSearchDisplayFragment(instance);
        }

        /**
         * Sets the general client, the shared RequestManager and a new SearchDisplayPresenter.
         */
        private SearchDisplayFragment injectSearchDisplayFragment(SearchDisplayFragment instance) {
            BaseFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
                    instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
            SearchDisplayFragment_MembersInjector.injectAppApiClient(
                    instance, DaggerApplicationComponent.this.getApiClientProvider.get());
            SearchDisplayFragment_MembersInjector.injectRequestManager(
                    instance, DaggerApplicationComponent.this.provideGlideProvider.get());
            SearchDisplayFragment_MembersInjector.injectPresenter(
                    instance, new SearchDisplayPresenter<>());
            return instance;
        }
    }

    /**
     * Builder for NewReleasesFragment subcomponents.
     */
    private final class NewReleasesFragmentSubcomponentBuilder
            extends FragmentBuilder_BindNewReleaseModule.NewReleasesFragmentSubcomponent.Builder {
        private NewReleasesFragment seedInstance;

        @Override
        public void seedInstance(NewReleasesFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public FragmentBuilder_BindNewReleaseModule.NewReleasesFragmentSubcomponent build() {
            // Throws when no NewReleasesFragment was seeded.
            Preconditions.checkBuilderRequirement(seedInstance, NewReleasesFragment.class);
            return new NewReleasesFragmentSubcomponentImpl(seedInstance);
        }
    }

    /**
     * Stateless subcomponent for one NewReleasesFragment.
     */
    private final class NewReleasesFragmentSubcomponentImpl
            implements FragmentBuilder_BindNewReleaseModule.NewReleasesFragmentSubcomponent {
        private NewReleasesFragmentSubcomponentImpl(NewReleasesFragment seedInstance) {}

        @Override
        public void inject(NewReleasesFragment instance) {
            injectNewReleasesFragment(instance);
        }

        /**
         * Sets five fields, the most of any screen here: the dispatching injector, a new
         * NewReleasePresenter, the general client, and both RequestManagers, with the square one
         * taken from its own cached provider.
         */
        private NewReleasesFragment injectNewReleasesFragment(NewReleasesFragment instance) {
            BaseFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
                    instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
            NewReleasesFragment_MembersInjector.injectPresenter(
                    instance, new NewReleasePresenter<>());
            NewReleasesFragment_MembersInjector.injectAppApiClient(
                    instance, DaggerApplicationComponent.this.getApiClientProvider.get());
            NewReleasesFragment_MembersInjector.injectRequestManager(
                    instance, DaggerApplicationComponent.this.provideGlideProvider.get());
            NewReleasesFragment_MembersInjector.injectSquareRequestManager(
                    instance, DaggerApplicationComponent.this.provideSquareGlideProvider.get());
            return instance;
        }
    }
}
