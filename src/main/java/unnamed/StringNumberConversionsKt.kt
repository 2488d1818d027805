package unnamed

import java.math.BigDecimal
import java.math.BigInteger
import java.math.MathContext
import kotlin.SinceKotlin

@SinceKotlin(version = "1.2")
fun String.toBigDecimalOrNull(): BigDecimal? =
    try {
        // Input the regex rejects gives null without reaching the BigDecimal constructor.
        if (NumericRegexHolder.regex.matches(this)) BigDecimal(this) else null
    } catch (e: NumberFormatException) {
        null
    }

@SinceKotlin(version = "1.2")
public fun String.toBigIntegerOrNull(): BigInteger? {
    return toBigIntegerOrNull(10);
}

@SinceKotlin(version = "1.2")
public fun String.toBigIntegerOrNull(radix: Int): BigInteger? {
    // An unsupported radix throws here rather than returning null.
    CharDigits.checkRadix(radix);
    val length = this.length;
    // An empty string is null; a single char must be a digit, so a lone "-" is null; longer
    // strings may start with '-'.
    when (length) {
        0 -> return null;
        1 -> if (CharDigits.digitOf(this[0], radix) < 0) return null;
        else -> for (i in (if (this[0] == '-') 1 else 0) until length) {
            if (CharDigits.digitOf(this[i], radix) < 0) return null;
        }
    }
    return BigInteger(this, CharDigits.checkRadix(radix));
}

@SinceKotlin(version = "1.2")
public fun String.toBigDecimalOrNull(mathContext: MathContext): BigDecimal? =
    try {
        // Same regex screen as above; mathContext only affects rounding of accepted input.
        if (NumericRegexHolder.regex.matches(this)) BigDecimal(this, mathContext) else null
    } catch (e: NumberFormatException) {
        null
    }

/**
 * Parses a double value from this String or returns `null` if this String does not contain a valid double value.
 */
@SinceKotlin(version = "1.1")
public fun String.toDoubleOrNull(): Double? =
    try {
        if (NumericRegexHolder.regex.matches(this)) toDouble() else null
    } catch (e: NumberFormatException) {
        null
    }

/**
 * Parses a float value from this String or returns `null` if this String is not a valid float number.
 */
@SinceKotlin(version = "1.1")
public fun String.toFloatOrNull(): Float? =
    try {
        if (NumericRegexHolder.regex.matches(this)) toFloat() else null
    } catch (e: NumberFormatException) {
        null
    }
