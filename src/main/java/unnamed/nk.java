package unnamed;

/** A target with its flags, as ValueSupplier hands it out (the default target, flags 6). */
public final class nk {
    public final DefaultTarget target;
    public final int flags;

    public nk(DefaultTarget target, int flags) {
        this.target = target;
        this.flags = flags;
    }
}
