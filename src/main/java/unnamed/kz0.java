package unnamed;

/** The root-locale qualifier set under the name one resource table uses; see {@link RootLocale}. */
public final class kz0 {
    public static final RootLocale p = RootLocale.INSTANCE;

    private kz0() {
    }
}
