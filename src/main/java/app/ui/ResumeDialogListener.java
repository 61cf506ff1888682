/*
 * Handles the positive button of the library's resume dialog. It opens the saved content id in a
 * new ReadContentFragment on the back stack, then dismisses the dialog.
 */
package app.ui;

import android.content.DialogInterface;
import android.os.Bundle;

import com.jalvitro.ulquran.alburhan.R;

public final class ResumeDialogListener implements DialogInterface.OnClickListener {
    public final LibraryFragment fragment;
    public final int contentId;

    public ResumeDialogListener(LibraryFragment fragment, int contentId) {
        this.fragment = fragment;
        this.contentId = contentId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        android.support.v4.app.Fragment fragment1 = new ReadContentFragment();
        Bundle bundle = new Bundle();
        // contentId comes from "LastContent" through LibraryFragment; no book id is passed,
        // because ReadContentFragment gets it from the content row.
        bundle.putInt("content_id", contentId);
        fragment1.setArguments(bundle);

        LibraryFragment f = fragment;
        android.support.v4.app.FragmentManager fragmentManager = f.getActivity().getSupportFragmentManager();
        android.support.v4.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, fragment1);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

        dialog.dismiss();
    }
}
