package unnamed;

/** The video format a player reports; an audio player has none (PlayerControl.getVideoFormat). */
public class va4 {
}
