/*
 * Models a tree of boxes keyed by a 32-bit type code. LeafBox carries its payload as a
 * ParsableByteArray. ContainerBox holds child containers and leaves in two lists that callers fill
 * and then search by type.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class Box {
    public final int boxType;

    /**
     * Unpacks the four bytes of the code from most to least significant, turning each byte into
     * the char of the same value, so 0x61626364 gives "abcd".
     */
    public static String fourCcToString(int i) {
        return StringBuilderFactory.create("").append((char) ((i >> 24) & 255)).append((char) ((i >> 16) & 255)).append((char) ((i >> 8) & 255)).append((char) (i & 255)).toString();
    }

    public Box(int i) {
        this.boxType = i;
    }

    @Override
    public String toString() {
        return fourCcToString(this.boxType);
    }

    public static final class LeafBox extends Box {
        public final ParsableByteArray data;

        public LeafBox(int i, ParsableByteArray byteArrayBuffer) {
            super(i);
            this.data = byteArrayBuffer;
        }
    }

    public static final class ContainerBox extends Box {
        /**
         * Stored as given; no method of the box reads it.
         */
        public final long endPosition;
        public final ArrayList containers;
        public final ArrayList leaves;

        public ContainerBox(int i, long j) {
            super(i);
            this.endPosition = j;
            this.leaves = new ArrayList();
            this.containers = new ArrayList();
        }

        /**
         * Linear search that returns the first child container whose type matches, or null when
         * none does; getLeaf does the same over leaves. Elements are cast, so a list holding
         * another type throws ClassCastException.
         */
        public final ContainerBox getContainer(int i) {
            int size = this.containers.size();
            for (int i2 = 0; i2 < size; i2++) {
                ContainerBox containerBox = (ContainerBox) this.containers.get(i2);
                if (containerBox.boxType == i) {
                    return containerBox;
                }
            }
            return null;
        }

        public final LeafBox getLeaf(int i) {
            int size = this.leaves.size();
            for (int i2 = 0; i2 < size; i2++) {
                LeafBox leafBox = (LeafBox) this.leaves.get(i2);
                if (leafBox.boxType == i) {
                    return leafBox;
                }
            }
            return null;
        }

        @Override // unnamed.Box
        public final String toString() {
            return Box.fourCcToString(this.boxType) + " leaves: " + Arrays.toString(this.leaves.toArray()) + " containers: " + Arrays.toString(this.containers.toArray());
        }
    }
}
