package unnamed;

/** The track selection a TrackState holds (none until tracks are selected). */
public class SelectionInfo {
}
