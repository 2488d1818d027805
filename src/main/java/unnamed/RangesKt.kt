/*
 * Defines the range operators .. and ..< for Comparable types, Double and Float. Each operator
 * passes both bounds unchanged to a helper that builds the range. checkStepIsPositive checks a
 * progression step.
 */
package unnamed

import kotlin.ExperimentalStdlibApi
import kotlin.SinceKotlin
import kotlin.ranges.ClosedFloatingPointRange
import kotlin.ranges.ClosedRange
import kotlin.ranges.OpenEndRange

public operator fun <T : Comparable<T>> T.rangeTo(that: T): ClosedRange<T> =
    lf(this, that)
@ExperimentalStdlibApi
@SinceKotlin("1.7")
public operator fun <T : Comparable<T>> T.rangeUntil(that: T): OpenEndRange<T> =
    kf(this, that)
/**
 * The Double and Float overloads return ClosedFloatingPointRange, not the plain ClosedRange that
 * the generic version returns.
 */
@SinceKotlin("1.1")
public operator fun Double.rangeTo(that: Double): ClosedFloatingPointRange<Double> =
    oe(this, that)
@ExperimentalStdlibApi
@SinceKotlin("1.7")
public operator fun Double.rangeUntil(that: Double): OpenEndRange<Double> =
    q90(this, that)
@SinceKotlin("1.1")
public operator fun Float.rangeTo(that: Float): ClosedFloatingPointRange<Float> =
    pe(this, that)
@ExperimentalStdlibApi
@SinceKotlin("1.7")
public operator fun Float.rangeUntil(that: Float): OpenEndRange<Float> =
    r90(this, that)
/**
 * The caller decides whether the step is positive. The step is used only in the message, so a step
 * of -2 gives "Step must be positive, was: -2." in an IllegalArgumentException.
 */
public fun checkStepIsPositive(isPositive: Boolean, step: Number) {
    require(isPositive) { "Step must be positive, was: $step." }
}
