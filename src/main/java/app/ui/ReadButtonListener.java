/*
 * Starts reading a book from its first chapter, or shows a short toast when the book's content
 * index is empty.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.jalvitro.ulquran.alburhan.R;

/**
 * Opens the first chapter of the book that BookDetailFragment passes in.
 */
public final class ReadButtonListener implements View.OnClickListener {
    public final BookDetailFragment fragment;
    public final int bookId;

    public ReadButtonListener(BookDetailFragment fragment, int bookId) {
        this.fragment = fragment;
        this.bookId = bookId;
    }

    @Override
    public void onClick(View v) {
        BookDetailFragment f = fragment;

        // Check if data exists in ContentIndex database
        if (f.database.getContentIndexes(bookId).size() > 0) {

            // Start with the first id number of the book
            android.support.v4.app.Fragment fragmentclass = new ReadContentFragment();
            Bundle bundle = new Bundle();
            // Entry 0 of getContentIndexes(bookId) supplies the "content_id" that the new
            // ReadContentFragment loads.
            bundle.putInt("content_id", f.database.getContentIndexes(bookId).get(0).id);
            fragmentclass.setArguments(bundle);
            android.support.v4.app.FragmentManager fm = f.getActivity().getSupportFragmentManager();
            android.support.v4.app.FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, fragmentclass);
            // Back-stack entry so that Back returns to the detail screen.
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();

        } else {
            // Only reached when the index list is empty, so get(0) above never runs on an empty
            // list.
            Toast.makeText(f.getContext(), "کچھ نہیں ملا", Toast.LENGTH_SHORT).show();
        }
    }
}
