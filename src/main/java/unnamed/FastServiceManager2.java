/*
 * Joins four other interfaces into one contract. It adds operations for opening and checking URLs,
 * installing an app, showing a card image, asking for confirmation and building a task entity from
 * a model.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import kotlin.coroutines.Continuation;

public interface FastServiceManager2 extends ParamsBuilder, BlurFragmentHost, SubjectRepository, UniformModelDataSource {
    boolean tryOpenUrl(Context context, String url, TrackingEventData trackingData);

    boolean canOpen(Context context, String url);

    boolean tryInstallApp(Context context, FastServiceEntity appBean, TrackingEventData trackingData);

    void showCardImage(Bitmap bitmap, UniformModel model, TrackingEventData trackingData);

    /**
     * Has the Java shape of a Kotlin suspend function. The Boolean answer is delivered through the
     * continuation, and the Object return carries either that value or a suspension marker.
     */
    Object confirmAction(FragmentActivity activity, UniformModel model, TrackingEventData trackingData, Continuation<? super Boolean> continuation);

    FastServiceEntity buildTask(UniformModel model, String source);
}
