/*
 * Reads the elements of one structure by descriptor and index. decodeElementIndex returns the next
 * index, with -1 meaning the structure has ended, which is where ManifestSourceSerializer stops.
 * Each typed method then reads the element at that index, and the serializable variants also take
 * the element's previous value.
 */
package unnamed;

public interface SerialDecoder {
	boolean decodeBooleanElement(SerialDescriptor a, int i);

	byte decodeByteElement(SerialDescriptorRef a, int i);

	char decodeCharElement(SerialDescriptorRef a, int i);

	double decodeDoubleElement(SerialDescriptorRef a, int i);

	int decodeElementIndex(SerialDescriptor a);

	float decodeFloatElement(SerialDescriptorRef a, int i);

	int decodeIntElement(SerialDescriptor a, int i);

	long readLongElement(SerialDescriptor a, int i);

	Object decodeNullableSerializableElement(SerialDescriptor a, int i, Serializer b, Object obj);

	String decodeStringElement(SerialDescriptor a, int i);

	Object decodeSerializableElement(SerialDescriptor a, int i, Serializer b, Object obj);

	short decodeShortElement(SerialDescriptorRef a, int i);

	Decoder beginStructure(SerialDescriptorRef a, int i);

	void endStructure(SerialDescriptor a);

	SerializerModule getSerializersModule();

	/** The same for callers that hold the serializer as a KSerializer. */
	default Object decodeSerializableElement(SerialDescriptor a, int i, KSerializer b, Object obj) {
		return decodeSerializableElement(a, i, (Serializer) b, obj);
	}

	/**
	 * Forwards like decodeSerializableElement above; if b is not also a Serializer, the cast
	 * throws ClassCastException.
	 */
	default Object decodeNullableSerializableElement(SerialDescriptor a, int i, KSerializer b, Object obj) {
		return decodeNullableSerializableElement(a, i, (Serializer) b, obj);
	}
}
