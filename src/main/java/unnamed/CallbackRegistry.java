package unnamed;

/** The callbacks a controller tells of session commands; the UI controller registers none beyond the defaults. */
public final class CallbackRegistry {
}
