/*
 * Evaluates a 2D path through one point per breakpoint, where each span between neighbouring
 * breakpoints is either a quarter of an axis-aligned ellipse or a straight line. The constructor
 * turns per-span mode codes into segments. Each arc segment precomputes a table that maps an even
 * share of its parameter span to an angle, so the point moves along the arc at constant speed. The
 * query methods clamp or extrapolate the parameter and pick the first segment whose end is not
 * below it. They then interpolate linearly, or call computeAngle before reading the point or
 * tangent, which rely on the angle it caches.
 */
package unnamed;

import java.util.Arrays;
import androidx.constraintlayout.core.motion.utils.CurveFit;

public final class ArcSpline extends CurveFit {
    /**
     * Parameter values at the joints: segment k runs from breakpoints[k] to breakpoints[k+1], so n
     * breakpoints give n-1 segments.
     */
    public final double[] breakpoints;
    public ArcSegment[] segments;

    /**
     * One span of the path. An arc caches sinAngle and cosAngle from its last computeAngle call,
     * and getPointX/Y and getDerivativeX/Y read whatever angle was set most recently, so callers
     * run computeAngle first with the parameter they mean.
     */
    public static final class ArcSegment {
        /**
         * Scratch table shared by every segment. Each arc constructor refills it with the
         * cumulative chord length at 91 angles, one degree apart from 0 to 90, and reads it only
         * before returning, so it holds the values of the last arc built.
         */
        public static double[] ARC_LENGTH_TABLE = new double[91];
        public double cosAngle;
        public double end;
        public double endX;
        public double endY;
        /**
         * 1 / (end - start), used to turn a parameter into a fraction of the span; equal start and
         * end give an infinite value.
         */
        public double invSpan;
        public boolean linear = false;
        /**
         * For arcs, 101 quarter-turn angle fractions indexed by arc-length fraction k/100; filled
         * in the constructor and read by computeAngle.
         */
        public double[] lookup;
        /**
         * Path length per unit parameter, the constant speed that the derivatives are scaled to.
         */
        public double lengthScale;
        /**
         * For arcs, the ellipse centre. For linear segments it is reused as the x velocity
         * (originY as the y velocity), which e, f and the extrapolating branches read directly.
         */
        public double originX;
        public double originY;
        public boolean reversed;
        public double scaleX;
        public double scaleY;
        public double sinAngle;
        public double start;
        public double startX;
        public double startY;
        public double totalLength;

