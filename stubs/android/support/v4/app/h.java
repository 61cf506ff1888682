/* Stand-in for the support library: h is another name of FragmentManager. */
package android.support.v4.app;

import android.app.Activity;

public class h extends FragmentManager {
    public h(Activity activity) {
        super(activity);
    }
}
