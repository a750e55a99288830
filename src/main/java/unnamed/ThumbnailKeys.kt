package unnamed

import java.util.Locale

/** Lookup keys for game titles: lowercase letters and digits only, with "(...)" and "[...]" tags left out. */
object ThumbnailKeys {
    @JvmStatic
    fun normalize(title: String): String {
        val builder = StringBuilder()
        var depth = 0
        for (ch in title.lowercase(Locale.ROOT)) {
            when {
                ch == '(' || ch == '[' -> depth++
                ch == ')' || ch == ']' -> if (depth > 0) depth--
                depth == 0 && ch.isLetterOrDigit() -> builder.append(ch)
            }
        }
        return builder.toString()
    }
}
