package unnamed;

import java.util.LinkedHashMap;

/**
 * Gathers the values a BaseConfig is built from.
 */
public final class ConfigBuilder {
    public final LinkedHashMap<String, Object> values = new LinkedHashMap<>();
}
