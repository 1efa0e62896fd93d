package unnamed;

import com.hihonor.servicecardcenter.feature.mainpage.domain.model.CategoryService;

/**
 * Builds an EventParams page from a CategoryService and an int argument.
 */
public interface CategoryPageFactory {
    EventParams createCategoryPage(CategoryService categoryService, int i);
}
