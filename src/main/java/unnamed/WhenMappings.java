/*
 * Maps a ValueCase ordinal to a branch number from 1 to 9, filled once when the class loads.
 * Because each slot is indexed by its ordinal, the table follows the enum's order; for example,
 * DOUBLE maps to 3.
 */
package unnamed;

/**
 * Maps a ValueCase ordinal to the branch the preferences reader takes for it.
 */
public abstract class WhenMappings {
    /**
     * Sized to the enum, so every constant, VALUE_NOT_SET included, gets a slot.
     */
    public static final int[] valueCaseMapping = new int[ValueCase.values().length];

    static {
        valueCaseMapping[ValueCase.BOOLEAN.ordinal()] = 1;
        valueCaseMapping[ValueCase.FLOAT.ordinal()] = 2;
        valueCaseMapping[ValueCase.DOUBLE.ordinal()] = 3;
        valueCaseMapping[ValueCase.INTEGER.ordinal()] = 4;
        valueCaseMapping[ValueCase.LONG.ordinal()] = 5;
        valueCaseMapping[ValueCase.STRING.ordinal()] = 6;
        valueCaseMapping[ValueCase.STRING_SET.ordinal()] = 7;
        valueCaseMapping[ValueCase.BYTES.ordinal()] = 8;
        valueCaseMapping[ValueCase.VALUE_NOT_SET.ordinal()] = 9;
    }
}
