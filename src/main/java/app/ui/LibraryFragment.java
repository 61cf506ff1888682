/*
 * Builds the library grid. onViewCreated() reads every row of as_main into Book objects, highest
 * book id first, and hands that list to BookAdapter. The same list stays in the public books
 * field, where LibraryItemClickListener maps a tapped position back to a book id. Before filling
 * the grid it reads the "LastContent" preferences, and when they hold a positive book id and the
 * cancel flag is false it shows a dialog that either resumes that page through
 * ResumeDialogListener or closes through CancelDialogListener.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.jalvitro.ulquran.alburhan.R;

import java.util.ArrayList;

import app.adapter.BookAdapter;
import app.data.BookDatabase;
import app.model.Book;

// Fragment that displays all the books in gridview
public final class LibraryFragment extends android.support.v4.app.Fragment {

    public GridView libraryGrid;
    // Database helper
    public BookDatabase database;
    /**
     * Replaced as a whole in onViewCreated(); its index order is the grid's position order.
     */
    public ArrayList<Book> books = new ArrayList<>();


    public LibraryFragment() {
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
        // Inflate the layout for this fragment
        ViewGroup v = (ViewGroup) inflater.inflate(R.layout.fragment_library_books, container,false);
        // Kept in a field so that onViewCreated() can attach the adapter and click listener once the view
        // exists.
        libraryGrid = (GridView) v.findViewById(R.id.library_gridview);
        return v;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        // Load all books, newest first

        Cursor cursor = new BookDatabase(getActivity()).db.rawQuery("SELECT * FROM as_main ORDER BY as_main.book_id DESC;", null);
        ArrayList<Book> allbooks = new ArrayList<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                allbooks.add(new Book(
                        cursor.getInt(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getInt(3),
                        cursor.getString(4),
                        cursor.getString(5)
                ));
            }
            cursor.close();
        }
        books = allbooks;

        database = new BookDatabase(getActivity());


        // Read the last viewed content
        SharedPreferences lastCont = getContext().getSharedPreferences("LastContent", Context.MODE_PRIVATE);
        // An absent key reads as 0, which fails the bookId > 0 test below, and an absent "CANCLED"
        // reads as true; either one skips the dialog.
        int contentId = lastCont.getInt("content_id", 000);
        int bookId = lastCont.getInt("book_id", 000);
        boolean cancled = lastCont.getBoolean("CANCLED",true);

        // Offer to resume the page that was read last
        if (bookId > 0 && cancled == false && bookId > 0) {

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("اطلاع");
            // Both lookups take get(0), so the stored book and content ids must still exist in the
            // database when the dialog is built.
            String message = "آپ آخری بار تفسیر البرہان کے "+ "”" + (database.getBook(bookId).get(0)).title+"“"+" کے صفحہ "
                                        +"”"+ (database.getChapter(contentId).get(0)).title+"“" + " کا مطالعہ کر رہے تھے؛ "
                                        +"کیا وہاں سے آگے پڑھنا چاہتے ہیں؟";

            builder.setMessage(message);
            builder.setPositiveButton("صفحہ کھولیں", new ResumeDialogListener(this, contentId));

            builder.setNegativeButton("بند کریں", new CancelDialogListener());
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }

        // Fill the gridview with the books
        BookAdapter bookAdapter = new BookAdapter(getActivity(), books );
        libraryGrid.setAdapter(bookAdapter);

        libraryGrid.setOnItemClickListener(new LibraryItemClickListener(this));
    }

    @Override
    public void onPause() {

        super.onPause();

    }
}
