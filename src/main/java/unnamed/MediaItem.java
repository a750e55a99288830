package unnamed;

/**
 * The nested message a MediaEntry repeats; its fields are kept as read.
 */
public final class MediaItem extends UnknownFieldHolder {
}
