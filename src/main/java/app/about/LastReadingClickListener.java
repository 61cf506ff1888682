/*
 * Opens the last-read chapter from the settings screen. The chapter id is fixed when
 * SettingsFragment builds the listener, and on tap it is passed to a new ReadContentFragment as
 * the "content_id" argument. That fragment then replaces whatever is shown in the activity's
 * fragment container.
 */
package app.about;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.jalvitro.ulquran.alburhan.R;

import app.ui.ReadContentFragment;

public final class LastReadingClickListener implements View.OnClickListener {
    public final int contentId;
    public final SettingsFragment settingsFragment;

    public LastReadingClickListener(SettingsFragment settingsFragment,int contentId) {
        this.settingsFragment = settingsFragment;
        this.contentId=contentId;
    }

    @Override
    public void onClick(View view) {
        Fragment readContentFragment=new ReadContentFragment();
        Bundle bundle=new Bundle();
        // ReadContentFragment receives the chapter through this "content_id" key in its arguments
        // bundle.
        bundle.putInt("content_id",contentId);
        readContentFragment.setArguments(bundle);
        FragmentManager manager=settingsFragment.getActivity().getSupportFragmentManager();
        FragmentTransaction transaction=manager.beginTransaction();
        transaction.replace(R.id.fragment_container, readContentFragment);
        // Added to the back stack so the back button returns to the settings screen.
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
