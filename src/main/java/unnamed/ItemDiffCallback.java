/*
 * DiffUtil callback for PresetPermission lists in which both the identity check and the content
 * check use equals. DiffUtil asks about contents only after items match, so two items that differ
 * under equals are treated as a removal plus an insertion, never as a changed item. A null item
 * fails the Kotlin parameter check and throws.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areItemsTheSame(Object oldObject, Object newObject) {
        PresetPermission oldItem = (PresetPermission) oldObject;
        PresetPermission newItem = (PresetPermission) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldObject, Object newObject) {
        PresetPermission oldItem = (PresetPermission) oldObject;
        PresetPermission newItem = (PresetPermission) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
