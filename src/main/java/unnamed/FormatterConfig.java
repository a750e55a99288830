package unnamed;

/** The settings a formatter is built with (BaseCacheFormatter). */
public interface FormatterConfig {
}
