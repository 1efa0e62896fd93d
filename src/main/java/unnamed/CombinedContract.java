/*
 * Single interface type that combines PrimaryContract and SecondaryContract without adding
 * members.
 */
package unnamed;

public interface CombinedContract extends PrimaryContract, SecondaryContract {
}
