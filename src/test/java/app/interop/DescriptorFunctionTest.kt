/*
 * Checks the named DescriptorFunction instances, each a single function chosen by kind, on plain
 * JVM inputs: unit and map factories, regex group formatting, map entry formatting, wrapping
 * classes as Kotlin types, and rendering methods and properties as a Kotlin-style declaration next
 * to their JVM descriptor.
 */
package app.interop

import bt.ValueParameterDescriptorImpl
import java.util.AbstractMap.SimpleEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import ss.KClassImpl
import xu.MatcherMatchResult
import ys.FunctionDescriptor
import ys.PropertyDescriptor

class DescriptorFunctionTest {
    @Test
    fun noOpKindsReturnUnitAndTheMapFactoryANewMap() {
        assertSame(Unit, DescriptorFunction.NO_OP_7("x"))
        // Each call yields a new map instance.
        assertNotSame(DescriptorFunction.CONCURRENT_MAP_FACTORY(null), DescriptorFunction.CONCURRENT_MAP_FACTORY(null))
    }

    @Test
    fun matchedGroupIsTrimmedAndUpperCased() {
        // The match is ab with a space on each side, so the function trims it before upper-casing.
        val matcher = Regex("\\s\\w+\\s").toPattern().matcher("x ab y").apply { find() }
        assertEquals("AB", DescriptorFunction.UPPERCASE_GROUP(MatcherMatchResult(matcher)))
    }

    @Test
    fun entriesAreFormattedWithArraysPrintedByElement() {
        assertEquals("a=b", DescriptorFunction.ENTRY_FORMATTER(SimpleEntry("a", "b")))
        // ENTRY_FORMATTER treats the value as a String, so an Int value fails with
        // ClassCastException.
        assertThrows(ClassCastException::class.java) { DescriptorFunction.ENTRY_FORMATTER(SimpleEntry("a", 1)) }
        // The alternate formatter prints arrays element by element and renders a null key as null,
        // but a null value throws.
        assertEquals("null=[1, 2]", DescriptorFunction.ENTRY_FORMATTER_ALT(SimpleEntry(null, intArrayOf(1, 2))).toString())
        assertThrows(NullPointerException::class.java) { DescriptorFunction.ENTRY_FORMATTER_ALT(SimpleEntry("a", null)) }
    }

    @Test
    fun classesAreWrappedAsTypesAndDescriptors() {
        assertEquals("kotlin.String", DescriptorFunction.KCLASS_WRAPPER(String::class.java).toString())
        // The class wrapper gives the nullable form, kotlin.String?, where the KClass wrapper does
        // not.
        assertEquals("kotlin.String?", DescriptorFunction.CLASS_WRAPPER(String::class.java).toString())
        assertSame(String::class.java, (DescriptorFunction.JAVA_CLASS_WRAPPER(String::class.java) as KClassImpl).b)
        // Names use the JVM descriptor form: [J for a long array and Z for a boolean return type.
        assertEquals("[J", DescriptorFunction.CLASS_NAME(LongArray::class.java))
        assertEquals("Z", DescriptorFunction.RETURN_TYPE_NAME(String::class.java.getMethod("isEmpty")))
    }

    @Test
    fun descriptorsAreRenderedWithTheirSignature() {
        val substring = String::class.java.getMethod("substring", Int::class.java)
        // The rendered signature joins the Kotlin declaration and the JVM name plus descriptor
        // with a bar.
        assertEquals("fun substring(Int): String | substring(I)Ljava/lang/String;", DescriptorFunction.DESCRIPTOR_SIGNATURE(FunctionDescriptor(substring)))
        val length = PropertyDescriptor("length", String::class.java.getMethod("length"))
        assertEquals("val length: Int | length()I", DescriptorFunction.PROPERTY_SIGNATURE(length))
        // The parameter type is rendered by its Kotlin name, Long.
        assertEquals("Long", DescriptorFunction.PARAMETER_TYPE(ValueParameterDescriptorImpl("id", Long::class.java)))
    }

    @Test
    fun sequencesAndIterablesGiveTheirIterator() {
        val sequence = object : Sequence<String> { override fun iterator() = listOf("s").iterator() }
        assertEquals("s", (DescriptorFunction.ITERATOR_OF(sequence) as Iterator<*>).next())
        // A function can also be built from its raw kind; 40 is expected to give the iterator of
        // an Iterable.
        assertEquals(1, (DescriptorFunction(40)(listOf(1)) as Iterator<*>).next())
    }
}
