package app.ui;

import android.os.Bundle;
import android.view.View;

public final class HomeButtonListener implements View.OnClickListener {
    public final ReadContentFragment fragment;
    public final int contentId;

    public HomeButtonListener(ReadContentFragment fragment, int contentId) {
        this.fragment = fragment;
        this.contentId = contentId;
    }

    @Override
    public void onClick(View v) {
        android.support.v4.app.e_2 fragment1 = new BookDetailFragment();
        Bundle bundle = new Bundle();
        ReadContentFragment f = fragment;
        // The chapter row's id field is its book id, the same value ReadContentFragment uses as
        // bookId.
        bundle.putInt("bookId", (f.database.getChapter(contentId).get(0)).id);
        fragment1.t(bundle);

        android.support.v4.app.h fragmentManager = f.c().i();
        android.support.v4.app.c_2 fragmentTransaction = new android.support.v4.app.c_2(fragmentManager);
        fragmentTransaction.n(fragment1);
        fragmentTransaction.f();
        fragmentTransaction.h();
        // Writes the reading progress of the page being left before returning to the book.
        f.n();
    }
}
