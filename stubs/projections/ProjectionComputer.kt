// Stand-in for the reflection library's projection of a raw type's parameters.
package projections

import descriptors.TypeParamDescriptor
import typeattrs.TypeUseAttributes
import types.ProjectionImpl
import types.ResolvedType
import types.StarProjections
import types.UpperBoundEraser

class ProjectionComputer {
    companion object {
        /** The lower bound of a raw type takes the erased bound; every other use a star. */
        @JvmStatic
        fun compute(parameter: TypeParamDescriptor, attrs: TypeUseAttributes, eraser: UpperBoundEraser, erased: ResolvedType): ProjectionImpl =
            if (attrs.flexibility == 3) ProjectionImpl(erased) else StarProjections.of(parameter, attrs)
    }
}