        /**
         * Mode 1 builds a reversed arc, mode 3 a line, and any other value a forward arc. (d, d2)
         * is the parameter span and (d3, d4) to (d5, d6) the start and end points.
         */
        public ArcSegment(int i, double d, double d2, double d3, double d4, double d5, double d6) {
            this.reversed = i == 1;
            this.start = d;
            this.end = d2;
            this.invSpan = 1.0d / (d2 - d);
            if (3 == i) {
                this.linear = true;
            }
            double d7 = d5 - d3;
            double d8 = d6 - d4;
            // An arc needs both a horizontal and a vertical extent; if either is below 0.001 in
            // magnitude, the span becomes a straight line whatever the mode.
            if (!this.linear && !(Math.abs(d7) < 0.001d) && !(Math.abs(d8) < 0.001d)) {
                this.lookup = new double[101];
                boolean z = this.reversed;
                // Forward arcs use centre (startX, endY) with scaleX = dx and scaleY = -dy, so
                // angle 0 gives the start point and 90 degrees the end. Reversed arcs use centre
                // (endX, startY) with the signs swapped, and computeAngle counts from the end.
                // E.g. forward from (0,0) to (2,1): centre (0,1), and angle 0 gives (0, 1 - 1) =
                // (0,0).
                double d9 = d7 * (z ? -1 : 1);
                this.scaleX = d9;
                this.scaleY = d8 * (z ? 1 : -1);
                this.originX = z ? d5 : d3;
                this.originY = z ? d4 : d6;
                double d10 = d4 - d6;
                double d11 = 0.0d;
                double d12 = 0.0d;
                double d13 = 0.0d;
                int i2 = 0;
                while (true) {
                    double[] dArr = ARC_LENGTH_TABLE;
                    if (i2 < dArr.length) {
                        // Entry i2 stands for i2 degrees, because 91 entries span 0 to 90.
                        double radians = Math.toRadians((i2 * 90.0d) / (dArr.length - 1));
                        double sin = Math.sin(radians) * d7;
                        double cos = Math.cos(radians) * d10;
                        if (i2 > 0) {
                            // Adds the chord from the previous sample, so the table holds
                            // cumulative length; entry 0 is never written and stays 0.
                            double hypot = Math.hypot(sin - d11, cos - d12) + d13;
                            dArr[i2] = hypot;
                            d13 = hypot;
                        }
                        d11 = sin;
                        d12 = cos;
                        i2++;
                    } else {
                        // The last cumulative value is the approximate arc length; dividing every
                        // entry by it turns the table into fractions rising from 0 to 1.
                        this.totalLength = d13;
                        int i3 = 0;
                        while (true) {
                            double[] dArr2 = ARC_LENGTH_TABLE;
                            if (i3 >= dArr2.length) {
                                break;
                            }
                            dArr2[i3] = dArr2[i3] / d13;
                            i3++;
                        }
                        int i4 = 0;
                        while (true) {
                            double[] dArr3 = this.lookup;
                            if (i4 >= dArr3.length) {
                                break;
                            }
                            // Target length fraction k/100; the search finds the angle at which
                            // the cumulative fraction reaches it.
                            double length = (double) i4 / (dArr3.length - 1);
                            double[] dArr4 = ARC_LENGTH_TABLE;
                            int binarySearch = Arrays.binarySearch(dArr4, length);
                            if (binarySearch >= 0) {
                                this.lookup[i4] = (double) binarySearch / (dArr4.length - 1);
                            } else if (binarySearch == -1) {
                                this.lookup[i4] = 0.0d;
                            } else {
                                // A miss returns -(insertion point) - 1, so i5 - 1 is the first
                                // entry above the target and i6 the one below. The target's
                                // fractional position between them, plus i6, is the angle in
                                // degrees, and dividing by 90 gives the quarter-turn fraction.
                                // E.g. 0.30 at entry 27 and 0.32 at entry 28 with target 0.31 give
                                // 27.5, then 27.5 / 90.
                                int i5 = -binarySearch;
                                int i6 = i5 - 2;
                                double length2 = ((length - dArr4[i6]) / (dArr4[i5 - 1] - dArr4[i6])) + i6;
                                double[] dArr5 = ARC_LENGTH_TABLE;
                                this.lookup[i4] = length2 / (dArr5.length - 1);
                            }
                            i4++;
                        }
                        // Dividing the arc length by the span gives constant speed, so equal
                        // parameter steps cover equal distance.
                        this.lengthScale = this.totalLength * this.invSpan;
                        return;
                    }
                }
            } else {
                // Linear segment: totalLength is the straight distance, and originX/originY become
                // the constant velocity, e.g. dx = 4 over a span of 2 gives 2.
                this.linear = true;
                this.startX = d3;
                this.endX = d5;
                this.startY = d4;
                this.endY = d6;
                double hypot2 = Math.hypot(d8, d7);
                this.totalLength = hypot2;
                this.lengthScale = hypot2 * this.invSpan;
                double d14 = this.end;
                double d15 = this.start;
                this.originX = d7 / (d14 - d15);
                this.originY = d8 / (d14 - d15);
            }
        }

        /**
         * Turns parameter d into the ellipse angle. The fraction of the span (taken from the end
         * for reversed arcs) is clamped to [0,1] and read as an arc-length fraction. It is
         * interpolated in lookup between neighbouring entries and scaled by pi/2. E.g. fraction
         * 0.255 reads halfway between lookup[25] and lookup[26]. A d outside the span gets the
         * angle of the nearer end.
         */
        public final void computeAngle(double d) {
            double d3 = (this.reversed ? this.end - d : d - this.start) * this.invSpan;
            if (d3 <= 0.0d) {
                d3 = 0.0d;
            } else if (d3 >= 1.0d) {
                d3 = 1.0d;
            } else {
                double[] dArr = this.lookup;
                double length = d3 * (dArr.length - 1);
                int i = (int) length;
                double d4 = dArr[i];
                // i + 1 stays within the 101 entries because this branch runs only for fractions
                // below 1, so length is below 100.
                d3 = (dArr[i + 1] - d4) * (length - i) + d4;
            }
            double d5 = d3 * 1.5707963267948966d;
            this.sinAngle = Math.sin(d5);
            this.cosAngle = Math.cos(d5);
        }

