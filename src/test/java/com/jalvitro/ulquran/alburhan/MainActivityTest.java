/*
 * Tests of MainActivity's start-up and navigation. They cover wiping private files when the stored
 * version code differs while lib is kept, the first-run order About, Settings, Library, the bottom
 * bar's library item, and how back moves between screens or finishes the activity.
 */
package com.jalvitro.ulquran.alburhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.about.AboutAuthorFragment;
import app.about.DonateFragment;
import app.about.SettingsFragment;
import app.ui.BookDetailFragment;
import app.ui.LibraryFragment;

public class MainActivityTest extends AppTest {

    @Test
    public void upgradeWipesPrivateFilesButLibAndSameVersionKeepsThem() throws Exception {
        // The cache directory's parent is the app's data directory, where lib sits beside the
        // files directory.
        File data = RuntimeEnvironment.getApplication().getCacheDir().getParentFile();
        File lib = new File(data, "lib/native.so");
        lib.getParentFile().mkdirs();
        lib.createNewFile();
        File old = new File(RuntimeEnvironment.getApplication().getFilesDir(), "old.txt");
        old.createNewFile();

        // The first launch finds no stored version code, so it counts as an upgrade; afterwards
        // the stored code is 1.
        launch();
        assertFalse(old.exists());
        assertTrue(lib.exists());
        assertEquals(1, prefs("LastVersionCode").getInt("GET_VERSION_CODE", 0));

        // The second launch sees the same code 1, so the recreated file has to survive.
        old.createNewFile();
        launch();
        assertTrue(old.exists());
    }

    @Test
    public void firstScreensAreAboutThenSettingsThenLibrary() {
        // With no preferences set, each launch marks one more first-run screen as seen, stepping
        // from About to Settings to Library.
        launch();
        assertTrue(shown() instanceof AboutAuthorFragment);
        launch();
        assertTrue(shown() instanceof SettingsFragment);
        launch();
        assertTrue(shown() instanceof LibraryFragment);
    }

    @Test
    public void bottomBarLibraryItemOpensLibrary() {
        MainActivity activity = launch();
        ((ViewGroup) activity.findViewById(R.id.nav_view)).getChildAt(0).performClick();
        assertTrue(shown() instanceof LibraryFragment);
    }

    @Test
    public void backGoesBackReturnsToLibraryOrCloses() {
        // With only About marked seen, the launch opens Settings.
        prefs("VisitedFirst").edit().putBoolean("VISITED", true).commit();
        MainActivity activity = launch();
        SettingsFragment settings = shown();
        settings.donateImage.performClick();
        assertTrue(shown() instanceof DonateFragment);
        activity.onBackPressed();
        assertTrue(shown() instanceof SettingsFragment);

        ((ViewGroup) activity.findViewById(R.id.nav_view)).getChildAt(0).performClick();
        LibraryFragment library = shown();
        library.libraryGrid.performItemClick(null, 0, 0);
        assertTrue(shown() instanceof BookDetailFragment);
        activity.onBackPressed();
        assertTrue(shown() instanceof LibraryFragment);
        assertFalse(activity.isFinishing());
        // Library is the root here, so a further back finishes the activity instead of showing an
        // earlier screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
