package unnamed;

import java.util.Set;

/**
 * A Compose plural resource: its id ("plurals:key"), key, and one {@link ResourceEntry} per
 * locale file that holds its quantity texts.
 */
public class PluralResource {
    public final String id;
    public final String key;
    public final Set items;

    public PluralResource(String id, String key, Set items) {
        this.id = id;
        this.key = key;
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PluralResource && id.equals(((PluralResource) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "PluralStringResource(key=" + key + ")";
    }
}
