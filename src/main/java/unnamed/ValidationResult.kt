package unnamed

/** The result of checking a file's layout: valid, or the first mismatch with both layouts. */
class ValidationResult(@JvmField val expectedFoundMsg: String?, @JvmField val isValid: Boolean)
