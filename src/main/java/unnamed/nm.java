package unnamed;

/** The default creation extras of a view model owner. */
public final class nm {
    private nm() {
    }

    public static Object p(ViewModelStoreOwner owner) {
        return owner.getDefaultViewModelCreationExtras();
    }

    /** Ties a running update to the state it writes (ActionDispatcher2 0). */
    public static void J(tf entry, Object target) {
        entry.target = target;
    }
}
