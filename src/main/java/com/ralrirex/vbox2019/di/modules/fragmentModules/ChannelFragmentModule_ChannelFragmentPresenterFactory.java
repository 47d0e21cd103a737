/*
 * Dagger factory that turns ChannelFragmentModule's provider method into a
 * Factory<ChannelFragmentPresenter>, with a null check on every result.
 */
package com.ralrirex.vbox2019.di.modules.fragmentModules;

import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.presenter.ChannelFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChannelFragmentModule_ChannelFragmentPresenterFactory
    implements Factory<ChannelFragmentPresenter> {
  /**
   * Module whose channelFragmentPresenter() runs on every get().
   */
  private final ChannelFragmentModule module;

  public ChannelFragmentModule_ChannelFragmentPresenterFactory(ChannelFragmentModule module) {
    this.module = module;
  }

  @Override
  public ChannelFragmentPresenter get() {
    return proxyChannelFragmentPresenter(module);
  }

  /**
   * Static creator used when the graph is built; it only wraps the given module.
   */
  public static ChannelFragmentModule_ChannelFragmentPresenterFactory create(
      ChannelFragmentModule module) {
    return new ChannelFragmentModule_ChannelFragmentPresenterFactory(module);
  }

  /**
   * Calls the module directly, and a null return throws instead of reaching the fragment.
   */
  public static ChannelFragmentPresenter proxyChannelFragmentPresenter(
      ChannelFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.channelFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
