package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.function.Supplier

/** The analytics flags known so far, and the values set for them; a flag not set keeps its default. */
object FlagRegistry {
    @JvmField
    val FLAGS: MutableList<FlagValue> = java.util.Collections.synchronizedList(ArrayList())

    @JvmField
    val overrides = ConcurrentHashMap<String, Any>()

    @JvmStatic
    val flags: List<FlagValue>
        get() = FLAGS
}

/** One named flag with its default value. */
class FlagValue(@JvmField val name: String, @JvmField val defaultValue: Any, @JvmField val id: Int) {
    fun get(): Any = FlagRegistry.overrides[name] ?: defaultValue
}

/** Makes the flags of one group and registers each in FlagRegistry. */
class FlagFactory {
    private fun register(flag: FlagValue): FlagValue = flag.also { FlagRegistry.FLAGS.add(it) }

    fun booleanFlag(name: String, defaultValue: Boolean, id: Int): FlagValue = register(FlagValue(name, defaultValue, id))

    fun createBoolean(name: String, defaultValue: Boolean, id: Int): FlagValue = booleanFlag(name, defaultValue, id)

    fun longFlag(defaultValue: Long, id: Int, name: String): FlagValue = register(FlagValue(name, defaultValue, id))

    fun stringFlag(name: String, defaultValue: String, id: Int): FlagValue = register(FlagValue(name, defaultValue, id))
}

/** The measurement flags. */
object MeasurementFlags {
    @JvmField
    val factory = FlagFactory()
}

/** The experiment flags. */
object ExperimentFlags {
    @JvmField
    val factory = FlagFactory()
}

/** The attribution flags. */
object AttributionFlags {
    @JvmField
    val factory = FlagFactory()

    @JvmField
    val FACTORY = factory
}

/** The feature flags: one switch. */
class FeatureFlags {
    companion object {
        @JvmField
        val flag = FlagFactory().booleanFlag("measurement.feature.enabled", false, 1)
    }
}

/** Hands out the measurement flags. */
object MeasurementFlagsSupplier {
    @JvmField
    val instance: Supplier<Any> = Supplier { MeasurementFlags }
}

/** Hands out the experiment flags. */
object ExperimentFlagsSupplier {
    @JvmField
    val instance: Supplier<Any> = Supplier { ExperimentFlags }
}

/** Hands out the attribution flags. */
object AttributionFlagsSupplier {
    @JvmField
    val instance: Supplier<Any> = Supplier { AttributionFlags }
}

/** Hands out the feature flags, made on first use. */
class FeatureFlagsSupplier(@JvmField val supplier: Lazy<Any>) {
    companion object {
        @JvmField
        val instance = FeatureFlagsSupplier(lazy { FeatureFlags() })
    }
}
