package unnamed;

/**
 * An entry of a list: with composable content to draw, or (as the library list's filter marks it) with
 * its details and whether its id is in the included and the excluded set.
 */
public final class Entry {
    public final Object content;
    public final String id;
    public final Object label, kind, summary, number, order, extra;
    public final boolean included, excluded;

    public Entry(String id, Object content) {
        this(id, null, null, null, null, null, null, false, false, content);
    }

    public Entry(String id, Object label, Object kind, Object summary, Object number, Object order, Object extra,
            boolean included, boolean excluded) {
        this(id, label, kind, summary, number, order, extra, included, excluded, null);
    }

    private Entry(String id, Object label, Object kind, Object summary, Object number, Object order, Object extra,
            boolean included, boolean excluded, Object content) {
        this.id = id;
        this.content = content;
        this.label = label;
        this.kind = kind;
        this.summary = summary;
        this.number = number;
        this.order = order;
        this.extra = extra;
        this.included = included;
        this.excluded = excluded;
    }
}
