package unnamed;

/** Shared factory helpers; for serializers, the nullable wrapper. */
public final class ResultFactory {
    /** The serializer of the same type that also allows null; an already nullable one stays. */
    public static Serializer nullable(LibraryHelper serializer) {
        return serializer instanceof NullableSerializer ? (Serializer) serializer : new NullableSerializer((Serializer) serializer);
    }

    /** The coroutine dispatcher that runs on executor. */
    public static kotlinx.coroutines.CoroutineDispatcher wrap(java.util.concurrent.Executor executor) {
        return kotlinx.coroutines.ExecutorsKt.from(executor);
    }
}
