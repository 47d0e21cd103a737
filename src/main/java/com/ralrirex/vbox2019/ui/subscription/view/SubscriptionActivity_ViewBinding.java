/*
 * Butter Knife binding for SubscriptionActivity's phone-number and PIN screens. The constructor
 * does three things. It fills 17 view fields, attaches 18 debounced click listeners that forward
 * to the activity's handlers, and loads three colors and two fonts into the activity from
 * resources. Views that serve as both a field and a click target are looked up once with
 * findRequiredView and then cast with castView. The same View is used for the field and for the
 * listener. unbind clears the view fields and detaches every listener. The colors and fonts are
 * left in place.
 */
package com.ralrirex.vbox2019.ui.subscription.view;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.utils.ProgressBarView;

/**
 * Every lookup is required, so the layout must contain all of these ids or construction throws.
 */
public class SubscriptionActivity_ViewBinding implements Unbinder {
  private SubscriptionActivity target;

  /**
   * One field per clickable view, 18 in all. Each is kept only so unbind can detach its listener.
   */
  private View backButtonView;

  private View carrierNameView;

  private View confirmPinLayoutView;

  private View resendPinView;

  private View carrenLayoutView;

  private View zeroView;

  private View oneView;

  private View twoView;

  private View threeView;

  private View fourView;

  private View fiveView;

  private View sixView;

  private View sevenView;

  private View eightView;

  private View nineView;

  private View backspaceView;

  private View sendPinLayoutView;

  private View changeNumberView;

