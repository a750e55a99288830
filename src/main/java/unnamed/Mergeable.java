package unnamed;

public interface Mergeable {
    /**
     * By default the arguments are ignored and null is returned.
     */
    default Node merge(Node first, Node second, Node third) {
        return null;
    }

    Node current();

    void apply(Node node);
}
