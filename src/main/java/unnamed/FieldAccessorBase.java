/*
 * An abstract base whose single data field holds a different structure depending on the
 * constructor used. With a value it holds a one-keyframe list in mode 0; with an explicit object
 * it holds whatever is passed; with only a mode it holds a HashMap for mode 3 and an ArrayDeque
 * pool otherwise. getKeyframes and isStatic need the list form, obtain and recycle need the queue
 * form, and getOrCreate needs the map form. A mismatch fails with ClassCastException. Subclasses
 * supply pool entries, cached values and the typed get/put accessors.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import com.airbnb.lottie.value.Keyframe;

public abstract class FieldAccessorBase implements AnimatableValue {
    public final Object data;
    /**
     * Only mode 0 changes toString; mode 3 also selects the map in the int-only constructor.
     */
    public int mode;

    public FieldAccessorBase(Object value) {
        // Wraps one value as a single keyframe, so isStatic depends on that keyframe alone.
        this(Collections.singletonList(new Keyframe(value)), 0);
    }

    public abstract Poolable createEntry();

    public abstract Object createValue(Object key);

    public FieldAccessorBase(Object datas, int i) {
        this.mode = i;
        this.data = datas;
    }

    public FieldAccessorBase(int i) {
        this.mode = i;
        if (i != 3) {
            char[] cArr = HashUtil.hexDigits;
            this.data = new ArrayDeque(20);
            return;
        }
        this.data = new HashMap();
    }

    public abstract boolean getBoolean(Object obj, long j);
    public abstract double getDouble(Object obj, long j);
    public abstract float getFloat(Object obj, long j);

    @Override
    public final List getKeyframes() {
        return (List) this.data;
    }

    @Override
    public final boolean isStatic() {
        // Static when there are no keyframes, or when there is exactly one and it is static
        // itself; two or more keyframes are never static.
        return ((List) this.data).isEmpty() || (((List) this.data).size() == 1 && ((Keyframe) ((List) this.data).get(0)).isStatic());
    }

    public abstract void putBoolean(Object obj, long j, boolean z);
    public abstract void putByte(Object obj, long j, byte b);
    public abstract void putDouble(Object obj, long j, double d);
    public abstract void putFloat(Object obj, long j, float f);

    public final Poolable obtain() {
        Poolable poll = (Poolable) ((Queue) this.data).poll();
        // Reuses a pooled entry when one is available; an empty pool creates a new one through
        // createEntry.
        return poll == null ? createEntry() : poll;
    }

    public final Object getOrCreate(Object obj) {
        Object obj2;
        // Locking the map makes the check and the insert one step, so a key gets one value even
        // under concurrent calls; createValue runs while the lock is held.
        synchronized (((Map) this.data)) {
            if (((Map) this.data).containsKey(obj)) {
                obj2 = ((Map) this.data).get(obj);
            } else {
                obj2 = createValue(obj);
                ((Map) this.data).put(obj, obj2);
            }
        }
        return obj2;
    }

    public final void recycle(Poolable pooledObject) {
        // The pool is capped at 20 entries, matching the deque's initial capacity; entries offered
        // beyond that are dropped.
        if (((Queue) this.data).size() < 20) {
            ((Queue) this.data).offer(pooledObject);
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        switch (this.mode) {
            case 0:
                StringBuilder mBuilder = new StringBuilder();
                // An empty keyframe list prints as an empty string.
                if (!((List) this.data).isEmpty()) {
                    mBuilder.append("values=");
                    mBuilder.append(Arrays.toString(((List) this.data).toArray()));
                }
                return mBuilder.toString();
            default:
                return super.toString();
        }
    }
}
