package unnamed

/** The string resource type under the name the Kotlin screens use; see [StringResource]. */
typealias StringRes = StringResource

/** Compose's stringResource helpers as the Kotlin screens call them; see [ResourceReader]. */
object Resources {
    @JvmStatic
    fun stringResource(resource: StringRes, composer: Any?): String = ResourceReader.getString(resource)

    @JvmStatic
    fun formattedStringResource(resource: StringRes, args: Array<Any?>, composer: Any?): String =
        ResourceReader.getString(resource, *args)
}
