/*
 * Stand-in for the support library's FragmentActivity: the activity that holds the fragments,
 * with one fragment manager that its pause, stop and back reach.
 */
package base;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.h;

public class BaseActivity extends Activity {
    final h fragmentManager = new h(this);

    public h i() {
        return fragmentManager;
    }

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    @Override
    protected void onPause() {
        super.onPause();
        fragmentManager.dispatchPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        fragmentManager.dispatchStop();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onBackPressed() {
        if (!fragmentManager.popBackStackImmediate()) {
            finish();
        }
    }
}
