package com.hihonor.servicecardcenter.base.data.uniformmodel.nodes;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import unnamed.dn2;
import unnamed.fm2;
import unnamed.l06;
import unnamed.l21;
import unnamed.rm3;
import unnamed.s28;
import unnamed.tm2;

/**
 * Maps IconBaseInfo to and from a JSON object whose keys are the em2 names on the data class.
 */
public final class IconBaseInfoJsonAdapter extends fm2<IconBaseInfo> {
    private final fm2<CategoryInfo> nullableCategoryInfoAdapter;
    private final fm2<List<String>> nullableListOfStringAdapter;
    private final fm2<String> nullableStringAdapter;
    private final tm2.a options;

    public IconBaseInfoJsonAdapter(rm3 moshi) {
        s28.f(moshi, "moshi");
        // Each name's position here is its case number in fromJson. Reordering this list without
        // the cases sends values into the wrong property.
        tm2.a names = tm2.a.a("cpId", "pState", "serviceId", "serviceUId", "tags", "categoryInfo");
        this.options = names;
        Class<String> cls = String.class;
        l21 none = l21.a;
        // This one String adapter serves all four string fields.
        fm2<String> stringAdapter = moshi.c(cls, none, "cpId");
        this.nullableStringAdapter = stringAdapter;
        fm2<List<String>> listOfStringAdapter = moshi.c(l06.e(List.class, String.class), none, "tags");
        this.nullableListOfStringAdapter = listOfStringAdapter;
        fm2<CategoryInfo> categoryInfoAdapter = moshi.c(CategoryInfo.class, none, "categoryInfo");
        this.nullableCategoryInfoAdapter = categoryInfoAdapter;
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(IconBaseInfo)";
    }

    @Override
    public IconBaseInfo fromJson(tm2 reader) throws IOException {
        s28.f(reader, "reader");
        reader.b();
        // A key absent from the input leaves its property null. A key seen twice keeps the later
        // value.
        String cpId = null;
        String pState = null;
        String serviceId = null;
        String serviceUId = null;
        List<String> list = null;
        CategoryInfo categoryInfo = null;
        while (reader.i()) {
            switch (reader.I(this.options)) {
                // This case handles a name outside options. Its value is dropped, not stored, and
                // reading continues.
                case -1:
                    reader.Q();
                    reader.S();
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
                    // A JSON list is kept as given. An absent or null tags key gives null, not an
                    // empty list.
                    list = this.nullableListOfStringAdapter.fromJson(reader);
                    break;
                case 5:
                    categoryInfo = this.nullableCategoryInfoAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.e();
        return new IconBaseInfo(cpId, pState, serviceId, serviceUId, list, categoryInfo);
    }

    @Override
    public void toJson(dn2 writer, IconBaseInfo iconBaseInfo) throws IOException {
        s28.f(writer, "writer");
        // Passing a null object throws NullPointerException here. Only the fields inside may be
        // null.
        Objects.requireNonNull(iconBaseInfo, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // All six keys are written on every call, in options order. A null field is handed to its
        // adapter as null.
        writer.b();
        writer.k("cpId");
        this.nullableStringAdapter.toJson(writer, iconBaseInfo.getCpId());
        writer.k("pState");
        this.nullableStringAdapter.toJson(writer, iconBaseInfo.getPState());
        writer.k("serviceId");
        this.nullableStringAdapter.toJson(writer, iconBaseInfo.getServiceId());
        writer.k("serviceUId");
        this.nullableStringAdapter.toJson(writer, iconBaseInfo.getServiceUId());
        writer.k("tags");
        this.nullableListOfStringAdapter.toJson(writer, iconBaseInfo.getTags());
        writer.k("categoryInfo");
        this.nullableCategoryInfoAdapter.toJson(writer, iconBaseInfo.getCategoryInfo());
        writer.i();
    }
}
