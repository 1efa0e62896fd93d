/*
 * Encodes a FloatValueHolder's four box coordinates and its confidence score through ProtoWriter2,
 * writing one field per call in a fixed order. Each field descriptor is built once in the static
 * initialiser. It pairs a field name with an unmodifiable properties map whose single
 * ProtoMessage5 entry holds the field's number. The shared INSTANCE holds no mutable state.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class BoundingBoxEncoder implements Mapper3 {
    public static final BoundingBoxEncoder INSTANCE = new BoundingBoxEncoder();
    public static final FieldDescriptor xMinField;
    public static final FieldDescriptor yMinField;
    public static final FieldDescriptor xMaxField;
    public static final FieldDescriptor yMaxField;
    public static final FieldDescriptor confidenceScoreField;

    static {
        // The field numbers are xMin 1, yMin 2, xMax 3, yMax 4 and confidenceScore 5. Each Encoder
        // number goes with the descriptor built just after it.
        HashMap mapA = MapHelper.singleEntry(ProtoMessage5.class, new Encoder(1));
        Map xMinProperties = DataSourceStream.unmodifiableMap(mapA);
        xMinField = new FieldDescriptor("xMin", xMinProperties, null);
        HashMap mapB = MapHelper.singleEntry(ProtoMessage5.class, new Encoder(2));
        Map yMinProperties = DataSourceStream.unmodifiableMap(mapB);
        yMinField = new FieldDescriptor("yMin", yMinProperties, null);
        HashMap mapC = MapHelper.singleEntry(ProtoMessage5.class, new Encoder(3));
        Map xMaxProperties = DataSourceStream.unmodifiableMap(mapC);
        xMaxField = new FieldDescriptor("xMax", xMaxProperties, null);
        HashMap mapD = MapHelper.singleEntry(ProtoMessage5.class, new Encoder(4));
        Map yMaxProperties = DataSourceStream.unmodifiableMap(mapD);
        yMaxField = new FieldDescriptor("yMax", yMaxProperties, null);
        HashMap mapE = MapHelper.singleEntry(ProtoMessage5.class, new Encoder(5));
        Map confidenceScoreProperties = DataSourceStream.unmodifiableMap(mapE);
        confidenceScoreField = new FieldDescriptor("confidenceScore", confidenceScoreProperties, null);
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        FloatValueHolder floatValueHolder = (FloatValueHolder) obj;
        ProtoWriter2 layoutHandler = (ProtoWriter2) obj2;
        layoutHandler.writeObject(xMinField, floatValueHolder.xMin);
        layoutHandler.writeObject(yMinField, floatValueHolder.yMin);
        layoutHandler.writeObject(xMaxField, floatValueHolder.xMax);
        layoutHandler.writeObject(yMaxField, floatValueHolder.yMax);
        layoutHandler.writeObject(confidenceScoreField, floatValueHolder.confidenceScore);
    }
}
