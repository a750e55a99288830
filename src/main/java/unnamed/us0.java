package unnamed;

/** The text cues a player reports; an audio player has none (PlayerControl.getCurrentCues). */
public class us0 {
}
