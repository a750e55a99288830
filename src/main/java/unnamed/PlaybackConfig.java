package unnamed;

/** The configuration PlaybackStub and PlaybackSubclass are built from. */
public class PlaybackConfig {
}
