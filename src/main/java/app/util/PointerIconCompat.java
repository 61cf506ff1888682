/*
 * Returns the system hand pointer icon for the given context, and the icon type is fixed.
 */
package app.util;

import android.content.Context;
import android.view.PointerIcon;

public final class PointerIconCompat {
    public static PointerIcon getSystemPointerIcon(Context context) {
        return PointerIcon.getSystemIcon(context, PointerIcon.TYPE_HAND);
    }

}
