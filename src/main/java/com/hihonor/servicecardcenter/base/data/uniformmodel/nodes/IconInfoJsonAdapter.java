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
 * Reads and writes IconInfo as an object with two nested nodes, each handled by its own adapter.
 */
public final class IconInfoJsonAdapter extends fm2<IconInfo> {
    private final fm2<IconBaseInfo> nullableIconBaseInfoAdapter;
    private final fm2<PresentInfo> nullablePresentInfoAdapter;
    private final tm2.a options;

    public IconInfoJsonAdapter(rm3 moshi) {
        s28.f(moshi, "moshi");
        // Index 0 and 1 in fromJson follow this order.
        tm2.a names = tm2.a.a("iconBaseInfo", "presentInfo");
        this.options = names;
        Class<IconBaseInfo> cls = IconBaseInfo.class;
        l21 none = l21.a;
        fm2<IconBaseInfo> iconBaseInfoAdapter = moshi.c(cls, none, "iconBaseInfo");
        this.nullableIconBaseInfoAdapter = iconBaseInfoAdapter;
        fm2<PresentInfo> presentInfoAdapter = moshi.c(PresentInfo.class, none, "presentInfo");
        this.nullablePresentInfoAdapter = presentInfoAdapter;
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(IconInfo)";
    }

    @Override
    public IconInfo fromJson(tm2 reader) throws IOException {
        s28.f(reader, "reader");
        reader.b();
        // A part missing from the input stays null. A repeated key keeps its last value.
        IconBaseInfo iconBaseInfo = null;
        PresentInfo presentInfo = null;
        while (reader.i()) {
            int index = reader.I(this.options);
            // This branch handles a name outside options. It is skipped without failing the read.
            if (index == -1) {
                reader.Q();
                reader.S();
            } else if (index == 0) {
                iconBaseInfo = this.nullableIconBaseInfoAdapter.fromJson(reader);
            } else if (index == 1) {
                presentInfo = this.nullablePresentInfoAdapter.fromJson(reader);
            }
        }
        reader.e();
        return new IconInfo(iconBaseInfo, presentInfo);
    }

    @Override
    public void toJson(dn2 writer, IconInfo iconInfo) throws IOException {
        s28.f(writer, "writer");
        // A null IconInfo throws here rather than being written as JSON null.
        Objects.requireNonNull(iconInfo, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // Both keys are always written, even when a part is null.
        writer.b();
        writer.k("iconBaseInfo");
        this.nullableIconBaseInfoAdapter.toJson(writer, iconInfo.getIconBaseInfo());
        writer.k("presentInfo");
        this.nullablePresentInfoAdapter.toJson(writer, iconInfo.getPresentInfo());
        writer.i();
    }
}
