/*
 * Mutable record of a config, a long timestamp and an enabled flag.
 */
package unnamed;

public final class ConfigHolder2 extends CursorUtil {
    public HolderConfig config;
    public long timestamp;
    public boolean enabled;
}
