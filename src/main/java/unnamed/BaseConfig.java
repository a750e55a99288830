package unnamed;

/**
 * Settings fixed when built: a copy of what the ConfigBuilder held.
 */
public abstract class BaseConfig {
    public final java.util.Map<String, Object> values;

    public BaseConfig(ConfigBuilder builder) {
        this.values = java.util.Collections.unmodifiableMap(new java.util.LinkedHashMap<>(builder.values));
    }
}
