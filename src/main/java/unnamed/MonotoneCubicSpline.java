/*
 * Interpolates one or more values along a sorted x axis with a piecewise cubic Hermite spline
 * whose tangents are limited to keep each segment monotone. The constructor computes the slopes
 * and tangents once. evaluate, evaluateInto and evaluateFloatsInto find the segment that contains
 * x and run hermiteValue, while derivative and derivativeInto run hermiteDerivative divided by the
 * segment width. Outside the knot range, values extend along a straight line using the derivative
 * at the nearest end. The scalar methods use only dimension 0, the Into variants fill every
 * dimension, and the extrapolating Into variants reuse endpointDerivatives as scratch space.
 */
package unnamed;

import java.lang.reflect.Array;

public final class MonotoneCubicSpline extends Interpolator2 {
    /**
     * Scratch buffer of length dim that derivativeInto fills during extrapolation; concurrent
     * calls on one instance write into the same array.
     */
    public double[] endpointDerivatives;
    public double[] xKnots;
    public double[][] yValues;
    /**
     * Per-knot, per-dimension tangents dy/dx after limiting; hermiteValue multiplies them by the
     * segment width h.
     */
    public double[][] tangents;

    /**
     * x needs at least two strictly increasing values, and y needs one row of equal length per
     * knot; equal neighbours make h zero and the slope infinite or NaN. Both arrays are stored as
     * given, not copied.
     */
    public MonotoneCubicSpline(double[] x, double[][] y) {
        int n = x.length;
        int dim = y[0].length;
        this.endpointDerivatives = new double[dim];
        double[][] slopes = (double[][]) Array.newInstance(Double.TYPE, n - 1, dim);
        double[][] tangents = (double[][]) Array.newInstance(Double.TYPE, n, dim);
        for (int d = 0; d < dim; d++) {
            for (int i = 0; i < n - 1; i++) {
                double h = x[i + 1] - x[i];
                slopes[i][d] = (y[i + 1][d] - y[i][d]) / h;
                // Interior tangents average the two neighbouring slopes, and the end tangents take
                // the one-sided slope: for x = [0, 1, 2] and y = [0, 1, 3], the slopes are 1 and 2
                // and the tangents are 1, 1.5 and 2.
                if (i == 0) {
                    tangents[i][d] = slopes[i][d];
                } else {
                    tangents[i][d] = (slopes[i - 1][d] + slopes[i][d]) * 0.5d;
                }
            }
            tangents[n - 1][d] = slopes[n - 2][d];
        }
        // Limit the tangents so the curve stays monotone between knots
        for (int i2 = 0; i2 < n - 1; i2++) {
            for (int d2 = 0; d2 < dim; d2++) {
                // A flat segment gets zero tangents at both ends, so the curve cannot rise above
                // or fall below the two equal values.
                if (slopes[i2][d2] == 0.0d) {
                    tangents[i2][d2] = 0.0d;
                    tangents[i2 + 1][d2] = 0.0d;
                } else {
                    // alpha and beta express each end's tangent as a multiple of the segment
                    // slope; because the loop runs left to right, the right end's limited value
                    // carries into the next segment's check.
                    double alpha = tangents[i2][d2] / slopes[i2][d2];
                    double beta = tangents[i2 + 1][d2] / slopes[i2][d2];
                    double magnitude = Math.hypot(alpha, beta);
                    // When hypot(alpha, beta) exceeds 9, both ratios are scaled by tau = 3 /
                    // magnitude so that their hypot becomes 3; for alpha = 12 and beta = 0, tau is
                    // 0.25 and the left tangent becomes 3 times the slope.
                    if (magnitude > 9.0d) {
                        double tau = 3.0d / magnitude;
                        tangents[i2][d2] = alpha * tau * slopes[i2][d2];
                        tangents[i2 + 1][d2] = tau * beta * slopes[i2][d2];
                    }
                }
            }
        }
        this.xKnots = x;
        this.yValues = y;
        this.tangents = tangents;
    }

