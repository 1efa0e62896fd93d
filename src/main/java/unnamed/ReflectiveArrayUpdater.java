/*
 * Reads and rewrites an array-typed field on a target object through reflection, adding items
 * before or after the existing elements. Each add reads the current array with getFieldValue and
 * copies it into a fresh, larger array whose element type comes from the field's declared type.
 * The new array is then written back with setFieldValue. Reflection failures in either accessor
 * are wrapped in AppRuntimeException. The same three fields are read another way by execute, as a
 * scheduler, a target and a payload.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Iterator;

public final class ReflectiveArrayUpdater implements ArrayFieldAccessor {
    public final Object componentType;
    public final Object field;
    public final Object target;

    public ReflectiveArrayUpdater(Object target2, Object field2, Object componentType2) {
        this.target = target2;
        this.field = field2;
        this.componentType = componentType2;
    }

    /**
     * A null current value counts as empty. New items fill indexes 0 to n-1 and the old elements
     * shift up by n, so [a, b] with [x] becomes [x, a, b].
     */
    public final void prependAll(Collection objects) {
        Object[] array = (Object[]) getFieldValue();
        int i = 0;
        int length = array == null ? 0 : array.length;
        // The element type comes from the field's declared array type, so an item of an
        // incompatible type fails with ArrayStoreException.
        Object[] objArr = (Object[]) Array.newInstance(((Field) this.field).getType().getComponentType(), objects.size() + length);
        if (array != null) {
            System.arraycopy(array, 0, objArr, objects.size(), array.length);
        }
        Iterator it = objects.iterator();
        while (it.hasNext()) {
            objArr[i] = it.next();
            i++;
        }
        setFieldValue(objArr);
    }

    /**
     * Here length doubles as the write index, starting just past the old elements, so [a, b] with
     * [x, y] becomes [a, b, x, y].
     */
    public final void appendAll(Collection objects) {
        Object[] array = (Object[]) getFieldValue();
        int length = array == null ? 0 : array.length;
        Object[] objArr = (Object[]) Array.newInstance(((Field) this.field).getType().getComponentType(), objects.size() + length);
        if (array != null) {
            System.arraycopy(array, 0, objArr, 0, array.length);
        }
        Iterator it = objects.iterator();
        while (it.hasNext()) {
            objArr[length] = it.next();
            length++;
        }
        setFieldValue(objArr);
    }

    public final Object getFieldValue() {
        try {
            // The value is cast with componentType as a Class, so a value that does not match
            // throws ClassCastException, which is wrapped below with the reflective errors.
            return ((Class) this.componentType).cast(((Field) this.field).get(this.target));
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Failed to get value of field ");
            sb.append(((Field) this.field).getName());
            sb.append(" of type ");
            sb.append(this.target.getClass().getName());
            sb.append(" on object of type ");
            sb.append(((Class) this.componentType).getName());
            throw new AppRuntimeException(sb.toString(), e);
        }
    }

    public final void setFieldValue(Object object) {
        try {
            ((Field) this.field).set(this.target, object);
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Failed to set value of field ");
            sb.append(((Field) this.field).getName());
            sb.append(" of type ");
            sb.append(this.target.getClass().getName());
            sb.append(" on object of type ");
            sb.append(((Class) this.componentType).getName());
            throw new AppRuntimeException(sb.toString(), e);
        }
    }

    // In this use the three fields hold a scheduler and the two arguments it is called with.
    @Override
    public final Object execute() {
        TaskScheduler scheduler = (TaskScheduler) this.target;
        TaskTarget taskTarget = (TaskTarget) this.field;
        TaskPayload payload = (TaskPayload) this.componentType;
        // The payload is saved to the store before the worker is asked to schedule the target.
        scheduler.store.save(taskTarget, payload);
        scheduler.worker.schedule(taskTarget, 1);
        return null;
    }
}
