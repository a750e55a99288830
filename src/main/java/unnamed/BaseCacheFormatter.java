package unnamed;

/** A formatter made of its config and its parts in order (CacheFormatter). */
public abstract class BaseCacheFormatter {
    public final FormatterConfig config;
    public final FormatPart[] parts;

    protected BaseCacheFormatter(FormatterConfig config, FormatPart[] parts) {
        this.config = config;
        this.parts = parts;
    }
}
