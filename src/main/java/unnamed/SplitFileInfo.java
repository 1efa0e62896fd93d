/*
 * Value pair of a split file and its split id, compared, hashed and printed by both fields. The
 * two-argument constructor rejects a null id with "Null splitId" but accepts any file.
 */
package unnamed;

import java.io.File;
import java.util.Objects;

public final class SplitFileInfo {
    public File splitFile;
    public String splitId;

    public SplitFileInfo() {
    }

    public SplitFileInfo(File splitFile, String splitId) {
        this();
        this.splitFile = splitFile;
        Objects.requireNonNull(splitId, "Null splitId");
        this.splitId = splitId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SplitFileInfo) {
            SplitFileInfo splitFileInfo = (SplitFileInfo) obj;
            if (this.splitFile.equals(splitFileInfo.splitFile) && this.splitId.equals(splitFileInfo.splitId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The file hash is XORed with 1000003 and multiplied by it, with int overflow wrapping,
        // then XORed with the id hash. Equal pairs therefore always hash alike, as equals
        // requires.
        return ((this.splitFile.hashCode() ^ 1000003) * 1000003) ^ this.splitId.hashCode();
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.splitFile);
        String str = this.splitId;
        int length = valueOf.length();
        int length2 = str.length();
        // 35 is the length of the fixed text: 24 for "SplitFileInfo{splitFile=", 10 for ",
        // splitId=" and 1 for "}". The builder therefore never has to grow.
        StringBuilder sb = new StringBuilder(length + 35 + length2);
        sb.append("SplitFileInfo{splitFile=").append(valueOf).append(", splitId=").append(str);
        sb.append("}");
        return sb.toString();
    }
}
