/*
 * Passes its formatter config and format parts to BaseCacheFormatter unchanged.
 */
package unnamed;

public final class CacheFormatter extends BaseCacheFormatter {
    public CacheFormatter(FormatterConfig autoSeekBar, FormatPart[] parts) {
        super(autoSeekBar, parts);
    }
}
