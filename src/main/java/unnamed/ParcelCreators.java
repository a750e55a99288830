/*
 * Decodes either a ParcelableEntry (kind 3) or an AdBreakStatus from a size-prefixed block of
 * tagged fields. Each field header keeps its id in the low 16 bits and its size in the high 16
 * bits. A high half of 0xFFFF means the real size follows in a separate int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the field-tagged parcel layout back (see ParcelWriter); kind 3 a ParcelableEntry, kind 6 an AdBreakStatus. Fields
 * with ids it does not know are skipped by their size.
 */
public class ParcelCreators implements Parcelable.Creator {
    public final byte kind;

    public ParcelCreators(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        int header = in.readInt();
        // End is computed after the header and any extended size are read, so it counts from the
        // first field. For example, header 0x00200000 means the block ends 32 bytes past the
        // current position.
        int end = ((header >>> 16) == 0xFFFF ? in.readInt() : header >>> 16) + in.dataPosition();
        // Kind 3 branches off before any field is read. Every other kind, not only 6, falls
        // through to the AdBreakStatus reader.
        if (kind == 3) {
            return readEntry(in, end);
        }
        // A field absent from the parcel keeps its default here: 0 for the three times, null for
        // the two ids.
        long position = 0;
        long duration = 0;
        long whenSkippable = 0;
        String breakId = null;
        String breakClipId = null;
        while (in.dataPosition() < end) {
            int field = in.readInt();
            int size = (field >>> 16) == 0xFFFF ? in.readInt() : field >>> 16;
            int next = in.dataPosition() + size;
            switch (field & 0xFFFF) {
                case 2: position = in.readLong(); break;
                case 3: duration = in.readLong(); break;
                case 4: breakId = in.readString(); break;
                case 5: breakClipId = in.readString(); break;
                case 6: whenSkippable = in.readLong(); break;
                default: break;
            }
            // Jumping to the field's recorded end keeps the next header aligned even if the read
            // consumed fewer bytes than the field's size.
            in.setDataPosition(next);
        }
        // Positions the parcel just past this object, dropping any bytes the loop left before end.
        in.setDataPosition(end);
        return new AdBreakStatus(position, duration, breakId, breakClipId, whenSkippable);
    }

    private static ParcelableEntry readEntry(Parcel in, int end) {
        int status = 0;
        BindResult first = null;
        EntryDetails second = null;
        while (in.dataPosition() < end) {
            int field = in.readInt();
            int size = (field >>> 16) == 0xFFFF ? in.readInt() : field >>> 16;
            int next = in.dataPosition() + size;
            switch (field & 0xFFFF) {
                case 1: status = in.readInt(); break;
                case 2: first = BindResult.CREATOR.createFromParcel(in); break;
                case 3: second = EntryDetails.CREATOR.createFromParcel(in); break;
                default: break;
            }
            in.setDataPosition(next);
        }
        in.setDataPosition(end);
        return new ParcelableEntry(status, first, second);
    }

    @Override
    public Object[] newArray(int size) {
        // The array type follows the same kind split as createFromParcel.
        return kind == 3 ? new ParcelableEntry[size] : new AdBreakStatus[size];
    }
}
