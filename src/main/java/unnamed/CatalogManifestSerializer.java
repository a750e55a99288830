/*
 * Reads and writes a CatalogManifest as a three-element structure (version, games, composerNames)
 * through the encoder and decoder interfaces. A static descriptor fixes the element names and
 * their indices 0–2, and both directions address elements by those indices. Each direction opens
 * the structure, handles the elements, then closes it with endStructure. Elements holding their
 * usual value are left out on write, and any element may be missing on read.
 */
package unnamed;

/** Serializer for CatalogManifest: version (0), games (1) and composerNames (2), all optional. */
public final class CatalogManifestSerializer implements DescriptorSerializer {
    public static final CatalogManifestSerializer INSTANCE = new CatalogManifestSerializer();
    private static final GeneratedDescriptor descriptor;

    static {
        // The count 3 and the order of the addElement calls fix the indices used by the switch in
        // deserialize and by the encode calls in serialize.
        descriptor = new GeneratedDescriptor("com.prirelin.retrotunes.core.catalog.CatalogManifest", INSTANCE, 3);
        descriptor.addElement("version", true);
        descriptor.addElement("games", true);
        descriptor.addElement("composerNames", true);
    }

    @Override
    public Serializer[] childSerializers() {
        // Slots 1 and 2 come from CatalogManifest's serializers array, which deserialize and
        // serialize use as children[1] and children[2].
        return new Serializer[] {ResourceLoader.INSTANCE, (Serializer) CatalogManifest.serializers[1].getValue(), (Serializer) CatalogManifest.serializers[2].getValue()};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Serializer[] children = childSerializers();
        SerialDecoder composite = decoder.beginStructure(descriptor);
        int version = 0;
        Object games = null;
        Object composerNames = null;
        // Bit mask of element indices read. For example, input with version and games gives bits 0
        // and 1, so the mask is 3.
        int seen = 0;
        for (int index = composite.decodeElementIndex(descriptor); index != -1; index = composite.decodeElementIndex(descriptor)) {
            switch (index) {
                case 0:
                    version = composite.decodeIntElement(descriptor, 0);
                    break;
                case 1:
                    games = composite.decodeSerializableElement(descriptor, 1, children[1], games);
                    break;
                case 2:
                    composerNames = composite.decodeSerializableElement(descriptor, 2, children[2], composerNames);
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
            seen |= 1 << index;
        }
        composite.endStructure(descriptor);
        // When an element is absent, version stays 0 and games or composerNames stays null.
        return new CatalogManifest(seen, version, (java.util.List) games, (java.util.Map) composerNames);
    }

    @Override
    public void serialize(SerialEncoder encoder, Object value) {
        CatalogManifest manifest = (CatalogManifest) value;
        Serializer[] children = childSerializers();
        SerialEncoder composite = encoder.beginStructure(descriptor);
        // A version of 1 is written only when the encoder asks for default values, while any other
        // version is always written.
        if (composite.shouldEncodeElementDefault(descriptor) || manifest.version != 1) {
            composite.encodeIntElement(0, manifest.version, descriptor);
        }
        // An empty list or map is skipped in the same way.
        if (composite.shouldEncodeElementDefault(descriptor) || !manifest.games.isEmpty()) {
            composite.encodeSerializableElement(descriptor, 1, children[1], manifest.games);
        }
        if (composite.shouldEncodeElementDefault(descriptor) || !manifest.composerNames.isEmpty()) {
            composite.encodeSerializableElement(descriptor, 2, children[2], manifest.composerNames);
        }
        composite.endStructure(descriptor);
    }
}
