/*
 * Fixes TypeToken's type argument to Category in a concrete subclass.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecore.utils.TypeToken;

public final class CategoryTypeToken extends TypeToken<Category> {
}
