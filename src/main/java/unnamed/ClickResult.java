/*
 * Holds the outcome of a click: a success flag, an optional error code, an index and the Link
 * involved. equals, hashCode and toString work on the values of all four fields. The constructors
 * fill the fields from a bitmask that says which arguments to replace with defaults. link starts
 * as null and can be set later through its public field.
 */
package unnamed;

import com.hihonor.servicecore.click.bean.Link;
import kotlin.jvm.internal.Intrinsics;

/**
 * 描述：点击结果
 */
public final class ClickResult {

    public boolean isSuccess;

    public Integer errorCode;

    // 索引，默认值为 -1
    public Integer index;

    public Link link;

    public ClickResult() {
        // Mask 15 sets bits 1, 2 and 4, so the result has isSuccess false, errorCode 0 and index
        // -1. Bit 8 has no effect in the three-argument constructor.
        this(false, null, 15);
    }

    /**
     * @param defaultsMask 使用默认值的参数位掩码
     */
    public ClickResult(boolean isSuccess, Integer errorCode, int defaultsMask) {
        Integer resolvedErrorCode = (defaultsMask & 2) != 0 ? Integer.valueOf(0) : errorCode;
        // index has no parameter: it is -1 when bit 4 is set and null otherwise. For example, mask
        // 2 with (true, 7) gives isSuccess true, errorCode 0 and index null.
        Integer resolvedIndex = (defaultsMask & 4) != 0 ? Integer.valueOf(-1) : null;
        boolean resolvedSuccess = (defaultsMask & 1) != 0 ? false : isSuccess;
        this.isSuccess = resolvedSuccess;
        this.errorCode = resolvedErrorCode;
        this.index = resolvedIndex;
        this.link = null;
    }

    public String toString() {
        return "Result(isSuccess=" + this.isSuccess + ", errorCode=" + this.errorCode + ", index=" + this.index + ", link=" + this.link + ')';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ClickResult)) {
            return false;
        }

        ClickResult that = (ClickResult) o;
        if (this.isSuccess != that.isSuccess) {
            return false;
        }

        if (!Intrinsics.areEqual(this.errorCode,
                that.errorCode)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.index,
                that.index)) {
            return false;
        }

        return Intrinsics.areEqual(this.link, that.link);
    }

    @Override
    public int hashCode() {
        int result = this.isSuccess ? 1 : 0;

        result *= 31;
        result += this.errorCode == null ? 0 : this.errorCode.hashCode();

        result *= 31;
        result += this.index == null ? 0 : this.index.hashCode();

        result *= 31;
        return result + (this.link == null ? 0 : this.link.hashCode());
    }


}
