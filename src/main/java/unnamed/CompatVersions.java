package unnamed;

/** The version of the device's legacy window-layout library, if it has one. */
public final class CompatVersions {
    private CompatVersions() {
    }

    /** No device here carries that library. */
    public static ApiVersion current() {
        return null;
    }
}
