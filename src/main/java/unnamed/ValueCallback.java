package unnamed;

/** The callback a FavoritesBackupXmlParser built from (position, count, callback) holds as its body. */
public interface ValueCallback {
}
