/*
 * Stand-in for the support library's FragmentTransaction: n replaces the fragment shown, f puts
 * the transaction on the back stack, h commits it at once.
 */
package android.support.v4.app;

public class FragmentTransaction {
    final FragmentManager manager;
    Fragment fragment;
    boolean addToBackStack;

    public FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction n(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    public FragmentTransaction f() {
        addToBackStack = true;
        return this;
    }

    public int h() {
        if (addToBackStack) {
            manager.backStack.add(manager.shown);
        }
        manager.show(fragment, true);
        return 0;
    }
}
