package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

// Opens the book detail when a book is clicked
public final class LibraryItemClickListener implements AdapterView.OnItemClickListener {
    public final LibraryFragment fragment;

    public LibraryItemClickListener(LibraryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        android.support.v4.app.e_2 fragment1 = new BookDetailFragment();
        Bundle bundle = new Bundle();
        LibraryFragment f = fragment;
        // position indexes f.books, which is the same list handed to BookAdapter, so the tapped
        // cell and the book match. The key must stay "bookId", because BookDetailFragment reads
        // that key.
        bundle.putInt("bookId", (f.books.get(position)).id);
        fragment1.t(bundle);

        android.support.v4.app.h fragmentManager = f.c().i();
        android.support.v4.app.c_2 fragmentTransaction = new android.support.v4.app.c_2(fragmentManager);
        fragmentTransaction.n(fragment1);
        fragmentTransaction.f();
        fragmentTransaction.h();
    }

}
