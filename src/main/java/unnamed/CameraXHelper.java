/*
 * CameraX setup for a camera screen. bindCamera asynchronously obtains the ProcessCameraProvider
 * and hands the actual binding to a CameraBindRunnable on the main thread. initImageAnalysis
 * builds the ImageAnalysis use case that feeds frames to the shared MultiImageAnalyzer, and
 * enableTorch switches the flash through the bound Camera. The bind task receives this helper, so
 * the public fields act as state shared with it. enableTorch has no effect until cameraInfo is
 * set.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.hihonor.servicecore.utils.LogUtils;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

public final class CameraXHelper {
    public ProcessCameraProvider cameraProvider;
    public Preview cameraControl;
    /**
     * The bound camera; while it is null, enableTorch only logs the request.
     */
    public Camera cameraInfo;
    /**
     * The pending provider future from the latest bindCamera call; a second call replaces it.
     */
    public com.google.common.util.concurrent.ListenableFuture<ProcessCameraProvider> camera;

    public final MultiImageAnalyzer analyzer;
    public MutableLiveData<Boolean> previewState;
    public ImageAnalysis imageAnalysis;

    @SuppressLint("RestrictedApi")
    public final void bindCamera(Context context, PreviewView previewView, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        boolean defaultValue = false;
        Object[] noArgs = new Object[0];
        LogUtils.Companion companion = LogUtils.Companion;
        companion.d("log_express->CameraXHelper->bindCamera", Arrays.copyOf(noArgs, 0));
        // Captured before the asynchronous request starts and passed to the bind task together
        // with the preview view and lifecycle owner.
        final long currentTimeMillis = System.currentTimeMillis();
        companion.d("log_express->CameraXHelper->ProcessCameraProvider init", Arrays.copyOf(new Object[0], 0));
        // ProcessCameraProvider.getInstance (its inlined body is kept in CameraXHelperUnused.java).
        com.google.common.util.concurrent.ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(context);
        this.camera = future;
        // The listener runs on the main executor only after the future completes. bindCamera
        // returns at once, so callers cannot assume the camera is bound when it returns.
        CameraBindRunnable bindTask = new CameraBindRunnable(currentTimeMillis, previewView, this, lifecycleOwner);
        Executor executor = androidx.core.content.ContextCompat.getMainExecutor(context);
        future.addListener(bindTask, executor);
    }

    public CameraXHelper(MultiImageAnalyzer multiImageAnalyzer) {
        Intrinsics.checkNotNullParameter(multiImageAnalyzer, "analyzer");
        this.analyzer = multiImageAnalyzer;
        previewState = new MutableLiveData<>();
    }

    public final int calculateAspectRatio(int width, int height) {
        // Dividing the longer side by the shorter makes orientation irrelevant. For 1920x1080 the
        // ratio is 1.777, which is 0 from 16:9 and 0.444 from 4:3, so the result is 1; 640x480
        // gives 1.333 and returns 0. An exact tie goes to 0 because of the <=. One zero side gives
        // Infinity and returns 0, while two zero sides give NaN, which fails the comparison and
        // returns 1.
        double max = (double) Math.max(width, height) / Math.min(width, height);
        int ratio;
        // 0 stands for 4:3, 1 for 16:9, whichever is closer.
        if (Math.abs(max - 1.3333333333333333d) <= Math.abs(max - 1.7777777777777777d)) {
            ratio = 0;
        } else {
            ratio = 1;
        }
        Object[] args = {width, height, ratio};
        LogUtils.Companion.d(new StringBuilder().append("log_express->")
                .append("CameraXHelper->aspectRatio width:%s,height:%s,ratio:%s").toString(),
                Arrays.copyOf(args, args.length));
        return ratio;
    }

    /**
     * Builds the use case with the given target rotation and aspect ratio and backpressure
     * strategy 0, which in CameraX keeps only the latest frame. The analyzer runs on the main
     * executor of the global context. Each call replaces the stored ImageAnalysis.
     */
    public final void initImageAnalysis(int aspectRatio, int rotation) {
        Object[] args = {aspectRatio, rotation};
        LogUtils.Companion.d("log_express->CameraXHelper->initImageAnalysis aspectRatio:%s,rotation:%s",
                Arrays.copyOf(args, 2));
        // ImageAnalysis.Builder + setAnalyzer (their inlined bodies are kept in CameraXHelperUnused.java).
        ImageAnalysis analysis = new ImageAnalysis.Builder().setTargetRotation(rotation).setTargetAspectRatio(aspectRatio)
                .setBackpressureStrategy(0).build();
        Executor executor = androidx.core.content.ContextCompat.getMainExecutor(AppContext.INSTANCE.getGlobalContext());
        analysis.setAnalyzer(executor, this.analyzer);
        this.imageAnalysis = analysis;
    }

    public final void enableTorch(boolean isOpen) {
        // CameraControl.enableTorch (its inlined body is kept in CameraXHelperUnused.java).
        Camera info = this.cameraInfo;
        // Switches the torch only when a camera is bound and reports a flash unit; otherwise the
        // request is dropped but is still logged with the requested value.
        if (info != null && info.getCameraInfo().hasFlashUnit()) {
            info.getCameraControl().enableTorch(isOpen);
        }
        Object[] args = {isOpen};
        LogUtils.Companion.d(new StringBuilder().append("log_express->")
                .append("CameraXHelper->cameraFlash isOpen:%s").toString(), Arrays.copyOf(args, args.length));
    }
}
