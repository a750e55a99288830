/*
 * Immutable value pairing a byte array with a list, using content-based equality. equals compares
 * the arrays element by element through Arrays.equals, and compares the lists with equals,
 * treating two nulls as equal. hashCode mixes the same two fields, so equal values hash alike.
 * toString prints the array's contents rather than its identity.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class ExperimentIds extends BaseValue {
    public final byte[] clearBlob;
    public final ArrayList encryptedBlob;

    public ExperimentIds(byte[] clearBlob, ArrayList encryptedBlob) {
        this.clearBlob = clearBlob;
        this.encryptedBlob = encryptedBlob;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof BaseValue) {
                BaseValue baseValue = (BaseValue) obj;
                if (Arrays.equals(this.clearBlob, ((ExperimentIds) baseValue).clearBlob)) {
                    ArrayList arrayList = this.encryptedBlob;
                    return arrayList == null ? ((ExperimentIds) baseValue).encryptedBlob == null : arrayList.equals(((ExperimentIds) baseValue).encryptedBlob);
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The array's content hash (0 for a null array) is XORed with 1000003 and multiplied by
        // it. The list's hash, or 0 when the list is null, is then XORed in on the next line.
        int hashCode = (Arrays.hashCode(this.clearBlob) ^ 1000003) * 1000003;
        ArrayList arrayList = this.encryptedBlob;
        return hashCode ^ (arrayList == null ? 0 : arrayList.hashCode());
    }

    @Override
    public final String toString() {
        return "ExperimentIds{clearBlob=" + Arrays.toString(this.clearBlob) + ", encryptedBlob=" + this.encryptedBlob + "}";
    }
}
