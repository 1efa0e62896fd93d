/*
 * Function that takes a non-null payload string, logs, and tells the KingKongAdapter that the item
 * at position 0 changed with that payload.
 */
package unnamed;

import com.hihonor.servicecore.utils.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KingKongPayloadNotifier extends Lambda implements Function1 {
    public final KingKongAdapter adapter;

    public KingKongPayloadNotifier(KingKongAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object obj) {
        String payloads = (String) obj;
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        Logger.Companion.d("KingKongAdapter", "KingKongAdapter -> notifyItemChanged");
        // Only position 0 is notified, whatever the payload holds.
        adapter.notifyItemChanged(0, payloads);
        return Unit.INSTANCE;
    }
}
