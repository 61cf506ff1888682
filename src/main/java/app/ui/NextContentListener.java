/*
 * Moves the reader forward. It asks BookDatabase for the content id that follows the current one
 * and, when the result is positive, replaces the page with a new ReadContentFragment for it on the
 * back stack.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import com.jalvitro.ulquran.alburhan.R;

public final class NextContentListener implements View.OnClickListener {
    public final ReadContentFragment fragment;
    public final int bookId;
    public final int contentId;

    public NextContentListener(ReadContentFragment fragment, int bookId, int contentId) {
        this.fragment = fragment;
        this.bookId = bookId;
        this.contentId = contentId;
    }

    @Override
    public void onClick(View v) {
        ReadContentFragment f = fragment;
        int bId = bookId;
        int cId = contentId;

        // The ternary gives the lookup's value when it is nonzero and 0 otherwise, so the stored
        // id always equals the lookup; the query runs twice when the result is nonzero.
        f.nextContentId = (f.database.getNextContentId(bId,cId)) != 0 ? f.database.getNextContentId(bId,cId): 0;

        // A result of zero or below means there is no next page, and the click then does nothing.
        if(f.nextContentId > 0) {
            android.support.v4.app.Fragment fragmentclass = new ReadContentFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("content_id",f.nextContentId);
            fragmentclass.setArguments(bundle);
            android.support.v4.app.FragmentManager fm = f.getActivity().getSupportFragmentManager();
            android.support.v4.app.FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, fragmentclass);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            // Calling onStop() directly writes the reading progress of the page being left to
            // "LastContent".
            f.onStop();
        }
    }
}
