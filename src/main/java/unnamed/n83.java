package unnamed;

/** The player's timeline as PlayerControl.getTimeline reports it. */
public class n83 {
}
