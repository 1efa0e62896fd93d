/*
 * Sparse, index-addressed list backed by a growable Object array. set stores a non-null value at
 * any non-negative index and grows the array as needed, and get reads the value back. count tracks
 * how many slots are filled, not the highest index: after set(0, a) and set(50, b), size() is 2
 * while the array has grown 20, 40, 80.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectArrayList2<T> extends ObjectListBase<T> {
    public Object[] elements;
    /**
     * Number of slots filled so far. Overwriting a slot leaves it unchanged, and because set
     * rejects null, no filled slot is ever cleared.
     */
    public int count;

    public ObjectArrayList2() {
        super();
        this.elements = new Object[20];
        this.count = 0;
    }

    @Override // unnamed.ObjectListBase
    public final T get(int i) {
        Object[] elements = this.elements;
        Intrinsics.checkNotNullParameter(elements, "<this>");
        // An index outside the array, whether negative or beyond the current capacity, returns
        // null instead of throwing; an unfilled slot inside the array also reads as null.
        if (i >= 0 && i <= elements.length - 1) {
            return (T) elements[i];
        }
        return null;
    }

    @Override // unnamed.ObjectListBase
    public final Iterator<T> iterator() {
        return new ArrayMapIteratorBase<T>() {
            public int index = -1;
        };
    }

    @Override // unnamed.ObjectListBase
    public final void set(int i, T t) {
        Intrinsics.checkNotNullParameter(t, "value");
        // Storage starts at 20 slots and doubles until the index fits when the index is at or
        // past the end.
        while (this.elements.length <= i) {
            Object[] objArrCopyOf = Arrays.copyOf(this.elements, this.elements.length * 2);
            Intrinsics.checkNotNullExpressionValue(objArrCopyOf, "copyOf(this, newSize)");
            this.elements = objArrCopyOf;
        }
        Object[] objArr = this.elements;
        // Overwriting a filled slot leaves count as it is, while filling an empty slot adds one. A
        // negative index skips the growth loop and fails here with an
        // ArrayIndexOutOfBoundsException.
        if (objArr[i] != null) {
            this.elements[i] = t;
        } else {
            this.count++;
            objArr[i] = t;
        }
    }

    @Override // unnamed.ObjectListBase
    public final int size() {
        return this.count;
    }
}
