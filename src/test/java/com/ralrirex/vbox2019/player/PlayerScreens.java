package com.ralrirex.vbox2019.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ralrirex.vbox2019.Backend;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.data.network.AppApiClient;
import com.ralrirex.vbox2019.ui.home.view.HomeActivity;
import com.ralrirex.vbox2019.ui.playerScreen.innerFragments.PlayerDetailFragment.PlayerDetailFragment;
import com.ralrirex.vbox2019.ui.playerScreen.innerFragments.playerFragment.view.PlayerFragment;
import com.ralrirex.vbox2019.ui.playerScreen.innerFragments.relatedContentFragment.view.RelatedContentFragment;
import com.ralrirex.vbox2019.ui.playerScreen.view.PlayerScreenFragment;
import com.ralrirex.vbox2019.utils.Consts;
import com.ralrirex.vbox2019.utils.SharedPrefs;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The player screen's tests' way in (a subscribed device on Home) and their reading of the player. */
final class PlayerScreens {

    /**
     * Every controller this helper set up, in order; close() ends them all. The last one is the
     * activity turn() acts on.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();
    /**
     * Controllers that follow() already paused and stopped, so close() only destroys them.
     */
    private final List<ActivityController<?>> stopped = new ArrayList<>();
    /**
     * Built by device() and set up by home(); null until device() runs.
     */
    private ActivityController<HomeActivity> home;

    /** A subscribed device (Backend.subscribedHome) whose Home starts with home(); its udid. */
    String device() throws Exception {
        freshEventBus();
        // A cold start is in portrait; an earlier test may have left the flag of a turned Home.
        Consts.isViewLandScape = false;
        home = Backend.subscribedHome();
        return SharedPrefs.getString(RuntimeEnvironment.getApplication(), SharedPrefs.PREF_KEY_UDID);
    }

    /** Home of the device, started. */
    Activity home() throws Exception {
        // A test may call home() without device(); the device is then prepared here first.
        if (home == null) {
            device();
        }
        started.add(home.setup());
        return home.get();
    }

