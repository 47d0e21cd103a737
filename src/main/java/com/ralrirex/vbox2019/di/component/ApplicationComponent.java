/*
 * Singleton-scoped Dagger component that combines the Android injection, activity, fragment and
 * application modules. The Vbox instance is bound through the builder, and Vbox then receives its
 * fields through inject.
 */
package com.ralrirex.vbox2019.di.component;

import android.content.Context;

import com.ralrirex.vbox2019.application.Vbox;
import com.ralrirex.vbox2019.di.annotation.ApplicationContext;
import com.ralrirex.vbox2019.di.modules.builderModules.ActivityBuilder;
import com.ralrirex.vbox2019.di.modules.builderModules.ApplicationModule;
import com.ralrirex.vbox2019.di.modules.builderModules.FragmentBuilder;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AndroidInjectionModule.class, ActivityBuilder.class, ApplicationModule.class, FragmentBuilder.class})
public interface ApplicationComponent {

    void inject(Vbox vbox);

    // Exposes the ApplicationContext-qualified Context; the component compiles only if one of its
    // modules binds it.
    @ApplicationContext
    Context context();

    @Component.Builder
    interface Builder {

        /**
         * Puts the given Vbox into the graph; build() throws IllegalStateException if this was not
         * called first.
         */
        @BindsInstance
        ApplicationComponent.Builder application(Vbox application);

        ApplicationComponent build();
    }
}
