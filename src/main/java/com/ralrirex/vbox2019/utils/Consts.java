package com.ralrirex.vbox2019.utils;

import com.ralrirex.vbox2019.data.models.appstart.PricePoint;

/**
 * App-wide constants and the few mutable flags screens share at run time.
 */
public class Consts {

    // Content backend (home, browse, categories, new releases, search).
    public static final int PROJECT_ID = 5;
    public static final String PROJECT_SECRET = "vbox-content-secret";

    // DramaTime backend (app start, pin, tags, continue watching, related, notifications, profile).
    public static final int PROJECT_ID_DRAMATIME = 11;
    public static final String PROJECT_SECRET_DRAMATIME = "dramatime-media-secret";

    // User agent for the players and name of the profile picture cache file.
    public static final String appName = "Vbox";

    /**
     * These flags start again from these values in every new process, since nothing here saves
     * them.
     */
    public static boolean isLanguageEnglish = true;
    public static boolean isLanguageChanged = false;
    public static boolean isAutoPlayOn = true;
    public static boolean isViewLandScape = false;
    // Cleared while a cast load is being handled, set again when the cast session ends.
    public static boolean allowChromeCastHandleCallback = true;

    // Filled by the splash screen from the display metrics.
    public static int screenWidth;
    /**
     * Spelled as it stands. Like screenWidth, it stays 0 until the splash screen sets it.
     */
    public static int screenHeigth;

    // Carrier price points from Remote Config; null until fetched.
    public static PricePoint pricePoint;
}
