/*
 * Wraps a DiscoveryManagerImpl and keeps one class-wide log tag, DiscoveryManager, shared by every
 * instance.
 */
package unnamed;

public final class DiscoveryManagerHolder {
    public static final LogTag logger = new LogTag("DiscoveryManager", null);
    public final DiscoveryManagerImpl manager;

    public DiscoveryManagerHolder(DiscoveryManagerImpl manager) {
        this.manager = manager;
    }
}