        /**
         * The ellipse tangent at the cached angle is (cos * scaleX, -sin * scaleY). It is rescaled
         * to length lengthScale so speed along the arc is constant, and negated for reversed arcs
         * because their angle falls as the parameter rises.
         */
        public final double getDerivativeX() {
            double d = this.cosAngle * this.scaleX;
            double d2 = -this.scaleY;
            double d3 = this.sinAngle;
            double d4 = d2 * d3;
            double hypot = this.lengthScale / Math.hypot(d, d4);
            return this.reversed ? -(d * hypot) : d * hypot;
        }

        /**
         * Same rescaled tangent as getDerivativeX, returning its y part.
         */
        public final double getDerivativeY() {
            double d = this.cosAngle * this.scaleX;
            double d2 = -this.scaleY;
            double d3 = this.sinAngle;
            double d4 = d2 * d3;
            double hypot = this.lengthScale / Math.hypot(d, d4);
            return this.reversed ? -(d4 * hypot) : d4 * hypot;
        }

        /**
         * Linear interpolation by span fraction; startX and endX are set only for linear segments.
         * It is not clamped, so it extends the line beyond the span.
         */
        public final double getX(double d) {
            double d2 = (d - this.start) * this.invSpan;
            double d3 = this.startX;
            return ((this.endX - d3) * d2) + d3;
        }

        public final double getY(double d) {
            double d2 = (d - this.start) * this.invSpan;
            double d3 = this.startY;
            return ((this.endY - d3) * d2) + d3;
        }

        /**
         * Point on the ellipse at the angle cached by the last computeAngle call.
         */
        public final double getPointX() {
            return (this.scaleX * this.sinAngle) + this.originX;
        }

        public final double getPointY() {
            return (this.scaleY * this.cosAngle) + this.originY;
        }
    }

    /**
     * X velocity at d. d is clamped to the full range, and the first segment whose end is at least
     * d answers: lines with their stored velocity, arcs with the tangent. A NaN d fails every
     * comparison and falls through to NaN.
     */
    @Override
    public final double e(double d) {
        ArcSegment[] arcSegmentArr = this.segments;
        if (d < arcSegmentArr[0].start) {
            d = arcSegmentArr[0].start;
        }
        if (d > arcSegmentArr[arcSegmentArr.length - 1].end) {
            d = arcSegmentArr[arcSegmentArr.length - 1].end;
        }
        int i = 0;
        while (true) {
            ArcSegment[] arcSegmentArr2 = this.segments;
            if (i >= arcSegmentArr2.length) {
                return Double.NaN;
            }
            if (d <= arcSegmentArr2[i].end) {
                if (this.segments[i].linear) {
                    return this.segments[i].originX;
                }
                this.segments[i].computeAngle(d);
                return this.segments[i].getDerivativeX();
            }
            i++;
        }
    }

    /**
     * Writes the x and y velocity at j into dArr[0] and dArr[1], clamped and chosen as in e; a
     * breakpoint shared by two segments belongs to the earlier one.
     */
    @Override
    public final void f(double j, double[] dArr) {
        ArcSegment[] arcSegmentArr = this.segments;
        if (j < arcSegmentArr[0].start) {
            j = arcSegmentArr[0].start;
        } else if (j > arcSegmentArr[arcSegmentArr.length - 1].end) {
            j = arcSegmentArr[arcSegmentArr.length - 1].end;
        }
        int i = 0;
        while (true) {
            ArcSegment[] arcSegmentArr2 = this.segments;
            if (i < arcSegmentArr2.length) {
                if (j <= arcSegmentArr2[i].end) {
                    if (this.segments[i].linear) {
                        dArr[0] = this.segments[i].originX;
                        dArr[1] = this.segments[i].originY;
                        return;
                    }
                    this.segments[i].computeAngle(j);
                    dArr[0] = this.segments[i].getDerivativeX();
                    dArr[1] = this.segments[i].getDerivativeY();
                    return;
                }
                i++;
            } else {
                return;
            }
        }
    }

