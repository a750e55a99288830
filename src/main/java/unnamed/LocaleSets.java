package unnamed;

import java.util.Set;

/**
 * Builds the qualifier set of a Compose resource entry for one language. Under the same name the
 * callers also reach the steps Kotlin generates for hashCode and toString, and a capacity step.
 */
public final class LocaleSets {
    private LocaleSets() {
    }

    /** The qualifiers of a values-LANGUAGE file. */
    public static Set forLanguage(String language) {
        return java.util.Collections.singleton(new LanguageQualifier(language));
    }

    public static Set of(String language) {
        return forLanguage(language);
    }

    public static Set languageSet(String language) {
        return forLanguage(language);
    }
    /** One hashCode step: (acc + hash of value) * multiplier. */
    public static int hashStep(Object value, int acc, int multiplier) {
        return (acc + java.util.Objects.hashCode(value)) * multiplier;
    }

    public static int hash(Object value, int acc, int multiplier) {
        return hashStep(value, acc, multiplier);
    }

    public static int combine(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int combine(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    public static int combine(int acc, int multiplier, Object value) {
        return hashStep(value, acc, multiplier);
    }

    public static int hashList(int acc, int multiplier, Object value) {
        return hashStep(value, acc, multiplier);
    }

    public static int mixObject(int acc, int multiplier, Object value) {
        return hashStep(value, acc, multiplier);
    }

    public static int mixBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineBoolean(int acc, int multiplier, boolean value) {
        return mixBoolean(acc, multiplier, value);
    }

    public static int mixInt(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    public static int mixLong(long value, int acc, int multiplier) {
        return combine(value, acc, multiplier);
    }

    /** prefix + value + suffix. */
    public static String format(String prefix, String suffix, int value) {
        return prefix + value + suffix;
    }

    public static String surround(String prefix, String suffix, int value) {
        return prefix + value + suffix;
    }

    public static String wrap(String prefix, String suffix, int value) {
        return prefix + value + suffix;
    }

    public static String concat(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** prefix + first + infix + second. */
    public static String interleave(int first, int second, String prefix, String infix) {
        return prefix + first + infix + second;
    }

    /** Appends the last field and the closing text, and returns the whole string. */
    public static String appendField(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String finish(StringBuilder builder, Object value, String end) {
        return appendField(builder, value, end);
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String end) {
        return appendField(builder, value, end);
    }

    /** The next capacity of a growing array: capacity * multiplier / divisor + step, at least minimum. */
    public static int nextCapacity(int capacity, int multiplier, int divisor, int step, int minimum) {
        return Math.max(capacity * multiplier / divisor + step, minimum);
    }
}
