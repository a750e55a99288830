package unnamed;

/** The pager's default setting. */
public final class PagerSettings {
    public static final PagerSetting DEFAULT = new PagerSetting(1);

    private PagerSettings() {
    }
}
