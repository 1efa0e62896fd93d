/*
 * Immutable menu entry holding a service's id, name, icon, type and an optional extra string.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class DeskMenuItem {
    public final Bitmap icon;
    public final String serviceId;
    public final String serviceName;
    public final String type;
    public final String extra;

    public DeskMenuItem(String str, String str2, Bitmap bitmap, String str3, String str4, int i) {
        String str5;
        String serviceId = str;
        String serviceName = str2;
        // The first four arguments must be non-null, or this throws before any field is set.
        Intrinsics.checkNotNullParameter(serviceId, "serviceId");
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        Intrinsics.checkNotNullParameter(bitmap, "icon");
        Intrinsics.checkNotNullParameter(str3, "type");
        // Bit 16 of the mask drops str4. For example, i = 16 leaves extra null even when str4 is
        // given, and i = 0 keeps str4.
        if ((i & 16) != 0) {
            str5 = null;
        } else {
            str5 = str4;
        }
        this.serviceId = serviceId;
        this.serviceName = serviceName;
        this.icon = bitmap;
        this.type = str3;
        this.extra = str5;
    }
}
