/*
 * Drives a two-step carrier subscription screen: the user picks a country and a carrier from two
 * full-height bottom sheets, types a phone number on an on-screen keypad and asks for a PIN, then
 * the screen swaps to a PIN-entry step with a countdown before a resend is allowed. The activity
 * is the view half of a presenter pair. It forwards send, confirm and resend requests to the
 * injected presenter and answers the presenter's queries for carrier, number and device id.
 * Selection state lives in countryEnum, carrierEnum and fieldLimit, which countrySelection resets
 * together. A confirmed PIN stores the returned Appstart as JSON and leads on to HomeActivity.
 */
package com.ralrirex.vbox2019.ui.subscription.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindColor;
import butterknife.BindFont;
import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.models.appstart.Appstart;
import com.ralrirex.vbox2019.data.models.enums.CountryEnum;
import com.ralrirex.vbox2019.data.models.enums.Telco;
import com.ralrirex.vbox2019.data.network.AppApiClient;
import com.ralrirex.vbox2019.ui.base.BaseActivity;
import com.ralrirex.vbox2019.ui.home.view.HomeActivity;
import com.ralrirex.vbox2019.ui.subscription.SubscriptionContractor;
import com.ralrirex.vbox2019.ui.subscription.presenter.SubscriptionPresenter;
import com.ralrirex.vbox2019.utils.Consts;
import com.ralrirex.vbox2019.utils.ProgressBarView;
import com.ralrirex.vbox2019.utils.SharedPrefs;
import com.ralrirex.vbox2019.utils.SnakbarHandler;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

/**
 * The visibility of enterPhoneLayout and confirmPinLayout acts as the mode flag: onKeypadClick
 * sends digits to whichever of the two is VISIBLE, so only one should be visible at a time.
 */
public class SubscriptionActivity extends BaseActivity implements SubscriptionContractor.SubscriptionView {
    /**
     * Milliseconds before resend is enabled again, and also the progress bar maximum, so 30000
     * gives a 30-second countdown that starts near 00:30 and ends at 00:00.
     */
    private final int RESEND_PIN_TIME = 30000;
    /**
     * Given to the presenter through provideApiClient; the qualifier selects a different binding
     * from the unqualified homeApiClient below.
     */
    @Inject
    @Named("DramaTime")
    AppApiClient appApiClient;

