/*
 * Reads one message of the default instance's type from a stream.
 */
package unnamed;

import java.io.InputStream;

/**
 * Parses the wire format into new instances of one message type.
 */
public final class MessageParser {
    public final GeneratedMessageBase defaultInstance;

    public MessageParser(GeneratedMessageBase defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    public GeneratedMessageBase parseFrom(InputStream input) throws InvalidProtocolException {
        // parsePartialFrom is followed by checkInitialized, which decides whether the parsed
        // message is returned.
        GeneratedMessageBase message = GeneratedMessageBase.parsePartialFrom(defaultInstance, WireInput.fromStream(input), null);
        GeneratedMessageBase.checkInitialized(message);
        return message;
    }
}
