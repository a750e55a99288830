/*
 * Immutable record of a string key, an enabled flag and a long timestamp.
 */
package unnamed;

public final class TimedEntry {
    public final String key;
    public final boolean enabled;
    public final long timestamp;

    public TimedEntry(String key, boolean enabled, long timestamp) {
       this.key = key;
       this.enabled = enabled;
       this.timestamp = timestamp;
    }
}
