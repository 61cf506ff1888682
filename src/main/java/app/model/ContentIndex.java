/*
 * Immutable holder that pairs a content id with its title for chapter lists.
 */
package app.model;

public final class ContentIndex {
    public final int id;
    public final String title;

    public ContentIndex(int id, String title) {
        this.id = id;
        this.title = title;
    }
}
