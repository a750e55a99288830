package unnamed;

import java.util.Map;

/** A map whose entries a map builder can take all at once (ImmutableMapBuilder.putAll). */
public interface MapAccess extends Map {
}
