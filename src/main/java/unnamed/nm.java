package unnamed;

/** The default creation extras of a view model owner. */
public final class nm {
    private nm() {
    }

    public static Object p(ViewModelStoreOwner owner) {
        return owner.getDefaultViewModelCreationExtras();
    }
}
