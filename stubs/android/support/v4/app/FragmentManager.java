/*
 * Stand-in for the support library's FragmentManager: it shows one fragment at a time in the
 * activity's fragment_container view and keeps the fragments that back returns to.
 */
package android.support.v4.app;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentManager {
    final Activity activity;
    final ArrayList<Fragment> backStack = new ArrayList<>();
    Fragment shown;

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    /** The fragment shown in the container; there is only fragment_container. */
    public Fragment Q(int id) {
        return shown;
    }

    /** Shows the fragment that the last back-stack transaction replaced; false when there is none. */
    public boolean popBackStackImmediate() {
        if (backStack.isEmpty()) {
            return false;
        }
        show(backStack.remove(backStack.size() - 1), false);
        return true;
    }

    public void dispatchPause() {
        if (shown != null) {
            shown.o();
        }
    }

    public void dispatchStop() {
        if (shown != null) {
            shown.n();
        }
    }

    void show(Fragment fragment, boolean create) {
        ViewGroup container = activity.findViewById(activity.getResources()
                .getIdentifier("fragment_container", "id", activity.getPackageName()));
        if (shown != null) {
            shown.o();
            shown.n();
            container.removeView(shown.view);
        }
        shown = fragment;
        if (create) {
            fragment.k(activity);
            fragment.l(null);
        }
        fragment.view = fragment.m(LayoutInflater.from(activity), container);
        fragment.p(fragment.view);
        container.addView(fragment.view);
    }
}