    @Override
    public final double evaluate(double x) {
        double[] xKnots = this.xKnots;
        int n = xKnots.length;
        // Left of the first knot, the result follows the straight line through the first point
        // with the derivative at that knot, for dimension 0 only.
        if (x <= xKnots[0]) {
            double y0 = this.yValues[0][0];
            return derivative(xKnots[0]) * (x - xKnots[0]) + y0;
        }
        if (x >= xKnots[n - 1]) {
            double y02 = this.yValues[n - 1][0];
            return derivative(xKnots[n - 1]) * (x - xKnots[n - 1]) + y02;
        }
        // Knots are scanned linearly, so each call costs O(n); an exact knot returns its stored y,
        // and otherwise t in [0, 1) is the position inside the first segment whose right end
        // exceeds x.
        for (int i = 0; i < n - 1; i++) {
            if (x == this.xKnots[i]) {
                return this.yValues[i][0];
            }
            if (x < this.xKnots[i + 1]) {
                double h = this.xKnots[i + 1] - this.xKnots[i];
                double t = (x - this.xKnots[i]) / h;
                return hermiteValue(h, t, this.yValues[i][0], this.yValues[i + 1][0], this.tangents[i][0],
                        this.tangents[i + 1][0]);
            }
        }
        // Reached only when no branch matched, for example when x is NaN, since every comparison
        // with NaN is false.
        return 0.0d;
    }

    @Override
    public final void evaluateInto(double x, double[] out) {
        double[] xKnots = this.xKnots;
        int n = xKnots.length;
        int dim = this.yValues[0].length;
        if (x <= xKnots[0]) {
            derivativeInto(xKnots[0], this.endpointDerivatives);
            for (int d = 0; d < dim; d++) {
                double yInitial = this.yValues[0][d];
                out[d] = ((x - this.xKnots[0]) * this.endpointDerivatives[d]) + yInitial;
            }
            return;
        }
        if (x >= xKnots[n - 1]) {
            derivativeInto(xKnots[n - 1], this.endpointDerivatives);
            for (int d2 = 0; d2 < dim; d2++) {
                double yFinal = this.yValues[n - 1][d2];
                out[d2] = ((x - this.xKnots[n - 1]) * this.endpointDerivatives[d2]) + yFinal;
            }
            return;
        }
        for (int i = 0; i < n - 1; i++) {
            // The loop does not return after copying the knot's values; it falls through to the
            // segment test, where t = 0 and hermiteValue yields the same y.
            if (x == this.xKnots[i]) {
                for (int d3 = 0; d3 < dim; d3++) {
                    out[d3] = this.yValues[i][d3];
                }
            }
            if (x < this.xKnots[i + 1]) {
                double h = this.xKnots[i + 1] - this.xKnots[i];
                double t = (x - this.xKnots[i]) / h;
                for (int d4 = 0; d4 < dim; d4++) {
                    out[d4] = hermiteValue(h, t, this.yValues[i][d4], this.yValues[i + 1][d4],
                            this.tangents[i][d4], this.tangents[i + 1][d4]);
                }
                return;
            }
        }
    }

    /**
     * Follows the same path as evaluateInto, narrowing each double result to float only when it is
     * stored.
     */
    @Override
    public final void evaluateFloatsInto(double x, float[] out) {
        double[] xKnots = this.xKnots;
        int n = xKnots.length;
        int dim = this.yValues[0].length;
        if (x <= xKnots[0]) {
            derivativeInto(xKnots[0], this.endpointDerivatives);
            for (int d = 0; d < dim; d++) {
                double yInitial = this.yValues[0][d];
                out[d] = (float) (((x - this.xKnots[0]) * this.endpointDerivatives[d]) + yInitial);
            }
            return;
        }
        if (x >= xKnots[n - 1]) {
            derivativeInto(xKnots[n - 1], this.endpointDerivatives);
            for (int d2 = 0; d2 < dim; d2++) {
                double yFinal = this.yValues[n - 1][d2];
                out[d2] = (float) (((x - this.xKnots[n - 1]) * this.endpointDerivatives[d2]) + yFinal);
            }
            return;
        }
        for (int i = 0; i < n - 1; i++) {
            if (x == this.xKnots[i]) {
                for (int d3 = 0; d3 < dim; d3++) {
                    out[d3] = (float) this.yValues[i][d3];
                }
            }
            if (x < this.xKnots[i + 1]) {
                double h = this.xKnots[i + 1] - this.xKnots[i];
                double t = (x - this.xKnots[i]) / h;
                for (int d4 = 0; d4 < dim; d4++) {
                    out[d4] = (float) hermiteValue(h, t, this.yValues[i][d4], this.yValues[i + 1][d4],
                            this.tangents[i][d4], this.tangents[i + 1][d4]);
                }
                return;
            }
        }
    }

