/*
 * Packs thirty small one-argument transformations into one function class, with the integer kind
 * choosing the branch. The branches are no-ops returning Unit, uppercasing a regex match, printing
 * map entries, building Kotlin type and class objects, rendering descriptors with their JVM
 * signatures, and taking iterators. invoke switches on kind and passes paired kinds to private
 * helpers, which switch on kind a second time. The companion object holds one shared instance per
 * kind from 0 to 29, so callers reuse these rather than constructing new ones.
 */
package app.interop

import bt.ValueParameterDescriptorImpl
import et.ReflectClassUtil
import java.lang.reflect.Method
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import ss.JvmSignature
import ss.KClassImpl
import ss.KPackageImpl
import ss.KTypeImpl
import ss.ReflectionObjectRenderer
import xu.MatchResult
import xu.MatcherMatchResult
import ys.FunctionDescriptor
import ys.PropertyDescriptor
import ys.ValueParameterDescriptor
import zt.DescriptorRenderer

// Shared function object; kind selects the transformation that invoke applies.
class DescriptorFunction(
    val kind: Int
) : (Any?) -> Any? {
    /** The container and JVM signature of the member that ActionLambda kind 25 resolves. */
    lateinit var container: reflection.ClassContainer
    lateinit var signature: String

    /**
     * Each branch casts p1 to the type its kind expects, so a wrong argument type throws
     * ClassCastException. Any kind other than 0 through 28 falls into the final Iterable branch.
     */
    override fun invoke(p1: Any?): Any? {
        val value = when (kind) {
            // These thirteen kinds ignore p1 entirely and always yield Unit.
            0,1,2,3,4,5,6,7,8,9,10,11,12->{
                kotlin.Unit
            }
            13->{
                // Takes the whole matched text, trims it, and uppercases it with Locale.ROOT so
                // the default locale's case rules do not apply; for example, a match of " ab "
                // gives "AB".
                val it = p1 as MatchResult
                (it as MatcherMatchResult).matcher.group().trim().uppercase(Locale.ROOT)
            }
            14->{
                formatEntry(p1 as Map.Entry<*, *>)
            }
            15->{
                wrapClass(p1 as Class<*>)
            }
            16->{
                // Ignores p1 and builds a fresh, empty map on every call, so no two callers share
                // one.
                ConcurrentHashMap<Any, Any>()
            }
            17->{
                wrapClass(p1 as Class<*>)
            }
            18->{
                KClassImpl(p1 as Class<*>)
            }
            19->{
                KPackageImpl(p1 as Class<*>)
            }
            20->{
                // Yields the descriptor of the method's return type rather than of the method
                // itself.
                ReflectClassUtil.desc(
                    (p1 as Method).returnType
                )
            }
            21->{
                classDescriptorName(p1 as Class<*>)
            }
            22->{
                val it = p1 as FunctionDescriptor
                // Joins the fully qualified rendering and the mapped JVM signature with " | ",
                // giving text of the form "rendered | signature".
                DescriptorRenderer.FQ_NAMES_IN_TYPES.render(it) + " | " + JvmSignature.mapSignature(
                    it
                ).asString()
            }
            23->{
                val it = p1 as PropertyDescriptor
                DescriptorRenderer.FQ_NAMES_IN_TYPES.render(it) + " | " + JvmSignature.mapPropertySignature(
                    it
                ).asString()
            }
            24->{
                renderParameterType(p1 as ValueParameterDescriptor)
            }
            25->{
                renderParameterType(p1 as ValueParameterDescriptor)
            }
            26->{
                classDescriptorName(p1 as Class<*>)
            }
            27->{
                formatEntry(p1 as Map.Entry<*, *>)
            }
            // Kind 28 expects a Sequence; the else branch accepts any Iterable.
            28->{
                (p1 as Sequence<*>).iterator()
            }
            else->{
                (p1 as Iterable<*>).iterator()
            }
        }
        return value
    }

    /**
     * Kind 14 casts both key and value to String?, so a non-string value throws and a null value
     * prints as "null". Kind 27 instead prints arrays element by element, so a key "k" with
     * IntArray(1, 2) gives "k=[1, 2]".
     */
    private fun formatEntry(entry: Map.Entry<*, *>): CharSequence = when (kind) {
        14->{
            "${entry.key as String?}=${entry.value as String?}"
        }
        else->{
            val key = entry.key as String?
            val value = when (val raw = entry.value) {
                is BooleanArray->java.util.Arrays.toString(raw)
                is CharArray->java.util.Arrays.toString(raw)
                is ByteArray->java.util.Arrays.toString(raw)
                is ShortArray->java.util.Arrays.toString(raw)
                is IntArray->java.util.Arrays.toString(raw)
                is FloatArray->java.util.Arrays.toString(raw)
                is LongArray->java.util.Arrays.toString(raw)
                is DoubleArray->java.util.Arrays.toString(raw)
                is Array<*>->java.util.Arrays.toString(raw)
                else->raw!!.toString()
            }
            "$key=$value"
        }
    }

    /**
     * Kinds 24 and 25 render the same way: the descriptor is cast to ValueParameterDescriptorImpl
     * and its type is rendered, so any other descriptor implementation throws.
     */
    private fun renderParameterType(descriptor: ValueParameterDescriptor): CharSequence = when (kind) {
        24->{
            val renderer: DescriptorRenderer = ReflectionObjectRenderer.renderer
            ReflectionObjectRenderer.renderType((descriptor as ValueParameterDescriptorImpl).type)
        }
        else->{
            val renderer: DescriptorRenderer = ReflectionObjectRenderer.renderer
            ReflectionObjectRenderer.renderType((descriptor as ValueParameterDescriptorImpl).type)
        }
    }

    /**
     * Kind 15 and kind 17 differ only in the Boolean passed to typeOf: false for 15 and true for
     * 17.
     */
    private fun wrapClass(c: Class<*>): KTypeImpl = when (kind) {
        15->
            n5.a_2.typeOf(
                c.kotlin,
                false
            )
        else->
            n5.a_2.typeOf(
                c.kotlin,
                true
            )
    }

    /**
     * Kinds 21 and 26 give identical results.
     */
    private fun classDescriptorName(c: Class<*>): String = when (kind) {
        21->ReflectClassUtil.desc(c)
        else->ReflectClassUtil.desc(c)
    }

    companion object {
        @JvmField
        val NO_OP_0: DescriptorFunction = DescriptorFunction(0)

        @JvmField
        val NO_OP_1: DescriptorFunction = DescriptorFunction(1)

        @JvmField
        val NO_OP_2: DescriptorFunction = DescriptorFunction(2)

        @JvmField
        val NO_OP_3: DescriptorFunction = DescriptorFunction(3)

        @JvmField
        val NO_OP_4: DescriptorFunction = DescriptorFunction(4)

        @JvmField
        val NO_OP_5: DescriptorFunction = DescriptorFunction(5)

        @JvmField
        val NO_OP_6: DescriptorFunction = DescriptorFunction(6)

        @JvmField
        val NO_OP_7: DescriptorFunction = DescriptorFunction(7)

        @JvmField
        val NO_OP_8: DescriptorFunction = DescriptorFunction(8)

        @JvmField
        val NO_OP_9: DescriptorFunction = DescriptorFunction(9)

        @JvmField
        val NO_OP_10: DescriptorFunction = DescriptorFunction(10)

        @JvmField
        val NO_OP_11: DescriptorFunction = DescriptorFunction(11)

        @JvmField
        val NO_OP_12: DescriptorFunction = DescriptorFunction(12)

        /**
         * Instance names mirror the kind passed to the constructor; changing a kind number changes
         * which branch of invoke the shared instance runs.
         */
        @JvmField
        val UPPERCASE_GROUP: DescriptorFunction = DescriptorFunction(13)

        @JvmField
        val ENTRY_FORMATTER: DescriptorFunction = DescriptorFunction(14)

        @JvmField
        val KCLASS_WRAPPER: DescriptorFunction = DescriptorFunction(15)

        @JvmField
        val CONCURRENT_MAP_FACTORY: DescriptorFunction = DescriptorFunction(16)

        @JvmField
        val CLASS_WRAPPER: DescriptorFunction = DescriptorFunction(17)

        @JvmField
        val JAVA_CLASS_WRAPPER: DescriptorFunction = DescriptorFunction(18)

        @JvmField
        val JAVA_CLASS_WRAPPER_ALT: DescriptorFunction = DescriptorFunction(19)

        @JvmField
        val RETURN_TYPE_NAME: DescriptorFunction = DescriptorFunction(20)

        @JvmField
        val CLASS_NAME: DescriptorFunction = DescriptorFunction(21)

        @JvmField
        val DESCRIPTOR_SIGNATURE: DescriptorFunction = DescriptorFunction(22)

        @JvmField
        val PROPERTY_SIGNATURE: DescriptorFunction = DescriptorFunction(23)

        @JvmField
        val PARAMETER_TYPE: DescriptorFunction = DescriptorFunction(24)

        @JvmField
        val PARAMETER_TYPE_ALT: DescriptorFunction = DescriptorFunction(25)

        @JvmField
        val CLASS_NAME_ALT: DescriptorFunction = DescriptorFunction(26)

        @JvmField
        val ENTRY_FORMATTER_ALT: DescriptorFunction = DescriptorFunction(27)

        /**
         * Expects a Sequence argument.
         */
        @JvmField
        val ITERATOR_OF: DescriptorFunction = DescriptorFunction(28)

        /**
         * Kind 29 has no branch of its own and reaches the else branch, so it expects an Iterable.
         */
        @JvmField
        val ITERATOR_OF_ALT: DescriptorFunction = DescriptorFunction(29)
    }
}
