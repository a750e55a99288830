package unnamed;

/** One part of a composite formatter (BaseCacheFormatter's parts, in order). */
public interface FormatPart {
}
