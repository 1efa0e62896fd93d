/*
 * Immutable value holding a list of category models and a hasMore flag, with equality, hash and
 * string forms derived from both fields.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.ebook.domain.model.CategoryUniformModelFit;

import java.util.List;
import java.util.Objects;

public final class EBookCategoriesModel {

    public final boolean hasMore;

    public final List<CategoryUniformModelFit> data;

    public EBookCategoriesModel(boolean hasMore, List<CategoryUniformModelFit> data) {
        this.hasMore = hasMore;
        this.data = data;
    }

    @Override
    public final String toString() {
        return "EBookCategoriesModel(hasMore=" + this.hasMore + ", data=" + this.data + ")";
    }

    @Override
    public final int hashCode() {
        // hasMore counts as 1 or 0 and is multiplied by 31, then the list hash is added. For
        // example, true with an empty list gives 31 + 1 = 32. data must not be null here, because
        // its hashCode is called directly.
        return (this.hasMore ? 1 : 0) * 31 + this.data.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EBookCategoriesModel)) {
            return false;
        }
        EBookCategoriesModel ebookCategoriesModel = (EBookCategoriesModel) obj;
        // List equality compares elements in order, so the same categories in a different order
        // are not equal.
        return this.hasMore == ebookCategoriesModel.hasMore && Objects.equals(this.data, ebookCategoriesModel.data);
    }
}
