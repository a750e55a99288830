package unnamed;

/** Repeat mode as the app stores and shows it (player codes 0 off, 1 one, 2 all). */
public enum RepeatSetting {
    OFF, ONE, ALL
}
