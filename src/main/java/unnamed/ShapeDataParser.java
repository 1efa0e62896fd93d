/*
 * Reads a Lottie shape path from JSON into a ShapeData made of a start point, a closed flag and
 * one cubic curve per segment. The object carries c (closed), v (vertices), i (in-tangents) and o
 * (out-tangents), and may be wrapped in an array. Tangents are stored relative to their vertex and
 * are turned into absolute control points here.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.parser.ValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

public final class ShapeDataParser implements ValueParser {
    public static final ShapeDataParser INSTANCE = new ShapeDataParser();
    /**
     * The index of a name in this list is what selectName returns: 0 for c, 1 for v, 2 for i, 3
     * for o.
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of("c", "v", "i", "o");

    @Override
    public final Object parse(JsonReader reader, float f) throws IOException {
        // An enclosing array is entered here and left after the object, so wrapped and bare shapes
        // parse alike.
        if (reader.peek() == 1) {
            reader.beginArray();
        }
        reader.beginObject();
        boolean closed = false;
        List<PointF> vertices = null;
        List<PointF> inTangents = null;
        List<PointF> outTangents = null;
        while (reader.hasNext()) {
            int index = reader.selectName(NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            // Unknown names are skipped together with their values.
                            reader.skipName();
                            reader.skipValue();
                        } else {
                            outTangents = JsonValueParser.parsePoints(reader, f);
                        }
                    } else {
                        inTangents = JsonValueParser.parsePoints(reader, f);
                    }
                } else {
                    vertices = JsonValueParser.parsePoints(reader, f);
                }
            } else {
                closed = reader.nextBoolean();
            }
        }
        reader.endObject();
        if (reader.peek() == 2) {
            reader.endArray();
        }
        // All three point lists are required. If c is absent, the shape defaults to open.
        if (vertices == null || inTangents == null || outTangents == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        }
        ShapeData shapeData;
        if (vertices.isEmpty()) {
            // An empty vertex list gives an open shape at the origin with no curves, even if c was
            // true.
            shapeData = new ShapeData(new PointF(), false, Collections.emptyList());
        } else {
            int size = vertices.size();
            PointF initialPoint = vertices.get(0);
            ArrayList<CurveData> curves = new ArrayList<>(size);
            // Segment i runs from vertex i-1 to vertex i. Its control points are the previous
            // vertex plus its out-tangent and the vertex plus its in-tangent. Example: v[0]=(0,0),
            // o[0]=(10,0), v[1]=(20,20), i[1]=(0,-10) gives controls (10,0) and (20,10), ending at
            // (20,20). Both tangent lists need at least as many entries as v.
            for (int i = 1; i < size; i++) {
                PointF vertex = vertices.get(i);
                int previous = i - 1;
                PointF previousVertex = vertices.get(previous);
                PointF outTangent = outTangents.get(previous);
                PointF inTangent = inTangents.get(i);
                PointF control1 = PointUtils.addPoints(previousVertex, outTangent);
                PointF control2 = PointUtils.addPoints(vertex, inTangent);
                curves.add(new CurveData(control1, control2, vertex));
            }
            // A closed shape also gets a curve from the last vertex back to the first.
            if (closed) {
                PointF vertex = vertices.get(0);
                int last = size - 1;
                PointF previousVertex = vertices.get(last);
                PointF outTangent = outTangents.get(last);
                PointF inTangent = inTangents.get(0);
                PointF control1 = PointUtils.addPoints(previousVertex, outTangent);
                PointF control2 = PointUtils.addPoints(vertex, inTangent);
                curves.add(new CurveData(control1, control2, vertex));
            }
            shapeData = new ShapeData(initialPoint, closed, curves);
        }
        return shapeData;
    }
}
