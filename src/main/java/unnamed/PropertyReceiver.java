package unnamed;

/** Takes properties that describe a node, one key and value at a time (Compose's SemanticsPropertyReceiver). */
public interface PropertyReceiver {
    void accept(PropertyKeys key, PropertyValue value);
}
