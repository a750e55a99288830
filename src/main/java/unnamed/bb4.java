/*
 * A singleton Serializer for android.util.Size. It reads and writes the value in a Bundle under
 * the key carried by a BundleDecoder or BundleEncoder. Both directions share one descriptor named
 * after the class.
 */
package unnamed;

import android.os.Bundle;
import android.util.Size;

/**
 * Handles android.util.Size only through Bundle encoders and decoders. Any other encoder or
 * decoder is reported through ErrorHelper.report.
 */
public final class bb4 implements Serializer {
    public static final bb4 INSTANCE = new bb4();
    public static final GeneratedDescriptor DESCRIPTOR =
            Descriptors.create("android.util.Size", new TypeDescriptor[0]);

    @Override
    public final Object deserialize(Decoder decoder) {
        if (decoder instanceof BundleDecoder) {
            Bundle bundle = ((BundleDecoder) decoder).bundle;
            String key = ((BundleDecoder) decoder).key;
            // The key must be non-null, or getClass() throws before the bundle is read.
            key.getClass();
            Size size = bundle.getSize(key);
            if (size != null) {
                return size;
            }
            // Reached when getSize gives null for the key. throw null stops execution even if
            // throwMissing returns.
            FlowTransforms.throwMissing(key);
            throw null;
        }
        ErrorHelper.report(CursorUtil.unsupportedDecode(DESCRIPTOR.serialName, decoder));
        // After the report, null is returned instead of a Size.
        return null;
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        Size size = (Size) value;
        // value must be a non-null Size. The check runs before the encoder type is tested.
        size.getClass();
        if (encoder instanceof BundleEncoder) {
            Bundle bundle = ((BundleEncoder) encoder).bundle;
            String key = ((BundleEncoder) encoder).key;
            key.getClass();
            bundle.putSize(key, size);
            return;
        }
        ErrorHelper.report(CursorUtil.unsupportedEncode(DESCRIPTOR.serialName, encoder));
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
