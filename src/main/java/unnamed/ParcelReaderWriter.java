/*
 * Reads and writes fields in a Parcel, each framed by a two-int header holding the total size and
 * the field id. A writer calls p to open a field, writes the payload with t, q, r, s, v or x, and
 * has the size back-patched by a. A reader calls i to position the parcel at a field's payload,
 * then reads it with f, g, h, j, l or n. b spawns a nested instance over the region that follows.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

public final class ParcelReaderWriter extends mw7 {

    public final Parcel parcel;

    /**
     * offset and end bound this instance's region, and i never reads a header at or past end.
     */
    public final int offset;

    public final int end;

    public final String prefix;
    public final SparseIntArray positionLookup = new SparseIntArray();

    /**
     * Parcel position of the next field header to read. It starts at offset.
     */
    public int nextRead;

    /**
     * Id of the field being written. It is -1 before the first p call, and while it is -1, a does
     * nothing.
     */
    public int currentField = -1;

    /**
     * Id from the header that i passed most recently. It is -1 until the first header is read.
     */
    public int nextFieldId = -1;

    @Override
    public final mw7 b() {
        ParcelReaderWriter parcelReaderWriter;
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        int nextRead = this.nextRead;
        int offset = this.offset;
        // If no field has been read yet, the child spans to this region's end; otherwise it stops
        // where the current field ends.
        if (nextRead == offset) {
            nextRead = this.end;
        }
        parcelReaderWriter = new ParcelReaderWriter(parcel, dataPosition, nextRead, Builders.appendAll(new StringBuilder(), this.prefix, "  "), a, b, c);
        return parcelReaderWriter;
    }

    // Writes the size of the current field into the header written by p(int).
    @Override
    public final void a() {
        int currentField = this.currentField;
        if (currentField >= 0) {
            int fieldStart = this.positionLookup.get(currentField);
            Parcel parcel = this.parcel;
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(fieldStart);
            // The stored size includes the 8-byte header. A header at position 100 followed by one
            // int of payload leaves the position at 112, so 12 is written.
            parcel.writeInt(dataPosition - fieldStart);
            parcel.setDataPosition(dataPosition);
        }
    }

    @Override
    public final boolean f() {
        return this.parcel.readInt() != 0;
    }

    @Override
    public final void r(byte[] bytes) {
        if (bytes != null) {
            this.parcel.writeInt(bytes.length);
            this.parcel.writeByteArray(bytes);
            return;
        }
        // -1 marks null, so g returns null rather than an empty array.
        this.parcel.writeInt(-1);
    }

    @Override
    public final byte[] g() {
        int readInt = this.parcel.readInt();
        if (readInt < 0) {
            return null;
        }
        byte[] bytes = new byte[readInt];
        this.parcel.readByteArray(bytes);
        return bytes;
    }

    @Override
    public final CharSequence h() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    @Override
    public final void s(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }

    // Skips field by field until the given field id is reached.
    @Override
    public final boolean i(int fieldId) {
        while (this.nextRead < this.end) {
            int nextFieldId = this.nextFieldId;
            if (nextFieldId == fieldId) {
                return true;
            }
            // The search gives up once the next field's id, compared as a decimal string, sorts
            // after the requested one.
            if (String.valueOf(nextFieldId).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            // Reading the header leaves the parcel at that field's payload, while nextRead jumps
            // past the whole field to the next header.
            this.parcel.setDataPosition(this.nextRead);
            int size = this.parcel.readInt();
            this.nextFieldId = this.parcel.readInt();
            this.nextRead += size;
        }
        return this.nextFieldId == fieldId;
    }

    @Override
    public final int j() {
        return this.parcel.readInt();
    }

    @Override
    public final <T extends Parcelable> T l() {
        return (T) this.parcel.readParcelable(ParcelReaderWriter.class.getClassLoader());
    }

    @Override
    public final String n() {
        return this.parcel.readString();
    }

    @Override
    public final void p(int fieldId) {
        // Closes the previous field first. The last field keeps its placeholder size of 0 until a
        // is called after its payload is written.
        a();
        this.currentField = fieldId;
        this.positionLookup.put(fieldId, this.parcel.dataPosition());
        t(0);
        t(fieldId);
    }

    @Override
    public final void t(int value) {
        this.parcel.writeInt(value);
    }

    @Override
    public final void v(Parcelable parcelable) {
        this.parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public final void x(String str) {
        this.parcel.writeString(str);
    }

    @Override
    public final void q(boolean z) {
        this.parcel.writeInt(z ? 1 : 0);
    }

    public ParcelReaderWriter(Parcel parcel) {
        // Covers the parcel from its current position to its data size, with an empty prefix and
        // fresh caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new androidx.collection.a<String, Method>(), new androidx.collection.a<String, Method>(), new androidx.collection.a<String, Class>());
    }

    public ParcelReaderWriter(Parcel parcel, int offset, int end, String prefix, androidx.collection.a<String, Method> readCache, androidx.collection.a<String, Method> writeCache, androidx.collection.a<String, Class> parcelableCreatorCache) {
        super(readCache, writeCache, parcelableCreatorCache);
        this.parcel = parcel;
        this.offset = offset;
        this.end = end;
        this.nextRead = offset;
        this.prefix = prefix;
    }
}
