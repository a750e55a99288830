package unnamed;

import java.util.function.Supplier;

/** Holds the supplier of the future that CompositeMapper's other kind hands on. */
public final class SupplierHolder {
    public final Supplier supplier;

    public SupplierHolder(Supplier supplier) {
        this.supplier = supplier;
    }
}
