package unnamed;

/** Base of the adapters (DefaultAdapter); it adds no members. */
public abstract class AdapterBase {
}
