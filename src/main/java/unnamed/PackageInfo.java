package unnamed;

/** An imported music file as the settings screen lists it, by name, with a button to remove it. */
public final class PackageInfo {
    public final String name;

    public PackageInfo(String name) {
        this.name = name;
    }
}
