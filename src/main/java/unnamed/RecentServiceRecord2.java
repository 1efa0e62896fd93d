/*
 * Plain mutable record of a recent service: a numeric ID, four integer codes, and service and card
 * metadata.
 */
package unnamed;

public final class RecentServiceRecord2 {
	public Long id;

	public Integer flagCode;
	public Integer stateCode;
	public Integer sourceCode;
	public Integer typeCode;

	public ServiceMeta meta;
	public CardMeta cardMeta;
}
