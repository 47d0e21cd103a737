/*
 * Supplies presenter instances for dependency injection. create() always returns one shared
 * factory object, while get() and newChannelFragmentPresenter() each build a new presenter. Every
 * injection therefore receives its own presenter.
 */
package com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.presenter;

import com.ralrirex.vbox2019.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.ChannelFragmentContractor;

import dagger.internal.Factory;

public final class ChannelFragmentPresenter_Factory<T extends ChannelFragmentContractor.ChannelView> implements Factory<ChannelFragmentPresenter<T>> {
  /**
   * The factory holds no state, so this one object serves every type argument.
   */
  private static final ChannelFragmentPresenter_Factory INSTANCE = new ChannelFragmentPresenter_Factory();

  @Override
  public ChannelFragmentPresenter<T> get() {
    return new ChannelFragmentPresenter<T>();
  }

  public static <T extends ChannelFragmentContractor.ChannelView> ChannelFragmentPresenter_Factory<T> create() {
    return INSTANCE;
  }

  public static <T extends ChannelFragmentContractor.ChannelView> ChannelFragmentPresenter<T> newChannelFragmentPresenter() {
    return new ChannelFragmentPresenter<T>();
  }
}
