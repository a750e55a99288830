/*
 * Tokenizes JSON text on demand. Every read first skips whitespace through peek, then consumes
 * characters by advancing the shared pos, so a value read by one reader leaves pos just past it
 * for the next. Errors come from fail, which reports the offset and the surrounding text.
 */
package unnamed;

/** Reads JSON tokens from a string, keeping one position that nested readers share. */
public final class JsonLexer {
    static final char EOF = '\0';

    final String text;
    int pos;

    JsonLexer(String text) {
        this.text = text;
    }

    char peek() {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
            pos++;
        }
        // At the end of input it returns EOF instead of throwing, so callers compare against it.
        return pos < text.length() ? text.charAt(pos) : EOF;
    }

    void expect(char c) {
        if (peek() != c) {
            throw fail("Expected '" + c + "'");
        }
        pos++;
    }

    boolean isNull() {
        // Matches only the four letters of null at pos and leaves whatever follows them to the
        // next read.
        return peek() == 'n' && text.startsWith("null", pos);
    }

    void consumeNull() {
        if (!isNull()) {
            throw fail("Expected null");
        }
        pos += 4;
    }

    String readString() {
        if (peek() != '"') {
            throw fail("Expected string literal");
        }
        StringBuilder sb = new StringBuilder();
        pos++;
        while (true) {
            if (pos >= text.length()) {
                throw fail("Unterminated string");
            }
            char c = text.charAt(pos++);
            if (c == '"') {
                return sb.toString();
            }
            if (c != '\\') {
                sb.append(c);
                continue;
            }
            // A backslash as the last character yields EOF here, which falls to the default case
            // and fails as a bad escape.
            char e = pos < text.length() ? text.charAt(pos++) : EOF;
            switch (e) {
                case '"': case '\\': case '/': sb.append(e); break;
                case 'b': sb.append('\b'); break;
                case 'f': sb.append('\f'); break;
                case 'n': sb.append('\n'); break;
                case 'r': sb.append('\r'); break;
                case 't': sb.append('\t'); break;
                case 'u':
                    if (pos + 4 > text.length()) {
                        throw fail("Bad escape");
                    }
                    try {
                        sb.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
                    } catch (NumberFormatException ex) {
                        throw fail("Bad escape");
                    }
                    pos += 4;
                    break;
                default:
                    throw fail("Bad escape");
            }
        }
    }

    /** A bare token: a number, true, false or null. */
    String readLiteral() {
        // Called only to skip whitespace, so that start lands on the token's first character.
        peek();
        int start = pos;
        // Stops at any structural character, quote or whitespace: for example, in 12,3 it reads 12
        // and leaves pos on the comma. The characters it takes are not checked.
        while (pos < text.length() && "{}[]:,\" \t\r\n".indexOf(text.charAt(pos)) < 0) {
            pos++;
        }
        if (start == pos) {
            throw fail("Expected a literal");
        }
        return text.substring(start, pos);
    }

    void skipValue() {
        char c = peek();
        if (c == '"') {
            readString();
        } else if (c == '{' || c == '[') {
            char close = c == '{' ? '}' : ']';
            pos++;
            // An empty object or array closes at once; otherwise the loop reads entries separated
            // by commas.
            if (peek() == close) {
                pos++;
                return;
            }
            do {
                // Object entries begin with a string key and a colon, while array entries are bare
                // values, so both kinds share one loop.
                if (c == '{') {
                    readString();
                    expect(':');
                }
                skipValue();
            } while (tryConsume(','));
            expect(close);
        } else {
            readLiteral();
        }
    }

    boolean tryConsume(char c) {
        if (peek() == c) {
            pos++;
            return true;
        }
        return false;
    }

    void expectEnd() {
        if (peek() != EOF) {
            throw fail("Expected end of the input");
        }
    }

    /** The kind of the next token, as the tree reader (yx1) tells them apart: 0 a literal, 1 a string, 4 ',', 5 ':', 6 '{', 7 '}', 8 '[', 9 ']', 10 the end. */
    byte p() {
        switch (peek()) {
            case '"': return 1;
            case ',': return 4;
            case ':': return 5;
            case '{': return 6;
            case '}': return 7;
            case '[': return 8;
            case ']': return 9;
            case EOF: return 10;
            default: return 0;
        }
    }

    /** Fails with message at the current position. */
    Object m(String message) {
        // Never returns normally; the Object return type lets a call stand where a value is
        // expected.
        throw fail(message);
    }

    SerializationException fail(String message) {
        // Shows up to 20 characters on each side of pos: for example, at pos 5 it shows the text
        // from 0 to 25, clipped at the end of the input.
        int from = Math.max(0, pos - 20);
        return new SerializationException("Unexpected JSON token at offset " + pos + ": " + message
                + ". JSON input: " + text.substring(from, Math.min(text.length(), pos + 20)));
    }
}
