/*
 * Builds a periodic wave whose rate varies over a 0 to 1 time range. addPoint keeps positions
 * sorted together with their periods and recomputes running integrals in offsets. evaluateIntegral
 * turns a time into a cycle value by integrating the linearly interpolated periods. evaluate adds
 * a phase to that value and shapes it according to mode.
 */
package unnamed;

import androidx.constraintlayout.core.motion.utils.MonotonicCurveFit;
import java.util.Arrays;

public final class WaveformCurve {
    public double[] offsets;
    public float[] periods = new float[0];
    public double[] positions = new double[0];
    public MonotonicCurveFit shape;
    public int mode;

    @Override
    public final String toString() {
        return StringBuilderFactory.newBuilder("pos =").append(Arrays.toString(this.positions)).append(" period=").append(Arrays.toString(this.periods)).toString();
    }

    public final void addPoint(double position, float period) {
        int length = this.periods.length + 1;
        // A miss returns -(insertion point) - 1, which is turned back into the insertion point so
        // positions stay ascending. An equal position returns its existing index, and the new
        // point goes in front of it.
        int binarySearch = Arrays.binarySearch(this.positions, position);
        if (binarySearch < 0) {
            binarySearch = -binarySearch - 1;
        }
        this.positions = Arrays.copyOf(this.positions, length);
        this.periods = Arrays.copyOf(this.periods, length);
        // offsets is reallocated at the new length and computed again below, once the point is in.
        this.offsets = new double[length];
        double[] dArr = this.positions;
        System.arraycopy(dArr, binarySearch, dArr, binarySearch + 1, (length - binarySearch) - 1);
        System.arraycopy(this.periods, binarySearch, this.periods, binarySearch + 1, (length - binarySearch) - 1);
        this.positions[binarySearch] = position;
        this.periods[binarySearch] = period;
        // Each offset adds a trapezoid over its span: positions {0, 1} with periods {2, 4} give
        // offsets {0, 3}.
        for (int i = 1; i < length; i++) {
            this.offsets[i] = this.offsets[i - 1] + (this.positions[i] - this.positions[i - 1]) * (this.periods[i] + this.periods[i - 1]) / 2.0d;
        }
    }

    public final double evaluateIntegral(double time) {
        double result;
        if (time < 0.0d) {
            time = 0.0d;
        } else if (time > 1.0d) {
            time = 1.0d;
        }
        int binarySearch = Arrays.binarySearch(this.positions, time);
        // An exact hit above index 0 returns 1.0, and a hit at index 0 returns 0. Any other time
        // falls between two points.
        if (binarySearch > 0) {
            result = 1.0d;
        } else if (binarySearch == 0) {
            return 0.0d;
        } else {
            int upper = -binarySearch - 1;
            int lower = upper - 1;
            float[] fArr = this.periods;
            float delta = fArr[upper] - fArr[lower];
            double[] dArr = this.positions;
            // Between two points the period is slope * t + intercept, and its integral from
            // positions[lower] is added to offsets[lower]. With positions {0, 1}, periods {2, 4}
            // and time 0.5, slope is 2, intercept 2 and base 1, giving a result of 1.25.
            double slope = ((double) delta) / (dArr[upper] - dArr[lower]);
            double intercept = fArr[lower] - dArr[lower] * slope;
            double base = (time - dArr[lower]) * intercept + this.offsets[lower];
            result = ((time * time) - (dArr[lower] * dArr[lower])) * slope / 2.0d + base;
        }
        return result;
    }

    public final double evaluate(double time, double phase) {
        double signum;
        double cycle = evaluateIntegral(time) + phase;
        switch (this.mode) {
            case 1:
                // Mode 1 is a square wave: +1 for the first half of each cycle and -1 for the
                // second.
                signum = Math.signum(0.5d - (cycle % 1.0d));
                break;
            case 2:
                // Mode 2 is a triangle wave that starts at 0 and peaks at 1 a quarter cycle in.
                double scaled = cycle * 4.0d;
                signum = 1.0d - Math.abs(((scaled + 1.0d) % 4.0d) - 2.0d);
                break;
            case 3:
                // Modes 3 and 4 are ramps that pass through 0 at whole cycles. Mode 3 rises, so
                // 0.25 gives 0.5, and mode 4 falls, so 0.25 gives -0.5.
                cycle = ((cycle * 2.0d) + 1.0d) % 2.0d;
                signum = cycle - 1.0d;
                break;
            case 4:
                cycle = (cycle * 2.0d) + 1.0d;
                signum = 1.0d - (cycle % 2.0d);
                break;
            case 5:
                signum = Math.cos((phase + cycle) * 6.283185307179586d);
                break;
            case 6:
                double scaled4 = cycle * 4.0d;
                // Mode 6 squares a triangle and subtracts it from 1, giving 0 at whole and half
                // cycles and 1 at the quarter points.
                double triangle = 1.0d - Math.abs((scaled4 % 4.0d) - 2.0d);
                signum = 1.0d - triangle * triangle;
                break;
            case 7:
                // Mode 7 reads the custom curve at the cycle's fractional part.
                return this.shape.getPos(cycle % 1.0d, 0);
            default:
                // Unlisted modes, 0 included, give sin(2π · cycle).
                signum = Math.sin(6.283185307179586d * cycle);
                break;
        }
        return signum;
    }
}
