package unnamed;

/** A mutable list of state entries (a snapshot state list's plain form). */
public class mc4 extends java.util.ArrayList<Object> {
}
