/*
 * Immutable settings for a load-more footer: bottom safety spacing as a resource id and in pixels,
 * a status code, whether the footer shows when the list does not fill the page, and an optional
 * manual-trigger callback. It behaves as a value type, with equals and hashCode over all five
 * fields, and copy$default builds a changed copy in which mask bits choose the fields to keep. The
 * mask and no-argument constructors supply defaults.
 */
package unnamed;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreUiInfo {
    public final int bottomSafetySpacingPixel;
    public final int bottomSafetySpacingResId;
    public final boolean enableShowLoadMoreIfNotFullPage;
    public final Function0<Unit> manualTriggerLoadMoreBlock;
    public final int loadMoreStatus;

    // Each set bit of mask selects the default value of the matching property.
    public LoadMoreUiInfo(boolean enableShowLoadMoreIfNotFullPage, Function0<Unit> manualTriggerLoadMoreBlock, int mask) {
        // This constructor takes no value for resId, pixel or status. When their bits are clear
        // they get 0; bit 1 gives resId -1 and bit 4 gives status 4. Bit 2 is never read, and
        // pixel is always 0.
        int loadMoreStatus = (mask & 4) != 0 ? 4 : 0;
        this.bottomSafetySpacingResId = (mask & 1) != 0 ? -1 : 0;
        this.bottomSafetySpacingPixel = 0;
        this.loadMoreStatus = loadMoreStatus;
        this.enableShowLoadMoreIfNotFullPage = (mask & 8) != 0 ? false : enableShowLoadMoreIfNotFullPage;
        this.manualTriggerLoadMoreBlock = (mask & 16) != 0 ? null : manualTriggerLoadMoreBlock;
    }

    public LoadMoreUiInfo() {
        // 31 sets bits 1, 2, 4, 8 and 16, giving resId -1, pixel 0, status 4, enable false and no
        // callback.
        this(false, null, 31);
    }

    public LoadMoreUiInfo(int bottomSafetySpacingResId, int bottomSafetySpacingPixel, int loadMoreStatus, boolean enableShowLoadMoreIfNotFullPage, Function0<Unit> manualTriggerLoadMoreBlock) {
        this.bottomSafetySpacingResId = bottomSafetySpacingResId;
        this.bottomSafetySpacingPixel = bottomSafetySpacingPixel;
        this.loadMoreStatus = loadMoreStatus;
        this.enableShowLoadMoreIfNotFullPage = enableShowLoadMoreIfNotFullPage;
        this.manualTriggerLoadMoreBlock = manualTriggerLoadMoreBlock;
    }

    /**
     * A set bit keeps the source's value. A clear bit takes pixel or status from the arguments,
     * while resId, enable and block, which have no argument, become 0, false and null. Example:
     * mask 27 (1+2+8+16) keeps every field except status, which becomes the status passed in.
     */
    public static LoadMoreUiInfo copy$default(LoadMoreUiInfo loadMoreUiInfo, int pixel, int status, int mask) {
        int resId = (mask & 1) != 0 ? loadMoreUiInfo.bottomSafetySpacingResId : 0;
        if ((mask & 2) != 0) {
            pixel = loadMoreUiInfo.bottomSafetySpacingPixel;
        }
        int newStatus = status;
        if ((mask & 4) != 0) {
            newStatus = loadMoreUiInfo.loadMoreStatus;
        }
        boolean enable = (mask & 8) != 0 ? loadMoreUiInfo.enableShowLoadMoreIfNotFullPage : false;
        Function0<Unit> block = (mask & 16) != 0 ? loadMoreUiInfo.manualTriggerLoadMoreBlock : null;
        Objects.requireNonNull(loadMoreUiInfo);
        return new LoadMoreUiInfo(resId, pixel, newStatus, enable, block);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadMoreUiInfo)) {
            return false;
        }
        LoadMoreUiInfo loadMoreUiInfo = (LoadMoreUiInfo) obj;
        if (bottomSafetySpacingResId != loadMoreUiInfo.bottomSafetySpacingResId) {
            return false;
        }
        if (bottomSafetySpacingPixel != loadMoreUiInfo.bottomSafetySpacingPixel) {
            return false;
        }
        if (loadMoreStatus != loadMoreUiInfo.loadMoreStatus) {
            return false;
        }
        if (enableShowLoadMoreIfNotFullPage != loadMoreUiInfo.enableShowLoadMoreIfNotFullPage) {
            return false;
        }
        // Callbacks are compared with null-safe equals.
        return Intrinsics.areEqual(manualTriggerLoadMoreBlock, loadMoreUiInfo.manualTriggerLoadMoreBlock);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over resId, pixel, status, enable (as 1 or 0) and the callback's
        // hash (0 when null). Example: the default instance (-1, 0, 4, false, null) gives
        // (((-1*31+0)*31+4)*31+0)*31+0 = -919677.
        int hashCode = (Integer.hashCode(loadMoreStatus) + (((bottomSafetySpacingResId * 31) + bottomSafetySpacingPixel) * 31)) * 31;
        boolean enable = enableShowLoadMoreIfNotFullPage;
        int enableHash = enable ? 1 : 0;
        int result = (hashCode + enableHash) * 31;
        Function0<Unit> block = manualTriggerLoadMoreBlock;
        return result + (block == null ? 0 : block.hashCode());
    }

    @Override
    public final String toString() {
        int resId = bottomSafetySpacingResId;
        int pixel = bottomSafetySpacingPixel;
        int status = loadMoreStatus;
        boolean enable = enableShowLoadMoreIfNotFullPage;
        Function0<Unit> block = manualTriggerLoadMoreBlock;
        // Status is printed through WidgetCardMetaUtils.getStateName rather than as the raw
        // number.
        return "LoadMoreUiInfo(bottomSafetySpacingResId=" + resId + ", bottomSafetySpacingPixel=" + pixel + ", loadMoreStatus="
                + WidgetCardMetaUtils.getStateName(status) + ", enableShowLoadMoreIfNotFullPage=" + enable + ", manualTriggerLoadMoreBlock=" + block + ")";
    }
}
