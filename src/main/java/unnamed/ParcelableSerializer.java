/*
 * Serializer for Parcelable values that works only through Bundle-backed encoders and decoders.
 * Each one stores or reads the value under the key the encoder or decoder carries. Any other
 * encoder or decoder kind is passed to ErrorHelper.report as an unsupported operation, using the
 * descriptor's serial name "android.os.Parcelable".
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import android.os.Bundle;
import android.os.Parcelable;

public final class ParcelableSerializer implements Serializer {
    public final SerialDescriptor descriptor = Descriptors.newDescriptor("android.os.Parcelable", new TypeDescriptor[0]);
    public static final ParcelableSerializer INSTANCE = new ParcelableSerializer();

    @Override
    public final void serialize(SerialEncoder encoder, Object obj) {
        writeParcelable(encoder, (Parcelable) obj);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final Parcelable deserialize(Decoder decoder) {
        Parcelable parcelable = null;
        // Only a BundleDecoder can be read, since the value lives as a Parcelable entry in its
        // bundle.
        if (decoder instanceof BundleDecoder) {
            BundleDecoder bundleDecoder = (BundleDecoder) decoder;
            Bundle bundle = bundleDecoder.bundle;
            String key = bundleDecoder.key;
            // Turns Parcelable into a Kotlin class and back to a Java class so that it can be
            // passed as the expected type to Descriptors.getParcelable.
            KClass kClass = Reflection.getOrCreateKotlinClass(Parcelable.class);
            key.getClass();
            Class clazz = kotlin.jvm.JvmClassMappingKt.getJavaClass(kClass);
            clazz.getClass();
            Parcelable bundleParcelable = (Parcelable) Descriptors.getParcelable(bundle, key, clazz);
            // A missing or null entry is reported through throwMissing, and the following throw
            // null ends the method with a NullPointerException if that call returns normally.
            if (bundleParcelable == null) {
                FlowTransforms.throwMissing(key);
                throw null;
            }
            return bundleParcelable;
        }
        // For a decoder of any other kind the problem is reported and null is returned.
        ErrorHelper.report(CursorUtil.unsupportedDecode(this.descriptor.serialName, decoder));
        return parcelable;
    }

    public final void writeParcelable(SerialEncoder encoder, Parcelable parcelable) {
        // getClass() makes a null parcelable fail here with NullPointerException.
        parcelable.getClass();
        if (encoder instanceof BundleEncoder) {
            BundleEncoder bundleEncoder = (BundleEncoder) encoder;
            Bundle bundle = bundleEncoder.bundle;
            String str = bundleEncoder.key;
            str.getClass();
            // Any existing entry under the same key is replaced in the bundle.
            bundle.putParcelable(str, parcelable);
            return;
        }
        ErrorHelper.report(CursorUtil.unsupportedEncode(this.descriptor.serialName, encoder));
    }
}
