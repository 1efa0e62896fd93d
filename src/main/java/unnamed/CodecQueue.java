/*
 * Hands secure input buffers for a MediaCodec to a Handler. queueSecureInput copies a sample's
 * crypto settings into a pooled holder and posts that holder. flush posts a marker message and
 * blocks on a shared OneShotSignal until the handler thread opens it. An error stored in
 * pendingError is rethrown by the next queueSecureInput call. The handler field starts out null
 * and must be assigned before flush, shutdown or queueSecureInput is called.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import com.google.android.exoplayer2.decoder.CryptoInfo;

/**
 * Hands secure input buffers of a {@link MediaCodec} to a handler, reusing pooled holders.
 */
public final class CodecQueue {

  /**
   * Holders shared by every instance. obtainInfo synchronizes on this deque and allocates a new
   * holder when the deque is empty.
   */
  public static final ArrayDeque<CryptoInfoHolder> pool = new ArrayDeque<>();
  public static final Object poolLock = new Object();
  public CodecHandler handler;
  /**
   * When true, shutdown skips both the message removal and the flush.
   */
  public boolean released;
  public final MediaCodec codec;
  public final HandlerThread handlerThread;
  /**
   * flush consumes this signal, then waits on its monitor until isOpen becomes true.
   */
  public final OneShotSignal condition;
  public final AtomicReference<RuntimeException> pendingError;

  /**
   * Android Handler delivers undelayed messages in the order they were sent. The wait therefore
   * ends only after inputs posted before the marker have been handled.
   */
  public final void flush() throws InterruptedException {
      // Resetting before posting keeps an opening left over from an earlier flush from ending this
      // wait at once.
      this.condition.consume();
      Handler handler = this.handler;
      Objects.requireNonNull(handler);
      // message 2 opens the signal on the handler thread
      handler.obtainMessage(2).sendToTarget();
      OneShotSignal condition = this.condition;
      synchronized (condition) {
          // The loop re-checks the flag after every wakeup, including spurious ones. wait releases
          // the monitor so the handler thread can open the signal. An interrupt surfaces as
          // InterruptedException.
          while (!condition.isOpen) {
              condition.wait();
          }
      }
  }

  public final void shutdown() {
      if (!released) {
          try {
              Handler handler = this.handler;
              Objects.requireNonNull(handler);
              // Every pending callback and message is dropped first, including queued inputs not
              // yet handled, so the flush waits only for work already running.
              handler.removeCallbacksAndMessages(null);
              flush();
          } catch (InterruptedException e) {
              Thread.currentThread().interrupt();
              throw new IllegalStateException(e);
          }
      }
  }

  public final void queueSecureInput( int index, SampleCryptoInfo cryptoInfo, long presentationTimeUs) {
      // getAndSet clears the stored error, so it is thrown exactly once.
      RuntimeException error = this.pendingError.getAndSet(null);
      if (error != null) {
          throw error;
      }
      // A pooled holder may keep values from an earlier use, which is why offset, position and
      // reserved are reset here.
      CryptoInfoHolder securePendingInput = obtainInfo();
      securePendingInput.type = index;
      securePendingInput.offset = 0;
      securePendingInput.position = 0;
      securePendingInput.presentationTimeUs = presentationTimeUs;
      securePendingInput.reserved = 0;
      MediaCodec.CryptoInfo to = securePendingInput.cryptoInfo;
      to.numSubSamples = cryptoInfo.numSubSamples;
      // The holder's existing array is reused when it is large enough. For example, a 4-entry
      // source with a 2-entry destination yields a new 4-entry array instead.
      to.numBytesOfClearData = copyInts(cryptoInfo.numBytesOfClearData, to.numBytesOfClearData);
      to.numBytesOfEncryptedData = copyInts(cryptoInfo.numBytesOfEncryptedData, to.numBytesOfEncryptedData);
      byte[] key = copyBytes(cryptoInfo.key, to.key);
      // copyBytes returns the old destination when the source is null, so a null here means both
      // the source and the holder's array were null.
      Objects.requireNonNull(key);
      to.key = key;
      byte[] iv = copyBytes(cryptoInfo.iv, to.iv);
      Objects.requireNonNull(iv);
      to.iv = iv;
      to.mode = cryptoInfo.mode;
      // The platform's CryptoInfo accepts an encryption pattern only from API level 24.
      if (Util.SDK_INT >= 24) {
          to.setPattern(new MediaCodec.CryptoInfo.Pattern(cryptoInfo.encryptedBlocks, cryptoInfo.clearBlocks));
      }
      // message 1 queues the secure input buffer on the handler thread
      handler.obtainMessage(1, securePendingInput).sendToTarget();
  }

    public static final class CryptoInfoHolder {
        public int type;
        public int offset;
        public int position;
        public long presentationTimeUs;
        public final MediaCodec.CryptoInfo cryptoInfo;
        public int reserved;

        public CryptoInfoHolder() {
            cryptoInfo = new MediaCodec.CryptoInfo();
        }
    }

    public CodecQueue(MediaCodec codec, HandlerThread thread) {
        OneShotSignal signal = new OneShotSignal();
        this.codec = codec;
        this.handlerThread = thread;
        this.condition = signal;
        this.pendingError = new AtomicReference<>();
    }

    /**
     * A null src returns dest unchanged, even when dest is null. A longer dest has only its first
     * src.length entries overwritten: copying 2 values into a 3-entry array keeps the old third
     * entry.
     */
    public static int[] copyInts(int[] src, int[] dest) {
        if (src == null) {
            return dest;
        } else if (dest != null && dest.length >= src.length) {
            System.arraycopy(src, 0, dest, 0, src.length);
            return dest;
        } else {
            return Arrays.copyOf(src, src.length);
        }
    }

    public static byte[] copyBytes(byte[] src, byte[] dest) {
        if (src == null) {
            return dest;
        } else if (dest != null && dest.length >= src.length) {
            System.arraycopy(src, 0, dest, 0, src.length);
            return dest;
        } else {
            return Arrays.copyOf(src, src.length);
        }
    }

    public static CryptoInfoHolder obtainInfo() {
        ArrayDeque<CryptoInfoHolder> pool = CodecQueue.pool;
        synchronized(pool) {
            if (pool.isEmpty()) {
                return new CryptoInfoHolder();
            }
            return pool.removeFirst();
        }
    }

}
