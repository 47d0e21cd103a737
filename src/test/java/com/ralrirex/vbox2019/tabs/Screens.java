package com.ralrirex.vbox2019.tabs;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ralrirex.vbox2019.Backend;
import com.ralrirex.vbox2019.R;
import com.ralrirex.vbox2019.ui.home.view.HomeActivity;
import com.ralrirex.vbox2019.utils.Consts;
import com.ralrirex.vbox2019.utils.SharedPrefs;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Finding the tabs' screens and rows on a running Home. */
final class Screens {

    /**
     * The Home started by start(), one per test, kept so close() can end it.
     */
    private static ActivityController<HomeActivity> opened;

    private Screens() {
    }

    /** Creates the subscribed device's Home (Backend.subscribedHome); close() ends it after the test. */
    static HomeActivity start(ActivityController<HomeActivity> home) {
        Consts.isViewLandScape = false; // a new process starts upright; an earlier test may have turned the phone
        opened = home.setup();
        return home.get();
    }

    /** The device's udid. */
    static String udid() {
        return SharedPrefs.getString(RuntimeEnvironment.getApplication(), SharedPrefs.PREF_KEY_UDID);
    }

    static void close() {
        // The lifecycle ends in pause, stop, destroy order; the null check covers tests that never
        // called start.
        if (opened != null) opened.pause().stop().destroy();
        opened = null;
    }

    /** Taps the bottom tab and returns its page. */
    static <F extends Fragment> F tab(HomeActivity home, int index, Class<F> type) {
        ((TabLayout) home.findViewById(R.id.tabBar)).getTabAt(index).view.performClick();
        // The tab's page may be added after the click, so it is awaited.
        return Backend.await(() -> find(home.getSupportFragmentManager(), type));
    }

    /** The added fragment of that type with its view, or null. */
    static <F extends Fragment> F find(FragmentManager manager, Class<F> type) {
        for (Fragment fragment : manager.getFragments()) {
            // Fragments without a view are skipped, so callers can call getView straight away.
            if (type.isInstance(fragment) && fragment.isAdded() && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** The text of the given view in every row, once the list holds that many rows. */
    static List<String> texts(RecyclerView list, int count, int textId) {
        // Waits for exactly that count, so a list still loading more rows fails the wait.
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            texts.add(((TextView) row(list, i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /** The laid-out row at that position. */
    static View row(RecyclerView list, int position) {
        return Backend.await(() -> {
            // Scrolling first lays the row out; until then the holder is null and the await tries
            // again.
            list.scrollToPosition(position);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            return holder == null ? null : holder.itemView;
        });
    }

    /** The network comes back: the connectivity broadcast the app's retry receivers listen for. */
    static void networkBack() {
        // The server is online before the broadcast, so the retry it starts can reach the server.
        Backend.server().setOffline(false);
        Backend.connectivityChanged();
    }
}
