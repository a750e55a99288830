package unnamed;

/** Tells the shortcut listeners of a shortcut's use; with none registered there is no one to tell. */
public final class ShortcutUsage {
    private ShortcutUsage() {
    }

    public static void report() {
    }
}
