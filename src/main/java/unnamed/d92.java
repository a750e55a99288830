package unnamed;

/** LocalViewModelStoreOwner under the short name some screens use: the activity the composition runs in, or null. */
public final class d92 {
    private d92() {
    }

    public static ViewModelStoreOwner a(Composer composer) {
        Object context = composer.consume(Contexts.CONTEXT);
        return context instanceof ViewModelStoreOwner ? (ViewModelStoreOwner) context : null;
    }
}
