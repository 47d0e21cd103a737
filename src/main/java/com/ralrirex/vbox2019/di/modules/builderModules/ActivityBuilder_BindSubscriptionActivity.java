/*
 * Routes SubscriptionActivity injection through a subcomponent built from SubscriptionModule,
 * whose builder is entered in the parent's factory map under the activity's class.
 */
package com.ralrirex.vbox2019.di.modules.builderModules;

import com.ralrirex.vbox2019.di.modules.activityModules.SubscriptionModule;
import com.ralrirex.vbox2019.ui.subscription.view.SubscriptionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindSubscriptionActivity.SubscriptionActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSubscriptionActivity {
  private ActivityBuilder_BindSubscriptionActivity() {}

  /**
   * The map entry is what the activity's injection looks up; its key is SubscriptionActivity.class
   * and its value is this builder.
   */
  @Binds
  @IntoMap
  @ClassKey(SubscriptionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubscriptionActivitySubcomponent.Builder builder);

  @Subcomponent(modules = SubscriptionModule.class)
  public interface SubscriptionActivitySubcomponent extends AndroidInjector<SubscriptionActivity> {
    /**
     * The builder's create(activity) seeds the instance and builds the subcomponent, which then
     * fills the activity's injected members.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SubscriptionActivity> {}
  }
}
