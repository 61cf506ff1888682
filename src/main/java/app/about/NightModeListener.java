/*
 * Saves the night-mode switch state under "NightMode"/"Mode" and immediately restyles the settings
 * card and sample text to match. These are the same key and colors that SettingsFragment reads and
 * applies when its view is created. This listener only repaints the settings card and sample text;
 * other screens get the new state from the saved value.
 */
package app.about;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.widget.CompoundButton;
import android.widget.Toast;

public final class NightModeListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment settingsFragment;
    public NightModeListener(SettingsFragment settingsFragment)
    {
        this.settingsFragment=settingsFragment;
    }
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        SharedPreferences sharedPreferencesNightMode;
        SharedPreferences.Editor editorNightMode;

        sharedPreferencesNightMode = settingsFragment.getActivity().getSharedPreferences("NightMode",Context.MODE_PRIVATE);

        editorNightMode = sharedPreferencesNightMode.edit();
        // The preference is written before the UI changes, so the stored state matches the switch
        // even if restyling fails.
        editorNightMode.putBoolean("Mode",b);
        editorNightMode.commit();

        if(b)
        {
            Toast.makeText(settingsFragment.getContext(),"نائٹ موڈ فعال ہوگیا",Toast.LENGTH_SHORT).show();
            // Uses the same card and text colors as the night-mode branch in
            // SettingsFragment.onViewCreated, so a toggle looks the same as reopening the screen.
            settingsFragment.settingCard.setCardBackgroundColor(Color.parseColor("#C81B1B1B"));
            settingsFragment.sampleText.setTextColor(Color.parseColor("#FFFFFF"));

        }
        else
        {
            Toast.makeText(settingsFragment.getContext(),"نائٹ موڈ غیر فعال ہو گیا",Toast.LENGTH_SHORT).show();
            // Restores white card and black text; only these two views are repainted.
            settingsFragment.settingCard.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
            settingsFragment.sampleText.setTextColor(Color.parseColor("#000000"));

        }
    }
}