    /**
     * iArr has one mode code per segment and dArr2 one [x, y] point per breakpoint. Code 0 makes a
     * line without changing the remembered arc direction, 1 and 2 set it, and 3 flips it, starting
     * from 1 so a first 3 gives 2. E.g. codes [3, 0, 3, 3] give modes 2, 3, 1, 2. Any other code
     * repeats the previous segment's mode, or 1 for the first segment.
     */
    public ArcSpline(int[] iArr, double[] dArr, double[][] dArr2) {
        this.breakpoints = dArr;
        this.segments = new ArcSegment[dArr.length - 1];
        // i: last arc direction, toggled by mode 3; i2: mode of the current segment
        int i = 1;
        int i2 = 1;
        int i3 = 0;
        while (true) {
            ArcSegment[] arcSegmentArr = this.segments;
            if (i3 >= arcSegmentArr.length) {
                return;
            }
            int i4 = iArr[i3];
            if (i4 == 0) {
                i2 = 3;
            } else if (i4 == 1) {
                i = 1;
                i2 = i;
            } else if (i4 == 2) {
                i = 2;
                i2 = i;
            } else if (i4 == 3) {
                i = i != 1 ? 1 : 2;
                i2 = i;
            }
            int next = i3 + 1;
            arcSegmentArr[i3] = new ArcSegment(i2, dArr[i3], dArr[next], dArr2[i3][0], dArr2[i3][1], dArr2[next][0], dArr2[next][1]);
            i3 = next;
        }
    }

    /**
     * X position at d. Inside the range it is the segment's line or arc point. Before the first
     * segment or after the last, it continues along the tangent or line velocity at that end. E.g.
     * a line ending at x = 5 with velocity 2 gives 5 + 2 * 0.5 = 6 at half a unit past the end.
     */
    @Override
    public final double b(double d) {
        ArcSegment[] arcSegmentArr = this.segments;
        if (d < arcSegmentArr[0].start) {
            double d2 = arcSegmentArr[0].start;
            if (arcSegmentArr[0].linear) {
                return this.segments[0].originX * (d - d2) + this.segments[0].getX(d2);
            }
            arcSegmentArr[0].computeAngle(d2);
            return (this.segments[0].getDerivativeX() * (d - d2)) + this.segments[0].getPointX();
        }
        if (d > arcSegmentArr[arcSegmentArr.length - 1].end) {
            double d4 = arcSegmentArr[arcSegmentArr.length - 1].end;
            if (!arcSegmentArr[arcSegmentArr.length - 1].linear) {
                arcSegmentArr[arcSegmentArr.length - 1].computeAngle(d4);
                return (this.segments[arcSegmentArr.length - 1].getDerivativeX() * (d - d4)) + this.segments[arcSegmentArr.length - 1].getPointX();
            }
            return this.segments[arcSegmentArr.length - 1].getX(d4) + (this.segments[arcSegmentArr.length - 1].originX * (d - d4));
        }
        int i = 0;
        while (true) {
            ArcSegment[] arcSegmentArr2 = this.segments;
            if (i < arcSegmentArr2.length) {
                if (d <= arcSegmentArr2[i].end) {
                    if (this.segments[i].linear) {
                        return this.segments[i].getX(d);
                    }
                    this.segments[i].computeAngle(d);
                    return this.segments[i].getPointX();
                }
                i++;
            } else {
                return Double.NaN;
            }
        }
    }

