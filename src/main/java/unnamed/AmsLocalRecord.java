package unnamed;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "privacy_record")
public final class AmsLocalRecord {

    public final String type;

    public final String jsonResult;

    public final Long saveTime;

    public final Boolean signStatus;

    public final String accountId;

    /**
     * Starts at 0 on a new instance. With autoGenerate set, Room treats 0 as unset and assigns a
     * key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;

    public AmsLocalRecord(String type, String jsonResult, Long saveTime, Boolean signStatus, String accountId) {
        super();
        this.type = type;
        this.jsonResult = jsonResult;
        this.saveTime = saveTime;
        this.signStatus = signStatus;
        this.accountId = accountId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AmsLocalRecord)) return false;

        // Intrinsics.areEqual is null-safe: two null fields count as equal, and otherwise the
        // field's equals decides.
        if (!Intrinsics.areEqual(this.type, ((AmsLocalRecord) other).type)) return false;
        if (!Intrinsics.areEqual(this.jsonResult, ((AmsLocalRecord) other).jsonResult)) return false;
        if (!Intrinsics.areEqual(this.saveTime, ((AmsLocalRecord) other).saveTime)) return false;
        if (!Intrinsics.areEqual(this.signStatus, ((AmsLocalRecord) other).signStatus)) return false;
        if (!Intrinsics.areEqual(this.accountId, ((AmsLocalRecord) other).accountId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination over the same five fields equals compares, so equal
        // records hash alike. Each null field contributes 0.
        int i = this.type == null ? 0 : this.type.hashCode();
        i = 31 * i + (this.jsonResult == null ? 0 : this.jsonResult.hashCode());
        i = 31 * i + (this.saveTime == null ? 0 : this.saveTime.hashCode());
        i = 31 * i + (this.signStatus == null ? 0 : this.signStatus.hashCode());
        // Like the other fields, a null accountId hashes as 0.
        i = 31 * i + (this.accountId == null ? 0 : this.accountId.hashCode());
        return i;
    }

    @Override
    public String toString() {
        // Printed under the label PrivacyBean; id does not appear.
        return (
                "PrivacyBean(type=" +
                this.type +
                ", jsonResult=" +
                this.jsonResult +
                ", saveTime=" +
                this.saveTime +
                ", signStatus=" +
                this.signStatus +
                ", accountId=" +
                this.accountId +
                ')'
                );
    }
}
