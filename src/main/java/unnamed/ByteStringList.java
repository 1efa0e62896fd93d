/*
 * Stores elements as String, ByteStrings or byte[] and converts them on access. get decodes to
 * String and caches the result in place only when the bytes are valid UTF-8. getItemAt converts
 * the other way, copying byte arrays, and caches the ByteStrings it makes. set and add accept only
 * String, while addAll takes a MixedStringList's raw items through getItems. Each structural
 * change bumps modCount, and copy and EMPTY wrap a list in ReadOnlyStringList.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * A list of strings whose elements are stored as String, {@link ByteStrings} or UTF-8 byte arrays
 * and are converted to String when read.
 *
 * <p>This instance is not thread safe.
 */
public final class ByteStringList extends AbstractList implements RandomAccess, MixedStringList {
	public static final ReadOnlyStringList EMPTY;
	/**
	 * get and getItemAt may replace an element here with its converted form.
	 */
	public final ArrayList list;

	public ByteStringList() {
		this.list = new ArrayList<>();
	}

	public ByteStringList(MixedStringList from) {
		this.list = new ArrayList<>(from.size());
		addAll(from);
	}

	@Override
	public final Object get(int index) {
		Object o = this.list.get(index);
		if (o instanceof String) {
			return (String) o;
		}
		if (o instanceof ByteStrings) {
			ByteStrings byteStrings = (ByteStrings) o;
			String str = byteStrings.toUtf8String();
			// Only valid UTF-8 replaces the stored element; otherwise the original stays and each
			// call decodes it again.
			if (byteStrings.isValidUtf8()) {
				this.list.set(index, str);
			}
			return str;
		}
		byte[] bArr = (byte[]) o;
		byte[] defaultBytes = ByteArrays.DEFAULT_BYTES;
		String str;
		try {
			str = new String(bArr, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// Every Java platform must support UTF-8, so this branch is not expected to run.
			throw new RuntimeException("UTF-8 not supported?", e);
		}
		if (Utf8Checks.isValid(bArr, 0, bArr.length)) {
			this.list.set(index, str);
		}
		return str;
	}

	@Override
	public final ByteStrings getItemAt(int index) {
		ByteStrings item;
		Object obj = this.list.get(index);
		if (obj instanceof ByteStrings) {
			item = (ByteStrings) obj;
		} else {
			if (obj instanceof String) {
				item = ByteStrings.fromUtf8((String) obj);
			} else {
				byte[] bArr = (byte[]) obj;
				ArrayByteStrings defaultValue = ByteStrings.DEFAULT;
				int length = bArr.length;
				// The new ByteStrings gets its own array, so later changes to the stored array
				// don't reach it.
				byte[] copy = new byte[length];
				System.arraycopy(bArr, 0, copy, 0, length);
				item = new ArrayByteStrings(copy);
			}
			// A String or byte[] element is replaced by its ByteStrings form, so later calls
			// return that same object.
			if (item != obj) {
				this.list.set(index, item);
			}
		}
		return item;
	}

	@Override
	public final List<?> getItems() {
		// Exposes the raw mixed elements read-only; addAll on another list uses this to take them
		// without converting.
		return Collections.unmodifiableList(this.list);
	}

	@Override
	public final int size() {
		return this.list.size();
	}

	@Override
	public final Object set(int index, Object element) {
		// A non-String element throws ClassCastException, and the replaced element is returned as
		// a String through asString.
		String str = (String) element;
		return asString(this.list.set(index, str));
	}

	@Override
	public final void add(int index, Object element) {
		String str = (String) element;
		this.list.add(index, str);
		this.modCount++;
	}

	@Override
	public final boolean addAll(int i, Collection collection) {
		// Items taken from a MixedStringList are added unchanged, keeping their ByteStrings and
		// byte[] forms; modCount is bumped even when nothing is added.
		boolean zAddAll = this.list.addAll(i, collection instanceof MixedStringList ? ((MixedStringList) collection).getItems() : collection);
		this.modCount++;
		return zAddAll;
	}

	@Override
	public final boolean addAll(Collection collection) {
		return addAll(size(), collection);
	}

	@Override
	public final Object remove(int index) {
		Object objRemove = this.list.remove(index);
		this.modCount++;
		return asString(objRemove);
	}

	@Override
	public final void clear() {
		this.list.clear();
		this.modCount++;
	}

	@Override
	public final void addItem(ByteStrings element) {
		this.list.add(element);
		this.modCount++;
	}

	@Override
	public final MixedStringList copy() {
		return new ReadOnlyStringList(this);
	}

	/**
	 * Converts without caching; set and remove use it so that they return a String, just as get
	 * does.
	 */
	public static String asString(Object o) {
		if (o instanceof String) {
			return (String) o;
		}
		if (o instanceof ByteStrings) {
			return ((ByteStrings) o).toUtf8String();
		}
		byte[] bArr = (byte[]) o;
		byte[] defaultBytes = ByteArrays.DEFAULT_BYTES;
		try {
			return new String(bArr, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException("UTF-8 not supported?", e);
		}
	}

	static {
		ByteStringList emptyList = new ByteStringList();
		EMPTY = new ReadOnlyStringList(emptyList);
	}
}
