package unnamed;

/**
 * Maps a Class to its MessageSchema.
 */
public interface ClassRegistry {
   boolean hasType(Class type);

   MessageSchema findType(Class type);
}
