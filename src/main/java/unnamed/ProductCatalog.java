/*
 * Declares a catalog that extends three other interfaces and exposes its cards, tags, banners,
 * feeds, sections, items, entries and parent, along with state checks and refresh and reset
 * operations.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.Collection;

public interface ProductCatalog extends PackageScope, JavaMemberInfo, MemberDescriptorBase {
    Collection<CardItem> getCards();

    boolean isVisible();

    void reset3();

    Collection<Name> getTags();

    Collection<BannerItem> getBanners();

    Collection<CardNode> getFeeds();

    Collection<CardNode> getSections();

    FqName getClassId();

    boolean isEmpty();

    Collection<CatalogItem> getItems();

    ProductCatalog getParent();

    Collection<CatalogEntry> getEntries();

    boolean isReady();

    boolean isLoaded();

    void refresh();

    boolean isCustom();
}
