package unnamed;

/**
 * A composition local, declared like lx0 with a default factory and a kind tag
 * (SettingsComponents.defaultStyle); ArchiveRecord keeps one as its header.
 */
public final class Header extends lx0 {
    public Header(Object defaultFactory, byte kind) {
        super(defaultFactory, kind);
    }
}
