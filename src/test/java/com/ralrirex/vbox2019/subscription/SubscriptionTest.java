/*
 * Drives the subscription screen under Robolectric by tapping its views directly: choosing a
 * carrier, typing on the on-screen keypad, sending and resending a PIN, and confirming it, with
 * replies coming from the Backend test server. Every tap goes through tap(), which idles the main
 * looper so each step's effects finish before the next assertion. setUp saves three static Consts
 * fields and tearDown writes them back, because static values outlive a single test. Two tests
 * reach the form by setting up the splash activity and passing it to Backend.follow. The third
 * builds the subscription activity on its own to check the form's checks.
 */
package com.ralrirex.vbox2019.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralrirex.vbox2019.Backend;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.appstart.Appstart;
import com.ralrirex.vbox2019.data.models.appstart.PricePoint;
import com.ralrirex.vbox2019.ui.home.view.HomeActivity;
import com.ralrirex.vbox2019.ui.splash.view.SplashActivity;
import com.ralrirex.vbox2019.ui.subscription.view.SubscriptionActivity;
import com.ralrirex.vbox2019.utils.Consts;
import com.ralrirex.vbox2019.utils.SharedPrefs;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    /**
     * Keypad button ids indexed by digit, so KEYS[d] is the key for digit d. type() depends on
     * this order; for example '7' - '0' = 7 selects R.id.seven.
     */
    private static final int[] KEYS = {R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four,
            R.id.five, R.id.six, R.id.seven, R.id.eight, R.id.nine};

    /**
     * Copies of static Consts values, taken in setUp and restored in tearDown, so a change made
     * during one test does not reach the next.
     */
    private PricePoint pricePoint;
    private boolean english;
    private boolean autoPlay;

    @Before
    public void setUp() {
        Backend.server();
        pricePoint = Consts.pricePoint;
        english = Consts.isLanguageEnglish;
        autoPlay = Consts.isAutoPlayOn;
    }

    @After
    public void tearDown() {
        // ButterKnife's click debouncer is static: let it take clicks again even after a failed tap
        shadowOf(Looper.getMainLooper()).idle();
        Consts.pricePoint = pricePoint;
        Consts.isLanguageEnglish = english;
        Consts.isAutoPlayOn = autoPlay;
    }

    @Test
    public void sendPinCountdownResendAndUnpaidConfirm() throws Exception {
        // The activity returned by Backend.follow serves as the subscription screen. The two cache
        // waits hold the test until the home and browse caches are both stored in SharedPrefs
        // before the form is used.
        Activity sub = Backend.follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
        Backend.await(() -> SharedPrefs.getString(sub, SharedPrefs.PREF_KEY_HOME_CACHE));
        Backend.await(() -> SharedPrefs.getString(sub, SharedPrefs.PREF_KEY_BROWSE_CACHE));
        assertEquals("+966", text(sub, R.id.countryCode));

        String[][] carriers = {{"Zain", "SAR 1.15 per day, renewed daily"},
                {"Mobily", "SAR 1.15 per day, renewed daily"}, {"STC", "SAR 7 per week, renewed weekly"}};
        int[] rows = {R.id.zainLayout, R.id.mobilyLayout, R.id.stcLayout};
        // Each pass reopens the carrier sheet and picks one row, so the name and price labels must
        // follow every choice. The loop ends on STC, which stays chosen when the PIN is sent.
        for (int i = 0; i < 3; i++) {
            tap(sub.findViewById(R.id.carrenLayout));
            tap(ShadowDialog.getLatestDialog().findViewById(rows[i]));
            assertEquals(carriers[i][0], text(sub, R.id.carrierName));
            assertEquals(carriers[i][1], text(sub, R.id.pricePoint));
        }
        // Nine digits is a length the form accepts. The confirm section then shows the number as
        // country code, " - ", and the number.
        type(sub, "512345678");
        tap(sub.findViewById(R.id.sendPinLayout));
        Backend.await(() -> sub.findViewById(R.id.confirmPinLayout).getVisibility() == View.VISIBLE);
        assertEquals("+966 - 512345678", text(sub, R.id.displayPhoneNumber));
        assertFalse(sub.findViewById(R.id.resendPin).isEnabled());

        // idleFor moves the main looper's clock forward 30 seconds and runs everything that falls
        // due, so the countdown reaches 00:00 without real waiting. Resend is enabled after that,
        // and a successful resend disables it again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("00:00", text(sub, R.id.textProgressBar));
        tap(sub.findViewById(R.id.resendPin));
        Backend.await(() -> sub.getString(R.string.pinSuccess).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(sub.findViewById(R.id.resendPin).isEnabled());

        // Confirming on a device the server has not subscribed ends in the insufficient balance
        // snackbar, and no activity is started.
        type(sub, "1234");
        tap(sub.findViewById(R.id.confirmPinLayout));
        Backend.await(() -> Backend.snackbarShows(sub, "insufficient balance"));
        assertNull(shadowOf(sub).getNextStartedActivity());

        // Change number returns to the phone entry section and hides the PIN section.
        tap(sub.findViewById(R.id.changeNumber));
        assertEquals(View.VISIBLE, sub.findViewById(R.id.enterPhoneLayout).getVisibility());
        assertEquals(View.GONE, sub.findViewById(R.id.confirmPinLayout).getVisibility());
    }

    @Test
    public void deviceSubscribedByTheTestConfirmsToHome() throws Exception {
        Activity sub = Backend.follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
        tap(sub.findViewById(R.id.carrenLayout));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.zainLayout));
        type(sub, "512345678");
        tap(sub.findViewById(R.id.sendPinLayout));
        Backend.await(() -> sub.findViewById(R.id.confirmPinLayout).getVisibility() == View.VISIBLE);

        // Marks this device's UDID as subscribed on the test server before confirming, so the
        // confirm step succeeds here while it fails in the first test.
        Backend.server().subscribe(SharedPrefs.getString(sub, SharedPrefs.PREF_KEY_UDID));
        type(sub, "1234");
        tap(sub.findViewById(R.id.confirmPinLayout));
        // Waits until the latest dialog is a SweetAlertDialog and returns it. By that point the
        // saved appstart JSON must already report subscribe status 1.
        SweetAlertDialog welcome = Backend.await(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                ? (SweetAlertDialog) ShadowDialog.getLatestDialog() : null);
        Appstart saved = new Gson().fromJson(SharedPrefs.getString(sub, SharedPrefs.PREF_KEY_APPSTART), Appstart.class);
        assertEquals(1, saved.getUser().getSubscribeStatus());

        // Home is started only by the welcome dialog's confirm button, not by the confirmation
        // itself.
        tap(welcome.getButton(SweetAlertDialog.BUTTON_CONFIRM));
        Intent next = shadowOf(sub).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // the keypad leaves the Confirm button free
    public void checksAndControlsOfTheForm() {
        // Built directly rather than through the splash screen, so no carrier is chosen yet.
        Activity sub = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        // no carrier: sending opens the carrier sheet
        tap(sub.findViewById(R.id.sendPinLayout));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        tap(sheet.findViewById(R.id.zainLayout));
        assertFalse(sheet.isShowing());

        // a 10th digit is dropped, backspace takes one off, 8 digits are refused
        type(sub, "5123456789");
        // Only nine digits are kept, so the tenth key press changes nothing. Backspace then leaves
        // eight digits, 51234567, which sending refuses while the PIN section stays hidden.
        assertEquals("512345678", text(sub, R.id.phoneNumber));
        tap(sub.findViewById(R.id.backspace));
        tap(sub.findViewById(R.id.sendPinLayout));
        assertTrue(Backend.snackbarShows(sub, sub.getString(R.string.invalidNumber)));
        assertEquals(View.GONE, sub.findViewById(R.id.confirmPinLayout).getVisibility());

        // Typing 8 restores the nine digits 512345678, so this send succeeds.
        type(sub, "8");
        tap(sub.findViewById(R.id.sendPinLayout));
        Backend.await(() -> sub.findViewById(R.id.confirmPinLayout).getVisibility() == View.VISIBLE);
        // a touch on the Confirm label reaches the section, which confirms: no PIN yet
        ArrayList<View> label = new ArrayList<>();
        sub.findViewById(R.id.confirmPinLayout).findViewsWithText(label, sub.getString(R.string.sub_confirm_pin), View.FIND_VIEWS_WITH_TEXT);
        // Sent as real touch events at the label's position rather than with performClick, so the
        // event goes through the view tree's hit testing. This checks that the label passes the
        // touch on to the section.
        touch(sub, label.get(0));
        assertTrue(Backend.snackbarShows(sub, sub.getString(R.string.pinNumberError)));
    }

    /**
     * Sends a down event and an up event, with one shared timestamp, to the window's decor view at
     * the view's centre in window coordinates. Whichever view the layout places under that point
     * receives them. Idling afterwards runs the click that the view posts on the up event.
     */
    private static void touch(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks in code, then drains the main looper so queued work from the click runs before the
     * caller continues.
     */
    private static void tap(View view) {
        view.performClick();
        // ButterKnife takes clicks again once the main looper has run
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Presses one keypad key per character. Only the characters 0 to 9 give a valid KEYS index;
     * any other character throws ArrayIndexOutOfBoundsException.
     */
    private static void type(Activity activity, String digits) {
        for (char c : digits.toCharArray()) {
            tap(activity.findViewById(KEYS[c - '0']));
        }
    }

    /**
     * The view found by the id must be a TextView, or the cast throws.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
