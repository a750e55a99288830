/*
 * Serializes GameDetailKey as a structure with one string element, gameId, at index 0. serialize
 * opens the structure, writes the id and closes it. deserialize reads element indexes until -1 and
 * builds the key from a bitmask of the elements seen. The shared descriptor is created once in the
 * static initializer.
 */
package unnamed;

public final
class GameDetailKeySerializer
    implements GeneratedSerializer {
    /**
     * This field is assigned before the static block runs, so the descriptor built there receives
     * a non-null serializer.
     */
    public static final
        GameDetailKeySerializer
            INSTANCE =
            new GameDetailKeySerializer();
    private static final
        SerialDescriptor descriptor;

    @Override
    public final
        KSerializer[] childSerializers() {
        return new KSerializer[] {
            StringSerializer.INSTANCE
        };
    }

    @Override
    public final
        void serialize(
            SerialEncoder encoder,
            Object value
    ) {
        GameDetailKey gd =
            (GameDetailKey) value;
        // getClass() makes a null value fail with NullPointerException before the structure is
        // opened.
        gd
            .getClass();

        SerialDescriptor descriptor =
            GameDetailKeySerializer.descriptor;
        SerialEncoder composite =
            encoder.beginStructure(
                descriptor
            );
        composite.encodeStringElement(
            descriptor,
            0,
            gd.gameId
        );

        composite.endStructure(
            descriptor
        );
    }

    @Override
    public final
        Object deserialize(
            Decoder value
    ) {
        SerialDescriptor descriptor =
            GameDetailKeySerializer.descriptor;
        SerialDecoder decoder =
            value.beginStructure(
                descriptor
            );
        // Bit 0 records that gameId was read. If the element never appears, index stays 0 and the
        // id stays null, and both go to the GameDetailKey constructor as they are. A repeated
        // element overwrites the id and leaves the bit set.
        int index = 0;
        boolean reading = true;
        String kontinuation = null;
        while (
            reading
        ) {
            int hostSize =
                decoder.decodeElementIndex(
                    descriptor
                );
            // -1 ends decoding. Any index other than 0 is unknown and throws UnknownFieldException with that index.
            if (
                hostSize == -1
            ) {
                reading = false;
            } else {
                if (
                    hostSize
                        != 0
                ) {
                    throw new UnknownFieldException(
                        hostSize
                    );
                }
                kontinuation =
                    decoder.decodeStringElement(
                        descriptor,
                        0
                    );
                index |= 1;
            }
        }
        decoder.endStructure(
            descriptor
        );
        return new GameDetailKey(
            index,
            kontinuation
        );
    }

    @Override
    public final
        SerialDescriptor getDescriptor() {
        return
            descriptor;
    }

    static {
        GeneratedDescriptor
            serialDescriptor =
            new GeneratedDescriptor(
                "com.prirelin.retrotunes.navigation.GameDetailKey",
                INSTANCE,
                1
            );
        // The only element gets false as its second argument, and the element count of 1 given
        // above matches this single call.
        serialDescriptor.addElement(
            "gameId",
            false
        );
        descriptor =
            serialDescriptor;
    }
}
