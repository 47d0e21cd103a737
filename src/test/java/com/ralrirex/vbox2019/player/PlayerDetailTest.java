/*
 * Drives the app from a subscribed Home, through the notification list, into a video's player
 * screen, then checks the detail header there. It checks the title and subtitle text, the
 * description collapsing and expanding on the showDetail toggle, and the autoplay switch writing
 * its new state both to Consts.isAutoPlayOn and to SharedPrefs. PlayerScreens starts the
 * activities and finds the fragments. The static autoplay flag is read when the test instance is
 * built and written back after the test, so later tests see it unchanged.
 */
package com.ralrirex.vbox2019.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import at.blogc.android.views.ExpandableTextView;

import com.ralrirex.vbox2019.Backend;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.ui.playerScreen.view.PlayerScreenFragment;
import com.ralrirex.vbox2019.utils.Consts;
import com.ralrirex.vbox2019.utils.SharedPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerDetailTest {

    private final PlayerScreens app = new PlayerScreens();
    /**
     * Read before anything is tapped, so tearDown can put the static flag back for later tests.
     */
    private final boolean autoPlay = Consts.isAutoPlayOn;

    @After
    public void tearDown() {
        // Closing first stops the started activities, and only then is the flag restored.
        app.close();
        Consts.isAutoPlayOn = autoPlay;
    }

    @Test
    public void showsTheVideosDetailsExpandsItsDescriptionAndSavesTheAutoPlaySwitch() throws Exception {
        Activity home = app.home();
        home.findViewById(R.id.notification).performClick();
        Activity notifications = app.follow(home);
        RecyclerView list = notifications.findViewById(R.id.recyclerView);
        // The adapter is set only once the notifications have loaded, so the test waits for it
        // before reading its item count.
        Backend.await(list::getAdapter);
        // The wanted row is near the end, and row only searches the children the list has laid
        // out, so the list is scrolled there first.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        PlayerScreens.row(list, "Dil Ki Baat Episode 6").performClick();
        // The player screen is added to the notifications activity's own fragment manager, and
        // screen waits until its player fragment has a view.
        PlayerScreenFragment screen = PlayerScreens.screen(((FragmentActivity) notifications).getSupportFragmentManager());
        View detail = PlayerScreens.detail(screen).getView();

        assertEquals("Dil Ki Baat Episode 6", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertEquals("Episode 06 | 46 min | 24 Mar 2019", ((TextView) detail.findViewById(R.id.subTitle)).getText().toString());

        ExpandableTextView description = detail.findViewById(R.id.description);
        assertEquals("Episode 6 of Dil Ki Baat, a romance drama: the truth is told.", description.getText().toString());
        assertFalse(description.isExpanded());
        detail.findViewById(R.id.showDetail).performClick();
        // Expanding is awaited rather than asserted at once, and the second click must bring the
        // description back to collapsed.
        Backend.await(description::isExpanded);
        detail.findViewById(R.id.showDetail).performClick();
        Backend.await(() -> !description.isExpanded());

        SwitchCompat autoPlaySwitch = detail.findViewById(R.id.autoplaySwitch);
        // The switch starts on. One click must turn off both the static flag and the saved
        // preference, which is stored as the string "false".
        assertTrue(autoPlaySwitch.isChecked());
        autoPlaySwitch.performClick();
        assertFalse(Consts.isAutoPlayOn);
        assertEquals("false", SharedPrefs.getString(home, SharedPrefs.PREF_KEY_AUTO_PLAY));
    }
}
