/*
 * Supplies ProfilePresenter instances to Dagger and builds a new one on every get call.
 */
package com.ralrirex.vbox2019.ui.sideMenu.profile.presenter;

import com.ralrirex.vbox2019.ui.sideMenu.profile.ProfileContractor;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class ProfilePresenter_Factory<V extends ProfileContractor.ProfileView> implements Factory<ProfilePresenter<V>> {
/**
 * One shared factory serves every view type because construction takes no arguments; create casts
 * it to the requested type parameter.
 */
private static final ProfilePresenter_Factory<?> INSTANCE = new ProfilePresenter_Factory<>();

@Override
public ProfilePresenter<V> get() {
    return newProfilePresenter();
    }

public static <V extends ProfileContractor.ProfileView> ProfilePresenter_Factory<V> create() {
    return (ProfilePresenter_Factory<V>) INSTANCE;
    }

public static <V extends ProfileContractor.ProfileView> ProfilePresenter<V> newProfilePresenter() {
    return new ProfilePresenter<>();
    }
    }
