// Stand-in for Play services' Api.ClientKey (not served here): the key a connected client is kept under.
package unnamed;

/** The key of one API's client. */
public final class ClientKey {
    public final Object name;

    private ClientKey(Object name) {
        this.name = name;
    }

    public static ClientKey of(Object name) {
        return new ClientKey(name);
    }
}
