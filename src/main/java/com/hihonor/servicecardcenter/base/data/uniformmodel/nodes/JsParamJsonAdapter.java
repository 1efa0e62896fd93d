/*
 * Converts between a JSON object and a JsParam. All four properties are strings, so a single
 * String adapter from Moshi handles every one. The constructor fixes the key table and that
 * adapter. fromJson collects values into locals and constructs the JsParam once the object closes,
 * and toJson writes the four keys back in the same order.
 */
package com.hihonor.servicecardcenter.base.data.uniformmodel.nodes;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;
import kotlin.collections.EmptySet;
import com.squareup.moshi.Moshi;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonReader;

public final class JsParamJsonAdapter extends JsonAdapter<JsParam> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> nullableStringAdapter;

    public JsParamJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // These positions are the indices tested in fromJson: minPlatformVersion is 0,
        // showPackageName 1, showUrl 2 and versionCode 3.
        JsonReader.Options names = JsonReader.Options.of("minPlatformVersion", "showPackageName", "showUrl", "versionCode");
        this.options = names;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "minPlatformVersion");
        this.nullableStringAdapter = stringAdapter;
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(JsParam)";
    }

    @Override
    public JsParam fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String minPlatformVersion = null;
        String showPackageName = null;
        String showUrl = null;
        String versionCode = null;
        while (reader.hasNext()) {
            // For the input {"showUrl":"x","extra":1} this returns 2 and then -1, so showUrl is
            // set, extra is skipped and the other three stay null.
            int index = reader.selectName(this.options);
            if (index == -1) {
                // Skipping both the name and the value leaves the reader positioned at the next
                // key.
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                minPlatformVersion = this.nullableStringAdapter.fromJson(reader);
            } else if (index == 1) {
                showPackageName = this.nullableStringAdapter.fromJson(reader);
            } else if (index == 2) {
                showUrl = this.nullableStringAdapter.fromJson(reader);
            } else if (index == 3) {
                versionCode = this.nullableStringAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        return new JsParam(minPlatformVersion, showPackageName, showUrl, versionCode);
    }

    @Override
    public void toJson(JsonWriter writer, JsParam jsParam) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Only a non-null JsParam is accepted; its null properties are passed on to the string
        // adapter as they are.
        Objects.requireNonNull(jsParam, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("minPlatformVersion");
        this.nullableStringAdapter.toJson(writer, jsParam.getMinPlatformVersion());
        writer.name("showPackageName");
        this.nullableStringAdapter.toJson(writer, jsParam.getShowPackageName());
        writer.name("showUrl");
        this.nullableStringAdapter.toJson(writer, jsParam.getShowUrl());
        writer.name("versionCode");
        this.nullableStringAdapter.toJson(writer, jsParam.getVersionCode());
        writer.endObject();
    }
}
