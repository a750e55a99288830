/*
 * normalize turns a title into a compact key. It collapses runs of whitespace and trims, moves a
 * trailing article to the front and runs the result through TextNormalizer. It then splits on
 * spaces, drops empty tokens and stop words, maps listed Roman numerals to digits, joins the words
 * with no separator and collapses the listed letter pairs. Variants of one title can therefore end
 * up with the same key.
 */
package unnamed;

import kotlin.Pair;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

public abstract class TitleNormalizer {
    public static final ArtworkFilter PARENTHESES_PATTERN = new ArtworkFilter("\\(([^)]*)\\)");
    public static final ArtworkFilter WHITESPACE_PATTERN = new ArtworkFilter("\\s+");
    public static final ArtworkFilter ARTICLE_PATTERN = new ArtworkFilter("^(.+?), (The|A|An)\\b(.*)$");
    public static final Set REGION_WORDS = CollectionUtils.setOf(new String[]{"usa", "japan", "europe", "world",
            "canada", "australia", "asia", "korea", "hong kong", "taiwan", "china", "france", "germany", "spain",
            "italy", "sweden", "netherlands", "uk", "brazil"});
    public static final Set STOP_WORDS = CollectionUtils.setOf(new String[]{"the", "and"});
    public static final Map ROMAN_NUMERALS = kotlin.collections.MapsKt.mapOf(new Pair("ii", "2"),
            new Pair("iii", "3"), new Pair("iv", "4"), new Pair("vi", "6"),
            new Pair("vii", "7"), new Pair("viii", "8"), new Pair("ix", "9"));
    public static final List SPELLING_REPLACEMENTS = CollectionUtils.listOf(new Pair[]{
            new Pair("ou", "o"), new Pair("oo", "o"), new Pair("uu", "u"),
            new Pair("ii", "i"), new Pair("aa", "a"), new Pair("ee", "e")});

    public static String normalize(String name) {
        String result = StringParser.trim(WHITESPACE_PATTERN.replace(name, " ")).toString();

        ArtworkFilter filter = TitleNormalizer.ARTICLE_PATTERN;
        filter.getClass();
        // Moves a trailing article to the front: "Title, The" becomes "The Title".
        Matcher matcher = filter.nativePattern.matcher(result);
        RegexMatch match = matcher.matches() ? new RegexMatch(matcher, result) : null;
        if(match != null) {
            // Group 3 keeps any text after the article, so "Legend, The (USA)" becomes "The Legend
            // (USA)".
            result = ((GroupList)match.groupValues()).get(2) + " " + ((GroupList)match.groupValues()).get(1)
                    + ((GroupList)match.groupValues()).get(3);
        }

        TextNormalizer textNormalizer = TextNormalizer.INSTANCE;
        result = TextNormalizer.normalize(result);
        Iterable tokens = StringParser.split(result, new char[]{' '});
        List words = new ArrayList();

        for(Object token : tokens) {
            // Empty tokens are dropped, as are tokens exactly equal to "the" or "and".
            if(((String)token).length() > 0 && !TitleNormalizer.STOP_WORDS.contains(token)) {
                words.add(token);
            }
        }

        List mapped = new ArrayList(Checks.collectionSizeOrDefault(words, 10));
        for(Object s : words) {
            String stringValue = (String)s;
            // Only whole words are replaced, so "ii" becomes "2" while "i", "v" and "x", which are
            // not listed, stay as they are.
            String roman = (String)ROMAN_NUMERALS.get(stringValue);
            mapped.add(roman == null ? stringValue : roman);
        }

        // Words are joined with an empty separator: "street fighter 2" becomes "streetfighter2".
        result = CollectionUtils2.joinToString(mapped, "", null, null, null, 62);
        // Pairs are applied in list order, each replacing every occurrence: "shougun" becomes
        // "shogun" through "ou", and "ryuu" becomes "ryu" through "uu".
        for(Object replacement : SPELLING_REPLACEMENTS) {
            Pair spelling = (Pair)replacement;
            String target = (String)spelling.getFirst();

            result = result.replace(target, (String)spelling.getSecond());
        }

        return result;
    }
}
