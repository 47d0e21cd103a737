/*
 * setLocale changes the JVM default locale and updates both the activity's Resources and the
 * application's Resources, so strings looked up through either context use the new language. Views
 * that are already inflated keep their text until they load resources again.
 */
package com.ralrirex.vbox2019.utils;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Switches the app's resources to a language code ("en", "ur").
 */
public class Localization {

    public static void setLocale(String language, Activity activity) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        updateResources(activity.getResources(), locale);
        updateResources(activity.getApplicationContext().getResources(), locale);
    }

    private static void updateResources(Resources resources, Locale locale) {
        // The configuration is changed in place and then applied through updateConfiguration,
        // together with the current display metrics.
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
