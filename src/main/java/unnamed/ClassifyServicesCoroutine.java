/*
 * Sorts a flat list of services into shelf category models inside a coroutine. First it groups the
 * services twice: once by category code and once by second-level category code. It uses
 * insertion-ordered maps, so each group keeps the input order. It then walks the given categories
 * in order and builds one category fit model for each. Categories whose style is "2" draw on the
 * second-level grouping, and all other categories draw on the first-level grouping. The resulting
 * list is the coroutine's return value.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.commonmodel.model.category.SubCategory;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ExtBizInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.LaunchInfo;
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel;
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfSubCategoryFitModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/* compiled from: ShelfDataUseCase.kt */
@DebugMetadata(c = "com.hihonor.servicecardcenter.uniteshelf.impl.ShelfDataUseCase$classifyServices4Category$2", f = "ShelfDataUseCase.kt", l = {}, m = "invokeSuspend")
public final class ClassifyServicesCoroutine extends SuspendLambda implements TwoArgFunction<Object, Object, Object> {
    // Categories to classify into; the order of the result follows this list.
    public final List<Category> categories;
    // Passed unchanged into every category fit model built here.
    public final Map<String, String> map;
    public final ShelfDataUseCase useCase;
    public final List<UniformModel> uniformModels;

    // Arity 2 goes to the superclass, matching the scope-and-continuation pair that invoke
    // receives.
    public ClassifyServicesCoroutine(List<UniformModel> uniformModel, List<Category> category, Map<String, String> map, ShelfDataUseCase shelfDataUseCase, Continuation<? super ClassifyServicesCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.uniformModels = uniformModel;
        this.categories = category;
        this.map = map;
        this.useCase = shelfDataUseCase;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start builds a fresh instance carrying the same four captured values, so one run
        // never shares coroutine state with another.
        return (Continuation<Unit>) (Continuation) new ClassifyServicesCoroutine(this.uniformModels, this.categories, this.map, this.useCase, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once on a new instance; the body itself never reads the scope argument.
        return ((ClassifyServicesCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ExtBizInfo extBizInfo;
        ExtBizInfo extBizInfo2;
        CloudAccountHelper.throwOnFailure(obj);
        List list = this.uniformModels;
        // Maps category code to the services carrying it. A service with no launch info or no
        // extension info lands under the null key.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object obj2 : list) {
            UniformModel uniformModel = (UniformModel) obj2;
            LaunchInfo launchInfo = uniformModel.getLaunchInfo();
            String categoryCode = (launchInfo == null || (extBizInfo2 = launchInfo.getExtBizInfo()) == null) ? null : extBizInfo2.getCategoryCode();
            // Get-or-create the bucket, so repeated codes append to one list rather than replacing
            // it.
            Object arrayList = linkedHashMap.get(categoryCode);
            if (arrayList == null) {
                arrayList = new ArrayList();
                linkedHashMap.put(categoryCode, arrayList);
            }
            ((List) arrayList).add(uniformModel);
        }
        // A second pass over the same services, keyed by second-level code, so one service can
        // appear in both maps.
        List list2 = this.uniformModels;
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        for (Object obj3 : list2) {
            UniformModel uniformModel2 = (UniformModel) obj3;
            LaunchInfo launchInfo2 = uniformModel2.getLaunchInfo();
            String category2Code = (launchInfo2 == null || (extBizInfo = launchInfo2.getExtBizInfo()) == null) ? null : extBizInfo.getCategory2Code();
            Object arrayList2 = linkedHashMap2.get(category2Code);
            if (arrayList2 == null) {
                arrayList2 = new ArrayList();
                linkedHashMap2.put(category2Code, arrayList2);
            }
            ((List) arrayList2).add(uniformModel2);
        }
        List arrayList3 = new ArrayList();
        for (Category category : this.categories) {
            // Only the exact string "2" selects the sub category layout; a null style falls to the
            // else branch.
            if (Intrinsics.areEqual(category.getCategoryStyle(), "2")) {
                List subList = new ArrayList();
                List category2List = category.getCategory2List();
                if (category2List != null) {
                    Iterator it = category2List.iterator();
                    // Zero-based position of the current sub category; i2 is its one-based count.
                    int i = 0;
                    while (it.hasNext()) {
                        SubCategory next = (SubCategory) it.next();
                        int i2 = i + 1;
                        // The index only goes negative after counting past Integer.MAX_VALUE, and
                        // there the loop stops with an exception.
                        if (i >= 0) {
                            SubCategory subCategory = next;
                            // Only the first sub categories up to the configured limit get their services attached.
                            if (i2 > this.useCase.shelfConfig.maxSubCategoryCount) {
                                // Example: with a limit of 2 and three sub categories, i2 runs 1,
                                // 2, 3, so only the third sub category gets an empty service list
                                // here.
                                subList.add(new ShelfSubCategoryFitModel(category, subCategory, EmptyList.INSTANCE, 0, null, 16, null));
                            } else {
                                // A sub category with no matching services gets an empty list
                                // rather than null.
                                List list3 = (List) linkedHashMap2.get(subCategory.getCategory2Code());
                                if (list3 == null) {
                                    list3 = EmptyList.INSTANCE;
                                }
                                subList.add(new ShelfSubCategoryFitModel(category, subCategory, list3, 2, list3));
                            }
                            i = i2;
                        } else {
                            CollectionsHelper.throwIndexOverflow();
                            throw null;
                        }
                    }
                }
                // Style "2" categories carry only their sub category models; the direct service
                // list slot stays null.
                arrayList3.add(new ShelfCategoryServicesFitModel(category, this.map, null, subList, null, null, 48, null));
            } else {
                // A category code with no services yields null here, and that null is passed into
                // the model as is.
                List list4 = (List) linkedHashMap.get(category.getCategoryCode());
                arrayList3.add(new ShelfCategoryServicesFitModel(category, this.map, list4, null, list4, null, 32, null));
            }
        }
        // Holds exactly one model per category, in the same order as the categories.
        return arrayList3;
    }
}
