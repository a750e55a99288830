/*
 * Reads one object block. fieldEnd reads the outer header and fixes where the block ends. Each
 * field header then gives an id in its low 16 bits and a size in its high 16 bits, or in a
 * following int when those bits are all ones. After each field the position jumps to that field's
 * computed end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * Reads the field-tagged parcel layout back: kind 26 a Configuration2, any other kind a
 * ConfigEntry. Fields with ids it does not know are skipped by their size.
 */
public final class ConfigCreator implements Parcelable.Creator {
    public final byte kind;

    public ConfigCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        int end = fieldEnd(in);
        int index = 0;
        String key = null;
        String value = null;
        ConfigEntry[] sections = new ConfigEntry[0];
        String[] names = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            int id = header & 0xFFFF;
            // For example, header 0x00080002 gives id 2 and size 8, so next is the current
            // position plus 8.
            int size = (header >>> 16) == 0xFFFF ? in.readInt() : header >>> 16;
            int next = in.dataPosition() + size;
            if (kind == 26 && id == 2) {
                index = in.readInt();
            } else if (kind == 26 && id == 3) {
                int count = in.readInt();
                ArrayList<ConfigEntry> list = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    int length = in.readInt();
                    int after = in.dataPosition() + length;
                    // Each section has its own length prefix. A length of 0 stands for a null
                    // entry, and resetting to after puts the parcel at the next section wherever
                    // the nested read stopped.
                    list.add(length == 0 ? null : (ConfigEntry) ConfigEntry.CREATOR.createFromParcel(in));
                    in.setDataPosition(after);
                }
                sections = list.toArray(new ConfigEntry[0]);
            } else if (kind == 26 && id == 4) {
                names = in.createStringArray();
            } else if (kind != 26 && id == 2) {
                key = in.readString();
            } else if (kind != 26 && id == 3) {
                value = in.readString();
            }
            // Jumping to next skips unknown ids and keeps the loop aligned even if a reader
            // consumed fewer bytes than the size.
            in.setDataPosition(next);
        }
        // The parcel is left exactly at the block's end for whatever the caller reads next.
        in.setDataPosition(end);
        return kind == 26 ? new Configuration2(index, sections, names) : new ConfigEntry(key, value);
    }

    private static int fieldEnd(Parcel in) {
        int header = in.readInt();
        int size = (header >>> 16) == 0xFFFF ? in.readInt() : header >>> 16;
        return in.dataPosition() + size;
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 26 ? new Configuration2[size] : new ConfigEntry[size];
    }
}
