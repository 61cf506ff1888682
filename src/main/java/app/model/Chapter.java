package app.model;

/**
 * One content page: the id of the book that holds it, its title and its HTML content.
 */
public final class Chapter {
    public final int id;
    public final String title;
    public final String content;

    public Chapter(int id, String title, String content) {
        this.id = id;
        this.title = title;
        this.content = content;
    }
}
