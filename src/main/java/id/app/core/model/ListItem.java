package id.app.core.model;

public final class ListItem {
    public String id;
    public String title;
    public String content;
    public String imageUrl;

    /**
     * A new ListItem has all four fields null, because the self-assignments change nothing.
     */
    public ListItem() {
        this.id = this.id;
        this.title = this.title;
        this.content = this.content;
        this.imageUrl = this.imageUrl;
    }
}
