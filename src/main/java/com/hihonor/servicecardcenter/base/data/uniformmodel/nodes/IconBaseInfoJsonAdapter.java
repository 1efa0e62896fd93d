/*
 * Converts between a JSON object and an IconBaseInfo for Moshi without reflection. The constructor
 * builds the key table and fetches one delegate adapter per property type, and fromJson and toJson
 * only read these fields. Reading sends each known key, by its table index, to a delegate and
 * builds the result once the object ends. Writing emits all six keys in a fixed order.
 */
package com.hihonor.servicecardcenter.base.data.uniformmodel.nodes;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Types;
import kotlin.collections.EmptySet;
import com.squareup.moshi.Moshi;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonReader;

public final class IconBaseInfoJsonAdapter extends JsonAdapter<IconBaseInfo> {
    private final JsonAdapter<CategoryInfo> nullableCategoryInfoAdapter;
    private final JsonAdapter<List<String>> nullableListOfStringAdapter;
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonReader.Options options;

    public IconBaseInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The key order here fixes the indices that selectName returns, so it must stay in step
        // with the cases in fromJson: cpId is 0, and so on up to categoryInfo at 5.
        JsonReader.Options names = JsonReader.Options.of("cpId", "pState", "serviceId", "serviceUId", "tags", "categoryInfo");
        this.options = names;
        Class<String> cls = String.class;
        EmptySet none = EmptySet.INSTANCE;
        // One String adapter serves all four string properties, because they share the same type
        // and have no qualifiers.
        JsonAdapter<String> stringAdapter = moshi.adapter(cls, none, "cpId");
        this.nullableStringAdapter = stringAdapter;
        JsonAdapter<List<String>> listOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), none, "tags");
        this.nullableListOfStringAdapter = listOfStringAdapter;
        JsonAdapter<CategoryInfo> categoryInfoAdapter = moshi.adapter(CategoryInfo.class, none, "categoryInfo");
        this.nullableCategoryInfoAdapter = categoryInfoAdapter;
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(IconBaseInfo)";
    }

    @Override
    public IconBaseInfo fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String cpId = null;
        String pState = null;
        String serviceId = null;
        String serviceUId = null;
        // Each local stays null unless its key appears, so a missing key gives a null property
        // rather than an error.
        List<String> list = null;
        CategoryInfo categoryInfo = null;
        while (reader.hasNext()) {
            // selectName gives the table index of the next key, or -1 for a key not in the table;
            // "serviceId", for example, gives 2.
            switch (reader.selectName(this.options)) {
                case -1:
                    // An unknown key is dropped together with its whole value, nested objects
                    // included, so extra fields in the input do not fail the parse.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    cpId = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 1:
                    pState = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 2:
                    serviceId = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 3:
                    serviceUId = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 4:
                    list = this.nullableListOfStringAdapter.fromJson(reader);
                    break;
                case 5:
                    categoryInfo = this.nullableCategoryInfoAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        return new IconBaseInfo(cpId, pState, serviceId, serviceUId, list, categoryInfo);
    }

    @Override
    public void toJson(JsonWriter writer, IconBaseInfo iconBaseInfo) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null top-level value throws here; only the properties inside may be null.
        Objects.requireNonNull(iconBaseInfo, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Every key is written even when its value is null; with Moshi's default writer settings,
        // such a name and its null value are left out of the output.
        writer.name("cpId");
        this.nullableStringAdapter.toJson(writer, iconBaseInfo.getCpId());
        writer.name("pState");
        this.nullableStringAdapter.toJson(writer, iconBaseInfo.getPState());
        writer.name("serviceId");
        this.nullableStringAdapter.toJson(writer, iconBaseInfo.getServiceId());
        writer.name("serviceUId");
        this.nullableStringAdapter.toJson(writer, iconBaseInfo.getServiceUId());
        writer.name("tags");
        this.nullableListOfStringAdapter.toJson(writer, iconBaseInfo.getTags());
        writer.name("categoryInfo");
        this.nullableCategoryInfoAdapter.toJson(writer, iconBaseInfo.getCategoryInfo());
        writer.endObject();
    }
}
