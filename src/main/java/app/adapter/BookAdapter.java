/*
 * Grid adapter over a list of books. Each cell is reused from convertView when the grid offers
 * one, gets its cover decoded from the asset named by the book's image field, and gets its title.
 * A missing or unreadable cover only prints a stack trace, so the cell keeps whatever image it
 * showed before and the title is still set.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvitro.ulquran.alburhan.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import app.model.Book;

/**
 * Fills the library grid: each cell shows a book's cover from assets/images/ and its title.
 */
public final class BookAdapter extends ArrayAdapter<Book> {

    public BookAdapter(Context context, ArrayList<Book> books) {
        // Resource id 0 is passed because getView inflates item_book itself and never asks the
        // superclass for a default view.
        super(context, 0, books);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cell = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.item_book, parent, false);
        Book book = getItem(position);
        try (InputStream is = getContext().getAssets().open("images/" + book.image)) {
            ((ImageView) cell.findViewById(R.id.book_cover)).setImageDrawable(Drawable.createFromStream(is, null));
        } catch (IOException e) {
            e.printStackTrace();
        }
        ((TextView) cell.findViewById(R.id.book_title)).setText(book.title);
        return cell;
    }
}
