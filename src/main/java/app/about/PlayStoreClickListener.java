/*
 * Click handler that builds a store details URI from the hosting activity's package name and
 * launches it as a view intent through the settings fragment.
 */
package app.about;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's page in the store.
 */
public final class PlayStoreClickListener implements View.OnClickListener {
    public final SettingsFragment settingsFragment;

    public PlayStoreClickListener(SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public void onClick(View view) {
        // Requires the fragment to be attached, since getActivity() returns null otherwise.
        String packageName = settingsFragment.getActivity().getPackageName();
        // If no installed app handles the market scheme, startActivity throws
        // ActivityNotFoundException.
        settingsFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }
}
