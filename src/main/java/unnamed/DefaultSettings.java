package unnamed;

/** The settings value used when nothing has been stored; DefaultHolder shares one instance. */
public final class DefaultSettings {
}
