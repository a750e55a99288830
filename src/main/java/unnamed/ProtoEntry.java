package unnamed;

/**
 * The nested message repeated in ProtoRecordB; its fields are kept as read.
 */
public final class ProtoEntry extends GeneratedMessageBase {
}
