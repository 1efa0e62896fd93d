/*
 * Runs one of several actions on a target object, chosen by an integer kind and cast to the type
 * that kind expects. Kind 0 loads an emoji font. It builds a Typeface, maps the font file and
 * reads metadata from the mapped buffer into a repository. It then hands that repository, or any
 * failure, to the loader's callback while holding a lock on loader.d. Kind 1 marks a refresh as
 * pending and updates a controller. Kinds 2 to 5, and every other value, each make one delegated
 * call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;

import com.hihonor.adsdk.base.player.HnPictureTextPlayerView$a;
import com.hihonor.hianalytics.mid.policy.LifecycleMonitor;

import java.nio.ByteBuffer;

public final class CallbackRunnable implements Runnable {

    /**
     * Selects the branch in run(). Any value outside 0 to 5, for example 9, falls to the default
     * branch, which casts target to LifecycleMonitor.
     */
    public final int kind;

    /**
     * Must be an instance of the type the current kind casts to, or run() throws
     * ClassCastException.
     */
    public final Object target;

    public CallbackRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                androidx.emoji2.text.e.b loader = (androidx.emoji2.text.e.b) this.target;
                synchronized (loader.d) {
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    FontResult font = loader.d();
                    int status = font.resultCode;
                    if (status == 2) {
                        synchronized (loader.d) {
                        }
                    }
                    // Any nonzero result code, including 2, throws here and lands in the catch
                    // below, which passes the exception to the callback.
                    if (status != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + status + ")");
                    }
                    androidx.emoji2.text.g repo;
                    try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        androidx.emoji2.text.e.a helper = loader.c;
                        Context context = loader.a;
                        helper.getClass();
                        Typeface typeface = TypefaceFactory.instance.createFromFonts(context, new FontResult[]{font}, 0);
                        ByteBuffer mapFontFile = FontFileUtils.mapFontFile(loader.a, font.source);
                        // Building the repository needs both the Typeface and the mapped buffer,
                        // so either one being null is reported as a failure through the catch
                        // branch.
                        if (mapFontFile == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        // Each trace section is closed in a finally block, so beginSection and
                        // endSection stay paired even when metadata reading throws.
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            repo = new androidx.emoji2.text.g(typeface, Mp4MetadataReader.readMetadata(mapFontFile));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    synchronized (loader.d) {
                        androidx.emoji2.text.b.h callback = loader.h;
                        if (callback != null) {
                            callback.b(repo);
                        }
                    }
                    // loader.b() runs after the callback is notified on both the success path and
                    // the failure path.
                    loader.b();
                } catch (Throwable th) {
                    synchronized (loader.d) {
                        androidx.emoji2.text.b.h callback = loader.h;
                        if (callback != null) {
                            callback.a(th);
                        }
                    }
                    loader.b();
                }
                return;
            case 1:
                RefreshController controller = (RefreshController) this.target;
                // The flag is set before update() so that the update sees a refresh as pending.
                controller.pendingRefresh = true;
                controller.update();
                return;
            case 2:
                com.hihonor.adsdk.base.i.s.b.f((com.hihonor.adsdk.base.i.s.b) this.target);
                return;
            case 3:
                HnPictureTextPlayerView$a.a((HnPictureTextPlayerView$a) this.target);
                return;
            case 4:
                com.hihonor.adsdk.base.v.b.c.a.a((com.hihonor.adsdk.base.v.b.c) this.target);
                return;
            case 5:
                ((com.hihonor.adsdk.video.j.a) this.target).a();
                return;
            default:
                LifecycleMonitor.f((LifecycleMonitor) this.target);
                return;
        }
    }
}
