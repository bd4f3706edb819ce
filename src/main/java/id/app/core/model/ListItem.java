/*
 * A plain mutable holder for one list entry's id, title, content and image URL.
 */
package id.app.core.model;

public final class ListItem {
    public String id;
    public String title;
    public String content;
    public String imageUrl;
}
