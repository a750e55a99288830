package unnamed;

import java.util.Set;

/** A Compose image resource: its id and the entries giving its asset path per qualifier set. */
public final class DrawableResource {
    public final String id;
    public final Set items;

    public DrawableResource(String id, Set items) {
        this.id = id;
        this.items = items;
    }
}
