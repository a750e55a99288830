// Stand-in for androidx.compose.runtime (not served here): the state interfaces the Kotlin files
// name; the app's snapshot states (unnamed.ParcelableMutableState) implement them.
package androidx.compose.runtime

/** A value holder read by composition. */
interface State<out T> : unnamed.le4 {
    override val value: T
}

/** A State that can be written. */
interface MutableState<T> : State<T> {
    override var value: T
}

/** Marks a composable function (here a plain function; the composer is unnamed.Event). */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

/**
 * The value of calculation remembered at the current composer's position, worked out again when
 * key1 changes; outside a composition it is simply calculated.
 */
fun <T> remember(key1: Any?, calculation: () -> T): T {
    val composer = unnamed.Event.active() ?: return calculation()
    val changed = composer.changed(key1)
    val value = composer.rememberedValue()
    if (changed || value === unnamed.ComposerDefaults.EMPTY) {
        val created = calculation()
        composer.updateRememberedValue(created)
        @Suppress("UNCHECKED_CAST")
        return created
    }
    @Suppress("UNCHECKED_CAST")
    return value as T
}
