/*
 * View holder for a list's load-more footer. bindState maps the load-more status onto which of the
 * loading, failure and no-more views is shown, sizes a bottom spacer, and wires the failure view
 * to retry. It also turns over-scroll and fling on the list off while loading and on otherwise.
 * The status must be 1 to 4, and any other value throws UnexpectedStateException.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.android.widget.HwTextView;
import com.hihonor.servicecenter.feature_fastapp.R;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView;
import kotlin.Unit;

public final class LoadMoreViewHolder3 extends RecyclerView.ViewHolder {
    /**
     * Any of the five views may be absent from the inflated layout, where findViewById returns
     * null, which is why every use below is null-checked.
     */
    public FrameLayout rootLayout;
    public LinearLayout loadingView;
    public HwTextView failureView;
    public HwTextView noMoreView;
    public View bottomSpacing;

    public LoadMoreViewHolder3(View itemView) {
        super(itemView);
        this.rootLayout = itemView.findViewById(R.id.ll_real_root);
        this.loadingView = itemView.findViewById(R.id.loading_view);
        this.failureView = itemView.findViewById(R.id.load_failure_view);
        this.noMoreView = itemView.findViewById(R.id.no_more_view);
        this.bottomSpacing = itemView.findViewById(R.id.space_bottom_spacing);
    }

    /**
     * isFullScreen only matters for status 4, where it decides whether the footer stays visible.
     */
    public final void bindState(RecyclerView recyclerView, LoadMoreUiInfo uiInfo, boolean isFullScreen) {
        Logger.Companion.d("LoadMoreViewHolder",
                "LoadMoreViewHolder isFullScreen = " + isFullScreen + "  loadMoreState = " + WidgetCardMetaUtils.getStateName(uiInfo.loadMoreStatus));
        Number pixelNumber = uiInfo.bottomSafetySpacingPixel;
        boolean enableScroll = true;
        Unit unit = null;
        // A pixel value of 0 counts as unset, so the spacer falls back to 1 px; e.g. pixel 0 with
        // no resource gives 1, and pixel 24 gives 24.
        if (pixelNumber.intValue() == 0) {
            pixelNumber = null;
        }
        int pixelValue = pixelNumber != null ? pixelNumber.intValue() : 1;
        Number resIdNumber = uiInfo.bottomSafetySpacingResId;
        // A resource id of -1 means none; any other id's resolved dimension overrides the pixel
        // value.
        if (resIdNumber.intValue() == -1) {
            resIdNumber = null;
        }
        if (resIdNumber != null) {
            try {
                // If the lookup throws, pixelValue keeps the value computed above.
                pixelValue = this.itemView.getContext().getResources().getDimensionPixelSize(uiInfo.bottomSafetySpacingResId);
            } catch (Exception e) {
                // keep the pixel spacing when the resource cannot be resolved
            }
        }
        if (this.bottomSpacing != null) {
            ViewGroup.LayoutParams spaceLp = this.bottomSpacing.getLayoutParams();
            if (spaceLp != null) {
                // The height is written into the spacer's existing layout params; a spacer without
                // params keeps its old height.
                spaceLp.height = pixelValue;
            }
        }
        if (this.failureView != null) {
            // A new listener is set on every bind, replacing the previous one, so a click retries
            // with the current uiInfo's block; a null block makes the click do nothing.
            this.failureView.setOnClickListener(view -> {
                if (uiInfo.manualTriggerLoadMoreBlock != null) {
                    uiInfo.manualTriggerLoadMoreBlock.invoke();
                }
            });
        }
        // Status 1..4 (NONE, LOADING, LOAD_MORE_FAILURE, LOAD_MORE_SUCCESS) as index 0..3.
        int stateIndex = uiInfo.loadMoreStatus - 1;
        // Statuses 1 and 2 both show the loading view and disable scrolling, status 3 shows the
        // failure view, and status 4 shows the no-more view.
        if (stateIndex != 0) {
            if (stateIndex != 1) {
                if (stateIndex != 2) {
                    if (stateIndex != 3) {
                        throw new UnexpectedStateException();
                    }
                    if (this.loadingView != null) {
                        // 0x8 is View.GONE, so hidden views take no space.
                        this.loadingView.setVisibility(0x8);
                    }
                    if (this.failureView != null) {
                        this.failureView.setVisibility(0x8);
                    }
                    if (this.noMoreView != null) {
                        this.noMoreView.setVisibility(View.VISIBLE);
                    }
                    if (this.rootLayout != null) {
                        // The no-more footer is hidden when the list does not fill the screen,
                        // unless uiInfo.enableShowLoadMoreIfNotFullPage asks for it.
                        if (!isFullScreen && !uiInfo.enableShowLoadMoreIfNotFullPage) {
                            this.rootLayout.setVisibility(0x8);
                        } else {
                            this.rootLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    if (this.rootLayout != null) {
                        this.rootLayout.setVisibility(View.VISIBLE);
                    }
                    if (this.loadingView != null) {
                        this.loadingView.setVisibility(0x8);
                    }
                    if (this.failureView != null) {
                        this.failureView.setVisibility(View.VISIBLE);
                    }
                    if (this.noMoreView != null) {
                        this.noMoreView.setVisibility(0x8);
                    }
                }
            } else {
                if (this.rootLayout != null) {
                    this.rootLayout.setVisibility(View.VISIBLE);
                }
                if (this.loadingView != null) {
                    this.loadingView.setVisibility(View.VISIBLE);
                }
                if (this.failureView != null) {
                    this.failureView.setVisibility(0x8);
                }
                if (this.noMoreView != null) {
                    this.noMoreView.setVisibility(0x8);
                }
                enableScroll = false;
            }
        } else {
            if (this.rootLayout != null) {
                this.rootLayout.setVisibility(View.VISIBLE);
            }
            if (this.loadingView != null) {
                this.loadingView.setVisibility(View.VISIBLE);
            }
            if (this.failureView != null) {
                this.failureView.setVisibility(0x8);
            }
            if (this.noMoreView != null) {
                this.noMoreView.setVisibility(0x8);
            }
            enableScroll = false;
        }
        HwRecyclerView hwRecyclerView;
        // Only HwRecyclerView has the over-scroll and fling switches; a plain RecyclerView or a
        // null one skips them and is logged.
        if (recyclerView instanceof HwRecyclerView) {
            hwRecyclerView = (HwRecyclerView) recyclerView;
        } else {
            hwRecyclerView = null;
        }
        if (hwRecyclerView != null) {
            hwRecyclerView.enableOverScroll(enableScroll);
            hwRecyclerView.enablePhysicalFling(enableScroll);
            // Set only to record that the switches were applied, for the log below.
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            Logger.Companion.d("LoadMoreViewHolder", "LoadMoreViewHolder recyclerViewOrNull as? HwRecyclerView = null");
        }
        if (!enableScroll && recyclerView != null) {
            // While loading, any vertical translation left on the list is cleared, so it is drawn
            // at its laid-out position.
            recyclerView.setTranslationY(0.0F);
        }
    }
}
