/*
 * Hosts the app's fragments in one container under a bottom navigation bar. On each start it
 * compares the installed version code with the saved one. If the installed code is higher, it
 * wipes the private data directory except lib, deletes the named database and records the new
 * code. It then picks the first fragment from two visited flags. showFragment is the only path
 * that onCreate, the navigation listener and the back handler use to swap fragments.
 */
package com.jalvitro.ulquran.alburhan;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.MenuItem;

import app.about.AboutAuthorFragment;
import app.about.SettingsFragment;
import app.ui.BookDetailFragment;
import app.ui.LibraryFragment;

import java.io.File;

import app.data.BookDatabase;

public class MainActivity extends FragmentActivity {

    @SuppressWarnings("deprecation")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // START: Delete private files that are left by old version of apk, if the installed apk is new one
        SharedPreferences sharedPref = getSharedPreferences("LastVersionCode", 0);
        // A missing key reads as 0, so on a fresh install any real version code is larger and the
        // cleanup runs.
        int storedVersionCode = sharedPref.getInt("GET_VERSION_CODE", 0);

        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            int versionCurrent = info.versionCode;

            // For example, a stored 3 with 4 installed runs the cleanup and saves 4, while a
            // stored 4 or higher skips it.
            if (versionCurrent > storedVersionCode) {

                // START: Delete previous version files, directories and database

                // As as directory data/data/app.pkg name/cache exists inside the app and that last part "cache" is the name of our inner cache directory
                File fPrivateCacheDir = this.getCacheDir();

                // Get the parent of that data/data/app.pkg.../cache directory
                File parentToCacheDir = new File(fPrivateCacheDir.getParent());


                // The parent of the cache directory is the app's private data directory, and each
                // entry in it except lib is passed to deleteRecursive.
                if (parentToCacheDir.exists()) {
                    for (String child : parentToCacheDir.list()) {
                        if(!child.equals("lib")) {
                            deleteRecursive(new File(parentToCacheDir, child));
                        }
                    }
                }

                // Delete preious version's database file after an apk version update
                String databaseLocation = this.getDatabasePath("example_books.sqlite").getPath();

                this.deleteDatabase(databaseLocation);

                // The new code is written only after the sweep, so the saved value is not deleted
                // along with the other files under the data directory.
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putInt("GET_VERSION_CODE", versionCurrent);
                editor.commit();
                // END: Delete previous version files, directories and database
            } else {
                System.out.println("---- SAME VERSION INSTALLED ");
            }

        } catch (PackageManager.NameNotFoundException e) {
            // If the package cannot be looked up, the cleanup is skipped and startup continues.
            e.printStackTrace();
        }
        // END: Delete private files that are left by old version of apk, if the installed apk is new one

        new BookDatabase(MainActivity.this);

        BottomNavigationView navView = (BottomNavigationView) findViewById(R.id.nav_view);
        navView.setOnNavigationItemSelectedListener(navigationListener);


        Fragment selectedFragment;

        // The first launch shows AboutAuthorFragment until the VisitedFirst flag is true. After
        // that it shows SettingsFragment until VisitedSecond is true, and then LibraryFragment.
        SharedPreferences visitedPreferenceFirst = getSharedPreferences("VisitedFirst", 0);

        Boolean isVisitedAboutAuthor = visitedPreferenceFirst.getBoolean("VISITED", false);

        if (!isVisitedAboutAuthor) {
            selectedFragment = new AboutAuthorFragment();
        } else {
            SharedPreferences visitedPreferenceSecond = getSharedPreferences("VisitedSecond", 0);

            Boolean isVisitedSettings = visitedPreferenceSecond.getBoolean("VISITED", false);

            if (!isVisitedSettings) {
                selectedFragment = new SettingsFragment();
            } else {
                selectedFragment = new LibraryFragment();
            }
        }

        // Manage fragments transactions.
        showFragment(selectedFragment, true);

    }

    /**
     * Only the navigation_library item is mapped, to a new LibraryFragment, and the handler always
     * returns true so the selection counts as handled.
     */
    public final BottomNavigationView.OnNavigationItemSelectedListener navigationListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {

            Fragment selectedFragment = null;
            switch (item.getItemId()) {
                case R.id.navigation_library:
                    selectedFragment = new LibraryFragment();
                    break;
            }

            showFragment(selectedFragment, true);
            return true;
        }
    };

    /**
     * Replaces whatever is in fragment_container. The flag only decides the back stack: false adds
     * the transaction to it so Back can reverse it, and true leaves it off.
     */
    public final void showFragment(Fragment fragment, boolean isShowAnimation) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        android.support.v4.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, fragment);

        if (!isShowAnimation)
            fragmentTransaction.addToBackStack(null);

        fragmentTransaction.commit();
    }

    /**
     * Walks the tree depth first and calls delete only on entries that are not directories, so
     * directories are emptied but left in place. The result is true only if every file delete
     * succeeded.
     */
    public static boolean deleteRecursive(File dir) {

        boolean deletedAll = true;
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                // The recursive call comes before the && so that one failure does not
                // short-circuit and skip the remaining children.
                deletedAll = deleteRecursive(new File(dir, children[i])) && deletedAll;
            }
        } else {
            deletedAll = dir.delete();
        }

        return deletedAll;
    }


    @Override
    public final void onBackPressed() {

        // Matches the current fragment by simple class name. BookDetailFragment goes back to a new
        // LibraryFragment placed on the back stack, and any other fragment gets the default
        // handling.
        String simpleName = getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass().getSimpleName();
        if(simpleName.equals(LibraryFragment.class.getSimpleName())){
            this.finish();
        } else if(simpleName.equals(BookDetailFragment.class.getSimpleName())){
            showFragment(new LibraryFragment(), false);
        }else
            super.onBackPressed();
    }
}
