package unnamed;

/** A concrete serial descriptor: the primitive, class and enum descriptors extend it. */
public abstract class Descriptor extends SerialDescriptor {
    public Descriptor(String name) {
        super(name);
    }
}
