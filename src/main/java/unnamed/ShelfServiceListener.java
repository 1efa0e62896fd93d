/*
 * Action handler for game items in a shelf list. A click opens a more-menu whose add-to-desk
 * choice saves a snapshot of the item's view, updateProgress shares the service, and
 * getActionState returns a ShelfCallback that reports exposure. The click and share paths build
 * their tracking params from one lazily created template taken from the host page. Services that
 * are not ShelfService are ignored.
 */
package unnamed;

import kotlin.LazyKt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModelEtxKt;
import com.hihonor.servicecardcenter.commonui.category.model.UiService;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.Logger;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShelfServiceListener implements UiServiceActionHandler {
    public final PageInfo2 host;
    public final String logTag;
    /**
     * Built once, on the first getValue, from the host's tp and king-kong ids and names, with
     * event type 0 and floor "29". The host's fields are read at that moment, not at construction,
     * and Kotlin's lazy synchronizes this first build.
     */
    public final Lazy sharedParams;

    public ShelfServiceListener(PageInfo2 host) {
        this.host = host;
        this.logTag = "SmallGameTag->ShelfServiceEventListenerImpl=>";
        final class SharedParamsFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                PageInfo2 pageInfo = host;
                return new HomeFastServiceTrackParamsBuilder(pageInfo.tpId, pageInfo.tpName, 0, "29", null, null, false, null, pageInfo.kingKongId, pageInfo.kingKongName, null, null, null);
            }

            public SharedParamsFactory() {
                super(0);
            }
        }
        this.sharedParams = LazyKt.lazy(new SharedParamsFactory());
    }

    /**
     * Has no effect for this list.
     */
    @Override
    public final void dismiss(UiService service) {
    }

    @Override
    public final boolean handleClick(UiService service, View view) {
        final UiService.ShelfService shelfService = service instanceof UiService.ShelfService ? (UiService.ShelfService) service : null;
        if (shelfService == null) {
            // Non-shelf services still report the click as handled.
            return true;
        }
        final class MenuClickCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                String menuType = (String) obj;
                // Only menu type "2", the add-to-desk choice, does anything; other choices return
                // with no effect.
                if (Intrinsics.areEqual(menuType, "2")) {
                    HomeFastServiceTrackParamsBuilder params = withEvent((HomeFastServiceTrackParamsBuilder) sharedParams.getValue(), 7, shelfService.getCategory());
                    Logger.Companion.d(logTag, "menuType click add to desk ".concat(String.valueOf(UniformModelEtxKt.getServiceName(shelfService.getService()))));
                    SmallGameManager manager = SmallGameManager.Companion.getInstance();
                    Bitmap bitmap;
                    try {
                        // Draws the view into a bitmap of its current size. A view with zero width
                        // or height makes createBitmap throw, and saveBitmap then receives null.
                        bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                        view.draw(new Canvas(bitmap));
                    } catch (Exception e) {
                        LogUtils.Companion.e("viewToBitmap(), Exception = " + e);
                        bitmap = null;
                    }
                    manager.saveBitmap(bitmap, shelfService.getService(), params);
                }
                return Unit.INSTANCE;
            }

            public MenuClickCallback() {
                super(1);
            }
        }
        // The menu is anchored to the clicked view, which the callback later draws.
        SmallGameManager.Companion.getInstance().showMoreMenu(view, null, 0, null, new MenuClickCallback());
        // Always true, whether or not a menu choice follows.
        return true;
    }

    /** The shared params with another event type and the clicked service's category. */
    private static HomeFastServiceTrackParamsBuilder withEvent(HomeFastServiceTrackParamsBuilder b, int eventType,
            com.hihonor.servicecardcenter.commonmodel.model.category.Category category) {
        // Passes every field of b through except the event type, which becomes eventType, and the
        // category, which becomes the service's; e.g. event 7 for add to desk and 1 for share.
        return b.copy(b.getTpId(), b.getTpName(), eventType, b.getFloor(), category, b.getSubCategory(), b.isLocal(),
                b.getPosition(), b.getKingkongId(), b.getKingkongName(), b.getChannelId(), b.getExposureDuration(),
                b.getExposureRatio());
    }

    @Override
    public final EventParams getActionState(UiService uiService) {
        // Creates a new callback on each call, holding this listener so that it can read the
        // host's tp id and name when exposure is reported.
        return new ShelfCallback(uiService, this);
    }

    @Override
    public final void updateProgress(UiService service, int progress) {
        UiService.ShelfService shelfService = service instanceof UiService.ShelfService ? (UiService.ShelfService) service : null;
        if (shelfService == null) {
            return;
        }
        // The share is tracked with event type 1 and the service's category.
        HomeFastServiceTrackParamsBuilder params = withEvent((HomeFastServiceTrackParamsBuilder) sharedParams.getValue(), 1, shelfService.getCategory());
        SmallGameManager manager = SmallGameManager.Companion.getInstance();
        // Falls back to AppContext.get() when the host has no activity.
        Context context = host.activity;
        UniformModelShareHandler.DefaultImpls.handleShare(manager, context == null ? AppContext.get() : context, shelfService.getService(), params, false, 8, null);
    }
}
