// Stand-in for Media3's controller key (Media3 is not served here): what a connected controller's
// subscriptions are kept under.
package unnamed;

/** The key of one connected controller. */
public final class PeerId {
    public final String packageName;
    public final int uid;

    public PeerId(String packageName, int uid) {
        this.packageName = packageName;
        this.uid = uid;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PeerId && ((PeerId) other).uid == uid && ((PeerId) other).packageName.equals(packageName);
    }

    @Override
    public int hashCode() {
        return packageName.hashCode() * 31 + uid;
    }
}
