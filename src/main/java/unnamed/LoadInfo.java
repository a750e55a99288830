package unnamed;

/** What a track renderer is loading, as TrackState keeps it (none until loading starts). */
public class LoadInfo {
}
