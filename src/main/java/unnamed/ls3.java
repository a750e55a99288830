package unnamed;

/** The switch map NavigationHost's theme choice uses: LIGHT 1, DARK 2, SYSTEM 3. */
public final class ls3 {
    public static final int[] $SwitchMap$unnamed$dq4 = new int[ThemeMode.values().length];

    static {
        $SwitchMap$unnamed$dq4[ThemeMode.LIGHT.ordinal()] = 1;
        $SwitchMap$unnamed$dq4[ThemeMode.DARK.ordinal()] = 2;
        $SwitchMap$unnamed$dq4[ThemeMode.SYSTEM.ordinal()] = 3;
    }

    private ls3() {
    }
}
