package app.about;

import android.view.View;

/**
 * Opens a new AboutAuthorFragment through the settings fragment's shared transaction helper.
 */
public final class ForumClickListener implements View.OnClickListener {
    public final SettingsFragment settingsFragment;
    public ForumClickListener(SettingsFragment settingsFragment)
    {
        this.settingsFragment=settingsFragment;
    }
    @Override
    public void onClick(View view) {
        AboutAuthorFragment aboutFragment = new AboutAuthorFragment();
        settingsFragment.openFragment(aboutFragment, false);
    }
}
