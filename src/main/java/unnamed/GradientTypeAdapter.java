/*
 * Parses a flat list of numbers into gradient color stops, applying any trailing opacity stops as
 * alpha. It reads every number first, then splits them into groups of four for the color stops.
 * Pairs left over after those groups are opacity stops, and each color stop takes an alpha
 * interpolated from them. A stop count of -1 is replaced by a count inferred from the data on the
 * first parse.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import com.airbnb.lottie.parser.moshi.JsonReader;

public final class GradientTypeAdapter implements PointParser {
    public int stopCount;

    public GradientTypeAdapter(int stopCount) {
        this.stopCount = stopCount;
    }

    // Values hold position, red, green and blue for each stop, optionally followed by position/opacity pairs.
    @Override
    public final Object parseGradient(JsonReader jsonReader, float scale) throws IOException {
        ArrayList values = new ArrayList();
        // When this check is true, the numbers sit inside a JSON array, so the beginArray and
        // endArray calls must bracket the loop.
        boolean isArray = jsonReader.peek() == 1;
        if (isArray) {
            jsonReader.beginArray();
        }
        while (jsonReader.hasNext()) {
            values.add(Float.valueOf((float) jsonReader.nextDouble()));
        }
        if (isArray) {
            jsonReader.endArray();
        }
        // The inferred count is stored in the field, so later parses reuse it: 12 values give 3
        // stops, and 14 values give 3 stops plus one opacity pair.
        if (this.stopCount == -1) {
            this.stopCount = values.size() / 4;
        }
        int count = this.stopCount;
        float[] positions = new float[count];
        int[] colors = new int[count];
        int green = 0;
        int red = 0;
        for (int index = 0; index < this.stopCount * 4; index++) {
            int stopIndex = index / 4;
            float value = ((Number) values.get(index)).floatValue();
            int component = index % 4;
            if (component == 0) {
                if (stopIndex > 0) {
                    float previous = positions[stopIndex - 1];
                    float current = (float) value;
                    // Positions are kept strictly increasing: if the previous stop is at 0.5 and
                    // this one is also at 0.5, it is stored as 0.51.
                    if (previous >= current) {
                        positions[stopIndex] = current + 0.01f;
                    } else {
                        positions[stopIndex] = (float) value;
                    }
                } else {
                    positions[stopIndex] = (float) value;
                }
            } else if (component != 1) {
                if (component == 2) {
                    // Components arrive in the range 0 to 1 and are scaled to 0 to 255. Red and
                    // green are held across iterations until component 3 (blue) completes the
                    // opaque color.
                    green = (int) (value * 255.0d);
                } else if (component == 3) {
                    colors[stopIndex] = Color.argb(255, red, green, (int) (value * 255.0d));
                }
            } else {
                red = (int) (value * 255.0d);
            }
        }
        ColorStops colorStops = new ColorStops(positions, colors);
        int colorValuesEnd = this.stopCount * 4;
        if (values.size() > colorValuesEnd) {
            int opacityCount = (values.size() - colorValuesEnd) / 2;
            double[] opacityPositions = new double[opacityCount];
            double[] opacities = new double[opacityCount];
            int opacityIndex = 0;
            // colorValuesEnd is a multiple of four, so even indices are opacity positions and odd
            // indices are the opacities that follow them.
            for (int index = colorValuesEnd; index < values.size(); index++) {
                if (index % 2 == 0) {
                    opacityPositions[opacityIndex] = ((Number) values.get(index)).floatValue();
                } else {
                    opacities[opacityIndex] = ((Number) values.get(index)).floatValue();
                    opacityIndex++;
                }
            }
            // For each color stop, the search looks for the first opacity position at or beyond
            // the stop's position and interpolates linearly from the previous opacity stop. With
            // opacity positions [0, 1], opacities [1, 0] and a color at 0.25, the fraction is 0.25
            // and the alpha is 0.75 * 255 = 191. If no later opacity position exists, the last
            // opacity is used.
            for (int colorIndex = 0; colorIndex < colorStops.colors.length; colorIndex++) {
                int color = colorStops.colors[colorIndex];
                double position = colorStops.positions[colorIndex];
                int alpha;
                int next = 1;
                while (true) {
                    if (next >= opacityCount) {
                        alpha = (int) (opacities[opacityCount - 1] * 255.0d);
                        break;
                    }
                    double startPosition = opacityPositions[next - 1];
                    double endPosition = opacityPositions[next];
                    if (!(opacityPositions[next] >= position)) {
                        next++;
                        continue;
                    }
                    PointF sharedPoint = GeometryUtils.tempPoint;
                    double fraction = Math.max(0.0, Math.min(1.0, (position - startPosition) / (endPosition - startPosition)));
                    double startOpacity = opacities[next - 1];
                    alpha = (int) (((opacities[next] - startOpacity) * fraction + startOpacity) * 255.0d);
                    break;
                }
                // Only the alpha changes; red, green and blue are taken from the color parsed
                // earlier.
                colorStops.colors[colorIndex] = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
            }
        }
        return colorStops;
    }
}
