// Stand-in for Play services' client builders (not served here), one class for many APIs, chosen
// by tag; no client is built here, since no Play services run.
package unnamed;

/** Builds the connection of one Play services API, chosen by tag. */
public final class ClientBuilder {
    public final byte tag;

    public ClientBuilder(byte tag) {
        this.tag = tag;
    }
}
