/*
 * List of strings whose elements may be held as String, ByteString or byte[] and are decoded as
 * UTF-8 when read. get replaces a raw element with its decoded String only when the bytes are
 * valid UTF-8, so invalid bytes stay raw and are decoded again on every read. Every mutator calls
 * ensureIsMutable first, and the boolean constructor builds an immutable empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.ByteString;

public final class LazyStringArrayList extends AbstractMutableList implements RandomAccess, LazyStringList {
    public final List list;

    static {
        new LazyStringArrayList(false);
    }

    public LazyStringArrayList() {
        // Default starting capacity is 10 elements.
        this(10);
    }

    public LazyStringArrayList(int i) {
        this(new ArrayList(i));
    }

    public LazyStringArrayList(ArrayList arrayList) {
        super(true);
        this.list = arrayList;
    }

    public LazyStringArrayList(boolean z) {
        super(false);
        this.list = Collections.emptyList();
    }

    // Converts the stored element to a String and caches it when the bytes are valid UTF-8
    @Override
    public final String get(int i) {
        Object obj = this.list.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteString) {
            ByteString byteString = (ByteString) obj;
            String str = byteString.toString(PrimitiveUtils.UTF_8);
            if (byteString.isValidUtf8()) {
                this.list.set(i, str);
            }
            return str;
        }
        // An element that is neither String nor ByteString is cast to byte[]; any other type
        // throws ClassCastException.
        byte[] bArr = (byte[]) obj;
        String str2 = new String(bArr, PrimitiveUtils.UTF_8);
        // A result of 0 means the whole array is complete, valid UTF-8, so caching the decoded
        // String loses nothing.
        if (Utf8.processor.partialIsValidUtf8(0, bArr, 0, bArr.length) == 0) {
            this.list.set(i, str2);
        }
        return str2;
    }

    @Override
    public final LazyStringList getUnmodifiableView() {
        // A mutable list is wrapped in a DelegatingList. An immutable list is returned as it is.
        if (isMutable) {
            return new DelegatingList(this);
        }
        return this;
    }

    public static String asString(Object obj) {
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteString) {
            return ((ByteString) obj).toString(PrimitiveUtils.UTF_8);
        }
        byte[] bArr = (byte[]) obj;
        return new String(bArr, PrimitiveUtils.UTF_8);
    }

    @Override
    public final void add(int i, Object obj) {
        // The cast means add accepts only Strings; raw bytes enter only through addAll or the
        // ArrayList constructor.
        String str = (String) obj;
        ensureIsMutable();
        this.list.add(i, str);
        modCount++;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        ensureIsMutable();
        // Taking another lazy list's underlying elements copies ByteString and byte[] entries raw,
        // so nothing is decoded during the copy.
        Collection elements = collection instanceof LazyStringList ? ((LazyStringList) collection).getUnderlyingElements() : collection;
        boolean addAll = this.list.addAll(i, elements);
        modCount++;
        return addAll;
    }

    @Override
    public final boolean addAll(Collection collection) {
        return addAll(size(), collection);
    }

    @Override
    public final void clear() {
        ensureIsMutable();
        this.list.clear();
        modCount++;
    }

    @Override
    public final ProtobufList mutableCopyWithCapacity(int i) {
        // The capacity must cover the current size; for example, size 5 with capacity 3 throws.
        if (i < size()) {
            throw new IllegalArgumentException();
        }
        ArrayList arrayList = new ArrayList(i);
        arrayList.addAll(this.list);
        return new LazyStringArrayList(arrayList);
    }

    @Override
    public final List getUnderlyingElements() {
        // The result is a read-only view, not a copy, so it shows later changes to this list.
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public final Object getRaw(int i) {
        return this.list.get(i);
    }

    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        Object remove = this.list.remove(i);
        modCount++;
        // The removed element is returned decoded, even if it was held as bytes.
        return asString(remove);
    }

    @Override
    public final Object set(int i, Object obj) {
        String str = (String) obj;
        ensureIsMutable();
        // Returns the previous element decoded to a String.
        return asString(this.list.set(i, str));
    }

    @Override
    public final int size() {
        return this.list.size();
    }
}
