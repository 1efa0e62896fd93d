/*
 * Immutable value holder for an e-book shelf adapter. It bundles a lifecycle owner, two identifier
 * strings and eight function callbacks. Four callbacks return Unit and serve as click or selection
 * listeners. The other four build LinkedHashMap<String,String> exposure data for a category, a
 * card item, a card click and a recent-service card. equals and hashCode take every one of the ten
 * fields into account.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.feature.ebook.domain.model.Category;
import com.hihonor.servicecardcenter.feature.ebook.domain.model.SubCategory;
import com.hihonor.servicecardcenter.feature.ebook.presentation.model.RecentServiceModel;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function4;

/**
 * 图书卡片适配所需的外界数据
 */
public final class EBookParams {

    /**
     * Lifecycle owner handed in by the caller. Like every field it is final, set once in the
     * constructor and part of equality and hashing.
     */
    public final LifecycleOwner owner;

    /**
     * Stored as given and compared, hashed and printed with the rest.
     */
    public final String spId;

    public final String spName;

    /**
     * Takes a Category and a SubCategory and returns Unit, so it is called only for its effect.
     */
    public final Function2<Category, SubCategory, Unit> categoryMoreClickListener;

    /**
     * Builds a string map for a category and sub-category. The LinkedHashMap return type keeps the
     * key order as inserted.
     */
    public final Function2<Category, SubCategory, LinkedHashMap<String, String>> createCategoryExposureDataBlock;

    /**
     * Same shape as the click builder below, with the item's UniformModel as third argument. The
     * two are separate fields and may hold different functions.
     */
    public final Function3<Category, SubCategory, UniformModel, LinkedHashMap<String, String>>
            createCardItemExposureDataBlock;

    public final Function3<Category, SubCategory, UniformModel, LinkedHashMap<String, String>>
            createCardItemClickExposureDataBlock;

    /**
     * Builds its string map from a RecentServiceModel alone, with no category or sub-category.
     */
    public final Function1<RecentServiceModel, LinkedHashMap<String, String>>
            createRecentCardExposureDataBlock;

    /**
     * Four-argument listener returning Unit. The first three arguments match the card-item
     * builders, and the fourth is a String.
     */
    public final Function4<Category, SubCategory, UniformModel, String, Unit> cardAddBtClickListener;

    /**
     * Has the same Category and SubCategory to Unit shape as categoryMoreClickListener. The two
     * are independent fields.
     */
    public final Function2<Category, SubCategory, Unit> subCategorySelectedListener;

