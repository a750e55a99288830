package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads Compose string resources from the app's assets: picks the entry for the current locale,
 * reads its .cvr record ("string|key|base64", "plurals|key|one:base64,other:base64") at the
 * entry's offset and decodes it.
 */
public final class ResourceReader {
    /** The application context, set by {@link ResourceContextProvider} when the app starts. */
    public static volatile Context context;

    private static final Pattern FORMAT = Pattern.compile("%(\\d+)\\$[ds]");
    private static final Map<String, String> records = new ConcurrentHashMap<>();

    private ResourceReader() {
    }

    public static String getString(StringResource resource, Object... args) {
        String text = decode(read(select(resource.id, resource.items, Locale.getDefault())));
        return format(text, args);
    }

    public static String getPluralString(PluralResource resource, int quantity, Object... args) {
        Locale locale = Locale.getDefault();
        String data = dataOf(read(select(resource.id, resource.items, locale)));
        Map<String, String> forms = new HashMap<>();
        for (String form : data.split(",")) {
            int colon = form.indexOf(':');
            forms.put(form.substring(0, colon), decode(form.substring(colon + 1)));
        }
        String text = forms.get(pluralCategory(locale, quantity));
        return format(text != null ? text : forms.get("other"), args);
    }

    /**
     * The entry for the locale: one qualified with its language and region, else with its
     * language and no region, else the one without locale qualifiers.
     */
    public static ResourceEntry select(String id, Set items, Locale locale) {
        ResourceEntry regional = null;
        ResourceEntry language = null;
        ResourceEntry root = null;
        for (Object item : items) {
            ResourceEntry entry = (ResourceEntry) item;
            boolean languageMatch = false;
            boolean hasLanguage = false;
            Boolean regionMatch = null;
            for (Object qualifier : entry.qualifiers) {
                if (qualifier instanceof RegionQualifier) {
                    regionMatch = ((RegionQualifier) qualifier).matches(locale);
                } else if (qualifier instanceof LocaleQualifier) {
                    hasLanguage = true;
                    languageMatch = ((LocaleQualifier) qualifier).matches(locale);
                }
            }
            if (languageMatch && Boolean.TRUE.equals(regionMatch)) {
                regional = regional != null ? regional : entry;
            } else if (languageMatch && regionMatch == null) {
                language = language != null ? language : entry;
            } else if (!hasLanguage && regionMatch == null) {
                root = root != null ? root : entry;
            }
        }
        ResourceEntry entry = regional != null ? regional : language != null ? language : root;
        if (entry == null) {
            throw new IllegalStateException("Resource with ID='" + id + "' not found");
        }
        return entry;
    }

    /** CLDR's plural category for a whole quantity in the locale's language. */
    public static String pluralCategory(Locale locale, int quantity) {
        switch (locale.getLanguage()) {
            case "ja":
            case "ko":
            case "zh":
                return "other";
            case "fr":
            case "pt":
                return quantity == 0 || quantity == 1 ? "one" : "other";
            default:
                return quantity == 1 ? "one" : "other";
        }
    }

    /** Replaces each %N$s or %N$d with the N-th argument. */
    public static String format(String text, Object... args) {
        if (args == null || args.length == 0) {
            return text;
        }
        Matcher matcher = FORMAT.matcher(text);
        StringBuilder out = new StringBuilder();
        while (matcher.find()) {
            int index = Integer.parseInt(matcher.group(1)) - 1;
            String value = index < args.length ? String.valueOf(args[index]) : matcher.group();
            matcher.appendReplacement(out, Matcher.quoteReplacement(value));
        }
        return matcher.appendTail(out).toString();
    }

    private static String read(ResourceEntry entry) {
        return records.computeIfAbsent(entry.path + ':' + entry.offset, key -> {
            byte[] bytes = new byte[(int) entry.size];
            try (InputStream in = context.getAssets().open(entry.path)) {
                long skip = entry.offset;
                while (skip > 0) {
                    long skipped = in.skip(skip);
                    if (skipped <= 0) {
                        throw new IOException("Unexpected end of " + entry.path);
                    }
                    skip -= skipped;
                }
                for (int n = 0; n < bytes.length; ) {
                    int count = in.read(bytes, n, bytes.length - n);
                    if (count < 0) {
                        throw new IOException("Unexpected end of " + entry.path);
                    }
                    n += count;
                }
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read " + entry.path, e);
            }
            return new String(bytes, StandardCharsets.UTF_8);
        });
    }

    private static String dataOf(String record) {
        return record.substring(record.lastIndexOf('|') + 1).trim();
    }

    private static String decode(String base64) {
        return new String(Base64.getDecoder().decode(dataOf(base64)), StandardCharsets.UTF_8);
    }
}
