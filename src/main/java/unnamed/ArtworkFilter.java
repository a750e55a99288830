/*
 * Wraps kotlin.text.Regex: matches needs the whole input to match, and replace substitutes every
 * match. nativePattern is the same compiled java.util.regex.Pattern, for callers needing the
 * platform type.
 */
package unnamed;

import java.util.regex.Pattern;

/** A compiled regular expression: whole-string match and replace-all, bound to kotlin.text.Regex. */
public final class ArtworkFilter {
    public final Pattern nativePattern;
    private final kotlin.text.Regex regex;

    public ArtworkFilter(String pattern) {
        this.regex = new kotlin.text.Regex(pattern);
        this.nativePattern = regex.toPattern();
    }

    public boolean matches(CharSequence input) {
        return regex.matches(input);
    }

    public String replace(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }
}
