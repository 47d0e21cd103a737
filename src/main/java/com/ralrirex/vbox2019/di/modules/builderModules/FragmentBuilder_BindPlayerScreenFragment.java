/*
 * Lets Dagger inject PlayerScreenFragment through its own subcomponent, whose graph includes
 * PlayerScreenFragmentModule and so supplies the PlayerScreenPresenter that module creates.
 */
package com.ralrirex.vbox2019.di.modules.builderModules;

import com.ralrirex.vbox2019.di.modules.fragmentModules.PlayerScreenFragmentModule;
import com.ralrirex.vbox2019.ui.playerScreen.view.PlayerScreenFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilder_BindPlayerScreenFragment.PlayerScreenFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindPlayerScreenFragment {
    /**
     * The private constructor means the class is never instantiated; Dagger only reads its
     * annotations.
     */
    private FragmentBuilder_BindPlayerScreenFragment() {}

    /**
     * Puts the subcomponent builder into the injector factory map under
     * PlayerScreenFragment.class, which is the key looked up when that fragment is injected.
     */
    @Binds
    @IntoMap
    @ClassKey( PlayerScreenFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlayerScreenFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = PlayerScreenFragmentModule.class)
    public interface PlayerScreenFragmentSubcomponent extends AndroidInjector<PlayerScreenFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PlayerScreenFragment> {
        }
    }
}
