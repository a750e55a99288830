package unnamed

/** The composer under the name the Kotlin screens use. */
typealias ComposerImpl = Event
