/*
 * Reading-path tests that start from Library after onboarding and walk into a book's detail and
 * its content pages. They check the sample data loaded from the asset script, the saved font size
 * and night mode, navigation limits, selection actions and stored reading progress. The helpers
 * chain: library launches, detail taps a grid cell and read taps a chapter row, each returning the
 * fragment then shown.
 */
package com.jalvitro.ulquran.alburhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.text.Selection;
import android.text.Spannable;
import android.view.ActionMode;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.data.BookDatabase;
import app.model.Book;
import app.ui.BookDetailFragment;
import app.ui.LibraryFragment;
import app.ui.ReadContentFragment;

public class ReadingTest extends AppTest {

    /**
     * Onboarding is marked done first so the launch lands on Library instead of About or Settings.
     */
    LibraryFragment library() {
        onboarded();
        launch();
        return shown();
    }

    /** The detail of the book in that grid cell: 0 is book 3, 2 is book 1. */
    BookDetailFragment detail(int cell) {
        library().libraryGrid.performItemClick(null, cell, 0);
        return shown();
    }

    /** Content page 1, 2 or 3 of book 1, opened from its chapter list. */
    ReadContentFragment read(int contentId) {
        // Chapter rows are zero-based and list contents in id order, so content 2 sits in row 1.
        detail(2).chapterList.performItemClick(null, contentId - 1, 0);
        return shown();
    }

    @Test
    public void libraryListsBooksNewestFirstAndOpensTappedOne() {
        LibraryFragment library = library();
        // The grid holds all three sample books, with the highest id, book 3, in cell 0.
        assertEquals(3, library.libraryGrid.getAdapter().getCount());
        assertEquals(3, ((Book) library.libraryGrid.getAdapter().getItem(0)).id);
        library.libraryGrid.performItemClick(null, 2, 0);
        assertEquals("نمونہ تفسیر جلد اول", this.<BookDetailFragment>shown().titleView.getText().toString());
    }

    @Test
    public void resumeIsOfferedOnlyWhenNotificationsAreOn() {
        // A stored position alone is not enough; until CANCLED is stored as false, no resume
        // dialog appears.
        prefs("LastContent").edit().putInt("content_id", 2).putInt("book_id", 1).commit();
        library();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        prefs("LastContent").edit().putBoolean("CANCLED", false).commit();
        library();
        // Accepting the dialog opens the stored content 2.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(2, this.<ReadContentFragment>shown().contentId);
    }

    @Test
    public void bookDetailShowsBookAndOpensChapters() {
        BookDetailFragment detail = detail(2);
        // Book 1's cover asset decodes to a drawable, and the publisher and year labels join their
        // prefix to the column value with no space.
        assertNotNull(detail.coverImage.getDrawable());
        assertEquals("ناشر:مثالی ناشرین", detail.publisherView.getText().toString());
        assertEquals("سال اشاعت:2015", detail.publishedView.getText().toString());
        assertTrue(detail.contentView.getText().toString().startsWith("پہلی جلد سورہ فاتحہ"));
        assertEquals(3, detail.chapterList.getAdapter().getCount());
        detail.readButton.performClick();
        assertEquals(1, this.<ReadContentFragment>shown().contentId);

        // For book 3, the read button only shows a toast and leaves the same detail fragment in
        // place.
        detail = detail(0);
        detail.readButton.performClick();
        assertEquals("کچھ نہیں ملا", ShadowToast.getTextOfLatestToast());
        assertSame(detail, shown());
    }

    @Test
    public void readingShowsContentInSavedSizeAndTitlePagesCentred() {
        // The stored size 25 reappears as the content's text size, while content 1, a title page,
        // hides its heading and uses 40 whatever size is saved.
        prefs("Data").edit().putFloat("FontSi", 25).commit();
        ReadContentFragment page = read(2);
        assertEquals("سورہ فاتحہ", page.headingView.getText().toString());
        assertTrue(page.contentView.getText().toString().startsWith("آیت ۱ نمونہ متن"));
        assertEquals(25, page.contentView.getTextSize(), 0);

        page = read(1);
        assertEquals(View.GONE, page.headingView.getVisibility());
        assertEquals("سرورق", page.contentView.getText().toString());
        assertEquals(40, page.contentView.getTextSize(), 0);
    }

    @Test
    public void readingFollowsNightMode() {
        // With night mode stored, both the content text and the heading are drawn white.
        prefs("NightMode").edit().putBoolean("Mode", true).commit();
        ReadContentFragment page = read(2);
        assertEquals(Color.WHITE, page.contentView.getCurrentTextColor());
        assertEquals(Color.WHITE, page.headingView.getCurrentTextColor());
    }

