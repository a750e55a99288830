package unnamed;

/** The layout nodes' companion, which composables touch before emitting a node (its constructor is NodeConstructors'). */
public final class UiNodes {
    public static final UiNodes COMPANION = new UiNodes();

    private UiNodes() {
    }
}
