/*
 * Drives the settings font slider: while the user drags, the sample text is resized live. The
 * chosen size is saved to the "Data" preferences only when the drag ends, so other screens pick it
 * up the next time they read "FontSi".
 */
package app.about;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.SeekBar;

public final class FontSizeListener implements SeekBar.OnSeekBarChangeListener {
    public final SettingsFragment settingsFragment;
    public FontSizeListener(SettingsFragment settingsFragment) {
        this.settingsFragment=settingsFragment;
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Progress values outside 10 to 50 are ignored, so dragging to 5 leaves the previous size,
        // for example 10, on both the field and the sample text.
        if(i>=10 && i<=50) {
            settingsFragment.fontSize = i;
            settingsFragment.sampleText.setTextSize(settingsFragment.fontSize);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        SharedPreferences sharedPreferences;
        SharedPreferences.Editor editor;

        // Saving happens once per touch rather than on every progress step; commit writes
        // synchronously before the sample text is refreshed.
        sharedPreferences = (settingsFragment.getActivity()).getSharedPreferences("Data", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        editor.putFloat("FontSi",settingsFragment.fontSize);
        editor.commit();

        settingsFragment.sampleText.setTextSize(settingsFragment.fontSize);
    }
}
