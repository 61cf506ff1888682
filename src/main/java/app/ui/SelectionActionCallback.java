/*
 * Replaces the text-selection menu on a reading page with save, copy and share actions. Each
 * action cuts the selected span out of the fragment's contentView, so ReadContentFragment must set
 * contentView, database and scrollPosition before a selection starts. Save inserts a row into
 * as_noticeboard. Copy and share both add the chapter and book titles and a link built from the
 * two ids.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.jalvitro.ulquran.alburhan.R;

import app.data.BookDatabase;

public final class SelectionActionCallback implements ActionMode.Callback {
    public final ReadContentFragment fragment;
    public final int contentId;
    public final int bookId;

    public SelectionActionCallback(ReadContentFragment fragment, int contentId, int bookId) {
        this.fragment = fragment;
        this.contentId = contentId;
        this.bookId = bookId;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Default items are cleared so only clipboard_text_menu's items appear; returning true
        // lets the mode start.
        menu.clear();
        mode.getMenuInflater()
                .inflate(R.menu.clipboard_text_menu,menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // false reports that this method did not change the menu.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.saveOption: {
                int bId = bookId;
                int cId = contentId;
                ReadContentFragment f = fragment;
                // Save the selected value
                float scrollPosition = f.scrollPosition;

                // The selection start can lie past its end after a backward drag, so min and max
                // order the bounds; with start 12 and end 5 this takes characters 5 to 11.
                String selectedText = f.contentView.getText().toString().
                        substring(Math.min(f.contentView.getSelectionStart(), f.contentView.getSelectionEnd()),
                                Math.max(f.contentView.getSelectionStart(), f.contentView.getSelectionEnd()));

                BookDatabase db = f.database;

                try {
                    String query = "INSERT INTO as_noticeboard (notice_time, book_id, content_id, saved_text, scroll_position) "
                                        + "VALUES (CURRENT_TIMESTAMP, ?, ?, ?, ?)";
                    // Values are bound through ? placeholders, so the text needs no escaping;
                    // scroll offset 340 is stored as "340.0".
                    db.db.execSQL(query, new Object[]{String.valueOf(bId), String.valueOf(cId), selectedText,
                            String.valueOf(scrollPosition)});
                    Toast.makeText(f.getContext(), "محفوظ کرنے والا بٹن فعال کریں", Toast.LENGTH_SHORT).show();
                } catch (SQLException e) {
                    // A failed insert is only printed, and shows no toast.
                    System.out.println("=========== NOT SAVED ...!! ERROR");
                }

                System.out.println("==========SCROLL Position is : "+scrollPosition);

                // Ends selection whether or not the insert succeeded.
                mode.finish();
                return true;
            }

            case R.id.copyOption:{
                int bId = bookId;
                int cId = contentId;
                ReadContentFragment f = fragment;
                String selectedText = f.contentView.getText().toString().
                        substring(Math.min(f.contentView.getSelectionStart(), f.contentView.getSelectionEnd()),
                                Math.max(f.contentView.getSelectionStart(), f.contentView.getSelectionEnd()));

                // Both title lookups use get(0), so the book and content ids must exist in the
                // database.
                String bookName = (f.database.getBook(bId).get(0)).title;
                String chapName = (f.database.getChapter(cId).get(0)).title;
                String link = "https://books.google.com/book.php" +"?book_id=" + bId + "#" + cId;
                // For book 4 and content 57, the link ends in "?book_id=4#57".
                String shareText = selectedText + "\n (اقتباس : " + chapName + " - "+ bookName +" )\n" + link;


                //noinspection ConstantConditions
                ClipboardManager clipboard = (ClipboardManager) f.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // The first argument is only the clip's label; shareText is the copied content.
                ClipData clip = ClipData.newPlainText("کاپی ہو چکا", shareText);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(f.getContext(), "کاپی ہو چکا", Toast.LENGTH_SHORT).show();

                mode.finish();
                return true;
            }

            case R.id.shareOption: {
                int bId = bookId;
                int cId = contentId;
                ReadContentFragment f = fragment;
                // Determine which text is selected
                String selectedText = f.contentView.getText().toString().
                        substring(Math.min(f.contentView.getSelectionStart(), f.contentView.getSelectionEnd()),
                                Math.max(f.contentView.getSelectionStart(), f.contentView.getSelectionEnd()));

                String bookName = (f.database.getBook(bId).get(0)).title;
                String chapName = (f.database.getChapter(cId).get(0)).title;
                String link = "https://books.google.com/book.php" +"?book_id=" + bId + "#" + cId;
                // Built the same way as the copy text, so copied and shared quotes match.
                String shareText = selectedText + "\n (اقتباس : " + chapName + " - "+ bookName +" )\n" + link;

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                f.startActivity(Intent.createChooser(shareIntent, "شيئر کریں"));

                mode.finish();
                return true;
            }

            default: {
                // Unknown item ids return false, which leaves those items unhandled here.
                return false;
            }
        }
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {

    }
}
