package unnamed;

/** An item carrying a tag string that TagPredicate matches. */
public class TaggedItem {
    public final String tag;

    public TaggedItem(String tag) {
        this.tag = tag;
    }
}
