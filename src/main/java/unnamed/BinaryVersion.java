/*
 * Represents a version as a list of integers and reads one from a stream. Reader2 reads a count,
 * then that many big-endian ints, and wraps them in a new BinaryVersion. LATEST holds 1.0.7.
 */
package unnamed;

import kotlin.collections.IntIterator;

import kotlin.ranges.IntRange;

import kotlin.ranges.IntProgression;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class BinaryVersion extends BinaryVersion2 {

    public static final Reader2 READER = new Reader2();


    public static final BinaryVersion LATEST = new BinaryVersion(1, 0, 7);

    static {
        new BinaryVersion();
    }

    public static final class Reader2 {
        public final BinaryVersion read(InputStream inputStream) {
            try {
                DataInputStream dataInputStream = new DataInputStream(inputStream);
                // The count is read first. IntRange(1, n) is empty when n is below 1, so a zero or
                // negative count yields a version with no numbers. Example: reading 3 and then 1,
                // 0, 7 gives version 1.0.7.
                IntProgression range = new IntRange(1, dataInputStream.readInt());
                ArrayList newArrayList = new ArrayList<>(CollectionUtils.sizeOf(range));
                IntIterator it = range.iterator();
                while (it.hasNext()) {
                    it.nextInt();
                    newArrayList.add(Integer.valueOf(dataInputStream.readInt()));
                }
                int size = newArrayList.size();
                int[] numbers = new int[size];
                Iterator iterator = newArrayList.iterator();
                int i = 0;
                while (iterator.hasNext()) {
                    numbers[i] = ((Number) iterator.next()).intValue();
                    i++;
                }
                return new BinaryVersion(Arrays.copyOf(numbers, size));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        // Rethrows the stream's checked exceptions without wrapping them.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public BinaryVersion(int... numbers) {
        // The array is copied before it reaches the superclass, so later changes to the caller's
        // array do not alter the version.
        super(Arrays.copyOf(numbers, numbers.length));
    }
}
