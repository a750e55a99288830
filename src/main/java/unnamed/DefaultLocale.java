package unnamed;

/** The root-locale qualifier set under the name some resource tables use; see {@link RootLocale}. */
public final class DefaultLocale {
    public static final RootLocale INSTANCE = RootLocale.INSTANCE;

    private DefaultLocale() {
    }
}
