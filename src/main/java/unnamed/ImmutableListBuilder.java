/*
 * Collects non-null elements in a growable array and passes the array with its size to xg9.u to
 * build a list. build sets dirty, and the next ensureCapacity then works on a copy of the array,
 * so later adds never write into the array already handed to xg9.u. addAll reserves room for a
 * Collection up front and lets a kg9 fill contents directly; any other Iterable is added one
 * element at a time.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

public final class ImmutableListBuilder extends kj0 {
    public Object[] contents = new Object[4];
    public boolean dirty;
    public int size = 0;

    private final ImmutableListBuilder appendUnchecked(Object element) {
        Objects.requireNonNull(element);
        ensureCapacity(this.size + 1);
        Object[] objArr = this.contents;
        int i = this.size;
        this.size = i + 1;
        objArr[i] = element;
        return this;
    }

    private final kj0 appendAll(Iterable elements) {
        if (elements instanceof Collection) {
            Collection<?> variableCollection = (Collection) elements;
            ensureCapacity(this.size + variableCollection.size());
            if (elements instanceof kg9) {
                this.size = ((kg9) elements).a(this.contents, this.size);
                return this;
            }
        }
        for (Object o : elements) {
            appendUnchecked(o);
        }
        return this;
    }

    public final ImmutableListBuilder add(Object element) {
        return appendUnchecked(element);
    }

    // Grows by about 1.5x; copies the array when it is shared with a built list
    public final void ensureCapacity(int minCapacity) {
        Object[] objArr = this.contents;
        int oldCapacity = objArr.length;
        if (oldCapacity < minCapacity) {
            // Example: a capacity of 4 that needs 5 grows to 4+2+1=7; if it needs 20, 7 is too
            // small, so it becomes highestOneBit(19)<<1 = 32.
            int newCapacity = (oldCapacity + (oldCapacity >> 1)) + 1;
            if (newCapacity < minCapacity) {
                newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            // A negative result means the int overflowed, so the capacity is capped at
            // Integer.MAX_VALUE.
            if (newCapacity < 0) {
                newCapacity = Integer.MAX_VALUE;
            }
            this.contents = Arrays.copyOf(objArr, newCapacity);
        } else if (!this.dirty) {
            return;
        } else {
            this.contents = (Object[]) objArr.clone();
        }
        this.dirty = false;
    }

    public final ImmutableListBuilder addAll(Iterable elements) {
        return (ImmutableListBuilder) appendAll(elements);
    }

    public final xg9 build() {
        this.dirty = true;
        return xg9.u(this.contents, this.size);
    }
}
