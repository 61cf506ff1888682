/*
 * Base for Robolectric tests that share one activity controller. launch builds and fully starts a
 * fresh MainActivity, and shown drains the main looper and returns the fragment in the container.
 * prefs reaches the app's named preference files, so a test can arrange state before launching.
 */
package com.jalvitro.ulquran.alburhan;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.app.Fragment;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Launches MainActivity as the launcher does and finds the screen it shows. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Replaced by each launch, so shown and the subclasses' pause and resume calls act on the most
     * recent activity.
     */
    ActivityController<MainActivity> controller;

    static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Marks About and Settings as seen, so that the app opens on Library. */
    static void onboarded() {
        // commit writes synchronously, so both flags are stored before the next launch reads them.
        prefs("VisitedFirst").edit().putBoolean("VISITED", true).commit();
        prefs("VisitedSecond").edit().putBoolean("VISITED", true).commit();
    }

    MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    @SuppressWarnings("unchecked")
    <T extends Fragment> T shown() {
        // Idling first lets queued fragment transactions commit; without it, the previous fragment
        // could be returned.
        shadowOf(Looper.getMainLooper()).idle();
        return (T) controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
