/*
 * Immutable value holding a token string, its expiration timestamp and an integer response code.
 * equals and hashCode cover all three fields, and toString shows the codes 1 to 3 as names.
 */
package unnamed;

public final class TokenResult {
    public final String token;
    public final long tokenExpirationTimestamp;
    public final int responseCode;

    public TokenResult(long tokenExpirationTimestamp, int responseCode, String token) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.responseCode = responseCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj instanceof TokenResult) {
            TokenResult that = (TokenResult) obj;
            // A response code of 0 matches only 0. Other codes are compared through
            // StringFormatter.equal, and a null token matches only a null token.
            return (this.token == null ? that.token == null : this.token.equals(that.token)) && this.tokenExpirationTimestamp == that.tokenExpirationTimestamp && (this.responseCode == 0 ? that.responseCode == 0 : StringFormatter.equal(this.responseCode, that.responseCode));
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields with the multiplier 1000003, folding the 64-bit timestamp into 32 bits
        // by XOR-ing its high and low halves.
        int i = (((this.token == null ? 0 : this.token.hashCode()) ^ 1000003) * 1000003) ^ ((int) ((this.tokenExpirationTimestamp >>> 32) ^ this.tokenExpirationTimestamp));
        // A response code of 0 adds nothing to the hash, consistent with how equals treats 0.
        return (this.responseCode != 0 ? StringFormatter.hash(this.responseCode) : 0) ^ (i * 1000003);
    }

    @Override
    public final String toString() {
        String format;
        String valueOf = String.valueOf(this.token);
        long j = this.tokenExpirationTimestamp;
        // Any code other than 1, 2 or 3, including 0, prints as "null".
        switch (this.responseCode) {
            case 1:
                format = "OK";
                break;
            case 2:
                format = "BAD_CONFIG";
                break;
            case 3:
                format = "AUTH_ERROR";
                break;
            default:
                format = "null";
                break;
        }
        return "TokenResult{token=" + valueOf + ", tokenExpirationTimestamp=" + j + ", responseCode=" + format + "}";
    }
}
