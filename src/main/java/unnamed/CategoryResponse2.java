/*
 * Holds a category list with a batch size, and compares, hashes and prints both fields by value.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.cardshelf.domain.model.ServiceNewCategory;

import java.util.List;
import java.util.Objects;

/**
 * 类别响应.
 */
public final class CategoryResponse2 {
    /**
     * The Batch size.
     */
    public final Integer batchSize;

    /**
     * The Category list.
     */
    public List<ServiceNewCategory> categoryList;

    /**
     * Instantiates a new Category response.
     *
     */
    public CategoryResponse2() {
        batchSize = null;
        categoryList = null;
    }

    /**
     * Instantiates a new Category response.
     *
     * @param categories the categories
     */
    public CategoryResponse2(List<ServiceNewCategory> categories) {
        // Both constructors set batchSize to null; it is final and no constructor takes a value
        // for it, so every instance has a null batch size.
        this.batchSize = null;
        this.categoryList = categories;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryResponse2)) {
            return false;
        }
        CategoryResponse2 other = (CategoryResponse2) obj;
        if (!Objects.equals(batchSize, other.batchSize)) {
            return false;
        }
        if (!Objects.equals(categoryList, other.categoryList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes as batchSize hash times 31 plus the list hash, with null
        // counting as 0; e.g. a null batch size and an empty list give 0 * 31 + 1 = 1.
        int result = batchSize == null ? 0 : batchSize.hashCode();
        return result * 31 + (categoryList == null ? 0 : categoryList.hashCode());
    }

    @Override
    public final String toString() {
        return "CategoryResponse(batchSize=" + batchSize + ", categoryList=" + categoryList + ')';
    }
}
