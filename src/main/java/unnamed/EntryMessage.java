package unnamed;

/**
 * A nested message of GeneratedMessageType1; its fields are kept as read.
 */
public final class EntryMessage extends i86 {
}
