package unnamed;

/** A generated serializer whose element serializers are typed LibraryHelper. */
public interface Codec extends SerializerGenerator {
    @Override
    LibraryHelper[] childSerializers();
}
