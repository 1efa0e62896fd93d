/*
 * Converts between a JSON object and an IconInfo by handing each of its two nested objects to the
 * adapter Moshi supplies for that type. The constructor sets up the key table and both delegates.
 * fromJson reads keys until the object ends and then builds the IconInfo, and toJson writes the
 * two keys in table order.
 */
package com.hihonor.servicecardcenter.base.data.uniformmodel.nodes;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;
import kotlin.collections.EmptySet;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.PresentInfo;
import com.squareup.moshi.Moshi;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonReader;

public final class IconInfoJsonAdapter extends JsonAdapter<IconInfo> {
    private final JsonAdapter<IconBaseInfo> nullableIconBaseInfoAdapter;
    private final JsonAdapter<PresentInfo> nullablePresentInfoAdapter;
    private final JsonReader.Options options;

    public IconInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is iconBaseInfo and index 1 is presentInfo, which matches the branches in
        // fromJson.
        JsonReader.Options names = JsonReader.Options.of("iconBaseInfo", "presentInfo");
        this.options = names;
        Class<IconBaseInfo> cls = IconBaseInfo.class;
        EmptySet none = EmptySet.INSTANCE;
        JsonAdapter<IconBaseInfo> iconBaseInfoAdapter = moshi.adapter(cls, none, "iconBaseInfo");
        this.nullableIconBaseInfoAdapter = iconBaseInfoAdapter;
        JsonAdapter<PresentInfo> presentInfoAdapter = moshi.adapter(PresentInfo.class, none, "presentInfo");
        this.nullablePresentInfoAdapter = presentInfoAdapter;
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(IconInfo)";
    }

    @Override
    public IconInfo fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        IconBaseInfo iconBaseInfo = null;
        PresentInfo presentInfo = null;
        while (reader.hasNext()) {
            // With a two-name table only -1, 0 and 1 can come back, so no other branch is needed.
            int index = reader.selectName(this.options);
            if (index == -1) {
                // A key outside the table is skipped along with its value, so unknown fields are
                // tolerated.
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                iconBaseInfo = this.nullableIconBaseInfoAdapter.fromJson(reader);
            } else if (index == 1) {
                presentInfo = this.nullablePresentInfoAdapter.fromJson(reader);
            }
        }
        // Either property is left null when its key is absent from the object.
        reader.endObject();
        return new IconInfo(iconBaseInfo, presentInfo);
    }

    @Override
    public void toJson(JsonWriter writer, IconInfo iconInfo) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null IconInfo throws a NullPointerException, so callers that need null support must
        // wrap this adapter with nullSafe.
        Objects.requireNonNull(iconInfo, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("iconBaseInfo");
        this.nullableIconBaseInfoAdapter.toJson(writer, iconInfo.getIconBaseInfo());
        writer.name("presentInfo");
        this.nullablePresentInfoAdapter.toJson(writer, iconInfo.getPresentInfo());
        writer.endObject();
    }
}
