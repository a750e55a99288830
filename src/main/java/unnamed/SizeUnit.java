/*
 * Decimal byte multipliers for KB, MB and GB. They are narrowed from long to int, which all three
 * values survive, since GB is 10^9.
 */
package unnamed;

public enum SizeUnit {
    KB(1000L),
    MB(1000000L),
    GB(1000000000L);
    public final int bytesPerUnit;

    private SizeUnit(long bytesPerUnit) {
        this.bytesPerUnit = (int) bytesPerUnit;
    }

    public static final SizeUnitSerializer SERIALIZER = new SizeUnitSerializer((byte) 7);
}
