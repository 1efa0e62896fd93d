/*
 * Defines a writer that is prepared from a byte buffer, writes through a timestamp adjuster into
 * an extractor output using an id sequence, and can be flushed, along with a factory that builds
 * writers from an int and a payload bundle. IdSequence hands out ids from a base in fixed steps,
 * optionally prefixed by a number and a slash. generateNewId must run before either getter, or the
 * getters throw IllegalStateException. EncodedPayload pairs a name with bytes; PayloadBundle
 * groups a name, a read-only list of them and raw bytes.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import java.util.Collections;
import java.util.List;

public interface SegmentWriter {

    interface SegmentWriterFactory {
        SegmentWriter create(int i2, PayloadBundle payload);
    }

    final class IdSequence {
        public final String prefix;
        public final int base;
        public final int step;
        /**
         * Integer.MIN_VALUE marks that no id exists yet.
         */
        public int currentId;
        public String currentIdString;

        public final String getIdString() {
            int i2 = this.currentId;
            if (i2 == Integer.MIN_VALUE) {
                throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
            }
            return this.currentIdString;
        }

        /**
         * Example: IdSequence(2, 1, 10) gives "2/1", then "2/11", then "2/21".
         */
        public final void generateNewId() {
            int i2 = this.currentId;
            if (i2 == Integer.MIN_VALUE) {
                this.currentId = this.base;
            } else {
                this.currentId = i2 + this.step;
            }
            this.currentIdString = this.prefix + this.currentId;
        }

        public final int getId() {
            int i2 = this.currentId;
            if (i2 != Integer.MIN_VALUE) {
                return i2;
            }
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }

        public IdSequence(int i2, int i3) {
            // Has no prefix number, so ids are bare numbers; for example, base 5 and step 1 give
            // "5", then "6".
            this(Integer.MIN_VALUE, i2, i3);
        }

        public IdSequence(int i2, int i3, int i4) {
            String str;
            // Here Integer.MIN_VALUE means no prefix.
            if (i2 != Integer.MIN_VALUE) {
                str = i2 + "/";
            } else {
                str = "";
            }
            this.prefix = str;
            this.base = i3;
            this.step = i4;
            this.currentId = Integer.MIN_VALUE;
            this.currentIdString = "";
        }
    }

    final class EncodedPayload {
        public final String name;
        public final byte[] data;

        public EncodedPayload(String str, byte[] bArr) {
            this.name = str;
            this.data = bArr;
        }
    }

    void flush();

    void prepare(ParsableByteArray byteArrayBuffer, int i2) throws RetryableException;

    void write(TimestampAdjuster request, ExtractorOutput bufferSink, IdSequence idSequence);

    final class PayloadBundle {
        public final String name;
        public final List<EncodedPayload> items;
        public final byte[] data;

        public PayloadBundle(int i2, String str, List<EncodedPayload> list, byte[] bArr) {
            this.name = str;
            // Null becomes an empty list; a non-null list is wrapped read-only, so later changes
            // to the caller's list still show through.
            this.items = list == null ? Collections.emptyList() : Collections.unmodifiableList(list);
            this.data = bArr;
        }
    }
}
