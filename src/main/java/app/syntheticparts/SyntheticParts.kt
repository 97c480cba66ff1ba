package app.syntheticparts

import app.lazyctx.LazyContext
import app.names.Identifier
import app.symbols.ClassSymbol

/** Classes that compiler plug-ins generate, such as nested companions. */
class SyntheticParts(private val generated: List<ClassSymbol>) {
    /** Adds to [out] each generated class named [name] inside [owner]. */
    fun generateNestedClass(context: LazyContext, owner: ClassSymbol, name: Identifier, out: MutableList<ClassSymbol>) {
        val ref = owner.ref?.child(name) ?: return
        generated.filterTo(out) { it.ref == ref }
    }
}
