package unnamed;

import android.view.View;
import android.widget.Space;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.feature.kingkong.domain.model.FastAppAction;
import com.hihonor.servicecardcenter.feature.kingkong.domain.model.FastAppActionKtKt;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;
import com.hihonor.servicecenter.feature_kingkong.R;
import com.hihonor.uikit.hweffect.engine.HnShadowLayout;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Holder of one service card row (item_kingkong_list_service) in a module of the mixed page.
 * trackInfo is the floor and sourceName the module name, as the card track params take them.
 */
public final class ShadowOwner extends RecyclerView.ViewHolder {
    public static final Factory Companion = new Factory();

    public final PageInfo2 pageInfo;
    public final String trackInfo;
    public final String jumpSource;
    public final String themeMode;
    public final String sourceName;
    public final HwTextView titleView;
    public final HwTextView briefView;
    public final HwButton button;
    public final HwImageView imageView;
    public final HnShadowLayout shadowLayout;
    public final HnShadowLayout cardView;
    public final Space contentView;
    public final ExposureLinearLayout exposureView;
    public final Lazy touchListenerLazy;

    public ShadowOwner(View itemView, PageInfo2 pageInfo, String floor, String jumpSource, String themeMode, String sourceName) {
        super(itemView);
        this.pageInfo = pageInfo;
        this.trackInfo = floor;
        this.jumpSource = jumpSource;
        this.themeMode = themeMode;
        this.sourceName = sourceName;
        this.titleView = itemView.findViewById(R.id.tv_card_name);
        this.briefView = itemView.findViewById(R.id.tv_brief);
        this.button = itemView.findViewById(R.id.bt_add);
        this.imageView = itemView.findViewById(R.id.iv_m_card_preview);
        this.shadowLayout = itemView.findViewById(R.id.sl_preview_container);
        this.cardView = this.shadowLayout;
        this.contentView = itemView.findViewById(R.id.space_preview_2_desc);
        this.exposureView = (ExposureLinearLayout) itemView;
        this.touchListenerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new ShadowTouchListener(this));
    }

    /**
     * Opens the clicked card's service (GUESS: the same jump the kingkong lists use).
     */
    public final void onModelClick(UniformModel model) {
        FastAppActionKtKt.moduleJump(new FastAppAction(model), itemView.getContext(), null);
    }

    public static final class Factory {
    }
}
