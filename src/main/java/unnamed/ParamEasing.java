/*
 * Easing curve parsed from text: a gives the eased value and b its slope.
 */
package unnamed;

public final class ParamEasing extends pi1 {

    public double factor;

    public double pivot;

    /**
     * Factor lies between '(' and the first comma, and pivot between the first and second commas:
     * "f(2, 0.4, 1)" gives factor 2 and pivot 0.4. Without a second comma, substring gets -1 and
     * throws.
     */
    public ParamEasing(String str) {
        this.a = str;
        int indexOf = str.indexOf(40);
        int indexOf2 = str.indexOf(44, indexOf);
        double parseDouble = Double.parseDouble(str.substring(indexOf + 1, indexOf2).trim());
        int i = indexOf2 + 1;
        this.factor = parseDouble;
        this.pivot = Double.parseDouble(str.substring(i, str.indexOf(44, i)).trim());
    }

    /**
     * Two pieces meeting at (pivot, pivot), with 0 → 0 and 1 → 1. Factor 1 gives the identity,
     * e.g. pivot 0.5 and d 0.25: 0.125 / 0.5 = 0.25.
     */
    @Override
    public final double a(double d) {
        double pivot = this.pivot;
        if (d < pivot) {
            double factor = this.factor;
            return (pivot * d) / (((pivot - d) * factor) + d);
        }
        double factor = this.factor;
        double shifted = d - 1.0d;
        return (shifted * (1.0d - pivot)) / ((1.0d - d) - ((pivot - d) * factor)) + 1.0d;
    }

    /**
     * Derivative of a on the same pieces, e.g. factor × pivot² / D² below the pivot, where D is
     * that piece's denominator.
     */
    @Override
    public final double b(double d) {
        double result;
        double pivot = this.pivot;
        if (d < pivot) {
            double factor = this.factor;
            double denominator = ((pivot - d) * factor) + d;
            result = factor * pivot * pivot / (denominator * denominator);
        } else {
            double factor = this.factor;
            double offset = pivot - 1.0d;
            double denominator = (pivot - d) * -factor - d + 1.0d;
            result = offset * factor * offset / (denominator * denominator);
        }
        return result;
    }
}
