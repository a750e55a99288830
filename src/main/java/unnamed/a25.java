package unnamed;

/** The video size a player reports; an audio player has none (PlayerControl.getVideoSize). */
public class a25 {
}
