package unnamed;

/** The serializers a format knows beyond the ones a type names itself; the app's formats use none. */
public final class SerializerModule {
    public static final SerializerModule EMPTY = new SerializerModule();
}
