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

import java.util.Locale;

import app.util.ApiStubs;
import app.util.MenuTextCompat;
import app.util.PointerIconCompat;
import widget.Barrier;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    @Test
    public void barrierIsHiddenAndResolvesSidesByLayoutDirection() {
        Context context = RuntimeEnvironment.getApplication();
        Configuration rtl = new Configuration(context.getResources().getConfiguration());
        rtl.setLayoutDirection(new Locale("ur"));
        Barrier barrier = new Barrier(context.createConfigurationContext(rtl));
        assertEquals(View.GONE, barrier.getVisibility());
        barrier.setType(5);
        assertEquals(1, barrier.barrierWidget.barrierType);
        barrier.setType(6);
        assertEquals(0, barrier.barrierWidget.barrierType);
        barrier.setAllowsGoneWidget(true);
        assertTrue(barrier.barrierWidget.allowsGoneWidget);

        barrier = new Barrier(context);
        barrier.setType(5);
        assertEquals(0, barrier.barrierWidget.barrierType);
        barrier.setType(6);
        assertEquals(1, barrier.barrierWidget.barrierType);
        barrier.setType(2);
        assertEquals(2, barrier.barrierWidget.barrierType);
    }

    @Test
    public void utilCallsTheFrameworkAndApiStubsThrow() {
        Context context = RuntimeEnvironment.getApplication();
        MenuItem item = new PopupMenu(context, new View(context)).getMenu().add("item");
        MenuTextCompat.setTooltipText(item, "tip");
        assertEquals("tip", item.getTooltipText());
        assertEquals(PointerIcon.getSystemIcon(context, PointerIcon.TYPE_HAND), PointerIconCompat.getSystemPointerIcon(context));
        assertThrows(NullPointerException.class, () -> ApiStubs.assertNotNull(item));
    }
}
