/*
 * Declares what a host offers on top of IFastServiceManager: blur effects on views and containers,
 * a blurred preview built from a bitmap, display of a service card, a dialog request, fragment
 * creation and a record-page launch. Results come back through Kotlin function objects that return
 * Unit, so callers pass lambdas instead of implementing listener interfaces.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.contracts.fastapp.IFastServiceManager;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface BlurFragmentHost extends IFastServiceManager {
    void animateBlur(View sourceView, View targetView, boolean shouldBlur);
    void applyBlurLayer(View parentView, ViewGroup container, int previewRes,
                        boolean enableBlur, Function1<? super String, Unit> callback);
    void release();
    void showServiceCard(Context context, UniformModel model, String label,
                         Function3 callback);
    void showBlurPreview(Bitmap bitmap, View sourceView, ViewGroup container,
                         String title, FragmentActivity activity, Float radius,
                         TwoArgFunction<? super Boolean, ? super Integer, Unit> callback);
    void requestDialog(Context context, Function1<? super Boolean, Unit> callback);
    public void onDestroyBlur();
    boolean isBlurEnabled();

    Fragment getCurrentFragment();

    Fragment createFragment(String key, String title, String packageName,
                            int requestCode, HnBlurBasePattern pattern);

    void startRecordPage(Context context, String pageKey, String title,
                         String bizType, Integer orientation, List mediaList);
}
