/*
 * Immutable pair of packed color values for the selection handle and the selection background.
 * ColorValue formats them in toString and compares them in equals.
 */
package unnamed;

public final class SelectionColors {

    public final long selectionHandleColor;
    public final long selectionBackgroundColor;

    public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
        this.selectionHandleColor = selectionHandleColor;
        this.selectionBackgroundColor = selectionBackgroundColor;
    }


    @Override
    public final String toString() {
        return "SelectionColors(selectionHandleColor=" + ColorValue.describe(this.selectionHandleColor) + ", selectionBackgroundColor=" + ColorValue.describe(this.selectionBackgroundColor) + ")";
    }

    @Override
    public final boolean equals(Object other) {

        // Equal only to another SelectionColors whose two colors both compare equal through
        // ColorValue.
        return this == other || other instanceof SelectionColors && ColorValue.areEqual(this.selectionHandleColor, ((SelectionColors) other).selectionHandleColor) && ColorValue.areEqual(this.selectionBackgroundColor, ((SelectionColors) other).selectionBackgroundColor);
    }

    @Override
    public final int hashCode() {

        // Combines the raw long hashes of both colors as 31 * handleHash + backgroundHash, so the
        // order of the two fields affects the result.
        return Long.hashCode(this.selectionHandleColor) * 31 + Long.hashCode(this.selectionBackgroundColor);

    }

}
