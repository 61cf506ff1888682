/*
 * Moves the reader back one page. It asks BookDatabase for the content id before the current one
 * and, when that id is positive, shows a new ReadContentFragment for it on the back stack. It
 * matches NextContentListener except for the lookup used and for not calling onStop().
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import com.jalvitro.ulquran.alburhan.R;

public final class PreviousContentListener implements View.OnClickListener {
    public final ReadContentFragment fragment;
    public final int bookId;
    public final int contentId;

    public PreviousContentListener(ReadContentFragment fragment, int bookId, int contentId) {
        this.fragment = fragment;
        this.bookId = bookId;
        this.contentId = contentId;
    }

    @Override
    public void onClick(View v) {
        ReadContentFragment f = fragment;
        // bId and cId are the book and page that were shown when this listener was built; they
        // stay the same for every click.
        int bId = bookId;
        int cId = contentId;

        // Opens previous content when previous is clicked
        f.previousContentId =(f.database.getPreviousContentId(bId, cId)) !=0 ? f.database.getPreviousContentId(bId,cId): 0;

        // Only positive ids open a page. This listener does not call onStop(), so no progress is
        // written here before switching.
        if(f.previousContentId > 0) {
            android.support.v4.app.Fragment fragmentclass = new ReadContentFragment();
            Bundle bundle = new Bundle();
            // The new page reads this "content_id" argument when its view is created.
            bundle.putInt("content_id",f.previousContentId);
            fragmentclass.setArguments(bundle);
            android.support.v4.app.FragmentManager fm = f.getActivity().getSupportFragmentManager();
            android.support.v4.app.FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, fragmentclass);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }

}
