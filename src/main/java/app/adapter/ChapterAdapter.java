/*
 * List adapter over a book's content indexes. It lets the superclass create or reuse the
 * platform's one-line row, then overwrites that row's text with the content's title so the row
 * never shows the object's toString.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import app.model.ContentIndex;

/**
 * Fills a book's chapter list: each row shows a content's title.
 */
public final class ChapterAdapter extends ArrayAdapter<ContentIndex> {

    public ChapterAdapter(Context context, List<ContentIndex> contents) {
        super(context, android.R.layout.simple_list_item_1, contents);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(getItem(position).title);
        return row;
    }
}
