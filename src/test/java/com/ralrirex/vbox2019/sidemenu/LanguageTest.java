/*
 * Opens the language screen from the side drawer on a started Home and picks Urdu. It checks that
 * the choice is saved, set as the default Locale and cleared from the English flag, and that the
 * stopped Home, once resumed, finishes and relaunches itself in Urdu. restore puts back the static
 * Locale and Consts flags, which would otherwise carry into later tests in the same JVM.
 */
package com.ralrirex.vbox2019.sidemenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.ui.home.view.HomeActivity;
import com.ralrirex.vbox2019.utils.Consts;
import com.ralrirex.vbox2019.utils.SharedPrefs;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    /**
     * Captured when the test instance is created, before the Urdu pick overwrites the JVM-wide
     * default that restore later puts back.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restore() {
        Drawer.release();
        Locale.setDefault(locale);
        Consts.isLanguageEnglish = true;
        Consts.isLanguageChanged = false;
    }

    @Test
    public void urduIsSavedAppliedAndHomeRelaunchesInIt() throws Exception {
        ActivityController<HomeActivity> home = Drawer.home();
        Activity language = Drawer.open(home.get(), R.id.lanuage);
        // Home is stopped here so that restart().resume() later runs its return path, which is
        // where the language change is noticed.
        home.pause().stop();
        // English starts out selected, so its label carries the app's light theme color.
        int selected = language.getColor(R.color.appLightThemeColor);
        assertEquals(selected, ((TextView) language.findViewById(R.id.english)).getCurrentTextColor());

        language.findViewById(R.id.urdu).performClick();
        assertTrue(language.isFinishing());
        assertEquals("ur", SharedPrefs.getString(language, SharedPrefs.PREF_KEY_LANGUAGE));
        assertEquals("ur", Locale.getDefault().getLanguage());
        assertFalse(Consts.isLanguageEnglish);

        // On resume after the change, Home finishes and starts a new HomeActivity with NEW_TASK
        // and CLEAR_TASK, so the whole stack is replaced.
        home.restart().resume();
        assertTrue(home.get().isFinishing());
        Intent relaunch = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), relaunch.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, relaunch.getFlags());
        HomeActivity urdu = Drawer.track(Robolectric.buildActivity(HomeActivity.class, relaunch).setup().get());
        assertFalse(urdu.isFinishing());
        // The relaunched Home stays open with the change flag cleared once its setup has run.
        assertFalse(Consts.isLanguageChanged);
        // The item's label TextView is its second child, index 1.
        ViewGroup languageItem = urdu.findViewById(R.id.lanuage);
        assertEquals("زبان", ((TextView) languageItem.getChildAt(1)).getText().toString());
    }
}
