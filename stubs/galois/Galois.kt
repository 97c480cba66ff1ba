// Stand-in for the crypto library's GF(2^m) field and polynomials over it.
package galois

/** GF(2^degree), elements as bit vectors reduced by the given irreducible polynomial. */
class BinaryExtensionField(val degree: Int, private val polynomial: Int) {
    fun add(a: Int, b: Int) = a xor b

    fun multiply(a: Int, b: Int): Int {
        var x = a
        var y = b
        var result = 0
        while (y != 0) {
            if (y and 1 != 0) result = result xor x
            y = y ushr 1
            x = x shl 1
            if (x and (1 shl degree) != 0) x = x xor polynomial
        }
        return result
    }

    /** a^(2^degree - 2); zero has no inverse and gives zero. */
    fun inverse(a: Int): Int {
        var result = 1
        var square = a
        var exponent = (1 shl degree) - 2
        while (exponent != 0) {
            if (exponent and 1 != 0) result = multiply(result, square)
            square = multiply(square, square)
            exponent = exponent ushr 1
        }
        return if (a == 0) 0 else result
    }
}

/** A polynomial with coefficients in field, lowest degree first. */
class FieldPolynomial {
    val field: BinaryExtensionField
    var coefficients: IntArray
        private set

    constructor(field: BinaryExtensionField, coefficients: IntArray) {
        this.field = field
        this.coefficients = normalized(coefficients)
    }

    /** The monomial x^degree. */
    constructor(field: BinaryExtensionField, degree: Int) : this(field, IntArray(degree + 1).also { it[degree] = 1 })

    constructor(other: FieldPolynomial?) : this(other!!.field, other.coefficients.copyOf())

    fun degree() = degreeOf(coefficients)

    fun coefficientAt(index: Int) = if (index in coefficients.indices) coefficients[index] else 0

    fun addArrays(a: IntArray, b: IntArray): IntArray {
        val sum = IntArray(maxOf(a.size, b.size))
        for (i in sum.indices) sum[i] = (if (i < a.size) a[i] else 0) xor (if (i < b.size) b[i] else 0)
        return normalized(sum)
    }

    fun multiplyArray(a: IntArray, factor: Int) = normalized(IntArray(a.size) { field.multiply(a[it], factor) })

    /**
     * Any factor is accepted here; the crypto library's polynomial throws an ArithmeticException
     * for a factor outside its field.
     */
    fun scaled(factor: Int) = FieldPolynomial(field, multiplyArray(coefficients, factor))

    fun scaleInPlace(factor: Int) {
        coefficients = multiplyArray(coefficients, factor)
    }

    fun addInPlace(other: FieldPolynomial) {
        coefficients = addArrays(coefficients, other.coefficients)
    }

    /**
     * Only the coefficients are compared here; the crypto library's polynomial equality also
     * requires the same field.
     */
    override fun equals(other: Any?) = other is FieldPolynomial && coefficients.contentEquals(other.coefficients)
    override fun hashCode() = coefficients.contentHashCode()
    override fun toString() = coefficients.contentToString()

    companion object {
        @JvmStatic
        fun degreeOf(a: IntArray): Int {
            var i = a.size - 1
            while (i >= 0 && a[i] == 0) i--
            return i
        }

        private fun normalized(a: IntArray): IntArray = a.copyOf(maxOf(degreeOf(a) + 1, 1))
    }
}
