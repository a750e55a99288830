package unnamed;

import java.util.Set;

/**
 * A Compose string resource: its id ("string:key") and one {@link ResourceEntry} per locale file
 * that holds its text. {@link ResourceReader} picks the entry and reads the text.
 */
public class StringResource {
    public final String id;
    public final String key;
    public final Set items;

    public StringResource(String id, Set items) {
        this.id = id;
        this.key = id.substring(id.indexOf(':') + 1);
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StringResource && id.equals(((StringResource) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "StringResource(key=" + key + ")";
    }
}
