package unnamed;

/** A generated serializer whose element serializers are typed Serializer. */
public interface DescriptorSerializer extends SerializerGenerator {
    @Override
    Serializer[] childSerializers();
}
