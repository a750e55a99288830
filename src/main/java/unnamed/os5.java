package unnamed;

/**
 * A nested message TrackInfoList repeats; its fields are kept as read.
 */
public final class os5 extends mf5 {
}
