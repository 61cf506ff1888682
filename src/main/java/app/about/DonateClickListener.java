/*
 * Opens a new DonateFragment through the settings fragment's shared openFragment helper when the
 * donate view is tapped.
 */
package app.about;

import android.view.View;

public final class DonateClickListener implements View.OnClickListener {
    public final SettingsFragment settingsFragment;

    public DonateClickListener(SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public void onClick(View view) {
        DonateFragment donateFragment = new DonateFragment();
        settingsFragment.openFragment(donateFragment, false);
    }
}