    /**
     * Same as b for both coordinates, written into dArr[0] and dArr[1].
     */
    @Override
    public final void c(double d, double[] dArr) {
        ArcSegment[] arcSegmentArr = this.segments;
        if (d < arcSegmentArr[0].start) {
            double d2 = arcSegmentArr[0].start;
            double d3 = d - d2;
            if (arcSegmentArr[0].linear) {
                dArr[0] = this.segments[0].getX(d2) + (this.segments[0].originX * (d - d2));
                dArr[1] = this.segments[0].getY(d2) + (d3 * this.segments[0].originY);
                return;
            }
            arcSegmentArr[0].computeAngle(d2);
            dArr[0] = (this.segments[0].getDerivativeX() * d3) + this.segments[0].getPointX();
            dArr[1] = (this.segments[0].getDerivativeY() * d3) + this.segments[0].getPointY();
            return;
        }
        if (d > arcSegmentArr[arcSegmentArr.length - 1].end) {
            double d4 = arcSegmentArr[arcSegmentArr.length - 1].end;
            double d5 = d - d4;
            int length = this.segments.length - 1;
            if (arcSegmentArr[length].linear) {
                dArr[0] = this.segments[length].getX(d4) + (this.segments[length].originX * (d - d4));
                dArr[1] = this.segments[length].getY(d4) + (d5 * this.segments[length].originY);
                return;
            }
            // Passing d instead of the end gives the same angle, because computeAngle clamps to
            // the span.
            arcSegmentArr[length].computeAngle(d);
            dArr[0] = (this.segments[length].getDerivativeX() * d5) + this.segments[length].getPointX();
            dArr[1] = (this.segments[length].getDerivativeY() * d5) + this.segments[length].getPointY();
            return;
        }
        int i = 0;
        while (true) {
            ArcSegment[] arcSegmentArr2 = this.segments;
            if (i < arcSegmentArr2.length) {
                if (d <= arcSegmentArr2[i].end) {
                    if (this.segments[i].linear) {
                        dArr[0] = this.segments[i].getX(d);
                        dArr[1] = this.segments[i].getY(d);
                        return;
                    } else {
                        this.segments[i].computeAngle(d);
                        dArr[0] = this.segments[i].getPointX();
                        dArr[1] = this.segments[i].getPointY();
                        return;
                    }
                }
                i++;
            } else {
                return;
            }
        }
    }

    /**
     * Returns the breakpoint array itself, not a copy.
     */
    @Override
    public final double[] g() {
        return this.breakpoints;
    }

    /**
     * Float version of c, except that past the end of a final arc it returns the arc's end point
     * without tangent extrapolation; lines and the region before the start still extrapolate.
     */
    @Override
    public final void d(double d, float[] fArr) {
        ArcSegment[] arcSegmentArr = this.segments;
        if (d < arcSegmentArr[0].start) {
            double d2 = arcSegmentArr[0].start;
            double d3 = d - d2;
            if (arcSegmentArr[0].linear) {
                fArr[0] = (float) (this.segments[0].getX(d2) + (this.segments[0].originX * (d - d2)));
                fArr[1] = (float) (this.segments[0].getY(d2) + (d3 * this.segments[0].originY));
                return;
            }
            arcSegmentArr[0].computeAngle(d2);
            fArr[0] = (float) ((this.segments[0].getDerivativeX() * d3) + this.segments[0].getPointX());
            fArr[1] = (float) ((this.segments[0].getDerivativeY() * d3) + this.segments[0].getPointY());
            return;
        }
        int i = 0;
        if (d > arcSegmentArr[arcSegmentArr.length - 1].end) {
            double d4 = arcSegmentArr[arcSegmentArr.length - 1].end;
            double d5 = d - d4;
            ArcSegment arcSegment = arcSegmentArr[arcSegmentArr.length - 1];
            if (!arcSegment.linear) {
                arcSegment.computeAngle(d);
                fArr[0] = (float) this.segments[arcSegmentArr.length - 1].getPointX();
                fArr[1] = (float) this.segments[arcSegmentArr.length - 1].getPointY();
                return;
            }
            fArr[0] = (float) (arcSegment.getX(d4) + (this.segments[arcSegmentArr.length - 1].originX * (d - d4)));
            fArr[1] = (float) (this.segments[arcSegmentArr.length - 1].getY(d4) + (d5 * this.segments[arcSegmentArr.length - 1].originY));
            return;
        }
        while (true) {
            ArcSegment[] arcSegmentArr2 = this.segments;
            if (i < arcSegmentArr2.length) {
                if (d <= arcSegmentArr2[i].end) {
                    if (this.segments[i].linear) {
                        fArr[0] = (float) this.segments[i].getX(d);
                        fArr[1] = (float) this.segments[i].getY(d);
                        return;
                    } else {
                        this.segments[i].computeAngle(d);
                        fArr[0] = (float) this.segments[i].getPointX();
                        fArr[1] = (float) this.segments[i].getPointY();
                        return;
                    }
                }
                i++;
            } else {
                return;
            }
        }
    }
}
