package unnamed;

/** A generated serializer whose element serializers are typed KSerializer. */
public interface GeneratedSerializer extends SerializerGenerator {
    @Override
    KSerializer[] childSerializers();
}
