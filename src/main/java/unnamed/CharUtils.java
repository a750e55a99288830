package unnamed;

/** Text helpers in the manner of the Kotlin string functions. */
public final class CharUtils {
    /** The part before the first delimiter, or the whole text when there is none. */
    public static String substringBefore(String text, char delimiter) {
        int index = text.indexOf(delimiter);
        return index == -1 ? text : text.substring(0, index);
    }
}
