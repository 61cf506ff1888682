/*
 * Opens the detail screen for the tapped book. Its id goes as "bookId" to a new
 * BookDetailFragment, which replaces the container and is added to the back stack.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jalvitro.ulquran.alburhan.R;

// Opens the book detail when a book is clicked
public final class LibraryItemClickListener implements AdapterView.OnItemClickListener {
    public final LibraryFragment fragment;

    public LibraryItemClickListener(LibraryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        android.support.v4.app.Fragment fragment1 = new BookDetailFragment();
        Bundle bundle = new Bundle();
        LibraryFragment f = fragment;
        // position indexes fragment.books, the same list that was given to BookAdapter, so grid
        // positions and list indexes must stay aligned.
        bundle.putInt("bookId", (f.books.get(position)).id);
        fragment1.setArguments(bundle);

        android.support.v4.app.FragmentManager fragmentManager = f.getActivity().getSupportFragmentManager();
        android.support.v4.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, fragment1);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

}
