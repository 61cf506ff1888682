/*
 * Shows one book's detail screen. The fragment reads the "bookId" argument, loads that book's row
 * and its chapter index from BookDatabase, and fills the cover, title, publisher, publication and
 * description views. ReadButtonListener then opens the book's first chapter and
 * ChapterClickListener opens the tapped one. Both reach back into this fragment's public database
 * field, so onViewCreated() must have run before either of them fires.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvitro.ulquran.alburhan.R;

import java.io.IOException;
import java.io.InputStream;

import app.adapter.ChapterAdapter;
import app.data.BookDatabase;

public final class BookDetailFragment extends android.support.v4.app.Fragment {

    /**
     * Created in onViewCreated() and read by the listeners through this public field, so it is
     * null until the view exists.
     */
    public BookDatabase database;
    public ListView chapterList;
    public TextView titleView;
    public TextView publisherView;
    public TextView publishedView;
    public TextView readButton;
    public TextView contentView;
    public ImageView coverImage;

    public BookDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_book_detail, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        database = new BookDatabase(getActivity());

        Bundle bundle = getArguments();
        // LibraryItemClickListener and HomeButtonListener set this argument; getInt() yields 0 if
        // the key is absent.
        int id = bundle.getInt("bookId");

        chapterList = (ListView) v.findViewById(R.id.book_fahirst);
        // Adapter rows follow the order of getContentIndexes(id), which ChapterClickListener
        // queries again to turn a tapped position into a content id.
        ChapterAdapter cAdapter = new ChapterAdapter(getActivity(), database.getContentIndexes(id));
        chapterList.setAdapter(cAdapter);

        coverImage = (ImageView) v.findViewById(R.id.book_image);
        titleView = (TextView) v.findViewById(R.id.book_name);
        publisherView = (TextView) v.findViewById(R.id.publisher_name);
        publishedView = (TextView) v.findViewById(R.id.published);
        readButton = (TextView) v.findViewById(R.id.read_button);
        contentView = (TextView) v.findViewById(R.id.liner);

        // Set the book cover image from the folder assets/images
        AssetManager am = getContext().getAssets();

        InputStream is;
        try {
            is = am.open("images/"+(database.getBook(id).get(0)).image);
            Drawable drawable = Drawable.createFromStream(is, null);
            coverImage.setImageDrawable(drawable);
            is.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

        // Make the strings to display on TextViews
        String publisher = "ناشر:" + ((database.getBook(id).get(0)).publisher);
        String published = "سال اشاعت:" + ((database.getBook(id).get(0)).published);
        titleView.setText(database.getBook(id).get(0).title);
        publisherView.setText(publisher);
        publishedView.setText(published);

        // Remove escaped line breaks and [b] tags from the book content
        String content = (database.getBook(id).get(0)).content
                .replace("\\n", "")
                .replace("\\r", "")
                .replace("[b]", "")
                .replace("[/b]", "");
        // Html.fromHtml turns any HTML tags left in the description into styled text.
        contentView.setText(Html.fromHtml(content));

        // Go to the ReadContentFragment when button Read is clicked
        readButton.setOnClickListener(new ReadButtonListener(this, id));

        // Open the chapter clicked in the list
        chapterList.setOnItemClickListener(new ChapterClickListener(this, id));
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
