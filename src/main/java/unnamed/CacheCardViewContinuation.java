/*
 * A coroutine body that writes a card's bitmap as PNG data to a file in an external cache
 * directory and then recycles the bitmap. create copies the three captured values into a fresh
 * instance for each start, and invoke builds that instance and runs invokeSuspend at once with
 * Unit. invokeSuspend does all the work without suspending. An Exception while writing is logged
 * and not rethrown.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.hihonor.servicecore.utils.DeviceUtils;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.config.GlobalConfigKt;

import java.io.File;
import java.io.FileOutputStream;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.hihonor.servicecardcenter.utils.FileUtilsKt$cacheCardView$2", f = "FileUtils.kt", l = {}, m = "invokeSuspend")
public final class CacheCardViewContinuation extends SuspendLambda implements TwoArgFunction<Object, Object, Object> {
    public final String cardName;
    public final View cardView;
    public final Bitmap cardBitmap;

    // The arity 2 given to the superclass matches the (scope, continuation) pair that invoke
    // receives.
    public CacheCardViewContinuation(String cardName, View cardView, Bitmap cardBitmap, Continuation<? super CacheCardViewContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.cardName = cardName;
        this.cardView = cardView;
        this.cardBitmap = cardBitmap;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CacheCardViewContinuation(cardName, cardView, cardBitmap, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CacheCardViewContinuation) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in is a failure result, before any file work starts.
        kotlin.ResultKt.throwOnFailure(obj);
        // For example, card name "weather" and a whatEquipment value of "phone" give
        // "dark-weather-phone.hpng" in dark mode and "weather-phone.hpng" otherwise.
        String fileName = DarkModeChecker.isDarkMode() ?
                "dark-" + this.cardName + "-" + DeviceUtils.INSTANCE.whatEquipment(AppContext.getContext()) + ".hpng" :
                this.cardName + "-" + DeviceUtils.INSTANCE.whatEquipment(AppContext.getContext()) + ".hpng";
        // The global external cache directory wins when set; otherwise the view's context supplies
        // one. FileOutputStream truncates, so an earlier file with the same name is overwritten.
        File file = GlobalConfigKt.getGlobalExternalCacheDir() != null ? new File(GlobalConfigKt.getGlobalExternalCacheDir(), fileName) : new File(this.cardView.getContext().getExternalCacheDir(), fileName);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // PNG is lossless, so Android ignores the quality value 80 for this format.
                this.cardBitmap.compress(Bitmap.CompressFormat.PNG, 80, fileOutputStream);
            } catch (Throwable th) {
                // Closes the stream while keeping the original throwable, then rethrows it; an
                // Exception reaches the outer catch and is logged, an Error propagates.
                kotlin.io.CloseableKt.closeFinally(fileOutputStream, th);
                throw th;
            }
            kotlin.io.CloseableKt.closeFinally(fileOutputStream, null);
        } catch (Exception e) {
            LogUtils.Companion.e("cacheCardView failed!");
        }
        // Runs after a successful write and after a logged Exception alike, so the bitmap must not
        // be drawn once this body has run.
        this.cardBitmap.recycle();
        return Unit.INSTANCE;
    }
}
