package unnamed;

public abstract class EnumOrdinalMap {
    // Maps enum ordinals to the case labels used by switch statements.
    public static final int[] $SwitchMap$unnamed$SwitchKind;

    static {
        // The table has one slot per SwitchKind constant. Slots never assigned stay zero.
        int[] map = new int[SwitchKind.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SwitchKind = map;
    }
}
