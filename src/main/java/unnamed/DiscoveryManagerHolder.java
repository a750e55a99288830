package unnamed;

public final class DiscoveryManagerHolder {
    /**
     * A single logger tag is shared by every holder.
     */
    public static final TagNode logger = new TagNode("DiscoveryManager", null);
    public final DiscoveryManagerImpl manager;

    public DiscoveryManagerHolder(DiscoveryManagerImpl manager) {
        this.manager = manager;
    }
}
