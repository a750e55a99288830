package unnamed;

/** A media source a player can be given directly (PlayerControl.setMediaSource). */
public class bm {
}
