/*
 * Converts ManifestGame values to and from an encoded structure of eleven indexed elements,
 * described by one shared descriptor built in the static block. deserialize reads elements in
 * whatever order the decoder reports them, collects values in locals, records in a bitmask which
 * indices arrived, and passes that mask first to the ManifestGame constructor. serialize always
 * writes id and title. It writes each other element only when the encoder asks for defaults or the
 * value differs from its default. The descriptor, childSerializers and both loops must use the
 * same index for each element.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.util.List;
import java.util.Map;

public final class ManifestGameSerializer implements GeneratedSerializer {
    public static final ManifestGameSerializer INSTANCE = new ManifestGameSerializer();

    /**
     * Assigned in the static block. Static initialization runs in textual order, so INSTANCE
     * already exists when it is passed to the descriptor's constructor.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ManifestGameSerializer.descriptor;
        // All element reads go through this composite decoder, which is closed with endStructure
        // before the object is built.
        SerialDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String id = null;
        String title = null;
        Map titles = null;
        List aliases = null;
        String system = null;
        Integer releaseYear = null;
        String publisher = null;
        String developer = null;
        List composers = null;
        Map references = null;
        List sources = null;
        boolean readingElements = true;
        // Bit n is set when element n was decoded. E.g. input holding only id, title and
        // releaseYear gives 1 | 2 | 32 = 35.
        int bitmask = 0;
        while (readingElements) {
            int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
            // -1 means the decoder has no more elements; clearing the flag ends the loop at the
            // next check.
            if (elementIndex == -1) {
                readingElements = false;
                continue;
            }

            switch (elementIndex) {
                case 0:
                    id = compositeDecoder.decodeStringElement(descriptor, 0);
                    bitmask |= 1;
                    continue;
                case 1:
                    title = compositeDecoder.decodeStringElement(descriptor, 1);
                    bitmask |= 2;
                    continue;
                case 2:
                    // Nullable collection elements pass the previously decoded value back in.
                    // Their serializers come from ManifestGame's lazily created array at the same
                    // index.
                    titles = (Map) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, (KSerializer) ManifestGame.lazySerializers[2].getValue(), titles);
                    bitmask |= 4;
                    continue;
                case 3:
                    aliases = (List) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, (KSerializer) ManifestGame.lazySerializers[3].getValue(), aliases);
                    bitmask |= 8;
                    continue;
                case 4:
                    system = compositeDecoder.decodeStringElement(descriptor, 4);
                    bitmask |= 16;
                    continue;
                case 5:
                    // releaseYear is decoded with ResourceLoader.INSTANCE as its element
                    // serializer, and the result may be null.
                    releaseYear = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, ResourceLoader.INSTANCE, releaseYear);
                    bitmask |= 32;
                    continue;
                case 6:
                    publisher = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, publisher);
                    bitmask |= 64;
                    continue;
                case 7:
                    developer = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, developer);
                    bitmask |= 128;
                    continue;
                case 8:
                    composers = (List) compositeDecoder.decodeNullableSerializableElement(descriptor, 8, (KSerializer) ManifestGame.lazySerializers[8].getValue(), composers);
                    bitmask |= 256;
                    continue;
                case 9:
                    references = (Map) compositeDecoder.decodeNullableSerializableElement(descriptor, 9, (KSerializer) ManifestGame.lazySerializers[9].getValue(), references);
                    bitmask |= 512;
                    continue;
                case 10:
                    sources = (List) compositeDecoder.decodeNullableSerializableElement(descriptor, 10, (KSerializer) ManifestGame.lazySerializers[10].getValue(), sources);
                    bitmask |= 1024;
                    continue;
                default:
                    // Any index outside 0 to 10 aborts decoding, so unknown elements are never
                    // silently skipped.
                    throw new UnknownFieldException(elementIndex);
            }
        }

        compositeDecoder.endStructure(descriptor);
        // Elements that never arrived stay null here; the bitmask is passed alongside them.
        return new ManifestGame(bitmask, id, title, titles, aliases, system, releaseYear, publisher, developer, composers, references, sources);
    }

    @Override
    public KSerializer[] childSerializers() {
        // The entries follow element order 0 to 10. Entries 5, 6 and 7 are wrapped as nullable,
        // while the lazily loaded serializers at 2, 3, 8, 9 and 10 are used as they are.
        return new KSerializer[]{
            StringSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            (KSerializer) ManifestGame.lazySerializers[2].getValue(),
            (KSerializer) ManifestGame.lazySerializers[3].getValue(),
            StringSerializer.INSTANCE,
            ResultFactory.nullable(ResourceLoader.INSTANCE),
            ResultFactory.nullable(StringSerializer.INSTANCE),
            ResultFactory.nullable(StringSerializer.INSTANCE),
            (KSerializer) ManifestGame.lazySerializers[8].getValue(),
            (KSerializer) ManifestGame.lazySerializers[9].getValue(),
            (KSerializer) ManifestGame.lazySerializers[10].getValue()
        };
    }

    @Override
    public void serialize(SerialEncoder encoder, Object obj) {
        ManifestGame value = (ManifestGame) obj;
        SerialDescriptor descriptor = ManifestGameSerializer.descriptor;
        SerialEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // id and title were added as non-optional, so they are written with no default check.
        compositeEncoder.encodeStringElement(descriptor, 0, value.id);
        compositeEncoder.encodeStringElement(descriptor, 1, value.title);
        // An optional element is left out only when the encoder does not request defaults and the
        // value equals its default. The defaults are an empty map for titles and references and an
        // empty list for aliases, composers and sources.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor) || !ValueComparer.equal(value.titles, EmptyMap.INSTANCE)) {
            compositeEncoder.encodeSerializableElement(descriptor, 2, (KSerializer) ManifestGame.lazySerializers[2].getValue(), value.titles);
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor) || !ValueComparer.equal(value.aliases, EmptyList.INSTANCE)) {
            compositeEncoder.encodeSerializableElement(descriptor, 3, (KSerializer) ManifestGame.lazySerializers[3].getValue(), value.aliases);
        }

        // The default for system is the string "NES", so exactly that value is omitted unless
        // defaults are encoded.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor) || !ValueComparer.equal(value.system, "NES")) {
            compositeEncoder.encodeStringElement(descriptor, 4, value.system);
        }

        // For releaseYear, publisher and developer the default is null. E.g. a null publisher is
        // omitted, while any set publisher is written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor) || value.releaseYear != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, ResourceLoader.INSTANCE, value.releaseYear);
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor) || value.publisher != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.publisher);
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor) || value.developer != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.developer);
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor) || !ValueComparer.equal(value.composers, EmptyList.INSTANCE)) {
            compositeEncoder.encodeSerializableElement(descriptor, 8, (KSerializer) ManifestGame.lazySerializers[8].getValue(), value.composers);
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor) || !ValueComparer.equal(value.references, EmptyMap.INSTANCE)) {
            compositeEncoder.encodeSerializableElement(descriptor, 9, (KSerializer) ManifestGame.lazySerializers[9].getValue(), value.references);
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor) || !ValueComparer.equal(value.sources, EmptyList.INSTANCE)) {
            compositeEncoder.encodeSerializableElement(descriptor, 10, (KSerializer) ManifestGame.lazySerializers[10].getValue(), value.sources);
        }

        // Closes the structure opened by beginStructure; every element write happens between these
        // two calls.
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Declares 11 elements in index order under the class's serial name. The boolean on each
        // addElement marks the element as optional; only id and title are required.
        GeneratedDescriptor pluginGeneratedSerialDescriptor = new GeneratedDescriptor("com.prirelin.retrotunes.core.catalog.ManifestGame", INSTANCE, 11);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("titles", true);
        pluginGeneratedSerialDescriptor.addElement("aliases", true);
        pluginGeneratedSerialDescriptor.addElement("system", true);
        pluginGeneratedSerialDescriptor.addElement("releaseYear", true);
        pluginGeneratedSerialDescriptor.addElement("publisher", true);
        pluginGeneratedSerialDescriptor.addElement("developer", true);
        pluginGeneratedSerialDescriptor.addElement("composers", true);
        pluginGeneratedSerialDescriptor.addElement("references", true);
        pluginGeneratedSerialDescriptor.addElement("sources", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
