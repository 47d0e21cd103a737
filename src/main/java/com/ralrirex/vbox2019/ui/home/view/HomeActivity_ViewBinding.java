/*
 * Binds HomeActivity's view fields and click handlers from a root view, and undoes that on unbind.
 * The constructor looks up each required view by id and assigns it to the matching field on the
 * target. For seven clickable views it installs a debouncing listener that forwards to
 * target.onMenuItemClick. It keeps those seven views in its own fields so that unbind can detach
 * their listeners. unbind works once and throws on a second call.
 */
package com.ralrirex.vbox2019.ui.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.utils.CustomViewPager;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private HomeActivity target;

  /**
   * Holds the profile image view so unbind can remove its listener; the six fields below do the
   * same for the setting, inviteFriend, lanuage, navBack, home and notification views.
   */
  private View view2131296396;

  private View view2131296737;

  private View view2131296524;

  private View view2131296505;

  private View view2131296436;

  private View view2131296383;

  private View view2131296478;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be set: each
    // required lookup throws if its id is not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    // Reused as scratch for every clickable view found below.
    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabBar, "field 'tabLayout'", TabLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    // profileImage is both a field and a click target, so it is found once as a plain View, cast
    // for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.profileImage, "field 'profileImage' and method 'onMenuItemClick'");
    target.profileImage = Utils.castView(view, R.id.profileImage, "field 'profileImage'", ImageView.class);
    view2131296396 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuItemClick(p0);
      }
    });
    target.homeSelector = Utils.findRequiredViewAsType(source, R.id.homeSelector, "field 'homeSelector'", ImageView.class);
    target.notificationSelector = Utils.findRequiredViewAsType(source, R.id.notificationSelector, "field 'notificationSelector'", ImageView.class);
    target.settingSelector = Utils.findRequiredViewAsType(source, R.id.settingSelector, "field 'settingSelector'", ImageView.class);
    target.inviteFriendSelector = Utils.findRequiredViewAsType(source, R.id.inviteFriendSelector, "field 'inviteFriendSelector'", ImageView.class);
    target.languageSelector = Utils.findRequiredViewAsType(source, R.id.languageSelector, "field 'languageSelector'", ImageView.class);
    // Kept as a plain View, so no type check is made.
    target.castMiniController = Utils.findRequiredView(source, R.id.castMiniController, "field 'castMiniController'");
    // The views from here on are click targets only, with no field on the target. All seven share
    // onMenuItemClick, so that method must tell them apart by the clicked view it receives.
    view = Utils.findRequiredView(source, R.id.setting, "method 'onMenuItemClick'");
    view2131296737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inviteFriend, "method 'onMenuItemClick'");
    view2131296524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lanuage, "method 'onMenuItemClick'");
    view2131296505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.navBack, "method 'onMenuItemClick'");
    view2131296436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home, "method 'onMenuItemClick'");
    view2131296383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.notification, "method 'onMenuItemClick'");
    view2131296478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuItemClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind fails loudly rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views.
    target.tabLayout = null;
    target.drawerLayout = null;
    target.viewPager = null;
    target.userName = null;
    target.profileImage = null;
    target.homeSelector = null;
    target.notificationSelector = null;
    target.settingSelector = null;
    target.inviteFriendSelector = null;
    target.languageSelector = null;
    target.castMiniController = null;

    // Removes each listener, since every anonymous listener holds a reference to the activity, and
    // then releases the view.
    view2131296396.setOnClickListener(null);
    view2131296396 = null;
    view2131296737.setOnClickListener(null);
    view2131296737 = null;
    view2131296524.setOnClickListener(null);
    view2131296524 = null;
    view2131296505.setOnClickListener(null);
    view2131296505 = null;
    view2131296436.setOnClickListener(null);
    view2131296436 = null;
    view2131296383.setOnClickListener(null);
    view2131296383 = null;
    view2131296478.setOnClickListener(null);
    view2131296478 = null;
  }
}
