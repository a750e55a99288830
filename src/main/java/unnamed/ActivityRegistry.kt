package unnamed

import android.app.Activity
import java.util.concurrent.Executor

/** Registers a listener for an activity's events, run on the given executor. */
interface ActivityRegistry {
    fun register(activity: Activity, executor: Executor, listener: Any?)

    fun unregister(listener: Any?)
}
