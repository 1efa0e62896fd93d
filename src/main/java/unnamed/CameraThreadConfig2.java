/*
 * Holds the executor and the handler that a ThreadingProvider exposes, rejecting null for either
 * one at construction. Equality is by value, so two instances built from the same executor and
 * handler compare equal.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class CameraThreadConfig2 extends ThreadingProvider {
    public final Executor cameraExecutor;
    public final Handler schedulerHandler;

    public CameraThreadConfig2(Executor executor, Handler handler) {
        // Each null check comes before its assignment, so a null argument throws before any field
        // is set, naming the field that was missing.
        if (executor == null) {
            throw new NullPointerException("Null cameraExecutor");
        }
        this.cameraExecutor = executor;
        if (handler == null) {
            throw new NullPointerException("Null schedulerHandler");
        }
        this.schedulerHandler = handler;
    }

    @Override
    public final Executor getExecutor() {
        return this.cameraExecutor;
    }

    @Override
    public final Handler getHandler() {
        return this.schedulerHandler;
    }

    public final String toString() {
        return "CameraThreadConfig{cameraExecutor=" + this.cameraExecutor + ", schedulerHandler=" + this.schedulerHandler + "}";
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any ThreadingProvider can match, not only this class, because the comparison goes
        // through its getters.
        if (obj instanceof ThreadingProvider) {
            ThreadingProvider threadingProvider = (ThreadingProvider) obj;
            return this.cameraExecutor.equals(threadingProvider.getExecutor()) && this.schedulerHandler.equals(threadingProvider.getHandler());
        }
        return false;
    }

    public final int hashCode() {
        // Mixes the two field hashes with the constant 1000003, so that equal pairs hash alike.
        return ((this.cameraExecutor.hashCode() ^ 1000003) * 1000003) ^ this.schedulerHandler.hashCode();
    }
}
