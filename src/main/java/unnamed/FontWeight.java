/*
 * Wraps a font weight from 1 to 1000 and orders, compares and hashes instances by that number
 * alone. Constants cover the nine hundreds, and Normal, Medium and Bold are aliases of 400, 500
 * and 700.
 */
package unnamed;

public final class FontWeight implements Comparable {
    public static final FontWeight W400;
    public static final FontWeight W500;
    public static final FontWeight W600;
    public static final FontWeight Normal;
    public static final FontWeight Medium;
    public static final FontWeight Bold;

    public final int weight;

    static {
        FontWeight[] weights = new FontWeight[9];
        weights[0] = new FontWeight(100);
        weights[1] = new FontWeight(200);
        weights[2] = new FontWeight(300);
        W400 = new FontWeight(400);
        W500 = new FontWeight(500);
        W600 = new FontWeight(600);
        FontWeight w700 = new FontWeight(700);
        FontWeight w800 = new FontWeight(800);
        FontWeight w900 = new FontWeight(900);
        Normal = W400;
        Medium = W500;
        Bold = w700;
        weights[3] = Normal;
        weights[4] = Medium;
        weights[5] = W600;
        weights[6] = Bold;
        weights[7] = w800;
        weights[8] = w900;
        CollectionUtils.listOf(weights);
    }

    public FontWeight(int weight) {
        this.weight = weight;
        boolean inRange = false;
        // The valid range is 1 to 1000 inclusive: 1 and 1000 pass, while 0 and 1001 go to
        // InlineErrors.illegalArgument. The field is assigned before this check runs.
        if (1 <= weight && weight < 1001) {
            inRange = true;
        }
        if (!inRange) {
            InlineErrors.illegalArgument("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
    }

    @Override
    public int compareTo(Object other) {
        return compareWeight((FontWeight) other);
    }

    public int compareWeight(FontWeight increment) {
        // Ordering is numeric on weight, so W400 sorts before Bold (700).
        return ObjectUtils.compare(this.weight, increment.weight);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FontWeight)) return false;
        int otherWeight = ((FontWeight) obj).weight;
        return this.weight == otherWeight;
    }

    @Override
    public int hashCode() {
        // Returning the weight keeps hashCode consistent with equals, which compares only weight.
        return this.weight;
    }

    @Override
    public String toString() {
        return DataClassHelpers.surround("FontWeight(weight=", ")", this.weight);
    }
}