    @Override
    public final double derivative(double x) {
        double evalX = x;
        double[] xKnots = this.xKnots;
        int n = xKnots.length;
        // x is clamped into the knot range, so outside it the derivative is the constant end slope
        // that the extrapolating evaluators use.
        if (evalX < xKnots[0]) {
            evalX = xKnots[0];
        } else if (evalX >= xKnots[n - 1]) {
            evalX = xKnots[n - 1];
        }
        for (int i = 0; i < n - 1; i++) {
            // Using <= places an exact interior knot at t = 1 of the segment on its left; dividing
            // by h turns the derivative in t into one in x.
            if (evalX <= this.xKnots[i + 1]) {
                double h = this.xKnots[i + 1] - this.xKnots[i];
                double t = (evalX - this.xKnots[i]) / h;
                return hermiteDerivative(h, t, this.yValues[i][0], this.yValues[i + 1][0], this.tangents[i][0],
                        this.tangents[i + 1][0]) / h;
            }
        }
        return 0.0d;
    }

    @Override
    public final void derivativeInto(double x, double[] out) {
        double[] xKnots = this.xKnots;
        int n = xKnots.length;
        int dim = this.yValues[0].length;
        // Applies the same clamping and segment choice as derivative to every dimension.
        double xClamped = x <= xKnots[0] ? xKnots[0] : x >= xKnots[n - 1] ? xKnots[n - 1] : x;
        for (int i = 0; i < n - 1; i++) {
            if (xClamped <= this.xKnots[i + 1]) {
                double h = this.xKnots[i + 1] - this.xKnots[i];
                double t = (xClamped - this.xKnots[i]) / h;
                for (int d = 0; d < dim; d++) {
                    out[d] = hermiteDerivative(h, t, this.yValues[i][d], this.yValues[i + 1][d],
                            this.tangents[i][d], this.tangents[i + 1][d]) / h;
                }
                return;
            }
        }
    }

    @Override
    public final double[] getXKnots() {
        return this.xKnots;
    }

    /**
     * Cubic Hermite basis in t with tangents scaled by h: it equals y0 at t = 0 and y1 at t = 1,
     * with slopes h·m0 and h·m1 in t at those ends.
     */
    public static double hermiteValue(double h, double t, double y0, double y1, double m0, double m1) {
        double t2 = t * t;
        double t3 = t2 * t;
        double threeT2 = 3.0d * t2;
        double hm1 = h * m1;
        double hm0 = h * m0;
        return hm0 * t + (t3 * hm0 + (hm1 * t3 + (t3 * 2.0d * y0 + (threeT2 * y1 + -2.0d * t3 * y1) - threeT2 * y0
                + y0)) - hm1 * t2 - 2.0d * h * m0 * t2);
    }

    /**
     * Derivative of hermiteValue with respect to t; callers divide by h to get dy/dx, so at t = 0
     * it returns h·m0, which gives m0.
     */
    public static double hermiteDerivative(double h, double t, double y0, double y1, double m0, double m1) {
        double t2 = t * t;
        double sixT = t * 6.0d;
        double threeH = 3.0d * h;
        return h * m0 + (threeH * m0 * t2 + (threeH * m1 * t2 + (6.0d * t2 * y0 + (sixT * y1 + -6.0d * t2 * y1)
                - sixT * y0)) - 2.0d * h * m1 * t - 4.0d * h * m0 * t);
    }
}
