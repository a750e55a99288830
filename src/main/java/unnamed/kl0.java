package unnamed;

/** The error a player reports when playback fails (PlayerControl.getPlaybackError). */
public class kl0 extends Exception {
    public kl0(String message, Throwable cause) {
        super(message, cause);
    }
}
