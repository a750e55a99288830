/*
 * Builds descriptors by hand rather than through a generator. create and newDescriptor make a
 * GeneratedDescriptor from the name alone. primitive pairs a name with a kind. wrapped gives an
 * existing descriptor a new name. getParcelable reads a Bundle on any API level.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;

/** Builders of the descriptors that serializers declare without a generator. */
public final class Descriptors {
    /** A class descriptor with no elements, for values that only special formats (a Bundle) hold. */
    public static GeneratedDescriptor create(String name, TypeDescriptor[] typeParameters) {
        // The typeParameters array is not passed on, so the descriptor carries the name only.
        return new GeneratedDescriptor(name, null, 0);
    }

    public static GeneratedDescriptor newDescriptor(String name, TypeDescriptor[] typeParameters) {
        return create(name, typeParameters);
    }

    public static PrimitiveDescriptor primitive(String name, PrimitiveTypeKind kind) {
        return new PrimitiveDescriptor(name, kind);
    }

    /** The original's kind and elements under another name. */
    public static Descriptor wrapped(String name, TypeDescriptor original) {
        return new Wrapped(name, original);
    }

    public static Object getParcelable(Bundle bundle, String key, Class clazz) {
        // The class-typed getParcelable overload exists only from API 33. Older platforms use the
        // untyped overload, and clazz goes unused there.
        return Build.VERSION.SDK_INT >= 33 ? bundle.getParcelable(key, clazz) : bundle.getParcelable(key);
    }

    /**
     * Every query except the name is forwarded to original, so kind, elements, indexes,
     * optionality and parameters match it one for one.
     */
    static class Wrapped extends Descriptor {
        final TypeDescriptor original;

        Wrapped(String name, TypeDescriptor original) {
            super(name);
            this.original = original;
        }

        @Override
        public SqlExecutor getType() {
            return original.getKind();
        }

        @Override
        public int getElementsCount() {
            return original.getElementsCount();
        }

        @Override
        public String getElementName(int index) {
            return original.getElementName(index);
        }

        @Override
        public int getElementIndex(String elementName) {
            return original.getElementIndex(elementName);
        }

        @Override
        public boolean isElementOptional(int index) {
            return original.isElementOptional(index);
        }

        @Override
        public TypeDescriptor getParameter(int index) {
            return original.getParameter(index);
        }
    }
}
