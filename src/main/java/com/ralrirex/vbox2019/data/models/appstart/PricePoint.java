package com.ralrirex.vbox2019.data.models.appstart;

import com.ralrirex.vbox2019.utils.Consts;

import java.io.Serializable;

/**
 * Carrier price texts from Remote Config, in English and Urdu. The getters give the Urdu text when
 * the app is not in English and an Urdu text was fetched.
 */
public class PricePoint implements Serializable {

    private String zain;
    private String mobily;
    private String stc;
    private String zainUr;
    private String mobilyUr;
    private String stcUr;

    public PricePoint(String zain, String mobily, String stc, String zainUr, String mobilyUr, String stcUr) {
        this.zain = zain;
        this.mobily = mobily;
        this.stc = stc;
        this.zainUr = zainUr;
        this.mobilyUr = mobilyUr;
        this.stcUr = stcUr;
    }

    public String getZainPP() {
        return localized(zain, zainUr);
    }

    public String getMobilyPP() {
        return localized(mobily, mobilyUr);
    }

    public String getStcPP() {
        return localized(stc, stcUr);
    }

    private String localized(String english, String urdu) {
        if (!Consts.isLanguageEnglish && urdu != null && !urdu.isEmpty()) {
            return urdu;
        }
        return english;
    }
}
