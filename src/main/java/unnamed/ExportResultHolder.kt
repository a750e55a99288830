package unnamed

/** Carries a playlist operation's result out of the body that the exporter runs under its lock. */
class ExportResultHolder {
    @JvmField
    var value: Any? = null
}
