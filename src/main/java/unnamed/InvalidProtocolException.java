/*
 * Reports malformed wire-format input as an IOException, so callers that already handle I/O
 * failures also catch it. Each static factory builds one with a fixed message for one parse
 * failure: truncated input, a negative length, a malformed varint, a zero tag or an invalid wire
 * type.
 */
package unnamed;

import java.io.IOException;

/**
 * Input that is not a well-formed message in the wire format.
 */
public class InvalidProtocolException extends IOException {
    public InvalidProtocolException(String message) {
        super(message);
    }

    /**
     * Each factory returns a new exception and does not throw it, so the caller must throw it.
     */
    public static InvalidProtocolException truncatedMessage() {
        return new InvalidProtocolException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }

    public static InvalidProtocolException negativeSize() {
        return new InvalidProtocolException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    public static InvalidProtocolException malformedVarint() {
        return new InvalidProtocolException("CodedInputStream encountered a malformed varint.");
    }

    public static InvalidProtocolException invalidTag() {
        return new InvalidProtocolException("Protocol message contained an invalid tag (zero).");
    }

    public static InvalidProtocolException invalidWireType() {
        return new InvalidProtocolException("Protocol message tag had invalid wire type.");
    }
}
