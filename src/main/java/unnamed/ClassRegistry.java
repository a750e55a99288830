package unnamed;

/**
 * Maps a Class to its RawMessageInfo.
 */
public interface ClassRegistry {
   boolean hasType(Class type);

   RawMessageInfo findType(Class type);
}
