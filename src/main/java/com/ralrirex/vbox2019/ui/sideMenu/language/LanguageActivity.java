/*
 * Lets the user pick English or Urdu, and applies the choice only when the screen is left.
 * initView styles the two options from the current language. A tap on either option records its
 * code in langauge and closes the screen. onBackPressed then compares that code with getLanguage()
 * and, if it differs, changes the locale, saves the code and sets the shared flags in Consts.
 */
package com.ralrirex.vbox2019.ui.sideMenu.language;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindFont;
import butterknife.BindView;
import butterknife.OnClick;

import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.ui.base.BaseActivity;
import com.ralrirex.vbox2019.utils.Consts;
import com.ralrirex.vbox2019.utils.Localization;

public class LanguageActivity extends BaseActivity {


    @BindColor(R.color.appLightThemeColor)
    int selectedColor;
    @BindColor(R.color.white)
    int unSelectedColor;

    @BindFont(R.font.montserrat_bold)
    Typeface bold;
    @BindFont(R.font.montserrat_light)
    Typeface light;

    @BindView(R.id.english)
    TextView english;
    @BindView(R.id.urdu)
    TextView urdu;


    /**
     * Null until an option is tapped, so leaving by the back button alone changes nothing.
     */
    String langauge;

    @Override
    public void initView() {
        super.initView();
        setSelected();
    }

    private void setSelected() {
        // Any code other than "en" is shown with Urdu selected.
        if(getLanguage().equalsIgnoreCase("en")){
            english.setTypeface(bold);
            english.setTextColor(selectedColor);
            urdu.setTypeface(light);
            urdu.setTextColor(unSelectedColor);
        }else{
            urdu.setTypeface(bold);
            urdu.setTextColor(selectedColor);
            english.setTypeface(light);
            english.setTextColor(unSelectedColor);
        }
    }

    @OnClick({R.id.english , R.id.urdu})
    void onLanguageClick(View v){
        english.setTypeface(v.getId() == R.id.english ? bold : light);
        urdu.setTypeface(v.getId() == R.id.urdu ? bold : light);
        english.setTextColor(v.getId() == R.id.english ? selectedColor : unSelectedColor);
        urdu.setTextColor(v.getId() == R.id.urdu ? selectedColor : unSelectedColor);
        // Recorded here and applied by onBackPressed, which runs on the next line.
        langauge = v.getId() == R.id.english ? "en" : "ur";
        onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_language;
    }

    @OnClick(R.id.back)
    void onBackPress(){
        onBackPressed();
    }


    @Override
    public void onBackPressed() {
        // Example: with the current language "en", tapping Urdu gives "ur", which differs, so the
        // locale is set to Urdu and saved, isLanguageChanged becomes true and isLanguageEnglish
        // false; tapping English instead matches "en" and only closes the screen.
        if(langauge != null && !langauge.equalsIgnoreCase(getLanguage())) {
            Localization.setLocale(langauge, this);
            saveLanguage(langauge);
            Consts.isLanguageChanged = true;
            Consts.isLanguageEnglish = langauge.equalsIgnoreCase("en");
        }
        super.onBackPressed();
    }
}
