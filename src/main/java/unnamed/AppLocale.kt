package unnamed

/** A locale of the text layer (Compose's intl Locale): locale is the platform's. */
class AppLocale(@JvmField val locale: java.util.Locale)

/** An ordered list of the text layer's locales (Compose's intl LocaleList); the first is the primary one. */
class LocalePreferences(val items: List<AppLocale>) : Iterable<AppLocale> by items {
    fun primary(): AppLocale = items[0]
}

/** The locales the platform prefers now (Compose's LocaleList.current). */
object AppLocaleProvider {
    @JvmStatic
    fun currentLocales(): LocalePreferences {
        val list = android.os.LocaleList.getDefault()
        return LocalePreferences((0 until list.size()).map { AppLocale(list[it]) })
    }
}
