package unnamed;

/** Another name the files give a serializer; see Serializer, which every serializer implements. */
public interface LibraryHelper {
}
