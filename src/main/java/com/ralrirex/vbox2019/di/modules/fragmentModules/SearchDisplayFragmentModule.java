package com.ralrirex.vbox2019.di.modules.fragmentModules;

import dagger.Module;

/**
 * SearchDisplayFragment's presenter has an @Inject constructor, so this module adds no bindings.
 */
@Module
public class SearchDisplayFragmentModule {
}
