package com.hihonor.servicecardcenter.base.data.uniformmodel.nodes;

import java.io.IOException;
import java.util.Objects;

import unnamed.dn2;
import unnamed.fm2;
import unnamed.l21;
import unnamed.rm3;
import unnamed.s28;
import unnamed.tm2;

/**
 * Reads and writes JsParam. All four fields share one nullable String adapter.
 */
public final class JsParamJsonAdapter extends fm2<JsParam> {
    private final tm2.a options;
    private final fm2<String> nullableStringAdapter;

    public JsParamJsonAdapter(rm3 moshi) {
        s28.f(moshi, "moshi");
        // Positions 0 to 3 here are the indexes checked in fromJson, so keep both in step.
        tm2.a names = tm2.a.a("minPlatformVersion", "showPackageName", "showUrl", "versionCode");
        this.options = names;
        fm2<String> stringAdapter = moshi.c(String.class, l21.a, "minPlatformVersion");
        this.nullableStringAdapter = stringAdapter;
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(JsParam)";
    }

    @Override
    public JsParam fromJson(tm2 reader) throws IOException {
        s28.f(reader, "reader");
        reader.b();
        // Keys missing from the input leave nulls. A duplicate key overwrites the earlier value.
        String minPlatformVersion = null;
        String showPackageName = null;
        String showUrl = null;
        String versionCode = null;
        while (reader.i()) {
            int index = reader.I(this.options);
            // This branch handles a name outside options. It is skipped, so extra keys don't break
            // parsing.
            if (index == -1) {
                reader.Q();
                reader.S();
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
        reader.e();
        return new JsParam(minPlatformVersion, showPackageName, showUrl, versionCode);
    }

    @Override
    public void toJson(dn2 writer, JsParam jsParam) throws IOException {
        s28.f(writer, "writer");
        // A null JsParam throws NullPointerException. Only its fields may be null.
        Objects.requireNonNull(jsParam, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // The four keys are written in the same order as options, whatever their values.
        writer.b();
        writer.k("minPlatformVersion");
        this.nullableStringAdapter.toJson(writer, jsParam.getMinPlatformVersion());
        writer.k("showPackageName");
        this.nullableStringAdapter.toJson(writer, jsParam.getShowPackageName());
        writer.k("showUrl");
        this.nullableStringAdapter.toJson(writer, jsParam.getShowUrl());
        writer.k("versionCode");
        this.nullableStringAdapter.toJson(writer, jsParam.getVersionCode());
        writer.i();
    }
}
