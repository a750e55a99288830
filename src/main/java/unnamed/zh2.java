package unnamed;

/** Media metadata a player reports for its tracks and playlist (PlayerControl). */
public class zh2 {
}
