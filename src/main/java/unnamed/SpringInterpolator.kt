package unnamed

import android.view.animation.Interpolator
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Damped spring (unit mass) that starts at 0 with [velocity] and rests at [endPos]. The animation
 * fraction is mapped onto the time the spring's envelope takes to shrink to [threshold] of its start, and the
 * position is returned relative to [endPos], so 0 maps to 0 and 1 to 1 (overshoot gives > 1).
 */
class SpringInterpolator(
    stiffness: Float,
    damping: Float,
    private val endPos: Float,
    private val velocity: Float,
    threshold: Float
) : Interpolator {

    private val omega = sqrt(stiffness.toDouble())
    private val zeta = damping / (2 * omega)
    private val x0 = -endPos.toDouble()
    private val duration = max(ln(1 / threshold.toDouble().coerceIn(1e-6, 0.5)) / (zeta * omega), 1e-3)

    private fun offset(t: Double): Double = if (zeta < 1) {
        val wd = omega * sqrt(1 - zeta * zeta)
        exp(-zeta * omega * t) * (x0 * cos(wd * t) + (velocity + zeta * omega * x0) / wd * sin(wd * t))
    } else {
        // Critically damped form; also used for overdamped springs.
        (x0 + (velocity + omega * x0) * t) * exp(-omega * t)
    }

    override fun getInterpolation(input: Float): Float {
        if (input >= 1f || endPos == 0f) return 1f
        return ((endPos + offset(input * duration)) / endPos).toFloat()
    }
}
