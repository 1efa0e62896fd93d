/*
 * Adapts the platform CameraManager to the CameraManagerCompat interface and delivers callbacks
 * through executors. Every method casts cameraBridge to CallbackRegistry, so the constructor must
 * receive one. The registry's handler is the one the platform uses for callbacks, and its map
 * keeps one wrapper for each registered availability callback. Registration and unregistration
 * both go through that map under its lock, so unregistering finds the same wrapper that was
 * registered. CameraAccessException is rethrown as UiState3 through UiState3.fromAccessException.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Executor;

public class CameraManagerCompatImpl implements CameraManagerSupport.CameraManagerCompat {
    public final Object cameraBridge;
    public final CameraManager cameraManager;

    public CameraManagerCompatImpl(Context context, Object cameraBridge) {
        // "camera" is the Context.CAMERA_SERVICE key, so the cast to CameraManager holds.
        this.cameraManager = (CameraManager)context.getSystemService("camera");
        this.cameraBridge = cameraBridge;
    }

    public static final class CallbackRegistry {
        public final HashMap callbacks = new HashMap();
        public final Handler handler;

        public CallbackRegistry(Handler handler) {
            this.handler = handler;
        }
    }

    @Override
    public void registerAvailabilityCallback(Executor executor, CameraManager.AvailabilityCallback callback) {
        CameraManagerSupport.AvailabilityCallbackHolder holder;
        CallbackRegistry registry = (CallbackRegistry)this.cameraBridge;
        // Holding the map lock across the get and the put means two registrations of the same
        // callback share one holder. The platform call is made after the lock is released.
        synchronized(registry.callbacks) {
            holder = (CameraManagerSupport.AvailabilityCallbackHolder)registry.callbacks.get(callback);
            if(holder == null) {
                holder = new CameraManagerSupport.AvailabilityCallbackHolder(executor, callback);
                registry.callbacks.put(callback, holder);
            }
        }
        this.cameraManager.registerAvailabilityCallback(holder, registry.handler);
    }

    @Override
    public CameraCharacteristics getCameraCharacteristics(String cameraId) throws UiState3 {
        try {
            return this.cameraManager.getCameraCharacteristics(cameraId);
        }
        catch(CameraAccessException e) {
            throw UiState3.fromAccessException(e);
        }
    }

    @Override
    public void openCamera(String cameraId, Executor executor, CameraDevice.StateCallback callback) throws UiState3 {
        Objects.requireNonNull(executor);
        Objects.requireNonNull(callback);
        // A fresh wrapper is created for each open, so wrappers are not shared between calls.
        CameraDeviceCompat.StateCallbackExecutorWrapper wrapper = new CameraDeviceCompat.StateCallbackExecutorWrapper(executor, callback);
        CallbackRegistry registry = (CallbackRegistry)this.cameraBridge;
        try {
            this.cameraManager.openCamera(cameraId, wrapper, registry.handler);
        }
        catch(CameraAccessException e) {
            throw UiState3.fromAccessException(e);
        }
    }

    @Override
    public void unregisterAvailabilityCallback(CameraManager.AvailabilityCallback callback) {
        CameraManagerSupport.AvailabilityCallbackHolder holder;
        if(callback == null) {
            holder = null;
        }
        else {
            CallbackRegistry registry = (CallbackRegistry)this.cameraBridge;
            synchronized(registry.callbacks) {
                // The removal uses the same lock as registration. A callback that was never
                // registered yields a null holder, and that null is still passed on to the
                // platform.
                holder = (CameraManagerSupport.AvailabilityCallbackHolder)registry.callbacks.remove(callback);
            }
        }
        if(holder != null) {
            synchronized(holder.lock) {
                holder.disabled = true;
            }
        }
        this.cameraManager.unregisterAvailabilityCallback(holder);
    }
}
