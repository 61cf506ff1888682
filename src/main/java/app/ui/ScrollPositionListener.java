/*
 * Copies the scroll view's vertical offset into the reading fragment after each scroll, where
 * SelectionActionCallback reads it when it saves a selection.
 */
package app.ui;

import android.view.ViewTreeObserver;
import android.widget.ScrollView;

public final class ScrollPositionListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ReadContentFragment fragment;
    public final ScrollView scrollView;

    public ScrollPositionListener(ReadContentFragment fragment, ScrollView scrollView) {
        this.fragment = fragment;
        this.scrollView = scrollView;
    }

    @Override
    public void onScrollChanged() {
        // Record the current vertical scroll position
        int scrollY = scrollView.getScrollY();
        ReadContentFragment f = fragment;
        // Only the latest offset is kept, in the pixels returned by getScrollY().
        f.scrollPosition = scrollY;
    }
}
