// Stand-in for the confirmation handler, its result events and the Java type of a type argument.
package confirmation

import java.lang.reflect.WildcardType

interface ConfirmSink

class ConfirmHandler : ConfirmSink {
    val handled = ArrayList<ResultEvent>()

    fun handle(event: ResultEvent) {
        handled += event
    }
}

class ResultEvent(val result: Any?)

class ResultState(val result: Any?)

/** The Java type of argument index of typeRef, read from the lazy list of its Java type arguments; a wildcard gives its bound. */
class TypeReference(val typeRef: reflection.TypeRef, val index: Int, val arguments: Lazy<List<*>>, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val type = arguments.value[index]
        return if (type is WildcardType) type.lowerBounds.firstOrNull() ?: type.upperBounds.first() else type
    }
}
