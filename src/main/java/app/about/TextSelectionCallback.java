/*
 * Selection action-mode callback for the donate fragment's detail text. When the mode opens, it
 * swaps the system menu for the shared clipboard menu without its save item. On a tap it cuts the
 * current selection out of the text view and either copies it to the clipboard with a toast or
 * sends it through a share chooser. Both actions close the mode afterwards.
 */
package app.about;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvitro.ulquran.alburhan.R;

/**
 * Replaces the text-selection menu of the donation appeal with copy and share actions on the
 * selected text. The appeal is no book page, so it offers no saving.
 */
public final class TextSelectionCallback implements ActionMode.Callback {
    public final DonateFragment fragment;

    public TextSelectionCallback(DonateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Clearing first drops the system's own items, so only the inflated copy and share entries
        // remain.
        menu.clear();
        mode.getMenuInflater().inflate(R.menu.clipboard_text_menu, menu);
        // The shared menu also carries a save item; removing it here means onActionItemClicked is
        // never called with that id.
        menu.removeItem(R.id.saveOption);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false tells the framework the menu was not changed, since it is fully built in
        // onCreateActionMode.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        TextView view = fragment.detailView;
        // Start and end are ordered with min and max because a backwards drag gives a start
        // greater than the end; a selection dragged from 2 back to 0 still yields substring(0, 2).
        String selectedText = view.getText().toString().substring(
                Math.min(view.getSelectionStart(), view.getSelectionEnd()), Math.max(view.getSelectionStart(), view.getSelectionEnd()));
        switch (item.getItemId()) {
            case R.id.copyOption: {
                ClipboardManager clipboard = (ClipboardManager) fragment.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("کاپی ہو چکا", selectedText));
                Toast.makeText(fragment.getContext(), "کاپی ہو چکا", Toast.LENGTH_SHORT).show();
                // Finishing the mode dismisses the selection menu once the text has been handed
                // off.
                mode.finish();
                return true;
            }

            case R.id.shareOption: {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, selectedText);
                fragment.startActivity(Intent.createChooser(shareIntent, "شيئر کریں"));
                mode.finish();
                return true;
            }

            default: {
                // Other item ids are left to the system.
                return false;
            }
        }
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {

    }
}
