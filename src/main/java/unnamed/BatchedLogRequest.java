/*
 * Wraps a list of SubjectPageModel and exposes it through ItemSource.getItems, with equality and
 * hashing taken only from that list.
 */
package unnamed;

import java.util.List;

// a group of log request
// ===============================
// field || type
// --------|------------
// logRequests || List<SubjectPageModel>
// ===============================
// - getItems
// - equals
// - hashCode
// - toString
public final class BatchedLogRequest extends ItemSource {
    public final List<SubjectPageModel> logRequests;

    public BatchedLogRequest(List<SubjectPageModel> list) {
        this.logRequests = list;
    }

    @Override
    public List<SubjectPageModel> getItems() {
        return this.logRequests;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Compares against any ItemSource by its items, so another ItemSource subclass that holds
        // an equal list counts as equal.
        if (other instanceof ItemSource) {
            ItemSource itemSource = (ItemSource) other;
            return logRequests.equals(itemSource.getItems());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Derived only from the list, so objects with equal lists get equal hashes.
        return this.logRequests.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }
}
