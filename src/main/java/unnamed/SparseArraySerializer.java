/*
 * Serializer chosen by a variant byte. Variant 1 wraps the element serializer in a surrogate
 * serializer and moves a SparseArray as two parallel lists of keys and values. Variant 0 uses the
 * element serializer directly under a descriptor named for MutableStateFlow, writing a state's
 * current value and building a flow from the decoded value. The constructor fixes serializer and
 * descriptor once, and serialize and deserialize branch on the same byte.
 */
package unnamed;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

public final class SparseArraySerializer implements Serializer {

    public final byte variant;
    public final Serializer serializer;
    public final TypeDescriptor descriptor;

    public SparseArraySerializer(Serializer serializer, byte variant) {
        this.variant = variant;

        // getClass() makes a null element serializer fail immediately with NullPointerException.
        serializer.getClass();
        switch (variant) {
            case 1:
                this.serializer = SparseArraySurrogate.Companion.serializer(serializer);
                this.descriptor = this.serializer.getDescriptor();
                return;
            default:
                this.serializer = serializer;
                SqlExecutor element = this.serializer.getDescriptor().getKind();
                // Primitive element kinds get a primitive descriptor under the flow name; other
                // kinds get a descriptor wrapping the element's own descriptor.
                if (element instanceof PrimitiveTypeKind) {
                    this.descriptor = Descriptors.primitive("kotlinx.coroutines.flow.MutableStateFlow", (PrimitiveTypeKind)element);
                    return;
                }
                this.descriptor = Descriptors.wrapped("kotlinx.coroutines.flow.MutableStateFlow", this.serializer.getDescriptor());
        }
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        switch (this.variant) {
            case 0:
                // Decodes one element value and passes it to StateFlowFactory.create.
                return StateFlowFactory.create(decoder.decode(this.serializer));
            default:
                SparseArray sparseArray = null;
                SparseArraySurrogate surrogate = (SparseArraySurrogate)decoder.decode(this.serializer);
                List keys = surrogate.keys, values = surrogate.values;
                // Keys and values pair by position, so their sizes must match; on a mismatch
                // Logger2.fail is called instead of building the array.
                boolean b = keys.size() == values.size();
                if (b) {
                    sparseArray = new SparseArray(keys.size());
                    for (int i = 0, size = keys.size(); i < size; ++i) {
                        // Entries are appended in list order, with each key unboxed through
                        // Number.intValue.
                        sparseArray.append(((Number)keys.get(i)).intValue(), values.get(i));
                    }
                }
                else {
                    Logger2.fail("Failed requirement.");
                }
                return sparseArray;
        }
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object object) {
        switch (this.variant) {
            case 0:
                StateHandle state = (StateHandle)object;
                state.getClass();
                // Only the state's current value is written, in the element serializer's format.
                encoder.encode(this.serializer, ((StateValue)state).getValue());
                return;
            default:
                SparseArray sparseArray = (SparseArray)object;
                sparseArray.getClass();
                // Two passes over the same indexes build parallel lists, so key i pairs with value
                // i: {3 -> "a", 7 -> "b"} becomes [3, 7] and ["a", "b"].
                ArrayList list = new ArrayList(sparseArray.size());
                List key;
                for (int i = 0, size = sparseArray.size(); i < size; ++i) {
                    list.add(Integer.valueOf(sparseArray.keyAt(i)));
                }
                key = new ArrayList(sparseArray.size());
                for (int i = 0, size = sparseArray.size(); i < size; ++i) {
                    key.add(sparseArray.valueAt(i));
                }
                encoder.encode(this.serializer, new SparseArraySurrogate(list, key));
                return;
        }
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return this.descriptor;
    }
}
