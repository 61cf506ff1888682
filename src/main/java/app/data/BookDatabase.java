/*
 * SQLite helper that opens the books database at construction and answers the screens' queries
 * against the as_main and as_content tables. On first creation it runs the asset script one
 * statement at a time. Every lookup binds its ids as string parameters, walks the cursor into
 * model objects and closes the cursor before returning. Content navigation relies on content_id
 * order within a book, with 0 standing for no neighbour.
 */
package app.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

import app.model.Book;
import app.model.Chapter;
import app.model.ContentIndex;

/**
 * The books database example_books.sqlite. On first use it is created from the statements in
 * assets/example_books.sql, which hold the schema and the sample books.
 */
public final class BookDatabase extends SQLiteOpenHelper {
    public final Context context;
    /**
     * Opened once in the constructor and shared by every query; callers may also read it directly.
     */
    public final SQLiteDatabase db;

    public BookDatabase(Context context) {
        super(context, "example_books.sqlite", null, 1);
        this.context = context;
        // getWritableDatabase runs onCreate when the file does not exist yet, which reads the
        // context field, so that field has to be assigned before this call, as it is.
        db = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // Statements end with ";" at the end of a line.
        try (InputStream in = context.getAssets().open("example_books.sql");
             Scanner statements = new Scanner(in, "UTF-8").useDelimiter(";\\s*\\n")) {
            // Each token is one statement without its terminator; execSQL runs a single statement
            // per call, which is why the script is split rather than passed whole.
            while (statements.hasNext()) {
                database.execSQL(statements.next());
            }
        } catch (IOException e) {
            // An unreadable script is rethrown unchecked, so the failure surfaces from the
            // constructor's getWritableDatabase call instead of being swallowed.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The version passed to the superclass is always 1, so this constructor never requests an
     * upgrade.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    public ArrayList<Book> getBook(int bookId) {
        ArrayList<Book> books = new ArrayList<>();
        // Column positions follow the table's declared order, which the Book constructor mirrors;
        // an unknown id yields an empty list, not null.
        Cursor cursor = db.rawQuery("SELECT * FROM as_main WHERE book_id = ?", new String[]{String.valueOf(bookId)});
        while (cursor.moveToNext()) {
            books.add(new Book(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                    cursor.getInt(3), cursor.getString(4), cursor.getString(5)));
        }
        cursor.close();
        return books;
    }

    /** The book's contents in reading order. */
    public ArrayList<ContentIndex> getContentIndexes(int bookId) {
        ArrayList<ContentIndex> contents = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT content_id, title FROM as_content WHERE book_id = ? ORDER BY content_id",
                new String[]{String.valueOf(bookId)});
        while (cursor.moveToNext()) {
            contents.add(new ContentIndex(cursor.getInt(0), cursor.getString(1)));
        }
        cursor.close();
        return contents;
    }

    /** The content with this id. */
    public ArrayList<Chapter> getChapter(int contentId) {
        ArrayList<Chapter> chapters = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT book_id, title, content FROM as_content WHERE content_id = ?",
                new String[]{String.valueOf(contentId)});
        while (cursor.moveToNext()) {
            chapters.add(new Chapter(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
        }
        cursor.close();
        return chapters;
    }

    /** The next content of the same book, 0 when there is none. */
    public int getNextContentId(int bookId, int contentId) {
        // The smallest larger id within the same book wins; in the sample data, content 4 of book
        // 2 is followed by 5, while content 3 of book 1 has no successor and gives 0.
        return firstId("SELECT content_id FROM as_content WHERE book_id = ? AND content_id > ? ORDER BY content_id LIMIT 1",
                bookId, contentId);
    }

    /** The previous content of the same book, 0 when there is none. */
    public int getPreviousContentId(int bookId, int contentId) {
        return firstId("SELECT content_id FROM as_content WHERE book_id = ? AND content_id < ? ORDER BY content_id DESC LIMIT 1",
                bookId, contentId);
    }

    private int firstId(String query, int bookId, int contentId) {
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(bookId), String.valueOf(contentId)});
        // An empty result maps to 0, which callers read as no neighbour, so no real content may
        // have id 0.
        int id = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        cursor.close();
        return id;
    }
}
