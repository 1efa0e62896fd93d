/*
 * Keeps one process-wide client that sends images to a fixed external service component for scan
 * detection over Messenger IPC. initScanEngine stores the context, package name, barcode formats
 * and both callbacks, then binds, and onServiceConnected keeps the binder and reports success.
 * Each doDetect overload reduces its input to a byte array, which doDetectStart copies into a
 * MemoryFile; sendMessage then posts message 106 with the duplicated descriptor and JSON image
 * parameters. The reply, code 107, arrives on a main-looper handler, is parsed into ScanResult
 * objects and passed to ScanResultHandler. The mIsStart flag allows one request at a time, and
 * failures before or during sending call setResultNull, which clears it and reports null.
 */
package com.hihonor.lensscan;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.media.Image;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.MemoryFile;
import android.os.Message;
import android.os.Messenger;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hihonor.lensscan.api.InitResultCallBack;
import com.hihonor.lensscan.api.LensScanApi;
import com.hihonor.lensscan.api.ScanResultHandler;
import com.hihonor.lensscan.bean.ImageParams;
import com.hihonor.lensscan.bean.ScanResult;
import com.hihonor.lensscan.utils.BitmapUtils;
import com.hihonor.lensscan.utils.LensCommon;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.flowable.FlowableJust;
import io.reactivex.internal.operators.flowable.FlowableMap;
import io.reactivex.internal.operators.flowable.FlowableObserveOn;
import io.reactivex.internal.operators.flowable.FlowableSubscribeOn;
import io.reactivex.schedulers.Schedulers;

public class LensScanImpl implements LensScanApi {
    /**
     * Volatile for the double-checked locking in getInstance; closeScanEngine nulls it, so the
     * next getInstance builds a fresh client that needs initScanEngine again.
     */
    private static volatile LensScanImpl instance;

    /**
     * Sent unchanged both in the bind intent and in every detection bundle.
     */
    private ArrayList<String> mBarcodeFormat;

    private Context mContext;
    /**
     * Set only in onServiceConnected; onServiceDisconnected clears mServerMessenger but leaves
     * this binder as it is.
     */
    private IBinder mServiceBinder;
    private Messenger mServerMessenger;

    /**
     * Result of the bind request; closeScanEngine unbinds only when it is true.
     */
    private boolean isBindSuccess;
    /**
     * Serializes sendMessage, which is the only code that takes this lock.
     */
    private final Object doDetectLock = new Object();