    /**
     * The app's EventBus is static: an earlier test may have left subscribers on it (StartTest's
     * Home stays registered), which would take this test's taps too. The test starts on a fresh
     * default bus instead.
     */
    private static void freshEventBus() throws Exception {
        // Clearing the library's private static field makes the next EventBus.getDefault() build a
        // new bus. This breaks with NoSuchFieldException if the library renames the field.
        Field field = EventBus.class.getDeclaredField("defaultInstance");
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Starts the activity the given one asked for; the given one goes to the back, as on a device. */
    @SuppressWarnings("unchecked")
    Activity follow(Activity from) throws ClassNotFoundException {
        // The start request may come after asynchronous work, so it is awaited.
        Intent next = Backend.await(() -> shadowOf(from).getNextStartedActivity());
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        for (ActivityController<?> controller : started) {
            // Only the caller's own activity goes to the back, and only if it is still alive; a
            // destroyed one cannot be paused.
            if (controller.get() == from && !from.isDestroyed()) {
                controller.pause().stop();
                stopped.add(controller);
            }
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next).setup();
        started.add(controller);
        return controller.get();
    }

    /** Turns the device, as the user does, for the last started activity. */
    void turn(String qualifier) {
        RuntimeEnvironment.setQualifiers(qualifier);
        started.get(started.size() - 1).configurationChange();
    }

    /** Ends the started activities, so their EventBus subscribers go. */
    void close() {
        for (ActivityController<?> controller : started) {
            // A stopped controller is past pause and stop, so it is only destroyed. An activity
            // that is already destroyed is skipped.
            if (stopped.contains(controller)) {
                controller.destroy();
            } else if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
    }

    /** The tab fragment of the given class, once its tab was tapped. */
    static <T extends Fragment> T tab(Activity home, Class<T> type) {
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        // Throws rather than returning null, so a missing tab fails with its class name.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The player screen a tab holds, once it has its player. */
    static PlayerScreenFragment screen(Fragment tab) {
        return screen(tab.getChildFragmentManager());
    }

    /** The player screen a fragment manager holds, once it has its player. */
    static PlayerScreenFragment screen(FragmentManager manager) {
        return Backend.await(() -> {
            for (Fragment f : manager.getFragments()) {
                // Waits for the player fragment's view as well, because player() reads the
                // PlayerView from that view.
                if (f instanceof PlayerScreenFragment && ((PlayerScreenFragment) f).playerFragment != null
                        && ((PlayerScreenFragment) f).playerFragment.getView() != null) {
                    return (PlayerScreenFragment) f;
                }
            }
            return null;
        });
    }

    /** The related panel of a player screen. */
    static RelatedContentFragment related(PlayerScreenFragment screen) {
        for (Fragment f : screen.getChildFragmentManager().getFragments()) {
            if (f instanceof RelatedContentFragment) {
                return (RelatedContentFragment) f;
            }
        }
        throw new AssertionError("no related panel");
    }

    /** The detail header of a player screen, in its related panel. */
    static PlayerDetailFragment detail(PlayerScreenFragment screen) {
        // The header is added later, under the tag "Player-Detail", to the related panel's own
        // fragment manager, so it is awaited.
        return (PlayerDetailFragment) Backend.await(() ->
                related(screen).getChildFragmentManager().findFragmentByTag("Player-Detail"));
    }

    static SimpleExoPlayer player(PlayerScreenFragment screen) {
        // The cast assumes the PlayerView holds a SimpleExoPlayer; any other Player fails here
        // with ClassCastException.
        return (SimpleExoPlayer) ((PlayerView) screen.playerFragment.getView().findViewById(R.id.player)).getPlayer();
    }

    static String url(Player player) {
        // This is the uri of the item now loaded, in the same form that media() builds, so the two
        // can be compared with equals.
        return player.getCurrentMediaItem().playbackProperties.uri.toString();
    }

    /** The media url the stand-in serves for a video in a quality. */
    static String media(int videoId, int height) {
        // Plain concatenation: video 1016 at height 480 gives the server url followed by
        // "media/1016/480.mp4".
        return Backend.server().url() + "media/" + videoId + "/" + height + ".mp4";
    }

    /** The listener PlayerFragment gave its player, to tell it of the end or an error. */
    static Player.EventListener appListener(SimpleExoPlayer player) throws Exception {
        // This walks private ExoPlayer fields: the wrapped "player", its "listeners" set, and each
        // holder's "listener". If the library renames any of them, this fails with
        // NoSuchFieldException.
        Object listeners = field(field(player, "player"), "listeners");
        for (Object holder : (Iterable<?>) field(listeners, "listeners")) {
            Object listener = field(holder, "listener");
            // A prefix match also accepts PlayerFragment's inner and anonymous classes, whose
            // names begin with the outer class name.
            if (listener.getClass().getName().startsWith(PlayerFragment.class.getName())) {
                return (Player.EventListener) listener;
            }
        }
        throw new AssertionError("PlayerFragment's listener is not on the player");
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks at the runtime class only, not its superclasses, so each name
        // must be declared on that exact class.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** The app's own DramaTime client, pointed at the stand-in, for reading its state. */
    static AppApiClient api() {
        // Each call builds a new client on the test server, so it reads whatever state the app's
        // own requests left there.
        return new Retrofit.Builder()
                .baseUrl(Backend.server().url())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(AppApiClient.class);
    }

    /** Taps a control, then lets the main looper run, as the time between a user's taps does
     * (ButterKnife's click listeners ignore a second tap until then). */
    static void tap(View control) {
        control.performClick();
        // The main looper runs its posted tasks before the next tap, so a second tap on the same
        // control is not swallowed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of a list below root that shows the text, once there. */
    static View row(View root, String text) {
        try {
            return Backend.await(() -> findRow(root, text));
        } catch (AssertionError e) {
            // The failure is raised again with every text under root, so a wrong or off-screen row
            // shows what was there instead.
            throw new AssertionError("no row \"" + text + "\" among " + texts(root, new ArrayList<>()));
        }
    }

    /**
     * Depth-first: each TextView's text is added before its children's texts, and nested groups
     * are searched too.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    private static View findRow(View view, String text) {
        // For a list, the result is the laid-out row whose subtree holds exactly this text. Rows
        // that are scrolled out of view are not seen.
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i), new ArrayList<>()).contains(text)) {
                    return list.getChildAt(i);
                }
            }
        }
        // A RecyclerView is also a ViewGroup, so lists nested inside other lists are searched too.
        // The first match in depth-first order wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = findRow(((ViewGroup) view).getChildAt(i), text);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }
}
