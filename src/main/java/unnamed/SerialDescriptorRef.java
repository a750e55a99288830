package unnamed;

/** The type some element readers of SerialDecoder take; every descriptor (TypeDescriptor) is one. */
public interface SerialDescriptorRef {
}
