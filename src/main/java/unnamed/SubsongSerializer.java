/*
 * Converts Subsong values to and from a five-element structure: the static block declares the
 * elements in index order, childSerializers gives one serializer per index, deserialize reads
 * elements in whatever order the decoder yields and records each seen index in a bitmask, and
 * serialize writes index always and the rest only when set or when defaults are requested.
 */
package unnamed;

/** Serializer for a manifest source's Subsong: index (0) required; title, length, fade, titles optional. */
public final class SubsongSerializer implements DescriptorSerializer {
    public static final SubsongSerializer INSTANCE = new SubsongSerializer();
    private static final GeneratedDescriptor descriptor;
    private static final Serializer TITLES = new MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);

    static {
        // The count 5 must equal the number of addElement calls below; each element's position is
        // the index that the switch and the encode calls use.
        descriptor = new GeneratedDescriptor("com.prirelin.retrotunes.core.catalog.Subsong", INSTANCE, 5);
        descriptor.addElement("index", false);
        descriptor.addElement("title", true);
        descriptor.addElement("length", true);
        descriptor.addElement("fade", true);
        descriptor.addElement("titles", true);
    }

    @Override
    public Serializer[] childSerializers() {
        // Order must match the element indices: index, then nullable title, length and fade, then
        // the titles map.
        return new Serializer[] {ResourceLoader.INSTANCE, ResultFactory.nullable(StringSerializer.INSTANCE),
                ResultFactory.nullable(LongSerializer.INSTANCE), ResultFactory.nullable(LongSerializer.INSTANCE), TITLES};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDecoder composite = decoder.beginStructure(descriptor);
        int index = 0;
        Object title = null;
        Object length = null;
        Object fade = null;
        // Absent fields keep these starting values: index 0, null title, length and fade, and an
        // empty titles map.
        Object titles = EmptyMap.INSTANCE;
        int seen = 0;
        // decodeElementIndex returns -1 when the structure ends; any other value picks a case
        // below, and an unlisted one throws UnknownFieldException.
        for (int element = composite.decodeElementIndex(descriptor); element != -1; element = composite.decodeElementIndex(descriptor)) {
            switch (element) {
                case 0:
                    index = composite.decodeIntElement(descriptor, 0);
                    break;
                case 1:
                    title = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, title);
                    break;
                case 2:
                    length = composite.decodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, length);
                    break;
                case 3:
                    fade = composite.decodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, fade);
                    break;
                case 4:
                    titles = composite.decodeSerializableElement(descriptor, 4, TITLES, titles);
                    break;
                default:
                    throw new UnknownFieldException(element);
            }
            // For example, index and fade present give seen = 1 | 8 = 9.
            seen |= 1 << element;
        }
        composite.endStructure(descriptor);
        // Mask 1 marks element 0, the only one added with optional set to false.
        ManifestGame.Companion.checked(seen, 1, INSTANCE, null);
        return new Subsong(index, (String) title, (Long) length, (Long) fade, (java.util.Map) titles);
    }

    @Override
    public void serialize(SerialEncoder encoder, Object value) {
        Subsong subsong = (Subsong) value;
        SerialEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeIntElement(0, subsong.index, descriptor);
        if (composite.shouldEncodeElementDefault(descriptor) || subsong.title != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, subsong.title);
        }
        if (composite.shouldEncodeElementDefault(descriptor) || subsong.length != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, subsong.length);
        }
        if (composite.shouldEncodeElementDefault(descriptor) || subsong.fade != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, subsong.fade);
        }
        // The tags field goes out as element 4, skipped when empty unless defaults are requested,
        // matching the empty-map default on decode.
        if (composite.shouldEncodeElementDefault(descriptor) || !subsong.tags.isEmpty()) {
            composite.encodeSerializableElement(descriptor, 4, TITLES, subsong.tags);
        }
        composite.endStructure(descriptor);
    }
}
