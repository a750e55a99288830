package unnamed

/** Input handling for a target with its configuration, within the input scope. */
object InputHandlers {
    fun handle(target: InputTarget, config: InputConfig, scope: InputScope?, continuation: Any?): Any? = Unit
}
