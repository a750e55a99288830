package unnamed

/** Small text choices of the converted code. */
object StringHelpers {
    /** The text, or the fallback when the text is null or blank. */
    @JvmStatic
    fun choose(text: String?, fallback: String?): String? = if (text.isNullOrBlank()) fallback else text
}
