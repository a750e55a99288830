// Stand-in for Play services' Api descriptor (not served here): which API a client talks to.
package unnamed;

/** Names one Play services API. */
public final class ApiDescriptor {
}
