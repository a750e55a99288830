// Stand-in for Media3's session messages (Media3 is not served here): one of the fixed messages a
// session sends its controllers, chosen by tag.
package unnamed;

/** One fixed session message, chosen by tag. */
public final class TaggedPayload {
    public final byte tag;

    public TaggedPayload(byte tag) {
        this.tag = tag;
    }
}
