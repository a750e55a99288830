package unnamed;

/**
 * The nested message repeated in ProtobufMessage; its fields are kept as read.
 */
public final class su5 extends mf5 {
}
