package unnamed;

/**
 * The nested message ProtoPreferences holds; its fields are kept as read.
 */
public final class PreferenceEntry extends GeneratedMessageBase {
}
