package app.ui;

import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Positive button of the resume dialog. It opens the saved content id and then dismisses the
 * dialog.
 */
public final class ResumeDialogListener implements DialogInterface.OnClickListener {
    public final LibraryFragment fragment;
    public final int contentId;

    public ResumeDialogListener(LibraryFragment fragment, int contentId) {
        this.fragment = fragment;
        this.contentId = contentId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        android.support.v4.app.e_2 fragment1 = new ReadContentFragment();
        Bundle bundle = new Bundle();
        // This is the key ReadContentFragment reads its content id from.
        bundle.putInt("content_id", contentId);
        fragment1.t(bundle);

        LibraryFragment f = fragment;
        android.support.v4.app.h fragmentManager = f.c().i();
        android.support.v4.app.c_2 fragmentTransaction = new android.support.v4.app.c_2(fragmentManager);
        fragmentTransaction.n(fragment1);
        fragmentTransaction.f();
        fragmentTransaction.h();

        dialog.dismiss();
    }
}
