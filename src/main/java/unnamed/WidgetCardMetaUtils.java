/*
 * Static helpers for launcher widget cards and list states. Two methods read a card receiver's
 * meta-data through PackageManager to get its background colour and border padding. They return
 * null or 0 when the package manager, receiver, meta-data or resources are missing, or when the
 * lookup throws. Two methods map integer load states to a loading flag and a debug name, and the
 * last builds the texts for a mobile-data download dialog.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import com.hihonor.servicecardcenter.cardfactory.R;
import com.hihonor.servicecore.utils.DensityUtils;
import com.hihonor.servicecore.utils.Logger;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetCardMetaUtils {
    private static final String TAG = "WidgetCardMetaUtils";
    public static final WidgetCardMetaUtils INSTANCE = new WidgetCardMetaUtils();

    /**
     * The colour comes from app resources, not from the meta-data; the background key only selects
     * which resource. A missing key counts as "solid". "none" yields null, "blur" and "lightblur"
     * yield the blur colour, and any other value, such as "solid" or an unknown word, yields the
     * solid card colour.
     */
    public static Integer getCardBackgroundColor(ComponentName componentName) {
        try {
            int cardBg;
            PackageManager packageManager = AppContext.getContext().getPackageManager();
            if (packageManager != null) {
                // An unknown component makes getReceiverInfo throw NameNotFoundException; the
                // catch below logs it, and the method returns null.
                ActivityInfo activityInfo = packageManager.getReceiverInfo(componentName, PackageManager.GET_META_DATA);
                if (activityInfo != null && activityInfo.metaData != null) {
                    String newCardBg = activityInfo.metaData.getString("com.hihonor.android.launcher.card_background");
                    if (newCardBg == null) {
                        newCardBg = "solid";
                    }
                    // 0: no background color, 1: blurred background, 2: solid background
                    switch (newCardBg) {
                        case "none":
                            cardBg = 0;
                            break;
                        case "blur":
                        case "lightblur":
                            cardBg = 1;
                            break;
                        default:
                            cardBg = 2;
                            break;
                    }
                    switch (cardBg) {
                        case 0:
                            // No background: break leaves the switch and reaches the final return
                            // null.
                            break;
                        case 1: {
                            Resources resources = AppContext.getContext().getResources();
                            if (resources == null) {
                                return null;
                            }
                            return resources.getColor(R.color.magic_launchercard_public_blur_2, null);
                        }
                        default: {
                            Resources resources = AppContext.getContext().getResources();
                            if (resources == null) {
                                return null;
                            }
                            return resources.getColor(R.color.magic_card_bg_2, null);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.Companion.e(TAG, "getCardBackgroundColor Exception：%s", String.valueOf(e.getMessage()));
        }
        return null;
    }

    /**
     * Returns a padding in pixels only when the receiver declares content fill "with_border". A
     * missing key counts as "full", and "full" or any other value gives 0, as do a missing
     * receiver or an exception.
     */
    public static int getCardBorderPadding(ComponentName componentName) {
        try {
            PackageManager packageManager = AppContext.getContext().getPackageManager();
            if (packageManager != null) {
                ActivityInfo activityInfo = packageManager.getReceiverInfo(componentName, PackageManager.GET_META_DATA);
                if (activityInfo != null && activityInfo.metaData != null) {
                    String contentFill = activityInfo.metaData.getString("com.hihonor.android.launcher.card_content_fill");
                    if (Intrinsics.areEqual(contentFill == null ? "full" : contentFill, "with_border")) {
                        Resources resources = AppContext.getContext().getResources();
                        // Uses the ui_12_dip dimension truncated to int; if resources are
                        // unavailable, DensityUtils converts 12dp instead.
                        return resources != null ? (int) resources.getDimension(R.dimen.ui_12_dip)
                                : DensityUtils.INSTANCE.dp2px(12.0F);
                    }
                }
            }
        } catch (Exception e) {
            Logger.Companion.e(TAG, "getCardBorderPadding Exception：%s", String.valueOf(e.getMessage()));
        }
        return 0;
    }

    /**
     * States 1 and 2 count as loading, which getStateName names NONE and LOADING, so NONE counts
     * as loading too.
     */
    public static boolean isLoadingState(int state) {
        return state == 1 || state == 2;
    }

    public static String getStateName(int state) {
        if (state == 1) {
            return "NONE";
        } else if (state == 2) {
            return "LOADING";
        } else if (state == 3) {
            return "LOAD_MORE_FAILURE";
        } else {
            // Any state other than 1 to 4 yields the literal string "null", not a null reference.
            return state == 4 ? "LOAD_MORE_SUCCESS" : "null";
        }
    }

    /**
     * Action 0 uses the install dialog texts; any other action uses the continue-download texts.
     * Both fill the message's format placeholder with the download size text from
     * RecallDownloadManager and share the mobile-traffic title.
     */
    public static DownloadDialogData buildTrafficDialogParams(Context ctx, DialogRecallInfo params, int action) {
        String message;
        String cancel;
        String confirm;
        String text;
        if (action == 0) {
            text = ctx.getString(com.hihonor.servicecenter.R.string.down_app_dialog_traffic_content);
            message = String.format(text, RecallDownloadManager.INSTANCE.getDownloadSizeText(params, null));
            cancel = ctx.getString(com.hihonor.servicecenter.R.string.recall_app_cancel_btn);
            confirm = ctx.getString(com.hihonor.servicecenter.R.string.down_app_install_btn);
        } else {
            text = ctx.getString(com.hihonor.servicecenter.R.string.download_content_traffic);
            message = String.format(text, RecallDownloadManager.INSTANCE.getDownloadSizeText(params, null));
            cancel = ctx.getString(com.hihonor.servicecenter.R.string.download_cancel_traffic);
            confirm = ctx.getString(com.hihonor.servicecenter.R.string.download_continue_traffic);
        }

        text = ctx.getString(com.hihonor.servicecenter.R.string.mobile_traffic_install_remind_dialog_title);

        // The remaining arguments, including 101, are the same on every call.
        return new DownloadDialogData(text, message, null, cancel, confirm, 101, null, null);
    }
}
