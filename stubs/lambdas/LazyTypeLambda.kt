// Stand-in for the lazy lambda that erases a raw type's parameter to its upper bound.
package lambdas

import app.bridge2.PlatformBridge
import descriptors.TypeParamDescriptor
import reflecttypes.ReflectClassifierType
import typeattrs.TypeUseAttributes
import types.ResolvedType
import types.TypeCtor
import types.UpperBoundEraser

class LazyTypeLambda(
    private val owner: PlatformBridge,
    private val parameter: TypeParamDescriptor,
    private val attrs: TypeUseAttributes,
    private val ctor: TypeCtor,
    private val javaType: ReflectClassifierType,
    private val kind: Int
) : () -> ResolvedType {
    override fun invoke() = (owner.cache as UpperBoundEraser).erasedUpperBound(parameter, attrs)
}
