package unnamed;

public final class SerializerHolder {
    /**
     * Always returns the same shared SettingsSerializer instance.
     */
    public final Serializer serializer() {
        return SettingsSerializer.INSTANCE;
    }
}
