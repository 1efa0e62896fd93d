/*
 * Reads colors and points from a JsonReader, choosing a layout by the ordinal of the peeked token.
 * parsePoint accepts three token shapes, using parseFloat for keyed x and y, and parsePoints
 * repeats it over a list. Every point is multiplied by the caller's scale f.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.parser.moshi.JsonReader;

public final class JsonValueParser {
    /**
     * Name options for M; index 0 is x and 1 is y, matching the order given here.
     */
    public static final JsonReader.a xyNames = JsonReader.a.a("x", "y");

    /**
     * Reads three doubles, each multiplied by 255 and truncated, so 0.5 becomes 127; any further
     * values are skipped, and alpha is fixed at 255.
     */
    public static int parseColor(JsonReader jsonReader) throws IOException {
        jsonReader.a();
        int size = (int) (jsonReader.u() * 255.0d);
        int size2 = (int) (jsonReader.u() * 255.0d);
        int size3 = (int) (jsonReader.u() * 255.0d);
        while (jsonReader.p()) {
            jsonReader.R();
        }
        jsonReader.e();
        return Color.argb(255, size, size2, size3);
    }

    public static PointF parsePoint(JsonReader jsonReader, float f) throws IOException {
        int token = AccountTypeCodes.ordinal(jsonReader.F());
        if (token == 0) {
            jsonReader.a();
            float x = (float) jsonReader.u();
            float y = (float) jsonReader.u();
            while (jsonReader.F() != 2) {
                jsonReader.R();
            }
            jsonReader.e();
            return new PointF(x * f, y * f);
        }
        // Keyed form: x and y start at 0 and stay there if absent, and unknown names are skipped
        // with their values. So x 2 and y 3 with f 1.5 give (3, 4.5).
        if (token == 2) {
            jsonReader.b();
            float y = 0.0f;
            float x = 0.0f;
            while (jsonReader.p()) {
                int nameIndex = jsonReader.M(xyNames);
                if (nameIndex == 0) {
                    x = parseFloat(jsonReader);
                } else if (nameIndex != 1) {
                    jsonReader.P();
                    jsonReader.R();
                } else {
                    y = parseFloat(jsonReader);
                }
            }
            jsonReader.k();
            return new PointF(x * f, y * f);
        }
        // Bare form: reads two doubles directly and skips any remaining ones, with no opening or
        // closing call.
        if (token == 6) {
            float x = (float) jsonReader.u();
            float y = (float) jsonReader.u();
            while (jsonReader.p()) {
                jsonReader.R();
            }
            return new PointF(x * f, y * f);
        }
        StringBuilder builder = StringBuilderFactory.create("Unknown point starts with ");
        builder.append(EnumNames.tokenName(jsonReader.F()));
        throw new IllegalArgumentException(builder.toString());
    }

    /**
     * Each entry read while F() returns 1 gets its own a() and e() around parsePoint; if the first
     * peek is not 1 the list comes back empty.
     */
    public static List<PointF> parsePoints(JsonReader jsonReader, float f) throws IOException {
        ArrayList<PointF> arrayList = new ArrayList<>();
        jsonReader.a();
        while (jsonReader.F() == 1) {
            jsonReader.a();
            arrayList.add(parsePoint(jsonReader, f));
            jsonReader.e();
        }
        jsonReader.e();
        return arrayList;
    }

    /**
     * Token ordinal 6 is read as one double, and ordinal 0 keeps only the first double and skips
     * the rest. Any other token throws IllegalArgumentException naming it.
     */
    public static float parseFloat(JsonReader jsonReader) throws IOException {
        int tokenType = jsonReader.F();
        int token = AccountTypeCodes.ordinal(tokenType);
        if (token != 0) {
            if (token == 6) {
                return (float) jsonReader.u();
            }
            StringBuilder builder = StringBuilderFactory.create("Unknown value for token of type ");
            builder.append(EnumNames.tokenName(tokenType));
            throw new IllegalArgumentException(builder.toString());
        }
        jsonReader.a();
        float value = (float) jsonReader.u();
        while (jsonReader.p()) {
            jsonReader.R();
        }
        jsonReader.e();
        return value;
    }
}
