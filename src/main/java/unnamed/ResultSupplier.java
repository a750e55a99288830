/*
 * Supplies one of three results for a GeneratedDescriptor, chosen by kind when invoked: the
 * generator's values, a set built from the descriptors of the generator's serializers, or the
 * owner combined with its lazily built type descriptors.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.ArrayList;

public final class ResultSupplier implements Function0 {
  public final byte kind;
  public final GeneratedDescriptor owner;

  public ResultSupplier(GeneratedDescriptor owner, byte kind) {
    super();

    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    byte kind = this.kind;
    GeneratedDescriptor owner = this.owner;

    switch (kind) {
      // Without a generator, this yields EmptyValues.EMPTY.
      case 0:
        SerializerGenerator generator = owner.generator;
        return generator != null ? generator.values() : EmptyValues.EMPTY;
      // Without a generator, null is passed to SetBuilder.build; otherwise the list holds one
      // descriptor per serializer, in order.
      case 1:
        SerializerGenerator childGenerator = owner.generator;
        ArrayList descriptors;
        if (childGenerator == null) {
          descriptors = null;
        } else {
          Serializer[] serializers = childGenerator.serializers();
          descriptors = new ArrayList(serializers.length);

          for (Serializer serializer : serializers) {
            descriptors.add(serializer.getDescriptor());
          }
        }

        return SetBuilder.build(descriptors);

      // Handles every kind other than 0 and 1; reading lazyDescriptors forces that lazy value.
      default:
        return ValueComparer.combine(owner, (TypeDescriptor[]) owner.lazyDescriptors.getValue());
    }
  }
}
