package id.app.core.model;

public final class ListItem {
    public String first;
    public String second;
    public String third;
    public String fourth;

    /**
     * A new ListItem has all four fields null, because the self-assignments change nothing.
     */
    public ListItem() {
        this.first = this.first;
        this.second = this.second;
        this.third = this.third;
        this.fourth = this.fourth;
    }
}
