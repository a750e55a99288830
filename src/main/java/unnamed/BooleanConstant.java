/*
 * Two shared BooleanBase constants told apart by a byte, 0 for FALSE and 1 for TRUE, each
 * returning itself as its normal form.
 */
package unnamed;

public final class BooleanConstant extends BooleanBase {
    public static final BooleanConstant FALSE;
    public static final BooleanConstant TRUE;
    public final byte value;

    @Override
    public final BooleanBase normalize() {
        return this;
    }

    @Override
    public final boolean equalsConstant(BooleanBase other) {
        switch (this.value) {
            case 0:
                // Equality is identity for either value, so a separate instance holding the same
                // byte is not equal.
                return this == other;
            default:
                return this == other;
        }
    }

    @Override
    public final boolean isFalsy(int index) {
        // The index argument is ignored; the answer depends only on value, false for 0 and true
        // otherwise.
        switch (this.value) {
            case 0:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final String toString() {
        switch (this.value) {
            case 0:
                return "(false)";
            default:
                return "";
        }
    }

    public BooleanConstant(byte value) {
        super();
        this.value = value;
    }

    static {
        FALSE = new BooleanConstant((byte) 0);
        TRUE = new BooleanConstant((byte) 1);
    }
}
