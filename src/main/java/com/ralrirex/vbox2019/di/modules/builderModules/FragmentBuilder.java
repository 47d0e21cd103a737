/*
 * Tells dagger-android which fragment types can be injected and which module each one's
 * subcomponent installs. Dagger reads each abstract method but never calls it. The return type
 * picks the fragment, and the annotation's modules list picks the bindings. The FragmentBuilder_*
 * modules in this package show the resulting form for each method. Each holds a subcomponent whose
 * builder is put into an injector factory map keyed by the fragment class, and dagger-android
 * looks a fragment up in that map when it asks to be injected.
 */
package com.ralrirex.vbox2019.di.modules.builderModules;

import com.ralrirex.vbox2019.di.modules.fragmentModules.BrowseFragmentModule;
import com.ralrirex.vbox2019.di.modules.fragmentModules.CategoryDetailModule;
import com.ralrirex.vbox2019.di.modules.fragmentModules.ChannelFragmentModule;
import com.ralrirex.vbox2019.di.modules.fragmentModules.ContinueWatchingModule;
import com.ralrirex.vbox2019.di.modules.fragmentModules.FavouriteFragmentModule;
import com.ralrirex.vbox2019.di.modules.fragmentModules.GeneralCategoryModule;
import com.ralrirex.vbox2019.di.modules.fragmentModules.HomeFragmentModule;
import com.ralrirex.vbox2019.di.modules.fragmentModules.NewReleaseModule;
import com.ralrirex.vbox2019.di.modules.fragmentModules.PlayerFragmentModule;
import com.ralrirex.vbox2019.di.modules.fragmentModules.PlayerScreenFragmentModule;
import com.ralrirex.vbox2019.di.modules.fragmentModules.PromotionFragmentModule;
import com.ralrirex.vbox2019.di.modules.fragmentModules.RelatedFragmentModule;
import com.ralrirex.vbox2019.di.modules.fragmentModules.SearchDisplayFragmentModule;
import com.ralrirex.vbox2019.di.modules.fragmentModules.SearchFragmentModule;
import com.ralrirex.vbox2019.ui.categoryDetailScreen.view.CategoryDetailFragment;
import com.ralrirex.vbox2019.ui.homeFragments.browseFragment.view.BrowseFragment;
import com.ralrirex.vbox2019.ui.homeFragments.continueWatching.view.ContinueWatchingFragment;
import com.ralrirex.vbox2019.ui.homeFragments.favouriteFragment.favouriteDisplayFragment.FavouriteDisplayFragment;
import com.ralrirex.vbox2019.ui.homeFragments.favouriteFragment.view.FavouriteFragment;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.view.ChannelFragment;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.view.GeneralCategoryFragment;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.view.PromotionFragment;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.view.PromotionImageFragment;
import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.view.HomeFragment;
import com.ralrirex.vbox2019.ui.newReleases.view.NewReleasesFragment;
import com.ralrirex.vbox2019.ui.playerScreen.innerFragments.PlayerDetailFragment.PlayerDetailFragment;
import com.ralrirex.vbox2019.ui.playerScreen.innerFragments.playerFragment.view.PlayerFragment;
import com.ralrirex.vbox2019.ui.playerScreen.innerFragments.relatedContentFragment.view.RelatedContentFragment;
import com.ralrirex.vbox2019.ui.playerScreen.view.PlayerScreenFragment;
import com.ralrirex.vbox2019.ui.search.searcgDisplayFragment.view.SearchDisplayFragment;
import com.ralrirex.vbox2019.ui.search.view.SearchFragment;

import dagger.android.ContributesAndroidInjector;

/**
 * Abstract because only the annotated declarations matter here, and no instance is ever needed.
 */
@dagger.Module
public abstract class FragmentBuilder {

    /**
     * The method name shapes the name of the matching module class. For example,
     * binSearcgFragmentModule pairs with FragmentBuilder_BinSearcgFragmentModule, so renaming a
     * method renames that class.
     */
    @ContributesAndroidInjector(modules = HomeFragmentModule.class)
    abstract HomeFragment bindHomeFragment();


    @ContributesAndroidInjector(modules = BrowseFragmentModule.class)
    abstract BrowseFragment bindBrowseFragment();

    @ContributesAndroidInjector(modules = FavouriteFragmentModule.class)
    abstract FavouriteFragment bindFavouriteFragment();

    @ContributesAndroidInjector(modules = ContinueWatchingModule.class)
    abstract ContinueWatchingFragment bindContinueWatchingFragment();

    /**
     * PromotionFragment and PromotionImageFragment both install PromotionFragmentModule, but each
     * fragment gets its own separate subcomponent built from it.
     */
    @ContributesAndroidInjector(modules = PromotionFragmentModule.class)
    abstract PromotionFragment bindPromotionFragment();

    @ContributesAndroidInjector(modules = PromotionFragmentModule.class)
    abstract PromotionImageFragment bindPromotionImageFragment();


    @ContributesAndroidInjector(modules = ChannelFragmentModule.class)
    abstract ChannelFragment bindChannelFragment();


    /**
     * Each fragment class may appear in only one of these methods. The injector map is keyed by
     * class, and a duplicate key fails the build.
     */
    @ContributesAndroidInjector(modules = GeneralCategoryModule.class)
    abstract GeneralCategoryFragment bindGeneralCategoryFragment();


    @ContributesAndroidInjector(modules = PlayerFragmentModule.class)
    abstract PlayerFragment bindPlayerFragment();

    @ContributesAndroidInjector(modules = RelatedFragmentModule.class)
    abstract RelatedContentFragment bindRelatedContentFragment();

    /**
     * FavouriteDisplayFragment reuses FavouriteFragmentModule. Its module class is
     * FragmentBuilder_BindGeneralDisplayFragment, which is named after this method rather than
     * after the fragment type.
     */
    @ContributesAndroidInjector(modules = FavouriteFragmentModule.class)
    abstract FavouriteDisplayFragment bindGeneralDisplayFragment();


    @ContributesAndroidInjector(modules = CategoryDetailModule.class)
    abstract CategoryDetailFragment bindCategoryDetailFragment();

    /**
     * The return type NewReleasesFragment, not the method name, decides which fragment this entry
     * is keyed on.
     */
    @ContributesAndroidInjector(modules = NewReleaseModule.class)
    abstract NewReleasesFragment bindNewReleaseModule();


    /**
     * Adding a new fragment means adding a method like this one. Without it, dagger-android finds
     * no factory for that fragment class when injection is requested.
     */
    @ContributesAndroidInjector(modules = SearchFragmentModule.class)
    abstract SearchFragment binSearcgFragmentModule();


    @ContributesAndroidInjector(modules = SearchDisplayFragmentModule.class)
    abstract SearchDisplayFragment bindAllSearchFragmentModule();

    /**
     * PlayerDetailFragment and PlayerScreenFragment both install PlayerScreenFragmentModule, each
     * in its own subcomponent, so no subcomponent instance is shared between them.
     */
    @ContributesAndroidInjector(modules = PlayerScreenFragmentModule.class)
    abstract PlayerDetailFragment bindPlayerDetailFragment();

    @ContributesAndroidInjector(modules = PlayerScreenFragmentModule.class)
    abstract PlayerScreenFragment bindPlayerScreenFragment();


}
