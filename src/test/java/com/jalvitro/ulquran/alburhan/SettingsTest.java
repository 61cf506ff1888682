/*
 * Tests for the About, Settings and Donate screens. They cover texts in the saved font size, the
 * mail intent and its preferred mail app, the font slider's preview and save point, the switches'
 * stored flags, the last-reading shortcut, the link images and the appeal's selection menu.
 * settings() marks only About as seen and clears the Settings flag, so every launch it makes lands
 * on Settings.
 */
package com.jalvitro.ulquran.alburhan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.text.Selection;
import android.text.Spannable;
import android.view.ActionMode;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.about.AboutAuthorFragment;
import app.about.DonateFragment;
import app.about.SettingsFragment;
import app.ui.ReadContentFragment;

public class SettingsTest extends AppTest {

    SettingsFragment settings() {
        prefs("VisitedFirst").edit().putBoolean("VISITED", true).commit();
        // Clearing this flag matters because a launch that shows Settings marks it seen, which
        // would send the next launch to Library.
        prefs("VisitedSecond").edit().clear().commit();
        launch();
        return shown();
    }

    @Test
    public void aboutShowsTextsInSavedSizeAndMailsPreferringGmail() {
        prefs("Data").edit().putFloat("FontSi", 30).commit();
        // No first-run flags are set, so this launch shows About.
        MainActivity activity = launch();
        AboutAuthorFragment about = shown();
        assertEquals("تفسیر البرھان اردو", about.nameOfAuthor.getText().toString());
        assertEquals(30, about.detailOfAuthor.getTextSize(), 0);
        assertTrue(about.emailTextView.getText().toString().endsWith("contact@mail.example"));

        about.emailbutton.performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"contact@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // While nothing resolves plain-text sends, the intent has no component and the system
        // picks the app.
        assertNull(mail.getComponent());

        ResolveInfo gmail = new ResolveInfo();
        gmail.activityInfo = new ActivityInfo();
        gmail.activityInfo.packageName = "com.google.android.gm";
        gmail.activityInfo.name = "com.google.android.gm.ComposeActivityGmail";
        // Once a resolve entry for that package answers a plain-text send, sendEmail targets its
        // component directly.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/plain"), gmail);
        about.sendEmail();
        assertEquals("com.google.android.gm", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void fontSizePreviewsTenToFiftyAndSavesOnRelease() {
        SettingsFragment settings = settings();
        SeekBar.OnSeekBarChangeListener listener = shadowOf(settings.fontSeekBar).getOnSeekBarChangeListener();
        // Progress 8 previews at size 15 and progress 40 at 40; only stopping the touch writes the
        // size to preferences.
        settings.fontSeekBar.setProgress(8);
        assertEquals(15, settings.sampleText.getTextSize(), 0);
        settings.fontSeekBar.setProgress(40);
        assertEquals(40, settings.sampleText.getTextSize(), 0);
        listener.onStopTrackingTouch(settings.fontSeekBar);
        assertEquals(40, prefs("Data").getFloat("FontSi", 0), 0);
    }

    @Test
    public void nightModeAndNotificationSwitchesSaveAndTell() {
        SettingsFragment settings = settings();
        // Turning night mode on stores the flag, sets the card's background to the fixed night
        // colour and shows a toast.
        settings.nightModeSwitch.setChecked(true);
        assertTrue(prefs("NightMode").getBoolean("Mode", false));
        assertEquals(0xC81B1B1B, settings.settingCard.getCardBackgroundColor().getDefaultColor());
        assertEquals("نائٹ موڈ فعال ہوگیا", ShadowToast.getTextOfLatestToast());

        // The notification switch stores the inverse of its state as CANCLED, the flag that
        // decides whether resume is offered.
        settings.notificationSwitch.setChecked(true);
        assertEquals(false, prefs("LastContent").getBoolean("CANCLED", true));
        settings.notificationSwitch.setChecked(false);
        assertEquals(true, prefs("LastContent").getBoolean("CANCLED", false));
    }

    @Test
    public void lastReadingButtonOpensContentOrIsHidden() {
        // With no stored position the shortcut is hidden; with content 2 of book 1 stored, it
        // shows the content title followed by the book title in parentheses and opens that
        // content.
        assertEquals(View.GONE, settings().lastReadingButton.getVisibility());

        prefs("LastContent").edit().putInt("content_id", 2).putInt("book_id", 1).commit();
        SettingsFragment settings = settings();
        assertEquals("سورہ فاتحہ (نمونہ تفسیر جلد اول)", settings.lastReadingButton.getText().toString());
        settings.lastReadingButton.performClick();
        assertEquals(2, this.<ReadContentFragment>shown().contentId);
    }

    @Test
    public void linkImagesOpenAboutDonateStoreAndInstitute() {
        SettingsFragment settings = settings();
        MainActivity activity = controller.get();
        settings.playStoreImage.performClick();
        // The store link is built from the test app's own package name.
        assertEquals("market://details?id=com.jalvitro.ulquran.alburhan",
                shadowOf(activity).getNextStartedActivity().getDataString());
        settings.sskgImage.performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // Only the action and the scheme of the web link are checked.
        assertEquals("https", web.getData().getScheme());
        settings.forumImage.performClick();
        assertTrue(shown() instanceof AboutAuthorFragment);
        // Back from About returns to Settings, whose donate image then opens the appeal.
        activity.onBackPressed();
        this.<SettingsFragment>shown().donateImage.performClick();
        assertTrue(shown() instanceof DonateFragment);
    }

    @Test
    public void donateShowsAppealInSavedSizeAndCopiesAndSharesSelection() {
        prefs("Data").edit().putFloat("FontSi", 20).commit();
        settings().donateImage.performClick();
        DonateFragment donate = shown();
        assertEquals("تعاون کی اپیل", donate.titleView.getText().toString());
        assertEquals(20, donate.detailView.getTextSize(), 0);

        TextView detail = donate.detailView;
        Selection.setSelection((Spannable) detail.getText(), 0, 2);
        ActionMode mode = detail.startActionMode(detail.getCustomSelectionActionModeCallback());
        // The appeal's selection menu lacks the save entry and keeps copy and share.
        assertNull(mode.getMenu().findItem(R.id.saveOption));
        detail.getCustomSelectionActionModeCallback().onActionItemClicked(mode, mode.getMenu().findItem(R.id.copyOption));
        ClipboardManager clipboard = (ClipboardManager) donate.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Unlike the reading page, copying here adds no citation, so the clip equals the two
        // selected characters exactly.
        assertEquals("اس", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        mode = detail.startActionMode(detail.getCustomSelectionActionModeCallback());
        detail.getCustomSelectionActionModeCallback().onActionItemClicked(mode, mode.getMenu().findItem(R.id.shareOption));
        Intent chooser = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The shared text is likewise exactly the selection.
        assertEquals("اس", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // A selection made backwards copies the same text.
        Selection.setSelection((Spannable) detail.getText(), 2, 0);
        mode = detail.startActionMode(detail.getCustomSelectionActionModeCallback());
        detail.getCustomSelectionActionModeCallback().onActionItemClicked(mode, mode.getMenu().findItem(R.id.copyOption));
        assertEquals("اس", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
