package unnamed

import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The scope ReadElementContinuation reads a nested element in: kotlin's DeepRecursiveScope. */
typealias ip0 = DeepRecursiveScope<Unit, Any>

/**
 * Reads one JSON element from [a] into a tree of org.json values (JSONObject, JSONArray, strings,
 * numbers, booleans, JSONObject.NULL). Objects nest through ReadElementContinuation on kotlin's
 * DeepRecursiveFunction, so deep input takes no thread stack; [d] counts the open levels, which
 * may not reach [c].
 */
class yx1(@JvmField val a: JsonLexer, @JvmField val c: Int) {
    @JvmField
    var d = 0

    /** The element at the lexer's position. */
    fun read(): Any = DeepRecursiveFunction(ReadElementContinuation(this)).invoke(Unit)

    /** A string (isString), else a literal: a number, true, false or null. */
    fun d(isString: Boolean): Any = if (isString) a.readString() else JSONTokener(a.readLiteral()).nextValue()

    /** An object, each value read as the next level of [scope]. */
    suspend fun c(scope: ip0): Any {
        val result = JSONObject()
        a.expect('{')
        if (!a.tryConsume('}')) {
            do {
                val key = a.readString()
                a.expect(':')
                result.put(key, next(scope))
            } while (a.tryConsume(','))
            a.expect('}')
        }
        return result
    }

    /** The next level's element: scope.callRecursive, entered from this plain suspend function. */
    private suspend fun next(scope: ip0): Any = suspendCoroutineUninterceptedOrReturn {
        @Suppress("UNCHECKED_CAST")
        (CALL_RECURSIVE as Function3<Any?, Any?, Any?, Any?>).invoke(scope, Unit, it)
    }

    /** An array. */
    fun b(): Any {
        val result = JSONArray()
        a.expect('[')
        if (!a.tryConsume(']')) {
            do {
                result.put(read())
            } while (a.tryConsume(','))
            a.expect(']')
        }
        return result
    }

    private companion object {
        val CALL_RECURSIVE: suspend (ip0, Unit) -> Any = ip0::callRecursive
    }
}
