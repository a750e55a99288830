// Stand-in for Play services' TaskApiCall and its builder (not served here): one call to the API.
package unnamed;

/** One call a Play services client makes: the remote operation it runs. */
public final class ApiCall {
    public Object remote;

    public static ApiCall builder() {
        return new ApiCall();
    }

    public ApiCall build() {
        return this;
    }
}
