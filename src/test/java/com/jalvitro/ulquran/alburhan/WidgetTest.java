/*
 * Robolectric tests that check how Barrier turns the type given to setType into the type its
 * barrierWidget stores, under right-to-left and default layout direction, and that the util
 * helpers act on real framework objects. The stored type is private, so barrierType reads it by
 * reflection, and the second test takes a MenuItem from a PopupMenu's menu so that no menu
 * resource is needed.
 */
package com.jalvitro.ulquran.alburhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Configuration;
import android.view.MenuItem;
import android.view.PointerIcon;
import android.view.View;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Locale;

import app.util.ApiStubs;
import app.util.MenuTextCompat;
import app.util.PointerIconCompat;
import widget.Barrier;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    /** The solver's barrier keeps its type to itself. */
    static int barrierType(Barrier barrier) {
        // The field is looked up by name, so renaming mBarrierType in the widget breaks this
        // helper when the test runs, not when it compiles.
        return ReflectionHelpers.getField(barrier.barrierWidget, "mBarrierType");
    }

    @Test
    public void barrierIsHiddenAndResolvesSidesByLayoutDirection() {
        Context context = RuntimeEnvironment.getApplication();
        Configuration rtl = new Configuration(context.getResources().getConfiguration());
        // Urdu is a right-to-left locale, so this configuration's layout direction becomes RTL.
        rtl.setLayoutDirection(new Locale("ur"));
        Barrier barrier = new Barrier(context.createConfigurationContext(rtl));
        assertEquals(View.GONE, barrier.getVisibility());
        // Under RTL the test expects 5 to be stored as 1 and 6 as 0; the default-direction barrier
        // below expects the reverse.
        barrier.setType(5);
        assertEquals(1, barrierType(barrier));
        barrier.setType(6);
        assertEquals(0, barrierType(barrier));
        barrier.setAllowsGoneWidget(true);
        assertTrue(barrier.barrierWidget.allowsGoneWidget());

        barrier = new Barrier(context);
        barrier.setType(5);
        assertEquals(0, barrierType(barrier));
        barrier.setType(6);
        assertEquals(1, barrierType(barrier));
        // A type other than 5 or 6 is expected to be stored unchanged, here 2 as 2.
        barrier.setType(2);
        assertEquals(2, barrierType(barrier));
    }

    @Test
    public void utilCallsTheFrameworkAndApiStubsThrow() {
        Context context = RuntimeEnvironment.getApplication();
        MenuItem item = new PopupMenu(context, new View(context)).getMenu().add("item");
        MenuTextCompat.setTooltipText(item, "tip");
        assertEquals("tip", item.getTooltipText());
        assertEquals(PointerIcon.getSystemIcon(context, PointerIcon.TYPE_HAND), PointerIconCompat.getSystemPointerIcon(context));
        // The call is expected to throw even though item is non-null.
        assertThrows(NullPointerException.class, () -> ApiStubs.assertNotNull(item));
    }
}
