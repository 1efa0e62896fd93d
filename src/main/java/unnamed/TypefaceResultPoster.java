/*
 * Turns a typeface loading result into a task posted on the given Handler's thread, either
 * applying the loaded typeface or reporting the failure code to the same ResourcesAccessHelper.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Handler;

public final class TypefaceResultPoster {
    public final ResourcesAccessHelper dispatchResult;
    public final Handler handler;

    public final void onResult(TypefaceResult typefaceResult) {
        int resultCode = typefaceResult.resultCode;
        // A result code of 0 counts as success, and any other value goes to the failure path,
        // where it is passed on as the code.
        boolean isSuccess = resultCode == 0;
        Handler handler = this.handler;
        ResourcesAccessHelper callback = this.dispatchResult;
        if (isSuccess) {
            Typeface typeface = typefaceResult.typeface;
            // Posting moves delivery to the Handler's looper thread instead of the thread that
            // reported the result.
            handler.post(new TypefaceApplyRunnable(callback, typeface));
        } else {
            handler.post(new ProgressNotifyRunnable(callback, resultCode));
        }
    }

    public TypefaceResultPoster(ResourcesAccessHelper dispatchResult, Handler handler) {
        this.dispatchResult = dispatchResult;
        this.handler = handler;
    }
}
