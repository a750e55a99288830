package unnamed

/** Turns a value into the text a join writes for it (tag 11: a catalog tag, as its text). */
class TextTransform(val tag: Byte) : (Any?) -> CharSequence {
    override fun invoke(value: Any?): CharSequence = value.toString()
}
