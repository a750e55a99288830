package unnamed;

/** A serial descriptor, as serializers declare theirs; see TypeDescriptor. */
public abstract class SerialDescriptor extends TypeDescriptor {
    public SerialDescriptor(String name) {
        super(name);
    }
}
