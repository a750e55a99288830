package unnamed;

import java.util.Set;

/** A Compose font file resource: its id and the entries giving its asset path per qualifier set. */
public final class FontResource {
    public final String id;
    public final Set items;

    public FontResource(String id, Set items) {
        this.id = id;
        this.items = items;
    }
}
