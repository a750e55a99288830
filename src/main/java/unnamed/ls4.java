package unnamed;

/** The track selection parameters a player takes and reports (PlayerControl.getTrackSelector / setTrackSelection). */
public class ls4 {
}