    @Test
    public void nextAndPreviousStayWithinTheBookAndHomeReturnsToIt() {
        // Content 3 is the last of book 1, so next leaves the same fragment shown; previous then
        // opens 2, and next returns to 3.
        ReadContentFragment page = read(3);
        page.nextButton.performClick();
        assertSame(page, shown());
        page.previousButton.performClick();
        page = shown();
        assertEquals(2, page.contentId);
        page.nextButton.performClick();
        assertEquals(3, this.<ReadContentFragment>shown().contentId);

        // Content 1 is the first, so previous does nothing, and home opens book 1's detail.
        page = read(1);
        page.previousButton.performClick();
        assertSame(page, shown());
        page.homeButton.performClick();
        assertEquals("نمونہ تفسیر جلد اول", this.<BookDetailFragment>shown().titleView.getText().toString());
    }

    @Test
    public void databaseEndsAndUnknownIds() {
        // A fresh helper over the same database file the app uses; the sample data ends book 1 at
        // content 3 and starts book 2 at content 4, followed by 5.
        BookDatabase database = new BookDatabase(RuntimeEnvironment.getApplication());
        assertEquals(0, database.getNextContentId(1, 3));
        assertEquals(0, database.getPreviousContentId(2, 4));
        assertEquals(5, database.getNextContentId(2, 4));
        // Unknown id 99 gives empty lists rather than null or an exception.
        assertTrue(database.getBook(99).isEmpty());
        assertTrue(database.getChapter(99).isEmpty());
        assertTrue(database.getContentIndexes(99).isEmpty());
    }

    @Test
    public void selectionIsSavedCopiedWithCitationAndShared() {
        ReadContentFragment page = read(2);
        // Offsets 0 to 3 of content 2 cover its first word, which every action below has to carry.
        Selection.setSelection((Spannable) page.contentView.getText(), 0, 3);
        ActionMode.Callback callback = page.contentView.getCustomSelectionActionModeCallback();

        // Each action finishes its mode, so a new one is started before every click.
        ActionMode mode = page.contentView.startActionMode(callback);
        callback.onActionItemClicked(mode, mode.getMenu().findItem(R.id.saveOption));
        // Saving writes a row holding the page's book id, content id and the selected text.
        Cursor saved = page.database.db.rawQuery("SELECT book_id, content_id, saved_text FROM as_noticeboard", null);
        assertTrue(saved.moveToFirst());
        assertEquals(1, saved.getInt(0));
        assertEquals(2, saved.getInt(1));
        assertEquals("آیت", saved.getString(2));
        saved.close();

        mode = page.contentView.startActionMode(callback);
        callback.onActionItemClicked(mode, mode.getMenu().findItem(R.id.copyOption));
        ClipboardManager clipboard = (ClipboardManager) page.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying appends a citation line naming the content title and then the book title after
        // the selected text.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString()
                .startsWith("آیت\n (اقتباس : سورہ فاتحہ - نمونہ تفسیر جلد اول )\n"));

        mode = page.contentView.startActionMode(callback);
        callback.onActionItemClicked(mode, mode.getMenu().findItem(R.id.shareOption));
        // Sharing goes through a chooser whose wrapped intent carries the same text at its start.
        Intent chooser = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).startsWith("آیت\n"));

        // A selection made backwards acts on the same text.
        Selection.setSelection((Spannable) page.contentView.getText(), 3, 0);
        for (int option : new int[]{R.id.saveOption, R.id.copyOption, R.id.shareOption}) {
            mode = page.contentView.startActionMode(callback);
            callback.onActionItemClicked(mode, mode.getMenu().findItem(option));
        }
        saved = page.database.db.rawQuery("SELECT saved_text FROM as_noticeboard", null);
        // The second save added another row, so moveToLast reads the newest one.
        assertTrue(saved.moveToLast());
        assertEquals("آیت", saved.getString(0));
        saved.close();
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("آیت\n"));
        chooser = shadowOf(controller.get()).getNextStartedActivity();
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).startsWith("آیت\n"));
    }

    @Test
    public void progressIsStoredAfterTwentySecondsAndClearedBefore() {
        ReadContentFragment page = read(2);
        // Moving startTime back 25 seconds makes the page count as read long enough, so pausing
        // stores its content and book ids.
        page.startTime -= 25000;
        controller.pause();
        assertEquals(2, prefs("LastContent").getInt("content_id", 0));
        assertEquals(1, prefs("LastContent").getInt("book_id", 0));

        controller.resume();
        // Resetting startTime to now makes the next pause count as too short, and the stored
        // position is removed.
        page.startTime = System.currentTimeMillis();
        controller.pause();
        assertFalse(prefs("LastContent").contains("content_id"));

        page = read(3);
        page.startTime -= 25000;
        // Leaving through home also stores progress, here for content 3.
        page.homeButton.performClick();
        assertEquals(3, prefs("LastContent").getInt("content_id", 0));
    }
}
