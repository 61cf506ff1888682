/*
 * Click handler that starts a view intent for one fixed https address through the settings
 * fragment, letting the system pick the browser; it holds no state but the fragment.
 */
package app.about;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the institute's web page in the browser.
 */
public final class SskgClickListener implements View.OnClickListener {
    public final SettingsFragment settingsFragment;

    public SskgClickListener(SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public void onClick(View view) {
        settingsFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://institute.example/")));
    }
}
