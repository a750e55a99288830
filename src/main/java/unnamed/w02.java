package unnamed;

/** An entry that can be marked stale (d). */
public class w02 {
    public boolean d;
}
