package unnamed;

/**
 * Serializer for GameDetailKey with a single string element, gameId, at index 0.
 */
public final
class GameDetailKeySerializer
    implements gg1 {
    public static final
        GameDetailKeySerializer
            INSTANCE =
            new GameDetailKeySerializer();
    private static final
        t34 descriptor;

    @Override
    public final
        my1[] b() {
        // One child serializer, matching the single gameId element.
        return new my1[] {
            tg4.a
        };
    }

    @Override
    public final
        void c(
            gj0 encoder,
            Object value
    ) {
        GameDetailKey gd =
            (GameDetailKey) value;
        gd
            .getClass();

        t34 descriptor =
            GameDetailKeySerializer.descriptor;
        gj0 composite =
            encoder.k(
                descriptor
            );
        // The only element written is gameId, at index 0.
        composite.M(
            descriptor,
            0,
            gd.gameId
        );

        composite.N(
            descriptor
        );
    }

    @Override
    public final
        Object a(
            bp0 value
    ) {
        t34 descriptor =
            GameDetailKeySerializer.descriptor;
        jd0 decoder =
            value.C(
                descriptor
            );
        // Bitmask of elements seen. Bit 0 is set once gameId has been read, and the mask is passed
        // to the constructor along with the value.
        int index = 0;
        boolean reading = true;
        String kontinuation = null;
        while (
            reading
        ) {
            int hostSize =
                decoder.h(
                    descriptor
                );
            // -1 ends decoding. Any index other than 0 is unknown and throws zx4 with that index.
            if (
                hostSize == -1
            ) {
                reading = false;
            } else {
                if (
                    hostSize
                        != 0
                ) {
                    throw new zx4(
                        hostSize
                    );
                }
                // If gameId occurs more than once, the last value read wins.
                kontinuation =
                    decoder.o(
                        descriptor,
                        0
                    );
                index |= 1;
            }
        }
        decoder.r(
            descriptor
        );
        return new GameDetailKey(
            index,
            kontinuation
        );
    }

    @Override
    public final
        t34 e() {
        return
            descriptor;
    }

    static {
        // The 1 is the element count. It must match the single element registered below.
        qd3
            serialDescriptor =
            new qd3(
                "com.prirelin.retrotunes.navigation.GameDetailKey",
                INSTANCE,
                1
            );
        serialDescriptor.l(
            "gameId",
            false
        );
        descriptor =
            serialDescriptor;
    }
}
