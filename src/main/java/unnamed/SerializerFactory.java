/*
 * Wraps any given serializer in a new WrappedSerializer on each call.
 */
package unnamed;

public final class SerializerFactory {
  public final <T> Serializer serializer(Serializer serializer) {
    return new WrappedSerializer(serializer);
  }
}
