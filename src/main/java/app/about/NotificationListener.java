/*
 * Stores the notification switch under the "LastContent" preferences as the inverted flag
 * "CANCLED". Checking the switch writes false, unchecking writes true, and either way a
 * confirmation toast is shown. SettingsFragment reads the same flag, defaulting to true, so the
 * switch starts unchecked until the user turns it on.
 */
package app.about;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.Toast;

public final class NotificationListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment settingsFragment;

    public NotificationListener(SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            SharedPreferences sharedPreferencesLastReading = (settingsFragment.getActivity()).getSharedPreferences("LastContent", Context.MODE_PRIVATE);
            SharedPreferences.Editor editorLastReading = sharedPreferencesLastReading.edit();
            // The flag is inverted: false here means notifications are enabled.
            editorLastReading.putBoolean("CANCLED", false);
            editorLastReading.commit();
            Toast.makeText(settingsFragment.getContext(), "اطلاعات فعال کردی گئیں", Toast.LENGTH_SHORT).show();
        } else {
            SharedPreferences sharedPreferencesLastReading = (settingsFragment.getActivity()).getSharedPreferences("LastContent", Context.MODE_PRIVATE);
            SharedPreferences.Editor editorLastReading = sharedPreferencesLastReading.edit();
            // True marks notifications as cancelled; SettingsFragment treats a missing value the
            // same way.
            editorLastReading.putBoolean("CANCLED", true);
            editorLastReading.commit();
            Toast.makeText(settingsFragment.getContext(), "اطلاعات غیر فعال کردی گئیں، دوبارہ نظر نہیں \u0627\u0653\u0626\u06cc\u06ba گی", Toast.LENGTH_SHORT).show();
        }
    }
}
