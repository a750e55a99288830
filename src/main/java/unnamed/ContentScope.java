package unnamed;

/** The scope a content block is composed in (DispatchLambda hands it to ContentRenderer); it carries no members of its own. */
public interface ContentScope {
}
