/*
 * Interpolates vectors piecewise linearly over the knots in xs, with one row of ys per knot;
 * beyond either end it extrapolates along the end segment's slope. getValue and getSlope use the
 * first component only, while getValues, getFloatValues and getSlopes cover every component. At
 * the ends, the value methods fill the shared slopes buffer through getSlopes. xs is searched as
 * if ascending, and ys needs a row per knot.
 */
package unnamed;

public final class SplineInterpolator extends Interpolator2 {
    /**
     * Scratch buffer with one slot per component, overwritten by each extrapolating getValues or
     * getFloatValues call. One instance used from two threads at once can mix results.
     */
    public double[] slopes;
    public double[] xs;
    public double[][] ys;

    public SplineInterpolator(double[] xs, double[][] ys) {
        int length = xs.length;
        int length2 = ys[0].length;
        this.slopes = new double[length2];
        this.xs = xs;
        this.ys = ys;
        if (length2 > 2) {
            double d = 0.0d;
            double d2 = 0.0d;
            int i = 0;
            while (i < length) {
                double px = ys[i][0];
                double py = ys[i][0];
                if (i > 0) {
                    Math.hypot(px - d, py - d2);
                }
                i++;
                d = px;
                d2 = py;
            }
        }
    }

    @Override // unnamed.Interpolator2
    public double[] getTimePoints() {
        return this.xs;
    }

    @Override // unnamed.Interpolator2
    public double getValue(double x) {
        int length = this.xs.length;
        // Left of the first knot, extend along the first segment. Example: xs {0, 10} with ys rows
        // {0} and {20} gives slope 2, so x = -5 yields -10.
        if (x <= this.xs[0]) {
            double d = this.ys[0][0];
            double[] dArr = this.xs;
            return (x - dArr[0]) * getSlope(dArr[0]) + d;
        }
        int i = length - 1;
        if (x >= this.xs[i]) {
            double d2 = this.ys[i][0];
            double[] dArr2 = this.xs;
            return (x - dArr2[i]) * getSlope(dArr2[i]) + d2;
        }
        int i2 = 0;
        while (i2 < length - 1) {
            // An exact knot hit returns the stored value without interpolating.
            if (x == this.xs[i2]) {
                return this.ys[i2][0];
            }
            int i3 = i2 + 1;
            if (x < this.xs[i3]) {
                double[] dArr3 = this.xs;
                double d3 = dArr3[i3] - dArr3[i2];
                // Fraction of the way through the segment. Example with the knots above: x = 4
                // gives t = 0.4, and 0.4*20 + 0.6*0 = 8.
                double t = (x - dArr3[i2]) / d3;
                double[][] dArr4 = this.ys;
                return dArr4[i3][0] * t + (1.0d - t) * dArr4[i2][0];
            }
            i2 = i3;
        }
        // Reached only when no branch matched, such as for a NaN x.
        return 0.0d;
    }

    @Override // unnamed.Interpolator2
    public double getSlope(double v) {
        int length = this.xs.length;
        if (v < this.xs[0]) {
            v = this.xs[0];
        } else {
            int i = length - 1;
            if (v >= this.xs[i]) {
                v = this.xs[i];
            }
        }
        int i2 = 0;
        while (i2 < length - 1) {
            int i3 = i2 + 1;
            if (v <= this.xs[i3]) {
                double[] dArr = this.xs;
                double d = dArr[i3] - dArr[i2];
                double[][] dArr2 = this.ys;
                return (dArr2[i3][0] - dArr2[i2][0]) / d;
            }
            i2 = i3;
        }
        return 0.0d;
    }

    @Override // unnamed.Interpolator2
    public void getFloatValues(double x, float[] v) {
        int length = this.xs.length;
        int length2 = this.ys[0].length;
        // At or before the first knot, refresh the shared slopes buffer, then extrapolate each
        // component.
        if (x <= this.xs[0]) {
            getSlopes(this.xs[0], this.slopes);
            for (int i = 0; i < length2; i++) {
                v[i] = (float) (this.ys[0][i] + ((x - this.xs[0]) * this.slopes[i]));
            }
            return;
        }
        int i2 = length - 1;
        if (x >= this.xs[i2]) {
            getSlopes(this.xs[i2], this.slopes);
            for (int i3 = 0; i3 < length2; i3++) {
                v[i3] = (float) (this.ys[i2][i3] + ((x - this.xs[i2]) * this.slopes[i3]));
            }
            return;
        }
        int i4 = 0;
        while (i4 < length - 1) {
            if (x == this.xs[i4]) {
                for (int i5 = 0; i5 < length2; i5++) {
                    v[i5] = (float) this.ys[i4][i5];
                }
            }
            int i6 = i4 + 1;
            if (x < this.xs[i6]) {
                double[] dArr = this.xs;
                double d = dArr[i6] - dArr[i4];
                // The same fraction t as in getValue, applied to every component.
                double d2 = (x - dArr[i4]) / d;
                for (int i7 = 0; i7 < length2; i7++) {
                    double[][] dArr2 = this.ys;
                    double d3 = dArr2[i4][i7];
                    v[i7] = (float) (dArr2[i6][i7] * d2 + (1.0d - d2) * d3);
                }
                return;
            }
            i4 = i6;
        }
    }

    @Override // unnamed.Interpolator2
    public void getValues(double x, double[] v) {
        int length = this.xs.length;
        int length2 = this.ys[0].length;
        if (x <= this.xs[0]) {
            getSlopes(this.xs[0], this.slopes);
            for (int i = 0; i < length2; i++) {
                v[i] = this.ys[0][i] + (this.slopes[i] * (x - this.xs[0]));
            }
            return;
        }
        int i2 = length - 1;
        if (x >= this.xs[i2]) {
            getSlopes(this.xs[i2], this.slopes);
            for (int i3 = 0; i3 < length2; i3++) {
                v[i3] = this.ys[i2][i3] + (this.slopes[i3] * (x - this.xs[i2]));
            }
            return;
        }
        int i4 = 0;
        while (i4 < length - 1) {
            if (x == this.xs[i4]) {
                for (int i5 = 0; i5 < length2; i5++) {
                    v[i5] = this.ys[i4][i5];
                }
            }
            int i6 = i4 + 1;
            if (x < this.xs[i6]) {
                double[] dArr = this.xs;
                double d = dArr[i6] - dArr[i4];
                double d2 = (x - dArr[i4]) / d;
                for (int i7 = 0; i7 < length2; i7++) {
                    double[][] dArr2 = this.ys;
                    double d3 = dArr2[i4][i7];
                    v[i7] = dArr2[i6][i7] * d2 + (1.0d - d2) * d3;
                }
                return;
            }
            i4 = i6;
        }
    }

    @Override // unnamed.Interpolator2
    public void getSlopes(double v, double[] out) {
        double d;
        int length = this.xs.length;
        int length2 = this.ys[0].length;
        if (v <= this.xs[0]) {
            d = this.xs[0];
        } else {
            int i = length - 1;
            d = v >= this.xs[i] ? this.xs[i] : v;
        }
        int i2 = 0;
        while (i2 < length - 1) {
            double[] dArr = this.xs;
            int i3 = i2 + 1;
            if (d <= dArr[i3]) {
                double d2 = dArr[i3] - dArr[i2];
                for (int i4 = 0; i4 < length2; i4++) {
                    double[][] dArr2 = this.ys;
                    double d4 = dArr2[i2][i4];
                    out[i4] = (dArr2[i3][i4] - d4) / d2;
                }
                return;
            }
            i2 = i3;
        }
    }
}
