package unnamed;

/** A node that keeps the environment it looked up (P) and its copy (Q). */
public class kz3 {
    public eb P;
    public db Q;
    /** Values this node provides, by key, for i42.k. */
    public final java.util.Map<Object, Object> locals = new java.util.HashMap<>();
}
