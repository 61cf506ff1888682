/*
 * Returns from a reading page to its book's detail screen. It looks up the book of the current
 * content id and replaces the container with a new BookDetailFragment on the back stack.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import com.jalvitro.ulquran.alburhan.R;

public final class HomeButtonListener implements View.OnClickListener {
    public final ReadContentFragment fragment;
    /**
     * Content id of the page that was shown when this listener was created.
     */
    public final int contentId;

    public HomeButtonListener(ReadContentFragment fragment, int contentId) {
        this.fragment = fragment;
        this.contentId = contentId;
    }

    @Override
    public void onClick(View v) {
        android.support.v4.app.Fragment fragment1 = new BookDetailFragment();
        Bundle bundle = new Bundle();
        ReadContentFragment f = fragment;
        // The same book id that ReadContentFragment uses as bookId.
        bundle.putInt("bookId", (f.database.getChapter(contentId).get(0)).bookId);
        fragment1.setArguments(bundle);

        android.support.v4.app.FragmentManager fragmentManager = f.getActivity().getSupportFragmentManager();
        android.support.v4.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, fragment1);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
        // onStop() is called by hand so that the reading-time rule in ReadContentFragment writes
        // "LastContent" for the page being left.
        f.onStop();
    }
}
