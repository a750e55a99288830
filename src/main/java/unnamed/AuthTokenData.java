package unnamed;

/** A stored installation entry: its status, its auth token and when that token was issued and for how long it holds (seconds). */
public final class AuthTokenData {
    public int status;
    /** The installation id. */
    public String id;
    public String authToken;
    public long expiresInSeconds;
    public long issuedAtSeconds;
}
