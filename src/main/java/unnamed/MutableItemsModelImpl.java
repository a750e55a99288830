package unnamed;

/** A list model whose items ht1.B reads. */
public class MutableItemsModelImpl {
    public final java.util.List<Object> items = new java.util.ArrayList<>();
}
