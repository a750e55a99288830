/*
 * Reads a CharSequence array from a decoder that wraps a Bundle and a key. If the key has no
 * array, FlowTransforms.throwMissing is called. Any other decoder type is reported through
 * ErrorHelper, and then null is returned.
 */
package unnamed;

import android.os.Bundle;

public abstract class CharSequenceArrayReader implements Serializer {
    public static final TypeDescriptor charSequenceArrayType = Descriptors.create("kotlin.Array<kotlin.CharSequence>", new TypeDescriptor[0]);

    public static CharSequence[] readCharSequenceArray(Decoder decoder) {
        if (decoder instanceof BundleDecoder) {
            BundleDecoder bundleDecoder = (BundleDecoder) decoder;
            Bundle bundle = bundleDecoder.bundle;
            String key = bundleDecoder.key;
            key.getClass();
            CharSequence[] charSequenceArray = bundle.getCharSequenceArray(key);
            if (charSequenceArray == null) {
                FlowTransforms.throwMissing(key);
                throw null;
            }
            return charSequenceArray;
        }
        ErrorHelper.report(CursorUtil.unsupportedDecode(charSequenceArrayType.name, decoder));
        return null;
    }
}
