/*
 * An abstract step that turns a list of items into a Serializer; each subclass decides how.
 */
package unnamed;

import java.util.List;

public abstract class Builder {
    public abstract Serializer build(List items);
}
