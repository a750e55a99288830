package unnamed

/*
 * The design system's composition locals that the labels read, with their plain defaults: the
 * content colour (0: the text style's own) and the text styles.
 */

/** A content colour (ARGB; 0 leaves the text style's colour). */
class ContentScheme(@JvmField val value: Long)

object ContentKey {
    @JvmField val COLOR = CompositionLocal({ ContentScheme(0L) })
}

/** The theme's text styles: body text and, larger and bold, titles. */
class ThemeRef(@JvmField val bodyStyle: TextStyle, @JvmField val titleStyle: TextStyle = bodyStyle)

object LocalStyles {
    @JvmField val TEXT_STYLE = CompositionLocal({
        ThemeRef(TextStyle.DEFAULT, TextStyle(SpanStyle(0L, (1L shl 32) or 18f.toRawBits().toLong(), 700)))
    })
}

/** The theme's colours (Colors): the light scheme unless the theme (hf0) provides the dark one. */
object LocalColors {
    @JvmField val COLORS = CompositionLocal({ Colors.LIGHT })
}

/** The label strings of LabelledContent's title row (Strings.TITLE) and plain text (TEXT). */
object Labels {
    private fun label(key: String, offset: Long, length: Long) = lazy {
        StringResource("string:$key", setOf(ResourceEntry(RootLocale.INSTANCE,
            "composeResources/com.prirelin.retrotunes.feature.settings.resources/values/strings.commonMain.cvr", offset, length)))
    }

    @JvmField val TITLE: Lazy<StringResource> = label("label_title", 8069L, 27L)
    @JvmField val TEXT: Lazy<StringResource> = label("label_text", 8097L, 26L)
}
