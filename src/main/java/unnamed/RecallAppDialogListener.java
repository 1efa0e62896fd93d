/*
 * Dialog click handler for a download card that acts only on the positive button. It marks the
 * card as intercepting, swaps the tag image for the progress view, and tells the card's callback
 * that a download was requested. It then calls CardFilterUtil.scanInstallApk with the card's
 * package name. When that returns true, it reports card error 0 and hides the tag view. When it
 * returns false, it restores the image, hides the progress view, reports -1 and shows a toast
 * naming the app.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.hihonor.servicecardcenter.widget.R$string;
import com.hihonor.servicecardcenter.widget.shadowlayout.CustomShadowLayout;
import com.hihonor.servicecore.utils.ToastUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class RecallAppDialogListener implements DialogInterface.OnClickListener {
    public final CustomShadowLayout shadowLayout;

    public RecallAppDialogListener(CustomShadowLayout shadowLayout) {
        this.shadowLayout = shadowLayout;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CustomShadowLayout customShadowLayout = this.shadowLayout;
        Intrinsics.checkNotNullParameter(customShadowLayout, "this$0");
        // -1 is DialogInterface.BUTTON_POSITIVE; a negative or neutral click leaves the card
        // unchanged.
        if (i == -1) {
            // Set before the scan and not reset on either result.
            customShadowLayout.interceptDownloadCard = true;
            View view = customShadowLayout.tagImage;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            View view2 = customShadowLayout.tagProgress;
            if (view2 != null) {
                view2.setVisibility(View.VISIBLE);
            }
            CustomShadowLayout.TouchCallback touchCallback = customShadowLayout.callback;
            if (touchCallback != null) {
                touchCallback.onDownloadRequested();
            }
            CardFilterUtil cardFilterUtil = CardFilterUtil.INSTANCE;
            RecentServiceRecord eBookRecord = customShadowLayout.cardInfo;
            String str = null;
            // With no cardInfo, a null package name is passed, and the scan result still chooses
            // the branch.
            if (cardFilterUtil.scanInstallApk(eBookRecord != null ? eBookRecord.packageName() : null, customShadowLayout.getContext())) {
                CustomShadowLayout.TouchCallback touchCallback2 = customShadowLayout.callback;
                if (touchCallback2 != null) {
                    // onCardError is called on both branches: 0 when the scan returns true and -1
                    // when it returns false.
                    touchCallback2.onCardError(0);
                }
                View view3 = customShadowLayout.tagView;
                if (view3 == null) {
                    return;
                }
                view3.setVisibility(View.GONE);
                return;
            }
            // The false branch undoes the earlier swap by showing the image again and hiding the
            // progress view.
            View view4 = customShadowLayout.tagImage;
            if (view4 != null) {
                view4.setVisibility(View.VISIBLE);
            }
            View view5 = customShadowLayout.tagProgress;
            if (view5 != null) {
                view5.setVisibility(View.GONE);
            }
            CustomShadowLayout.TouchCallback touchCallback3 = customShadowLayout.callback;
            if (touchCallback3 != null) {
                touchCallback3.onCardError(-1);
            }
            Context context = AppContext.getContext();
            ToastUtils toastUtils = ToastUtils.INSTANCE;
            int i2 = R$string.dialog_recall_app_tip_failure;
            Object[] objArr = new Object[1];
            RecentServiceRecord eBookRecord2 = customShadowLayout.cardInfo;
            if (eBookRecord2 != null) {
                str = eBookRecord2.appName();
            }
            objArr[0] = str;
            // The app name fills the string's single format argument; with no cardInfo, String
            // formatting turns the null into the text null.
            String string = context.getString(i2, objArr);
            Intrinsics.checkNotNullExpressionValue(string, "it.getString(R.string.di…re, permanent?.appName())");
            toastUtils.showMessage(context, string, 0);
        }
    }
}
