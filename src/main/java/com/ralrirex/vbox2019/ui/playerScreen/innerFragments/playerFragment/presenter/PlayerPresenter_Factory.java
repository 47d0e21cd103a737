/*
 * Supplies PlayerPresenter instances for dependency injection. The factory holds no state, so one
 * shared INSTANCE serves every view type T. Each get() or newPlayerPresenter() call builds a new
 * presenter through the empty injected constructor.
 */
package com.ralrirex.vbox2019.ui.playerScreen.innerFragments.playerFragment.presenter;

import com.ralrirex.vbox2019.ui.playerScreen.innerFragments.playerFragment.PlayerContractor;

import dagger.internal.Factory;

public final class PlayerPresenter_Factory<T extends PlayerContractor.PlayerView> implements Factory<PlayerPresenter<T>> {
    private static final PlayerPresenter_Factory INSTANCE = new PlayerPresenter_Factory();

    @Override
    public PlayerPresenter<T> get() {
        return new PlayerPresenter<T>();
    }

    public static <T extends PlayerContractor.PlayerView> PlayerPresenter_Factory<T> create() {
        return INSTANCE;
    }

    public static <T extends PlayerContractor.PlayerView> PlayerPresenter<T> newPlayerPresenter() {
        return new PlayerPresenter<T>();
    }
}