  @UiThread
  public SubscriptionActivity_ViewBinding(SubscriptionActivity target) {
    // The decor view is searched, so the activity's content view must be set before this binding
    // is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubscriptionActivity_ViewBinding(final SubscriptionActivity target, View source) {
    this.target = target;

    // This variable is reused for each clickable view. It is copied into that view's own field
    // before the next lookup overwrites it.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The description names both the field and the method, so a missing id reports both uses in
    // its error.
    view = Utils.findRequiredView(source, R.id.backButton, "field 'backButton' and method 'onBack'");
    // castView throws if the found view is not an ImageView, so a layout type change fails here at
    // bind time.
    target.backButton = Utils.castView(view, R.id.backButton, "field 'backButton'", ImageView.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
    target.enterPhoneLayout = Utils.findRequiredViewAsType(source, R.id.enterPhoneLayout, "field 'enterPhoneLayout'", ConstraintLayout.class);
    target.countryCode = Utils.findRequiredViewAsType(source, R.id.countryCode, "field 'countryCode'", TextView.class);
    target.countryFlag = Utils.findRequiredViewAsType(source, R.id.flagImage, "field 'countryFlag'", ImageView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'phoneNumber'", EditText.class);
    // Both carrierName and carrenLayout call onCarrierSelection, so tapping either view starts the
    // same carrier choice.
    view = Utils.findRequiredView(source, R.id.carrierName, "field 'carrierName' and method 'onCarrierSelection'");
    target.carrierName = Utils.castView(view, R.id.carrierName, "field 'carrierName'", TextView.class);
    carrierNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCarrierSelection();
      }
    });
    target.pricePoint = Utils.findRequiredViewAsType(source, R.id.pricePoint, "field 'pricePoint'", TextView.class);
    // confirmPinLayout is both a field and a click target that calls confirmPin.
    view = Utils.findRequiredView(source, R.id.confirmPinLayout, "field 'confirmPinLayout' and method 'confirmPin'");
    target.confirmPinLayout = Utils.castView(view, R.id.confirmPinLayout, "field 'confirmPinLayout'", ConstraintLayout.class);
    confirmPinLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmPin();
      }
    });
    target.displayPhoneNumber = Utils.findRequiredViewAsType(source, R.id.displayPhoneNumber, "field 'displayPhoneNumber'", TextView.class);
    target.pinField = Utils.findRequiredViewAsType(source, R.id.pinField, "field 'pinField'", EditText.class);
    // ProgressBarView is the app's own view class in utils.
    target.timeProgressbar = Utils.findRequiredViewAsType(source, R.id.timeProgressbar, "field 'timeProgressbar'", ProgressBarView.class);
    target.textProgressBar = Utils.findRequiredViewAsType(source, R.id.textProgressBar, "field 'textProgressBar'", TextView.class);
    target.resendIcon = Utils.findRequiredViewAsType(source, R.id.resendIcon, "field 'resendIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.resendPin, "field 'resendPin' and method 'resendPin'");
    target.resendPin = Utils.castView(view, R.id.resendPin, "field 'resendPin'", TextView.class);
    resendPinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resendPin();
      }
    });
    target.keyboardLayout = Utils.findRequiredViewAsType(source, R.id.keyboardLayout, "field 'keyboardLayout'", ConstraintLayout.class);
    // carrenLayout is only a click target and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.carrenLayout, "method 'onCarrierSelection'");
    carrenLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCarrierSelection();
      }
    });
    // All eleven keypad keys, the digits zero to nine plus backspace, call onKeypadClick with the
    // tapped view. The activity tells the keys apart by that view, so every key shares one
    // handler.
    view = Utils.findRequiredView(source, R.id.zero, "method 'onKeypadClick'");
    zeroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeypadClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.one, "method 'onKeypadClick'");
    oneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeypadClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.two, "method 'onKeypadClick'");
    twoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeypadClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.three, "method 'onKeypadClick'");
    threeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeypadClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.four, "method 'onKeypadClick'");
    fourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeypadClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.five, "method 'onKeypadClick'");
    fiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeypadClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.six, "method 'onKeypadClick'");
    sixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeypadClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seven, "method 'onKeypadClick'");
    sevenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeypadClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eight, "method 'onKeypadClick'");
    eightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeypadClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nine, "method 'onKeypadClick'");
    nineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeypadClick(p0);
      }
    });
    // Backspace goes through the same keypad handler as the digits, not a separate method.
    view = Utils.findRequiredView(source, R.id.backspace, "method 'onKeypadClick'");
    backspaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeypadClick(p0);
      }
    });
    // sendPinLayout and changeNumber are plain click targets with no fields.
    view = Utils.findRequiredView(source, R.id.sendPinLayout, "method 'sendPin'");
    sendPinLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendPin();
      }
    });
    view = Utils.findRequiredView(source, R.id.changeNumber, "method 'displayEnterPhoneScreen'");
    changeNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.displayEnterPhoneScreen();
      }
    });

    // The context is taken from the source view, which for the one-argument constructor is the
    // activity's own window.
    Context context = source.getContext();
    // The colors are stored as resolved ARGB ints, so later theme or configuration changes do not
    // reach these fields.
    target.appLightThemeColor = ContextCompat.getColor(context, R.color.appLightThemeColor);
    target.white = ContextCompat.getColor(context, R.color.white);
    // progressColor is read from the error_red color resource.
    target.progressColor = ContextCompat.getColor(context, R.color.error_red);
    // These fonts come from R.font resources through ResourcesCompat, which also works on older
    // Android versions.
    target.light = ResourcesCompat.getFont(context, R.font.montserrat_light);
    target.bold = ResourcesCompat.getFont(context, R.font.montserrat_bold);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscriptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so a second unbind reaches the null check and throws.
    this.target = null;

    // The resource-backed colors and fonts are not cleared; only the view references are.
    target.title = null;
    target.backButton = null;
    target.parent = null;
    target.enterPhoneLayout = null;
    target.countryCode = null;
    target.countryFlag = null;
    target.phoneNumber = null;
    target.carrierName = null;
    target.pricePoint = null;
    target.confirmPinLayout = null;
    target.displayPhoneNumber = null;
    target.pinField = null;
    target.timeProgressbar = null;
    target.textProgressBar = null;
    target.resendIcon = null;
    target.resendPin = null;
    target.keyboardLayout = null;

    // Each stored view has its listener removed before the reference is dropped. None of these can
    // be null here, since the constructor set all 18.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    carrierNameView.setOnClickListener(null);
    carrierNameView = null;
    confirmPinLayoutView.setOnClickListener(null);
    confirmPinLayoutView = null;
    resendPinView.setOnClickListener(null);
    resendPinView = null;
    carrenLayoutView.setOnClickListener(null);
    carrenLayoutView = null;
    zeroView.setOnClickListener(null);
    zeroView = null;
    oneView.setOnClickListener(null);
    oneView = null;
    twoView.setOnClickListener(null);
    twoView = null;
    threeView.setOnClickListener(null);
    threeView = null;
    fourView.setOnClickListener(null);
    fourView = null;
    fiveView.setOnClickListener(null);
    fiveView = null;
    sixView.setOnClickListener(null);
    sixView = null;
    sevenView.setOnClickListener(null);
    sevenView = null;
    eightView.setOnClickListener(null);
    eightView = null;
    nineView.setOnClickListener(null);
    nineView = null;
    backspaceView.setOnClickListener(null);
    backspaceView = null;
    sendPinLayoutView.setOnClickListener(null);
    sendPinLayoutView = null;
    changeNumberView.setOnClickListener(null);
    changeNumberView = null;
  }
}
