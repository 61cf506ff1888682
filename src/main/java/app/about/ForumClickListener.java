package app.about;

import android.view.View;

/**
 * Opens a new AboutFragment through the settings fragment's shared transaction helper.
 */
public final class ForumClickListener implements View.OnClickListener {
    public final SettingsFragment settingsFragment;
    public ForumClickListener(SettingsFragment settingsFragment)
    {
        this.settingsFragment=settingsFragment;
    }
    @Override
    public void onClick(View view) {
        AboutFragment aboutFragment = new AboutFragment();
        settingsFragment.openFragment(aboutFragment, false);
    }
}
