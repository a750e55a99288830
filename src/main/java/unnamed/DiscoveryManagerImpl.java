package unnamed;

/** The cast device discovery manager a DiscoveryManagerHolder keeps. */
public class DiscoveryManagerImpl {
}
