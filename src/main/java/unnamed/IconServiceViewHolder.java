package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.feature.kingkong.domain.model.FastAppAction;
import com.hihonor.servicecardcenter.feature.kingkong.domain.model.FastAppActionKtKt;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Fast-app row of KKIconServiceAdapter.
 */
public final class IconServiceViewHolder extends IconRowHolder {
    public final FastServiceManager2 fastServiceManager;
    public final RecyclerView recyclerView;
    public final Lazy itemBinder = LazyKt.lazy(ServiceItemBinder::new);

    public IconServiceViewHolder(View itemView, FastServiceManager2 fastServiceManager, PageInfo2 pageInfo, String floor,
            RecyclerView recyclerView, String fontStyle, String categoryName) {
        super(itemView, pageInfo, floor, fontStyle, categoryName);
        this.fastServiceManager = fastServiceManager;
        this.recyclerView = recyclerView;
    }

    /** The kingkong pages' jump for a fast-app model. */
    @Override
    public void open(UniformModel model) {
        FastAppActionKtKt.moduleJump(new FastAppAction(model), itemView.getContext(), null);
    }
}