    /**
     * Attached to this activity in initPresenter; every user action that needs the network goes
     * through it.
     */
    @Inject
    SubscriptionPresenter<SubscriptionContractor.SubscriptionView> presenter;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.backButton)
    ImageView backButton;

    @BindView(R.id.parent)
    ConstraintLayout parent;

    //---------------------------Enter Phone Section-------------------------------------------

    @BindView(R.id.enterPhoneLayout)
    ConstraintLayout enterPhoneLayout;

    @BindView(R.id.countryCode)
    TextView countryCode;

    @BindView(R.id.flagImage)
    ImageView countryFlag;

    @BindView(R.id.phoneNumber)
    EditText phoneNumber;

    @BindView(R.id.carrierName)
    TextView carrierName;

    @BindView(R.id.pricePoint)
    TextView pricePoint;

    //---------------------------Confirm PIN Section-------------------------------------------


    @BindView(R.id.confirmPinLayout)
    ConstraintLayout confirmPinLayout;

    @BindView(R.id.displayPhoneNumber)
    TextView displayPhoneNumber;

    @BindView(R.id.pinField)
    EditText pinField;

    @BindView(R.id.timeProgressbar)
    ProgressBarView timeProgressbar;

    @BindView(R.id.textProgressBar)
    TextView textProgressBar;

    @BindView(R.id.resendIcon)
    ImageView resendIcon;

    @BindView(R.id.resendPin)
    TextView resendPin;

    @BindView(R.id.keyboardLayout)
    ConstraintLayout keyboardLayout;


    // Bottom Sheets
    private BottomSheetDialog countrySheetDialog;
    private BottomSheetDialog carrierSheetDialog;
    /**
     * Behaviors taken from each dialog's container so that the sheets can be forced to
     * STATE_EXPANDED.
     */
    private BottomSheetBehavior carrierBehaviorSheet;
    private BottomSheetBehavior countryBehaviorSheet;
    /**
     * A new timer is created on each startCountDownTimmer call; it is cancelled when the user
     * returns to the phone step or on success.
     */
    private CountDownTimer countDownTimer;
    // Back Buttons
    private ImageView TelcoBack;
    private ImageView countryBack;
    // KSA Layout
    private ConstraintLayout ksaLayout;
    // ---------------------------Country Checks-------------------------------------------
    private ImageView ksaSelect;
    // Telco Layout
    private ConstraintLayout zainLayout;
    private ConstraintLayout mobilyLayout;
    private TextView zain;
    private TextView mobily;
    private ConstraintLayout stcLayout;
    private TextView stc;
    /**
     * Null until chosen; sendPin refuses to send while either of these is null.
     */
    private CountryEnum countryEnum;
    private Telco carrierEnum;
    // Fields limit for phone number
    private int fieldLimit = 0;
    /**
     * Written on each timer tick; only the minutes and seconds reach the label.
     */
    private int mDisplayDays, mDisplayHours, mDisplayMinutes, mDisplaySeconds;
    @BindColor(R.color.appLightThemeColor)
    int appLightThemeColor;
    @BindColor(R.color.white)
    int white;
    @BindColor(R.color.error_red)
    int progressColor;
    @BindFont(R.font.montserrat_light)
    Typeface light;
    @BindFont(R.font.montserrat_bold)
    Typeface bold;
    /**
     * Unqualified client, used here only to prefetch home-screen data for the cache.
     */
    @Inject
    AppApiClient homeApiClient;

    @Override
    public void initView() {
        super.initView();
        initPresenter();
        initBottomSheets();
        // Initial Country if KSA
        countrySelection(ksaLayout);

        editFieldsListner();
    }

    // Attach View to presenter
    private void initPresenter() {
        // The view, client and context are all supplied before the home-data prefetch request
        // starts.
        presenter.attachView(this);
        presenter.provideApiClient(appApiClient);
        presenter.provideContext(this);
        presenter.getHomeScreenDataForCache(homeApiClient);
    }

    /**
     * Inflates both sheets, sizes each to the full screen height from Consts, keeps the inner
     * views that later code toggles, and wires their clicks; this must finish before
     * countrySelection or setCarriers touch those views.
     */
    private void initBottomSheets() {
        // Country Sheet
        countrySheetDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetStyle);
        final View countrySheetView = LayoutInflater.from(this).inflate(R.layout.subscribtion_country_selection, null);
        countrySheetDialog.setContentView(countrySheetView);
        countrySheetDialog.setCancelable(true);
        // *To Set Height of Sheet by getting parent layout of the sheet
        ConstraintLayout countrySheetParent = countrySheetView.findViewById(R.id.parent);
        countrySheetParent.getLayoutParams().height = Consts.screenHeigth;
        // The behavior belongs to the dialog's container, the parent of the inflated view, which
        // exists only after setContentView above.
        countryBehaviorSheet = BottomSheetBehavior.from((View) countrySheetView.getParent());
        // Add Back Action to Country Sheet
        countryBack = countrySheetView.findViewById(R.id.backCountry);
        ksaLayout = countrySheetView.findViewById(R.id.ksaLayout);
        ksaSelect = countrySheetView.findViewById(R.id.ksaSelect);

        // Country Actions
        ksaLayout.setOnClickListener(this::countrySelection);
        countryBack.setOnClickListener(v -> countrySheetDialog.dismiss());

        // Carrier Sheet
        carrierSheetDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetStyle);
        final View carrierSheetView = LayoutInflater.from(this).inflate(R.layout.subscription_telco_selection, null);
        carrierSheetDialog.setContentView(carrierSheetView);
        carrierSheetDialog.setCancelable(true);
        // *To Set Height of Sheet by getting parent layout of the sheet
        ConstraintLayout carrierSheetParent = carrierSheetView.findViewById(R.id.parent);
        carrierSheetParent.getLayoutParams().height = Consts.screenHeigth;
        carrierBehaviorSheet = BottomSheetBehavior.from((View) carrierSheetView.getParent());
        // Add Back Action to Carrier Sheet
        TelcoBack = carrierSheetView.findViewById(R.id.backTelco);
        zainLayout = carrierSheetView.findViewById(R.id.zainLayout);
        mobilyLayout = carrierSheetView.findViewById(R.id.mobilyLayout);
        stcLayout = carrierSheetView.findViewById(R.id.stcLayout);

        zain = carrierSheetView.findViewById(R.id.zain);
        mobily = carrierSheetView.findViewById(R.id.mobily);
        stc = carrierSheetView.findViewById(R.id.stc);

        // Telco Actions
        zainLayout.setOnClickListener(this::onCarrierSelection);
        mobilyLayout.setOnClickListener(this::onCarrierSelection);
        stcLayout.setOnClickListener(this::onCarrierSelection);
        TelcoBack.setOnClickListener(v -> carrierSheetDialog.dismiss());

        // Sheet Behaviour Listner
        bottomSheetBehaviourListner(countryBehaviorSheet, countrySheetDialog);
        bottomSheetBehaviourListner(carrierBehaviorSheet, carrierSheetDialog);
    }

    // Listen to bottom sheet, keeping it expanded when the user drags it
    private void bottomSheetBehaviourListner(BottomSheetBehavior behavior, BottomSheetDialog dialog) {
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING)
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }


    // Open Bottom Sheet dialog for
    // Country Selection
    void onCountrySelection() {
        // The null check covers calls made before initBottomSheets; the showing check avoids
        // showing the sheet a second time.
        if (countrySheetDialog != null && !countrySheetDialog.isShowing()) {
            countryBehaviorSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            countrySheetDialog.show();
        }
    }

    //******************************************* Toolbar Action *******************************************//
    //region Toolbar Actions
    @OnClick(R.id.backButton)
    void onBack() {
        // The toolbar back arrow only returns from the PIN step to the phone step; it does not
        // close the activity.
        displayEnterPhoneScreen();
    }
    //endregion

    //******************************************* Enter Phone Section *******************************************//
    //region Enter Phone Section
    void editFieldsListner() {
        // Both touch listeners return true, which consumes the touch so the fields' default touch
        // handling does not run; text reaches the fields only through the keypad in onKeypadClick.
        phoneNumber.requestFocus();
        // Phone Number Touch
        phoneNumber.setOnTouchListener((v, event) -> {
            // Set cursor visible
            phoneNumber.setCursorVisible(true);
            return true;
        });

        // confirmPin Touch
        pinField.setOnTouchListener((v, event) -> {
            // Move cursor to the end
            pinField.setSelection(pinField.getText().toString().length());
            pinField.requestFocusFromTouch();
            return true;
        });
    }

    // Open Bottom Sheet dialog for
    // Carrier Selection
    @OnClick({R.id.carrenLayout, R.id.carrierName})
    void onCarrierSelection() {
        // Also reached from sendPin when no carrier is chosen yet, so the user is shown the sheet
        // instead of an error.
        if (carrierSheetDialog != null && !carrierSheetDialog.isShowing()) {
            carrierBehaviorSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            carrierSheetDialog.show();
        }
    }

    // On Phone Num Keyboard Keys clicks
    @OnClick({R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four,
            R.id.five, R.id.six, R.id.seven, R.id.eight, R.id.nine,
            R.id.backspace})
    void onKeypadClick(View view) {
        // Starts from the text of whichever step is visible; if neither is visible, num stays
        // empty and the result is thrown away below.
        String num = "";
        if (enterPhoneLayout.getVisibility() == View.VISIBLE)
            num = phoneNumber.getText().toString();
        else if (confirmPinLayout.getVisibility() == View.VISIBLE)
            num = pinField.getText().toString();

        switch (view.getId()) {
            case R.id.one:
                num += "1";
                break;
            case R.id.two:
                num += "2";
                break;
            case R.id.three:
                num += "3";
                break;
            case R.id.four:
                num += "4";
                break;
            case R.id.five:
                num += "5";
                break;
            case R.id.six:
                num += "6";
                break;
            case R.id.seven:
                num += "7";
                break;
            case R.id.eight:
                num += "8";
                break;
            case R.id.nine:
                num += "9";
                break;
            case R.id.zero:
                num += "0";
                break;
            // Removes the last character; on an empty field nothing changes.
            case R.id.backspace: {
                if (num.length() > 0)
                    num = num.substring(0, num.length() - 1);
                break;
            }
        }
        if (enterPhoneLayout.getVisibility() == View.VISIBLE) {
            // A key that would pass fieldLimit is dropped. With a limit of 9 and nine digits
            // typed, a tenth digit gives length 10, so the text stays as it was, while backspace
            // still shortens it. The PIN field gets no such check here.
            if (num.length() <= fieldLimit) {
                phoneNumber.setText(num);
                // setText moves the cursor to the start, so it is put back at the end.
                phoneNumber.setSelection(phoneNumber.getText().length());
            }
        } else if (confirmPinLayout.getVisibility() == View.VISIBLE) {
            pinField.setText(num);
            pinField.setSelection(pinField.getText().length());
        }
    }

    @OnClick(R.id.sendPinLayout)
    void sendPin() {

        // Checks run in order and stop at the first failure: country, then carrier (which opens
        // the sheet), then length. With fieldLimit 9, eight digits give the invalid-number error,
        // and the LengthFilter blocks a tenth digit, so only exactly nine digits reach
        // presenter.sendPin.
        if (countryEnum == null) {
            SnakbarHandler.ErrorSnakbar(parent, this, getString(R.string.countrySelectionError));
        } else if (carrierEnum == null) {
            onCarrierSelection();
        } else if (phoneNumber.getText().length() < fieldLimit) {
            SnakbarHandler.ErrorSnakbar(parent, this, getString(R.string.invalidNumber));
        } else
            presenter.sendPin();
    }

    //endregion

    //******************************************* Confirm PIN Section *******************************************//
    //region Confirm PIN Section
    @OnClick(R.id.confirmPinLayout)
    void confirmPin() {
        // Only an empty PIN is rejected here; any non-empty text goes to the presenter.
        if (pinField.getText().length() == 0) {
            SnakbarHandler.ErrorSnakbar(parent, this, getString(R.string.pinNumberError));
        } else
            presenter.confirmPin(pinField.getText().toString());
    }

    /**
     * Also bound to the change-number control. It swaps the layouts back, stops the resend
     * countdown and hides the back arrow; the typed number is kept.
     */
    @OnClick(R.id.changeNumber)
    void displayEnterPhoneScreen() {
        title.setText(getString(R.string.subscription));
        phoneNumber.requestFocus();
        enterPhoneLayout.setVisibility(View.VISIBLE);
        confirmPinLayout.setVisibility(View.GONE);
        countDownTimer.cancel();
        backButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showConfirmPinScreen() {
        title.setText(getString(R.string.pinVerification));
        pinField.requestFocus();
        // INVISIBLE keeps the phone layout's space, but the layout is no longer VISIBLE, so keypad
        // input now goes to the PIN field.
        enterPhoneLayout.setVisibility(View.INVISIBLE);
        confirmPinLayout.setVisibility(View.VISIBLE);
        displayPhoneNumber.setText(countryCode.getText() + " - " + phoneNumber.getText().toString());
        startCountDownTimmer(RESEND_PIN_TIME);
        backButton.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.resendPin)
    void resendPin() {
        // Timmer
        startCountDownTimmer(RESEND_PIN_TIME);
        presenter.resendPin();
    }

    @Override
    public void onError() {
        SnakbarHandler.ErrorSnakbar(parent, this, getString(R.string.no_internet_connection));
    }

    //endregion

    //******************************************* Country Selection *******************************************//
    //region Country Selection
    private void countrySelection(View v) {
        // Resets everything that depends on the country: the carrier choice, typed number and
        // price are cleared, then the code, flag, digit limit and input filter are set from the
        // clicked row. For ksaLayout the code is "+966" and the limit is 9.
        String code = "";
        int flagSource = -1;
        switch (v.getId()) {
            case R.id.ksaLayout:
                code = "+966";
                flagSource = R.drawable.sa_xxxn;
                fieldLimit = 9;
                countryEnum = CountryEnum.ksa;
                break;
        }
        // Clear Telco
        carrierEnum = null;
        phoneNumber.setText("");
        carrierName.setText(getString(R.string.carrier));
        pricePoint.setText("");

        // Change Number Input limit
        phoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(fieldLimit)});
        countryCode.setText(code);
        countryFlag.setImageResource(flagSource);
        ksaSelect.setVisibility(v.getId() == R.id.ksaLayout ? View.VISIBLE : View.GONE);
        // Dismiss Sheet
        countrySheetDialog.dismiss();
        setCarriers();
    }
    //endregion

    //******************************************* Telco Selection *******************************************//
    //region Telco Selection
    private void setCarriers() {
        // Each carrier row is shown only for its own country; all three rows belong to ksa.
        zainLayout.setVisibility(countryEnum == CountryEnum.ksa ? View.VISIBLE : View.GONE);
        mobilyLayout.setVisibility(countryEnum == CountryEnum.ksa ? View.VISIBLE : View.GONE);
        stcLayout.setVisibility(countryEnum == CountryEnum.ksa ? View.VISIBLE : View.GONE);
    }

    /**
     * Handles a carrier row click; the no-argument overload only opens the sheet. It sets
     * carrierEnum, the label and the price text, and the price falls back to "" while
     * Consts.pricePoint is null. Only the clicked row's text takes the theme color and the others
     * turn white, which marks the current choice the next time the sheet opens.
     */
    private void onCarrierSelection(View view) {
        // If the id matches no row, the label stays the generic carrier string and the price stays
        // empty.
        String carrier = getString(R.string.carrier);
        String PP = "";

        switch (view.getId()) {
            case R.id.zainLayout:
                carrierEnum = Telco.zain;
                carrier = "Zain";
                PP = Consts.pricePoint != null ? Consts.pricePoint.getZainPP() : "";
                break;
            case R.id.mobilyLayout:
                carrierEnum = Telco.mobily;
                carrier = "Mobily";
                PP = Consts.pricePoint != null ? Consts.pricePoint.getMobilyPP() : "";
                break;
            case R.id.stcLayout:
                carrierEnum = Telco.stc;
                carrier = "STC";
                PP = Consts.pricePoint != null ? Consts.pricePoint.getStcPP() : "";
                break;
        }
        carrierName.setText(carrier);
        pricePoint.setText(PP);

        zain.setTextColor(view.getId() == R.id.zainLayout ? appLightThemeColor : white);
        mobily.setTextColor(view.getId() == R.id.mobilyLayout ? appLightThemeColor : white);
        stc.setTextColor(view.getId() == R.id.stcLayout ? appLightThemeColor : white);

        carrierSheetDialog.dismiss();
    }

    //endregion

    //******************************************* Presenter Contractor Methods *******************************************//
    //region Presenter Methods


    @Override
    public Telco getSelectedTelco() {
        // Always returns a non-null carrier, falling back to a fixed default before the user has
        // chosen one.
        return carrierEnum == null ? Telco.zain : carrierEnum;
    }


    @Override
    public String getPhoneNumber() {
        // Drops the plus sign and joins the code and local digits: "+966" and "123456789" give
        // "966123456789".
        String num = countryCode.getText().toString().replace("+", "");
        num += phoneNumber.getText().toString();
        return num;
    }

    @Override
    public String getUdid() {
        return getMyDefinedUDID();
    }

    @Override
    public void setConfirmPinResponse(Appstart appstart) {
        // The Appstart reply is saved as JSON under PREF_KEY_APPSTART before the success popup, so
        // it is stored before HomeActivity is started.
        SharedPrefs.save(this, SharedPrefs.PREF_KEY_APPSTART, new Gson().toJson(appstart));
        showSuccessPopup();
    }

    @Override
    public void setResendPinResponse() {
        Toast.makeText(this, "" + getString(R.string.pinSuccess), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoader() {
        super.showLoader();
    }

    @Override
    public void hideLoader() {
        super.hideLoader();
    }

    @Override
    public void onSomethingWentWrong() {
    }

    @Override
    public void someThingWentWrong(String error) {
        // Shows the presenter's message as it is.
        SnakbarHandler.ErrorSnakbar(parent, this, error);
    }


    //endregion

    private void disableResendPin() {
        // Disable Button
        resendPin.setAlpha(.2f);
        // The 20% alpha is only visual; setEnabled(false) on the text is what blocks the click,
        // while the icon is only dimmed.
        resendPin.setEnabled(false);
        resendIcon.setAlpha(.2f);

    }

    private void enableResendPin() {
        // Resend Layout
        resendPin.setAlpha(1f);
        resendIcon.setAlpha(1f);
        resendPin.setEnabled(true);
    }

    /**
     * Disables resend, sets the bar maximum to the delay in milliseconds and ticks once a second.
     * The progress counts elapsed time up while the label counts remaining time down.
     */
    private void startCountDownTimmer(int timeDelay) {
        disableResendPin();
        // Start Timmer
        timeProgressbar.setMax(timeDelay);
        countDownTimer = new CountDownTimer(timeDelay, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // call to initialize the progress bar values
                timeProgressbar.setProgress((int) (timeDelay - millisUntilFinished));
                // Whole seconds left, truncated: 25400 gives 25, which is shown below as "00:25".
                int time = (int) millisUntilFinished / 1000;
                // For the 30-second delay used here, days and hours are always zero, but they are
                // derived anyway; the seconds are time mod 60.
                mDisplayDays = time / (24 * 3600);
                mDisplayHours = (time - mDisplayDays * 24 * 3600) / 3600;
                mDisplayMinutes = (time - (mDisplayDays * 24 * 3600 + mDisplayHours * 3600)) / 60;
                mDisplaySeconds = time % 60;
                // format the textview to show the easily readable format
                textProgressBar.setText(String.format("%02d", mDisplayMinutes) + ":" + String.format("%02d", mDisplaySeconds));

            }

            @Override
            public void onFinish() {
                Timber.e("ON Finish");
                // set the progress bar view to finished state
                textProgressBar.setText("00:00");
                timeProgressbar.setProgress(timeDelay);
                // Resend Layout
                enableResendPin();
            }
        };
        countDownTimer.start();
    }

    // Display Success Alert
    private void showSuccessPopup() {
        // Stops the countdown so that it cannot re-enable resend while the popup is up.
        countDownTimer.cancel();
        SweetAlertDialog dialog = new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(""+getString(R.string.welcome))
                .setContentText(getString(R.string.successSubscribe))
                .setConfirmButton(getString(R.string.ok), sweetAlertDialog -> {
                    startActivity(new Intent(this, HomeActivity.class));
                    finish();
                    sweetAlertDialog.dismissWithAnimation();
                });
        // Not cancelable, so the only way out is the confirm button, which opens HomeActivity and
        // finishes this activity.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subscription;
    }
}
