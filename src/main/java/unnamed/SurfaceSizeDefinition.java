/*
 * Value holding analysis, preview and record sizes in final fields, where only the analysis size
 * may be null. The constructor rejects a null preview or record size with a NullPointerException
 * that names the field. equals accepts any SizeDefinition and compares through its getters, and
 * hashCode combines the three hashes with the multiplier 1000003 so equal values hash alike.
 */
package unnamed;

import android.util.Size;

import java.util.Objects;

public final class SurfaceSizeDefinition extends SizeDefinition {
    public final Size analysisSize;
    public final Size previewSize;
    public final Size recordSize;

    public SurfaceSizeDefinition(Size analysisSize, Size previewSize, Size recordSize) {
        this.analysisSize = analysisSize;
        Objects.requireNonNull(previewSize, "Null previewSize");
        this.previewSize = previewSize;
        Objects.requireNonNull(recordSize, "Null recordSize");
        this.recordSize = recordSize;
    }

    @Override
    public final Size getAnalysisSize() {
        return this.analysisSize;
    }

    @Override
    public final Size getPreviewSize() {
        return this.previewSize;
    }

    @Override
    public final Size getRecordSize() {
        return this.recordSize;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof SizeDefinition) {
            SizeDefinition other = (SizeDefinition) object;
            // Objects.equals is used for the analysis size because it may be null; the other two
            // are never null, so they call equals directly.
            return Objects.equals(this.analysisSize, other.getAnalysisSize()) && this.previewSize.equals(other.getPreviewSize()) && this.recordSize.equals(other.getRecordSize());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        // A null analysis size hashes to 0, so this step gives 0 ^ 1000003 = 1000003 before the
        // preview and record hashes are mixed in.
        hash = Objects.hashCode(this.analysisSize) ^ 1000003;
        hash = (hash * 1000003) ^ this.previewSize.hashCode();
        hash = (hash * 1000003) ^ this.recordSize.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        // Null analysis sizes print as "null".
        return "SurfaceSizeDefinition{analysisSize=" + this.analysisSize + ", previewSize=" + this.previewSize + ", recordSize=" + this.recordSize + "}";
    }
}
