package unnamed;

/** The coroutine runtime's suspension marker under the short name the channel code uses. */
public final class ai0 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private ai0() {
    }
}
