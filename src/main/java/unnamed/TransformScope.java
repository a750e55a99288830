package unnamed;

/** The scope a ValueTransformer maps its value in. */
public interface TransformScope {
}
