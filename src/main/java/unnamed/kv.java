package unnamed;

/** A condition asked on demand (ConditionCheck). */
public interface kv {
    boolean a();
}
