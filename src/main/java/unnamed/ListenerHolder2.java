package unnamed;

/** A player's audio attributes / timeline slot as PlayerControl and TrackState name it; EMPTY is the state before anything is set. */
public class ListenerHolder2 {
    public static final ListenerHolder2 EMPTY = new ListenerHolder2();
}
