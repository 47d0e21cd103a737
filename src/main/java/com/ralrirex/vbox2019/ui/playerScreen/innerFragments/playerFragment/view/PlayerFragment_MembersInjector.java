/*
 * Dagger members injector for PlayerFragment that fills its @Inject fields from providers.
 * injectMembers sets the base fragment's dispatching injector first, then the api client and the
 * presenter, by assigning the package-visible fields directly.
 */
package com.ralrirex.vbox2019.ui.playerScreen.innerFragments.playerFragment.view;

import androidx.fragment.app.Fragment;

import com.ralrirex.vbox2019.data.network.AppApiClient;
import com.ralrirex.vbox2019.ui.base.BaseFragment_MembersInjector;
import com.ralrirex.vbox2019.ui.playerScreen.innerFragments.playerFragment.PlayerContractor;
import com.ralrirex.vbox2019.ui.playerScreen.innerFragments.playerFragment.presenter.PlayerPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PlayerFragment_MembersInjector implements MembersInjector<PlayerFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  private final Provider<AppApiClient> appApiClientProvider;

  private final Provider<PlayerPresenter<PlayerContractor.PlayerView>> presenterProvider;

  /**
   * Each provider is stored as given; get is called only when injectMembers runs, once per field.
   */
  public PlayerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<AppApiClient> appApiClientProvider,
      Provider<PlayerPresenter<PlayerContractor.PlayerView>> presenterProvider) {

    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.appApiClientProvider = appApiClientProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlayerFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<AppApiClient> appApiClientProvider,
      Provider<PlayerPresenter<PlayerContractor.PlayerView>> presenterProvider) {
    return new PlayerFragment_MembersInjector(
        fragmentDispatchingAndroidInjectorProvider, appApiClientProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PlayerFragment instance) {
    // The BaseFragment field is handled by that class's own injector, so base and subclass
    // injection stay in one place.
    BaseFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
        instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectAppApiClient(instance, appApiClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns directly to the field, which is why appApiClient and presenter in PlayerFragment
   * cannot be private.
   */
  public static void injectAppApiClient(PlayerFragment instance, AppApiClient appApiClient) {
    instance.appApiClient = appApiClient;
  }

  public static void injectPresenter(
      PlayerFragment instance, PlayerPresenter<PlayerContractor.PlayerView> presenter) {
    instance.presenter = presenter;
  }
}
