package unnamed

/** The input a ScopedHandler handles. */
interface HandlerInput
