/*
 * Builds a RecordTableBase from a type table. The file names are passed through unchanged, the
 * local names become a set, and the records are expanded into a flat list using their repeat
 * counts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.collections.EmptySet;

public final class RecordTypeTable extends RecordTableBase {

  public RecordTypeTable(MetadataProto.TypeTable type, String[] files) {
    super(
        files,
        toSet(type.localNames),
        toList(type.recordList));
  }

  private static Set toSet(List<Integer> recordTypeSelect) {
    // An empty list yields the shared EmptySet instead of a newly built set.
    return recordTypeSelect.isEmpty() ?
        EmptySet.INSTANCE : CollectionUtils.toSet(recordTypeSelect);
  }

  // Each record is repeated as often as its repeat count says.
  private static ArrayList<MetadataProto.TypeTable.Record> toList(List<MetadataProto.TypeTable.Record> clientRecords) {
    List<MetadataProto.TypeTable.Record> specList = clientRecords;
    ArrayList<MetadataProto.TypeTable.Record> recordList = new ArrayList<>();
    recordList.ensureCapacity(specList.size());
    for (int i = 0, iMax = specList.size(); i != iMax; ++i) {
      MetadataProto.TypeTable.Record record = specList.get(i);
      // Example: records A with count 2 and B with count 1 give [A, A, B]. A count of 0 or less
      // drops the record.
      for (int j = 0, jMax = record.repeatCount; j < jMax; ++j) {
        recordList.add(record);
      }
    }
    // Capacity was reserved for one copy of each record, so the spare capacity is trimmed once the
    // expansion is done.
    recordList.trimToSize();
    return recordList;
  }
}
