/*
 * Reads and writes a manifest library entry as a structure of three elements. Decoding takes
 * elements in whatever order the decoder yields them, stores each in a local and records its index
 * as a bit, then hands the values and the bit mask to the ManifestLibrary constructor.
 */
package unnamed;

/** Serializer for ManifestLibrary: fileName (0) and sha256 (1) required, archiveEntry (2) optional. */
public final class ManifestLibrarySerializer implements DescriptorSerializer {
    public static final ManifestLibrarySerializer INSTANCE = new ManifestLibrarySerializer();
    private static final GeneratedDescriptor descriptor;

    static {
        // The element order here fixes the indices 0 to 2 used in deserialize and serialize.
        descriptor = new GeneratedDescriptor("com.prirelin.retrotunes.core.catalog.ManifestLibrary", INSTANCE, 3);
        descriptor.addElement("fileName", false);
        descriptor.addElement("sha256", false);
        descriptor.addElement("archiveEntry", true);
    }

    @Override
    public Serializer[] childSerializers() {
        return new Serializer[] {StringSerializer.INSTANCE, StringSerializer.INSTANCE, ResultFactory.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDecoder composite = decoder.beginStructure(descriptor);
        String fileName = null;
        String sha256 = null;
        String archiveEntry = null;
        int seen = 0;
        // A decodeElementIndex result of -1 ends the loop. An element that never comes keeps its
        // null local and its clear bit.
        for (int index = composite.decodeElementIndex(descriptor); index != -1; index = composite.decodeElementIndex(descriptor)) {
            switch (index) {
                case 0:
                    fileName = composite.decodeStringElement(descriptor, 0);
                    break;
                case 1:
                    sha256 = composite.decodeStringElement(descriptor, 1);
                    break;
                case 2:
                    archiveEntry = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, archiveEntry);
                    break;
                default:
                    // An index outside 0 to 2 aborts decoding.
                    throw new UnknownFieldException(index);
            }
            // Reading fileName and sha256 gives seen = 0b011 = 3, and adding archiveEntry gives 7.
            seen |= 1 << index;
        }
        composite.endStructure(descriptor);
        return new ManifestLibrary(seen, fileName, sha256, archiveEntry);
    }

    @Override
    public void serialize(SerialEncoder encoder, Object value) {
        ManifestLibrary library = (ManifestLibrary) value;
        SerialEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, library.fileName);
        composite.encodeStringElement(descriptor, 1, library.sha256);
        // A null archiveEntry is left out unless the format asks for defaults, so reading the
        // output back leaves bit 2 clear.
        if (composite.shouldEncodeElementDefault(descriptor) || library.archiveEntry != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, library.archiveEntry);
        }
        composite.endStructure(descriptor);
    }
}
