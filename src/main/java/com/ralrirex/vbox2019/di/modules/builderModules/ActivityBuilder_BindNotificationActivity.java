/*
 * Wires NotificationActivity injection: a subcomponent with NotificationActivityModule whose
 * builder is entered in the injector-factory map under the activity's class.
 */
package com.ralrirex.vbox2019.di.modules.builderModules;

import com.ralrirex.vbox2019.di.modules.activityModules.NotificationActivityModule;
import com.ralrirex.vbox2019.ui.sideMenu.notifications.view.NotificationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindNotificationActivity.NotificationActivitySubcomponent.class)
public abstract class ActivityBuilder_BindNotificationActivity {
  /**
   * Private constructor: the class only carries abstract declarations that Dagger reads, so it is
   * never instantiated.
   */
  private ActivityBuilder_BindNotificationActivity() {}

  /**
   * Maps NotificationActivity.class to this builder. When the activity asks to be injected, the
   * lookup uses its getClass() value and calls create on the builder it finds.
   */
  @Binds
  @IntoMap
  @ClassKey(NotificationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationActivitySubcomponent.Builder builder);

  @Subcomponent(modules = NotificationActivityModule.class)
  public interface NotificationActivitySubcomponent extends AndroidInjector<NotificationActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NotificationActivity> {}
  }
}
