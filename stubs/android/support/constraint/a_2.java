/*
 * Stand-in for the constraint layout library's helper view base: it calls b() when constructed,
 * holds its helper widget in e, and d() checks its parameters.
 */
package android.support.constraint;

import android.content.Context;
import android.view.View;

public class a_2 extends View {
    public Object e;

    public a_2(Context context) {
        super(context);
        b();
    }

    public void b() {
    }

    /** There is no constraint layout here whose parameters would take the helper widget. */
    public void d() {
    }
}
