/*
 * Binds a SearchFragment to its layout. The constructor looks up each required view by id and
 * casts it to the field's type, sends clicks on the clear button to onClearSearch, and resolves
 * two colours and a font from the root view's context. unbind reverses the view and listener
 * parts, nulling every view field and detaching the click listener. It may run only once per
 * binding.
 */
package com.ralrirex.vbox2019.ui.search.view;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.adroitandroid.chipcloud.ChipCloud;
import com.ralrirex.vbox2019.R;

public class SearchFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as cleared.
   */
  private SearchFragment target;

  /**
   * Kept so unbind can remove the click listener from the clear button.
   */
  private View view7f0a0093;

  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, and the field
    // description is included in the message.
    target.search = Utils.findRequiredViewAsType(source, R.id.searchText, "field 'search'", EditText.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
    target.suggestions = Utils.findRequiredViewAsType(source, R.id.suggestions, "field 'suggestions'", ChipCloud.class);
    target.suggestionText = Utils.findRequiredViewAsType(source, R.id.suggestionText, "field 'suggestionText'", TextView.class);
    target.searchPagerLayout = Utils.findRequiredViewAsType(source, R.id.searchPagerLayout, "field 'searchPagerLayout'", ConstraintLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.progressLoader = Utils.findRequiredViewAsType(source, R.id.progressLoader, "field 'progressLoader'", ProgressBar.class);
    target.suggestionPageLayout = Utils.findRequiredViewAsType(source, R.id.suggestionPageLayout, "field 'suggestionPageLayout'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.clearSearch, "method 'onClearSearch'");
    view7f0a0093 = view;
    // A debouncing listener drops a second click that arrives before the first has been handled,
    // so onClearSearch does not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearSearch();
      }
    });
    // The colours and font are resolved once here. They are values rather than views, so unbind
    // leaves them set.
    Context context = source.getContext();
    target.white = ContextCompat.getColor(context, R.color.white);
    target.appLightThemeColor = ContextCompat.getColor(context, R.color.appLightThemeColor);
    target.light = ResourcesCompat.getFont(context, R.font.montserrat_light);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    // A second call to unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.parent = null;
    target.suggestions = null;
    target.suggestionText = null;
    target.searchPagerLayout = null;
    target.viewPager = null;
    target.progressLoader = null;
    target.suggestionPageLayout = null;

    // Removing the listener drops the clear button's reference to the fragment held by the
    // anonymous listener.
    view7f0a0093.setOnClickListener(null);
    view7f0a0093 = null;
  }
}
