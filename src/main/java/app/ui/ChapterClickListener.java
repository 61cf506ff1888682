/*
 * Turns a tap in the chapter list into a ReadContentFragment for that chapter. The new fragment
 * replaces the activity's container and goes on the back stack, so Back returns to the book
 * detail.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jalvitro.ulquran.alburhan.R;

/**
 * Opens the chapter tapped in the book's list.
 */
public final class ChapterClickListener implements AdapterView.OnItemClickListener {
    public final BookDetailFragment fragment;
    public final int bookId;

    public ChapterClickListener(BookDetailFragment fragment, int bookId) {
        this.fragment = fragment;
        this.bookId = bookId;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
        // Opens the chapter clicked in the listview
        android.support.v4.app.Fragment fragmentclass = new ReadContentFragment();
        Bundle bundle = new Bundle();
        BookDetailFragment f = fragment;
        // Position i indexes the list returned by getContentIndexes(bookId), the same call that
        // built the adapter, so both must keep the same order for the tap to pick the right id.
        bundle.putInt("content_id", f.database.getContentIndexes(bookId).get(i).id);
        fragmentclass.setArguments(bundle);

        android.support.v4.app.FragmentManager fm = f.getActivity().getSupportFragmentManager();
        android.support.v4.app.FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, fragmentclass);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
