/*
 * Rebuilds a BooleanFlagsParcel from a parcel laid out as a size-prefixed block of tagged fields,
 * reading the known ones and jumping past the rest.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a BooleanFlagsParcel back from the field-tagged parcel layout (kind 19): id 2 enabled,
 * 3 checked, 4 priority; fields with other ids are skipped by their size.
 */
public final class BooleanFlagsCreator implements Parcelable.Creator {
    public final byte kind;

    public BooleanFlagsCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        int header = in.readInt();
        // The upper 16 bits give the block's size, unless they are 0xFFFF, when the size follows
        // as its own int; upper half 12 with the block starting at position 44 puts end at 56.
        int end = ((header >>> 16) == 0xFFFF ? in.readInt() : header >>> 16) + in.dataPosition();
        boolean enabled = false;
        boolean checked = false;
        int priority = 0;
        while (in.dataPosition() < end) {
            int field = in.readInt();
            int size = (field >>> 16) == 0xFFFF ? in.readInt() : field >>> 16;
            int next = in.dataPosition() + size;
            switch (field & 0xFFFF) {
                case 2: enabled = in.readInt() != 0; break;
                case 3: checked = in.readInt() != 0; break;
                case 4: priority = in.readInt(); break;
                default: break;
            }
            // Jumps by each field's declared size, so unknown ids and longer fields are passed
            // over whole.
            in.setDataPosition(next);
        }
        in.setDataPosition(end);
        return new BooleanFlagsParcel(priority, enabled, checked);
    }

    @Override
    public Object[] newArray(int size) {
        return new BooleanFlagsParcel[size];
    }
}
