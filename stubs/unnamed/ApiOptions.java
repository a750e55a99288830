// Stand-in for Play services' Api.ApiOptions (not served here): the options a client is made with.
package unnamed;

/** A Play services API's client options. */
public interface ApiOptions {
}
