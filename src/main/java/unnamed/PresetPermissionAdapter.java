/*
 * List adapter for preset permissions that uses a header layout for the first row and an item
 * layout for every other row. Each row's PresetPermission is bound to whichever data binding that
 * row inflated. Because the view type is itself a layout id, getLayoutId returns it unchanged.
 */
package unnamed;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.feature.privacyprotocol.databinding.AdapterPresetPermissionHeadBinding;
import com.hihonor.servicecardcenter.feature.privacyprotocol.databinding.AdapterPresetPermissonItemBinding;

public final class PresetPermissionAdapter extends DataBoundListAdapter {

    public PresetPermissionAdapter(Context context, DiffUtil.ItemCallback itemCallback) {
        super(context, itemCallback);
    }

    @Override
    public final int getLayoutId(int viewType) {
        // This identity mapping works only because getItemViewType returns layout resource ids.
        return viewType;
    }

    // The view type is the layout id: the first row is the header.
    @Override
    public final int getItemViewType(int position) {
        return position == 0 ? com.hihonor.servicecenter.feature_privacy_protocol.R.layout.adapter_preset_permission_head
                : com.hihonor.servicecenter.feature_privacy_protocol.R.layout.adapter_preset_permisson_item;
    }

    @Override
    public final void bindItem(ViewDataBinding viewDataBinding, Object obj, RecyclerView.ViewHolder viewHolder) {
        // The header row therefore shows the list's first element, and a binding of any other type
        // is left unbound.
        PresetPermission presetPermission = (PresetPermission) obj;
        if (viewDataBinding instanceof AdapterPresetPermissonItemBinding) {
            ((AdapterPresetPermissonItemBinding) viewDataBinding).setPresetPermission(presetPermission);
        } else if (viewDataBinding instanceof AdapterPresetPermissionHeadBinding) {
            ((AdapterPresetPermissionHeadBinding) viewDataBinding).setPresetPermission(presetPermission);
        }
    }
}
