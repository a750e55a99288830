package unnamed;

import java.util.AbstractList;
import java.util.regex.Matcher;

/** A successful regular-expression match (Kotlin's MatchResult): its groups' values. */
public final class RegexMatch {
    public final Matcher matcher;
    public final CharSequence input;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    /** Group 0 (the whole match) and each group's text, "" for a group that took no part. */
    public GroupList groupValues() {
        return new GroupList(matcher);
    }
}

/** The values of a match's groups, by group number. */
final class GroupList extends AbstractList<String> {
    private final Matcher matcher;

    GroupList(Matcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public String get(int index) {
        String value = matcher.group(index);
        return value == null ? "" : value;
    }

    @Override
    public int size() {
        return matcher.groupCount() + 1;
    }
}
