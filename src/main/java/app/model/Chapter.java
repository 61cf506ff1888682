/*
 * Immutable value filled by BookDatabase.getChapter from one content row, with arguments in the
 * order that query selects them.
 */
package app.model;

/**
 * One content page: the id of the book that holds it, its title and its HTML content.
 */
public final class Chapter {
    public final int bookId;
    public final String title;
    public final String content;

    public Chapter(int bookId, String title, String content) {
        this.bookId = bookId;
        this.title = title;
        this.content = content;
    }
}
