/*
 * Static helpers that pass menu-item, text-view and view settings straight to the matching
 * platform methods and keep no state of their own. The menu-item methods forward their arguments
 * unchanged, while the text and view methods fix some arguments to constants.
 */
package app.util;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.text.Layout;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

public final class MenuTextCompat {
    public static void setContentDescription(MenuItem item, CharSequence description) {
        item.setContentDescription(description);
    }

    public static void setIconTintMode(MenuItem item, PorterDuff.Mode mode) {
        item.setIconTintMode(mode);
    }

    public static void setIconTintList(MenuItem item, ColorStateList tint) {
        item.setIconTintList(tint);
    }

    public static void setAlphabeticShortcut(MenuItem item,char alphaShortcut,int alphaModifiers) {
        item.setAlphabeticShortcut(alphaShortcut, alphaModifiers);
    }

    public static void setNumericShortcut(MenuItem item,char numericShortcut,int numericModifiers) {
        item.setNumericShortcut(numericShortcut, numericModifiers);
    }

    public static void setTooltipText(MenuItem item, CharSequence description) {
        item.setTooltipText(description);
    }

    public static void setAutoSizePresetSizes(TextView textView, int[] presetSizes) {
        // The trailing 0 is the size unit TypedValue.COMPLEX_UNIT_PX, so the preset sizes are read
        // as raw pixels.
        textView.setAutoSizeTextTypeUniformWithPresetSizes(presetSizes, 0);
    }

    public static void setAutoSizeUniformConfiguration(TextView textView, int autoSizeMinTextSize, int autoSizeMaxTextSize, int autoSizeStepGranularity) {
        // The unit is pixels here too, so min 12, max 24 and step 2 allow the sizes 12, 14, up to
        // 24 pixels.
        textView.setAutoSizeTextTypeUniformWithConfiguration(autoSizeMinTextSize, autoSizeMaxTextSize, autoSizeStepGranularity, 0);
    }

    public static void setJustificationMode(TextView view) {
        // Callers cannot choose a mode, because inter-word justification is always applied.
        view.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
    }

    public static void setImportantForAutofill(View view) {
        // The mode is fixed, so this view and all of its descendants are left out of autofill.
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
    }
}