    private String mPackageName;
    private ScanResultHandler mScanResultHandler;
    private InitResultCallBack resultCallBack;
    /**
     * Shared-memory copy of the current frame, replaced by each doDetectStart and closed after
     * sending or on failure.
     */
    private MemoryFile mMemoryFile;
    /**
     * Busy flag: set at the start of a doDetect and cleared by a parsed reply, setResultNull or a
     * new connection; while set, further doDetect calls return without doing anything or calling
     * back.
     */
    private final AtomicBoolean mIsStart = new AtomicBoolean(false);
    /**
     * Built on the main looper, so replies and the result handler always run on the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            // Messages with any other code are ignored.
            if (message.what == 107) {
                String content = message.getData().getString("DATA_SERVER");
                if (TextUtils.isEmpty(content)) {
                    LensCommon.logI("MESSAGE_FROM_SERVER content isEmpty");
                    setResultNull();
                } else {
                    LensCommon.logD("server message content = " + content);
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the generic type, so Gson builds
                    // ScanResult elements instead of untyped maps.
                    ArrayList<ScanResult> results =
                            gson.fromJson(content, new TypeToken<ArrayList<ScanResult>>() {
                            }.getType());
                    // An empty or null list is reported the same way as empty content: the handler
                    // receives null, never an empty list.
                    if (results == null || results.isEmpty()) {
                        setResultNull();
                        return;
                    }
                    if (mScanResultHandler != null) {
                        mScanResultHandler.handle(results);
                    } else {
                        LensCommon.logI("MESSAGE_FROM_SERVER mScanResultHandler = null");
                    }
                    // Cleared even when no handler is registered, so the next frame is accepted.
                    mIsStart.set(false);
                }
            }
        }
    };

    /**
     * Attached as replyTo on every request, so the service's replies reach mHandler.
     */
    private final Messenger mClientMessenger = new Messenger(mHandler);

    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            mServiceBinder = iBinder;
            // A fresh connection clears the busy flag so detection can start.
            mIsStart.set(false);
            LensCommon.logI(
                    MessageFormat.format("service connected ComponentName = {0} ,service = {1}",
                            componentName, iBinder));
            if (resultCallBack != null) {
                resultCallBack.initResultCall(true);
            } else {
                LensCommon.logI("service connected resultCallBack = null");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            LensCommon.logI("onServiceDisconnected ComponentName= " + componentName);
            mServerMessenger = null;
            if (resultCallBack != null) {
                resultCallBack.initResultCall(false);
            }
            // A request still in flight is answered with null.
            setResultNull();
        }
    };

    @Override
    public void doDetect(Bitmap bitmap, ImageParams imageParams) {
        if (!mIsStart.get()) {
            mIsStart.set(true);
            // Only this overload skips the positive width and height check on imageParams; the
            // bitmap itself must have positive dimensions.
            if (bitmap != null && imageParams != null && bitmap.getHeight() > 0 && bitmap.getWidth() > 0) {
                // The empty array is only the single seed item for FlowableJust; the map function
                // ignores it and compresses the bitmap instead.
                byte[] seed = new byte[0];
                int initialBufferSize = Flowable.bufferSize();
                FlowableJust<byte[]> source = new FlowableJust<>(seed);
                // Compress the bitmap to JPEG bytes on the background scheduler
                Function<byte[], byte[]> compressFunction = bytes -> {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // Quality 100 is the highest JPEG setting, so the byte size depends only on
                    // the image content.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    return stream.toByteArray();
                };
                FlowableMap mapped = new FlowableMap<>(source, compressFunction);
                Scheduler backgroundScheduler = Schedulers.io();
                Objects.requireNonNull(backgroundScheduler, "scheduler is null");
                // Compression runs on the io scheduler, off the caller's thread.
                FlowableSubscribeOn subscribed = new FlowableSubscribeOn<>(mapped, backgroundScheduler, true);
                Scheduler mainScheduler = AndroidSchedulers.mainThread();
                Objects.requireNonNull(mainScheduler, "scheduler == null");
                int bufferSize = Flowable.bufferSize();
                // The same positive bufferSize check that observeOn makes before building its
                // operator.
                if (bufferSize <= 0) {
                    throw new IllegalArgumentException("bufferSize > 0 required but it was " + bufferSize);
                }
                // Results and errors are delivered on the main thread, so doDetectStart and
                // sendMessage run there for bitmap input.
                Flowable observed = new FlowableObserveOn<>(subscribed, mainScheduler, false, bufferSize);
                Consumer<byte[]> resultConsumer = bytes -> {
                    if (bytes != null) {
                        doDetectStart(bytes, imageParams);
                    } else {
                        LensCommon.logI("Bitmap\u8f6c\u6362\u6210byte[] value = null");
                        setResultNull();
                    }
                };
                Consumer<Throwable> errorConsumer = throwable -> {
                    LensCommon.logE("bitmap compress exception = " + throwable);
                    setResultNull();
                };
                // The one-item flow completes after a single emission, so the subscription is not
                // kept.
                observed.subscribe(resultConsumer, errorConsumer);
            } else {
                LensCommon.logI("bitmap == null || imageParams == null || bitmap.getHeight() <= 0 || bitmap.getWidth() <= 0");
                setResultNull();
            }
        }
    }

    private LensScanImpl() {
    }

    /**
     * A true result means only that the bind request was accepted; success reaches the callback
     * later through onServiceConnected. A SecurityException reports init failure but does not call
     * setResultNull.
     */
    private void bindService() {
        ComponentName name = new ComponentName("com.hihonor.lens",
                "com.hihonor.lens.service.LensService");
        try {
            Intent intent = new Intent();
            intent.setComponent(name);
            LensCommon.logI("mPackageName = " + mPackageName);
            intent.putExtra("PACKAGE_CLIENT", mPackageName);
            intent.putStringArrayListExtra("DATA_CLIENT_BARCODE_FORMAT",
                    mBarcodeFormat);
            isBindSuccess = mContext.bindService(intent, mConnection,
                    Context.BIND_AUTO_CREATE);
            LensCommon.logI("isBindSuccess = " + isBindSuccess);
        } catch (SecurityException e) {
            if (resultCallBack != null) {
                resultCallBack.initResultCall(false);
            }
            LensCommon.logE("securityException = " + e.getMessage());
        }
    }

    private void doDetectStart(byte[] imageFrame, ImageParams imageParams) {
        // Catches an empty array, which the byte[] overload lets through.
        if (imageFrame == null || imageFrame.length <= 0) {
            LensCommon.logI("imageFrame == null || imageFrame.length <= 0");
            setResultNull();
            return;
        }
        ParcelFileDescriptor pfd;
        try {
            // The region is sized exactly to the frame and written from offset 0, so the service
            // reads imageFrame.length bytes.
            mMemoryFile = new MemoryFile(mPackageName, imageFrame.length);
            mMemoryFile.writeBytes(imageFrame, 0, 0, imageFrame.length);
            // getFileDescriptor is reached by reflection; dup gives a separate descriptor for the
            // same memory that can be put in a Bundle.
            Method getParcelFileDescriptor = mMemoryFile.getClass().getDeclaredMethod("getFileDescriptor");
            FileDescriptor fileDescriptor = (FileDescriptor) getParcelFileDescriptor.invoke(
                    mMemoryFile);
            pfd = ParcelFileDescriptor.dup(fileDescriptor);
        } catch (NoSuchMethodException | IOException | IllegalAccessException
                | InvocationTargetException e) {
            LensCommon.logE("write memoryFile exception=" + e.getMessage());
            setResultNull();
            if (mMemoryFile != null) {
                mMemoryFile.close();
            }
            return;
        }
        if (pfd != null) {
            sendMessage(pfd, imageParams);
            try {
                // Messenger.send parcels the bundle before returning, so closing this local
                // descriptor afterwards does not affect what the service received.
                pfd.close();
            } catch (IOException e) {
                LensCommon.logE("close pfd exception=" + e.getMessage());
            }
        } else {
            LensCommon.logI("ParcelFileDescriptor = null");
            setResultNull();
            if (mMemoryFile != null) {
                mMemoryFile.close();
            }
        }
    }

    /**
     * Double-checked locking on LensScanApi.class; the volatile field makes the finished object
     * visible to other threads.
     */
    public static LensScanImpl getInstance() {
        if (instance == null) {
            synchronized (LensScanApi.class) {
                if (instance == null) {
                    instance = new LensScanImpl();
                }
            }
        }
        return instance;
    }

    private void sendMessage(ParcelFileDescriptor pfd, ImageParams imageParams) {
        synchronized (doDetectLock) {
            // Not connected yet, or never connected: the request ends with a null result instead
            // of being queued.
            if (mServiceBinder == null) {
                LensCommon.logI("mServiceBinder = null");
                setResultNull();
                return;
            }
            if (mServerMessenger == null) {
                mServerMessenger = new Messenger(mServiceBinder);
            }
            Gson gson = new Gson();
            // ImageParams travels as JSON, while width and height are also sent as plain ints.
            String content = gson.toJson(imageParams);
            Bundle bundle = new Bundle();
            bundle.putParcelable("client_pfd", pfd);
            bundle.putString("DATA_CLIENT", content);
            bundle.putString("PACKAGE_CLIENT", mPackageName);
            bundle.putStringArrayList("DATA_CLIENT_BARCODE_FORMAT",
                    mBarcodeFormat);
            bundle.putInt("client_yuv_width", imageParams.getWidth());
            bundle.putInt("client_yuv_height", imageParams.getHeight());

            // Code 106 with replyTo set; the service's answer comes back as code 107 to mHandler.
            Message message = Message.obtain(null, 106);
            message.setData(bundle);
            message.replyTo = mClientMessenger;
            try {
                if (mServerMessenger != null) {
                    LensCommon.logI("mServerMessenger != null,send message");
                    mServerMessenger.send(message);
                } else if (mServiceBinder != null) {
                    LensCommon.logI("mServerMessenger == null,new Messenger");
                    mServerMessenger = new Messenger(mServiceBinder);
                    mServerMessenger.send(message);
                }
            } catch (RemoteException | IllegalStateException e) {
                LensCommon.logE("sendMessageException = " + e.toString());
                setResultNull();
            } finally {
                // Runs after success and failure alike; the request carries the duplicated
                // descriptor, not the MemoryFile's own.
                if (mMemoryFile != null) {
                    mMemoryFile.close();
                }
            }
        }
    }

    /**
     * Common failure exit: frees the busy flag first, then hands null to the result handler if one
     * is set.
     */
    private void setResultNull() {
        mIsStart.set(false);
        if (mScanResultHandler != null) {
            mScanResultHandler.handle(null);
        }
    }

    @Override
    public void doDetect(Image image, ImageParams imageParams) {
        if (!mIsStart.get()) {
            mIsStart.set(true);
            if (image == null || image.getHeight() <= 0 || image.getWidth() <= 0) {
                LensCommon.logI("image == null || image.getHeight() <= 0 || image.getWidth() <= 0");
                setResultNull();
                return;
            }
            if (imageParams == null || imageParams.getWidth() <= 0
                    || imageParams.getHeight() <= 0) {
                LensCommon.logI("imageParams == null || imageParams.getWidth() <= 0 "
                        + "|| imageParams.getHeight() <= 0");
                setResultNull();
                return;
            }
            byte[] value = BitmapUtils.getDataFromImage(image, true).getData();
            doDetectStart(value, imageParams);
        }
    }

    @Override
    public void doDetect(byte[] imageFrame, ImageParams imageParams) {
        if (!mIsStart.get()) {
            mIsStart.set(true);
            if (imageFrame == null) {
                LensCommon.logI("imageFrame == null ");
                setResultNull();
                return;
            }
            if (imageParams == null || imageParams.getWidth() <= 0
                    || imageParams.getHeight() <= 0) {
                LensCommon.logI("imageParams == null || imageParams.getWidth() <= 0 "
                        + "|| imageParams.getHeight() <= 0 ");
                setResultNull();
                return;
            }
            doDetectStart(imageFrame, imageParams);
        }
    }

    @Override
    public void closeScanEngine() {
        LensCommon.logI("closeScanEngine");
        if (mContext != null && isBindSuccess) {
            mContext.unbindService(mConnection);
        }
        if (mScanResultHandler != null) {
            mScanResultHandler = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (instance != null) {
            instance = null;
        }
    }

    @Override
    public void initScanEngine(Context context, String packageName,
            ArrayList<String> barcodeFormat, InitResultCallBack resultCallBack,
            ScanResultHandler scanResultHandler) {
        mContext = context;
        mPackageName = packageName;
        mBarcodeFormat = barcodeFormat;
        this.resultCallBack = resultCallBack;
        mScanResultHandler = scanResultHandler;
        bindService();
    }

}
