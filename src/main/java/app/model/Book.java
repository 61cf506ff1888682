/*
 * Immutable row of the books table. Its constructor arguments follow the column positions that
 * BookDatabase.getBook reads, so reordering either side shifts values into the wrong fields.
 */
package app.model;

/**
 * One book of the library, in the column order of as_main: id, title, publisher, year published,
 * description and the file name of its cover in assets/images/.
 */
public final class Book {
    public final int id;
    public final String title;
    public final String publisher;
    public final int published;
    public final String content;
    public final String image;

    public Book(int id, String title, String publisher, int published, String content, String image) {
        this.id = id;
        this.title = title;
        this.publisher = publisher;
        this.published = published;
        this.content = content;
        this.image = image;
    }
}
