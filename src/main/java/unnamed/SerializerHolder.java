package unnamed;

public final class SerializerHolder {
    /**
     * Always returns the same shared ManifestLibrarySerializer instance.
     */
    public final Serializer serializer() {
        return ManifestLibrarySerializer.INSTANCE;
    }
}
