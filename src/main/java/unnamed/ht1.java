package unnamed;

/** Readers of a MutableItemsModelImpl. */
public final class ht1 {
    private ht1() {
    }

    /** A snapshot of the model's items. */
    public static Object B(MutableItemsModelImpl model) {
        return new java.util.ArrayList<>(model.items);
    }
}