    /**
     * Parameters use ? super for inputs and ? extends for results. Callers may therefore pass
     * functions over supertypes or returning LinkedHashMap subtypes, and the body stores them
     * under the exact field types.
     */
    public EBookParams(
            LifecycleOwner owner,
            String spId,
            String spName,
            Function2<? super Category, ? super SubCategory, Unit> categoryMoreClickListener,
            Function2<? super Category, ? super SubCategory, ? extends LinkedHashMap<String, String>>
                    createCategoryExposureDataBlock,
            Function3<? super Category, ? super SubCategory, ? super UniformModel, ? extends LinkedHashMap<String, String>>
                    createCardItemExposureDataBlock,
            Function3<? super Category, ? super SubCategory, ? super UniformModel, ? extends LinkedHashMap<String, String>>
                    createCardItemClickExposureDataBlock,
            Function1<? super RecentServiceModel, ? extends LinkedHashMap<String, String>>
                    createRecentCardExposureDataBlock,
            Function4<? super Category, ? super SubCategory, ? super UniformModel, ? super String, Unit>
                    cardAddBtClickListener,
            Function2<? super Category, ? super SubCategory, Unit> subCategorySelectedListener
    ) {
        super();
        this.owner = owner;
        this.spId = spId;
        this.spName = spName;
        this.categoryMoreClickListener = (Function2<Category, SubCategory, Unit>) categoryMoreClickListener;
        // Casting through the raw Function2 drops the wildcard bounds. Generics are erased, so no
        // check happens here, and any mismatch surfaces only where a result is later used.
        this.createCategoryExposureDataBlock =
                (Function2<Category, SubCategory, LinkedHashMap<String, String>>) (Function2) createCategoryExposureDataBlock;
        this.createCardItemExposureDataBlock =
                (Function3<Category, SubCategory, UniformModel, LinkedHashMap<String, String>>) (Function3)
                        createCardItemExposureDataBlock;
        this.createCardItemClickExposureDataBlock =
                (Function3<Category, SubCategory, UniformModel, LinkedHashMap<String, String>>) (Function3)
                        createCardItemClickExposureDataBlock;
        this.createRecentCardExposureDataBlock =
                (Function1<RecentServiceModel, LinkedHashMap<String, String>>) (Function1) createRecentCardExposureDataBlock;
        this.cardAddBtClickListener =
                (Function4<Category, SubCategory, UniformModel, String, Unit>) cardAddBtClickListener;
        this.subCategorySelectedListener = (Function2<Category, SubCategory, Unit>) subCategorySelectedListener;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EBookParams)) return false;

        // Checks run in field order and stop at the first difference. Callbacks compare by their
        // own equals, which for function objects that do not override it means identity.
        if (!Intrinsics.areEqual(this.owner, ((EBookParams) other).owner)) return false;
        if (!Intrinsics.areEqual(this.spId, ((EBookParams) other).spId)) return false;
        if (!Intrinsics.areEqual(this.spName, ((EBookParams) other).spName)) return false;
        if (!Intrinsics.areEqual(this.categoryMoreClickListener, ((EBookParams) other).categoryMoreClickListener)) {
            return false;
        }
        if (
                !Intrinsics.areEqual(
                        this.createCategoryExposureDataBlock,
                        ((EBookParams) other).createCategoryExposureDataBlock
                )
        ) {
            return false;
        }
        if (
                !Intrinsics.areEqual(
                        this.createCardItemExposureDataBlock,
                        ((EBookParams) other).createCardItemExposureDataBlock
                )
        ) {
            return false;
        }
        if (
                !Intrinsics.areEqual(
                        this.createCardItemClickExposureDataBlock,
                        ((EBookParams) other).createCardItemClickExposureDataBlock
                )
        ) {
            return false;
        }
        if (
                !Intrinsics.areEqual(
                        this.createRecentCardExposureDataBlock,
                        ((EBookParams) other).createRecentCardExposureDataBlock
                )
        ) {
            return false;
        }
        if (
                !Intrinsics.areEqual(
                        this.cardAddBtClickListener,
                        ((EBookParams) other).cardAddBtClickListener
                )
        ) {
            return false;
        }
        if (
                !Intrinsics.areEqual(
                        this.subCategorySelectedListener,
                        ((EBookParams) other).subCategorySelectedListener
                )
        ) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field's hashCode is called without a null check, so hashing needs all ten fields
        // non-null, unlike equals, which accepts nulls.
        int i = this.owner.hashCode();
        i = 31 * i + this.spId.hashCode();
        i = 31 * i + this.spName.hashCode();
        i = 31 * i + this.categoryMoreClickListener.hashCode();
        i = 31 * i + this.createCategoryExposureDataBlock.hashCode();
        i = 31 * i + this.createCardItemExposureDataBlock.hashCode();
        i = 31 * i + this.createCardItemClickExposureDataBlock.hashCode();
        i = 31 * i + this.createRecentCardExposureDataBlock.hashCode();
        i = 31 * i + this.cardAddBtClickListener.hashCode();
        i = 31 * i + this.subCategorySelectedListener.hashCode();
        return i;
    }

    @Override
    public String toString() {
        // Printed under the label EBookShelfAdapterParams, with each callback shown through its
        // own toString.
        return (
                "EBookShelfAdapterParams(owner=" +
                this.owner +
                ", spId=" +
                this.spId +
                ", spName=" +
                this.spName +
                ", categoryMoreClickListener=" +
                this.categoryMoreClickListener +
                ", createCategoryExposureDataBlock=" +
                this.createCategoryExposureDataBlock +
                ", createCardItemExposureDataBlock=" +
                this.createCardItemExposureDataBlock +
                ", createCardItemClickExposureDataBlock=" +
                this.createCardItemClickExposureDataBlock +
                ", createRecentCardExposureDataBlock=" +
                this.createRecentCardExposureDataBlock +
                ", cardAddBtClickListener=" +
                this.cardAddBtClickListener +
                ", subCategorySelectedListener=" +
                this.subCategorySelectedListener +
                ')'
                );
    }
}
