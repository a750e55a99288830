package unnamed;

/**
 * One entry of a SettingsList, named by its key.
 */
public interface Setting {
    String getKey();
}
