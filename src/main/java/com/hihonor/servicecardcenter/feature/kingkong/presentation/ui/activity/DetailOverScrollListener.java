/*
 * Listens for over-scroll on the detail activity's list. Start, end and every offset are logged. A
 * positive offset pins the subject list back to zero vertical translation.
 */
package com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity;

import com.hihonor.servicecardcenter.feature.kingkong.databinding.ActivityKingkongListDetailBinding;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.hwrecyclerview.widget.HwOnOverScrollListener;

/**
 * 列表越界滚动回调
 *
 */
public final class DetailOverScrollListener implements HwOnOverScrollListener {
    /**
     * Read on every positive offset to reach the activity's binding, so the activity must have its
     * binding in place before over-scroll events arrive.
     */
    public final KingKongListDetailActivity activity;

    /**
     * over scroll start callback
     */
    @Override
    public final void onOverScrollStart() {
        Logger.Companion.d("KingKongListDetailActivity", " onOverScrollStart");
    }

    /**
     * over scroll end callback
     */
    @Override
    public final void onOverScrollEnd() {
        Logger.Companion.d("KingKongListDetailActivity", " onOverScrollEnd");
    }

    /**
     * over scroll callback
     *
     * @param offset scroll offset
     */
    @Override
    public final void onOverScrolled(float offset) {
        Logger.Companion.d("KingKongListDetailActivity", " onOverScrolled offset = " + offset);
        // Zero and negative offsets leave any translation unchanged.
        if (offset > (float) 0) {
            ((ActivityKingkongListDetailBinding) this.activity.getBinding()).rvSubjectContent.setTranslationY((float) 0);
        }

    }

    public DetailOverScrollListener(KingKongListDetailActivity activity) {
        super();
        this.activity = activity;
    }
}
