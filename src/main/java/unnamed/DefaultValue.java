package unnamed;

/** A plain default value that a provider hands out when nothing more specific is set. */
public final class DefaultValue {
    public static final DefaultValue INSTANCE = new DefaultValue();
}
