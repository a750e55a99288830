/*
 * Reads one element by dispatching on the lexer's next token code. Codes 1 and 0 call reader.d
 * with true or false, 6 and 8 start depth-limited nested reads, and anything else fails.
 */
package unnamed

class ReadElementContinuation(
    val reader: yx1,
) : suspend (ip0, Unit) -> Any {

    override suspend fun invoke(scope: ip0, unit: Unit): Any {
        val lexer = reader.a
        val maxDepth = reader.c
        return when (lexer.p().toInt()) {
            1 -> reader.d(true)
            0 -> reader.d(false)
            6 -> {
                // The depth rises before the nested read and drops after it returns; reaching
                // maxDepth calls vu1.t first.
                reader.d++
                if (reader.d >= maxDepth) vu1.t(maxDepth)
                reader.c(scope).also { reader.d-- }
            }
            8 -> {
                reader.d++
                if (reader.d >= maxDepth) vu1.t(maxDepth)
                reader.b().also { reader.d-- }
            }
            else -> lexer.m("Can't begin reading element, unexpected token")
        }
    }
}
