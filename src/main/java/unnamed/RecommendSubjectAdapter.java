/*
 * Feeds a RecyclerView with recommended-subject cards in four layouts plus an optional trailing
 * load-more footer, and reports card clicks and exposures to tracking. getItemViewType maps each
 * subject's type, and for type 2 its sub-subject count, to a layout; onCreateViewHolder inflates
 * the matching binding, and onBindViewHolder fills it and installs click listeners and
 * accessibility labels. The footer exists only while hasLoadMoreFooter is set: checkLoadMore adds
 * or removes it with insert and remove notifications and calls loadMoreListener, and
 * updateLoadMoreStatus rebinds it. A lazily built scroll listener is added in
 * onAttachedToRecyclerView and removed in onDetachedFromRecyclerView, which also set and clear the
 * recyclerView field that checkLoadMore measures.
 */
package unnamed;

import org.kodein.di.DIAware;
import org.kodein.di.DIContext;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.android.widget.HwTextView;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ClassifyInfo;
import com.hihonor.servicecardcenter.feature.subject.data.bean.Card;
import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject;
import com.hihonor.servicecardcenter.feature.subject.data.bean.ServiceCard;
import com.hihonor.servicecardcenter.feature.subject.data.bean.SubSubject;
import com.hihonor.servicecardcenter.feature.subject.data.bean.SubjectDetail;
import com.hihonor.servicecardcenter.feature.subject.databinding.ItemRecommendCityServiceBinding;
import com.hihonor.servicecardcenter.feature.subject.databinding.ItemRecommendLoadMoreFooterBinding;
import com.hihonor.servicecardcenter.feature.subject.databinding.ItemRecommendMultiServiceBinding;
import com.hihonor.servicecardcenter.feature.subject.databinding.ItemRecommendServiceListBinding;
import com.hihonor.servicecardcenter.feature.subject.databinding.ItemRecommendSingleServiceBinding;
import com.hihonor.servicecardcenter.feature.subject.presentation.ui.weiget.ExposureScaleShadowLayout;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.MoshiUtilsKtKt;
import com.hihonor.servicecore.utils.extension.ContextExtendsKt;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import org.kodein.di.DI;
import org.kodein.di.DITrigger;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class RecommendSubjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements DIAware {
    /**
     * Non-null only between onAttachedToRecyclerView and onDetachedFromRecyclerView; checkLoadMore
     * treats a null value as a full screen.
     */
    public RecyclerView recyclerView;
    /**
     * Invoked by checkLoadMore to request the next page; when it is null no request is made.
     */
    public Function0<Unit> loadMoreListener;
    public Function3<? super RecommendSubject, ? super View, ? super Integer, Unit> cardClickListener;
    public Function1<? super View, Unit> footerClickListener;
    public Function2<? super ServiceCard, ? super RecommendSubject, Unit> serviceClickListener;
    /**
     * True while the footer row occupies position subjects.size(); getItemCount adds one for it,
     * and each change to this flag is paired with notifyItemInserted or notifyItemRemoved at that
     * position.
     */
    public boolean hasLoadMoreFooter;
    /**
     * Whether further pages exist; when false the footer shows the no-more text, and checkLoadMore
     * removes the footer if the list fits on screen.
     */
    public boolean hasMore;
    public final LifecycleOwner lifecycleOwner;
    /**
     * Resolves the DI container from the application context on the first getDi call.
     */
    public final Lazy diLazy;
    /**
     * Backing list for every non-footer row; adapter position i maps to subjects.get(i).
     */
    public ArrayList<RecommendSubject> subjects;
    /**
     * Raw load-more state, starting at 1; onBindViewHolder passes it through EnumUtils.ordinal to
     * choose the footer's text and spinner.
     */
    public int loadMoreStatus;
    /**
     * The same listener instance is added on attach and removed on detach, so the removal matches
     * the earlier addition.
     */
    public final Lazy scrollListenerLazy;

    // Shows or hides the load-more footer and triggers loading of the next page when needed
    public static final void checkLoadMore(RecommendSubjectAdapter adapter) {
        // fullScreen picks the branch below: true when the list overflows the viewport or its
        // extent cannot be measured (no RecyclerView, no layout manager, or a non-linear manager),
        // false when the list is empty or everything fits.
        RecyclerView recyclerView = adapter.recyclerView;
        boolean fullScreen;
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                if (!adapter.subjects.isEmpty()) {
                    // GridLayoutManager extends LinearLayoutManager, so grids also take the
                    // measuring branch.
                    if (!(layoutManager instanceof LinearLayoutManager)) {
                        fullScreen = true;
                    } else {
                        LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                        int lastVisiblePosition = manager.findLastCompletelyVisibleItemPosition();
                        LogUtils.Companion.d("lastVisiblePosition = " + lastVisiblePosition);
                        // The content overflows if some subject lies below the last fully visible
                        // item or the first fully visible item is not position 0; for example, 6
                        // subjects with last fully visible position 3 give 3 + 1 < 6, so
                        // fullScreen is true, while last position 5 and first 0 give false.
                        fullScreen = lastVisiblePosition + 1 < adapter.subjects.size()
                                || manager.findFirstCompletelyVisibleItemPosition() > 0;
                    }
                } else {
                    fullScreen = false;
                }
            } else {
                fullScreen = true;
            }
        } else {
            fullScreen = true;
        }
        LogUtils.Companion logger = LogUtils.Companion;
        logger.d("fullScreen = " + fullScreen + " hasLoadMoreFooter = " + adapter.hasLoadMoreFooter
                + "  mHasMore = " + adapter.hasMore);
        Function0<Unit> listener;
        // When the list overflows, a footer is kept and loading waits until the user has scrolled
        // that footer into view.
        if (fullScreen) {
            if (!adapter.hasLoadMoreFooter) {
                adapter.hasLoadMoreFooter = true;
                // The footer always sits at index subjects.size(), one past the last subject, so
                // that is the inserted position.
                adapter.notifyItemInserted(adapter.subjects.size());
            }
            RecyclerView currentRecyclerView = adapter.recyclerView;
            LinearLayoutManager manager = null;
            RecyclerView.LayoutManager layoutManager;
            if (currentRecyclerView != null) {
                layoutManager = currentRecyclerView.getLayoutManager();
            } else {
                layoutManager = null;
            }
            if (layoutManager instanceof LinearLayoutManager) {
                manager = (LinearLayoutManager) layoutManager;
            }
            if (manager == null) {
                return;
            }
            // Stops here when the last visible position has no attached view.
            View lastVisibleView = manager.findViewByPosition(manager.findLastVisibleItemPosition());
            if (lastVisibleView == null) {
                return;
            }
            RecyclerView scrollingRecyclerView = adapter.recyclerView;
            int scrollState = scrollingRecyclerView != null
                    ? scrollingRecyclerView.getScrollState() : RecyclerView.SCROLL_STATE_IDLE;
            // 5 is the footer view type from getItemViewType; a load is requested only when the
            // footer is the last visible row and scrolling has stopped, so nothing fires
            // mid-scroll. A detached RecyclerView counts as idle.
            if (5 != manager.getItemViewType(lastVisibleView) || scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                return;
            }
            logger.d("lastVisibleItemPosition is footer View  invoke onLoadMore");
            listener = adapter.loadMoreListener;
            if (listener == null) {
                return;
            }
        } else {
            // The list fits on screen: with no further pages the footer is dropped; otherwise it
            // is shown and the next page is requested at once, because the list is too short for a
            // scroll to bring the footer into view.
            if (!adapter.hasMore) {
                if (adapter.hasLoadMoreFooter) {
                    adapter.hasLoadMoreFooter = false;
                    // The flag is cleared before the notification so getItemCount already excludes
                    // the row removed at its old index subjects.size().
                    adapter.notifyItemRemoved(adapter.subjects.size());
                }
                return;
            }
            if (!adapter.hasLoadMoreFooter) {
                adapter.hasLoadMoreFooter = true;
                adapter.notifyItemInserted(adapter.subjects.size());
            }
            logger.d("no fullScreen,but hasMore invoke onLoadMoreListener");
            listener = adapter.loadMoreListener;
            if (listener == null) {
                return;
            }
        }
        // Both branches reach this call only after finding a non-null listener.
        listener.invoke();
    }

    /**
     * Opens the service card screen for one card of a subject, then reports the click to two
     * tracking events and to the task reporter. Null service id and name become empty strings in
     * the tracking maps; a missing Card leaves card_id as a null extra in the intent and an empty
     * cardId in the report map.
     */
    public final void openServiceCard(RecommendSubject subject, ServiceCard card) {
        Intent intent = new Intent();
        // service_id is sent as a one-element string list, not as a single string.
        intent.putStringArrayListExtra("service_id", CollectionsKt.arrayListOf(new String[]{card.getServiceId()}));
        Card cardInfo = card.getCard();
        intent.putExtra("card_id", cardInfo != null ? cardInfo.getCardId() : null);
        intent.putExtra("subject_id", subject.getId());
        intent.putExtra("subject_type", String.valueOf(subject.getSubjectType()));
        intent.putExtra("from_id", "S02");
        intent.putExtra("from_tag", "home_recommended_service_page");
        intent.putExtra("card_detail_jump_source", "RecommendListFragment");
        intent.putExtra("floor", "10");
        // Starts from the shared subject fields of buildSubjectParams and then appends the service
        // fields.
        LinkedHashMap<String, String> params = buildSubjectParams(1, subject);
        String serviceId = card.getServiceId();
        params.put("service_id", serviceId == null ? "" : serviceId);
        params.put("app_scan_install", String.valueOf(card.getSupportAppRecall()));
        String serviceName = card.getServiceName();
        params.put("service_name", serviceName == null ? "" : serviceName);
        TrackManagerImpl tracker = TrackManagerImpl.instance;
        tracker.trackEvent(0, "880601121", params);
        // The immediate event gets its own copy of the map, so the two tracking calls never share
        // one map instance.
        tracker.trackEventNow(0, "880601154", new LinkedHashMap<>(params));
        intent.setComponent(new ComponentName("com.hihonor.servicecenter",
                "com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.ServiceCardActivity"));
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
        // context rather than from an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getAppContext().startActivity(intent);
        LinkedHashMap<String, String> reportSdkMap = new LinkedHashMap<>();
        reportSdkMap.put("belongingMedia", "com.hihonor.servicecenter");
        reportSdkMap.put("mediaLocation", "2");
        reportSdkMap.put("triggerEvent", "click");
        reportSdkMap.put("addLocation", "");
        reportSdkMap.put("pageId", "S02");
        List<ClassifyInfo> classifyInfo = card.getClassifyInfo();
        // String.valueOf turns a null classify list into the four-character text "null" instead of
        // omitting the key.
        reportSdkMap.put("classify", String.valueOf(classifyInfo != null ? MoshiUtilsKtKt.toJson(classifyInfo) : null));
        Card cardForId = card.getCard();
        String cardId;
        if (cardForId == null || (cardId = cardForId.getCardId()) == null) {
            cardId = "";
        }
        reportSdkMap.put("cardId", cardId);
        String reportServiceId = card.getServiceId();
        reportSdkMap.put("serviceId", reportServiceId != null ? reportServiceId : "");
        LogUtils.Companion.d("reportTaskToH5SDK Home Explore RecommendSubject cardicon click reportMap = " + reportSdkMap);
        TaskReporter.INSTANCE.reportTaskToH5SDK("1", reportSdkMap);
    }

    @Override
    public final DIContext<?> getDiContext() {
        DefaultKeyHolder holder = DefaultKeyHolder.INSTANCE;
        return DefaultKeyHolder.DEFAULT_KEY;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The lazy returns the same listener on every access, so onDetachedFromRecyclerView can
        // later remove exactly this one.
        recyclerView.addOnScrollListener((LoadMoreScrollListener) scrollListenerLazy.getValue());
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only grid managers get a span lookup, and each non-footer item takes one span; in a
        // 2-span grid, for example, two subjects share a row and the footer fills the next one.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public final int getSpanSize(int position) {
                    // The load-more footer spans the whole row
                    return RecommendSubjectAdapter.this.getItemViewType(position) == 5
                            ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
                }
            });
        }
        // checkLoadMore reads this field to find the layout manager and the scroll state.
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        LogUtils.Companion logger = LogUtils.Companion;
        logger.d("onBindViewHolder");
        // The holder's class, not the position, picks the branch; the footer is the only branch
        // that does not read subjects.get(position).
        if (holder instanceof SingleServiceViewHolder) {
            RecommendSubject subject = subjects.get(position);
            ItemRecommendSingleServiceBinding binding = ((SingleServiceViewHolder) holder).binding;
            binding.setSubject(subject);
            HwImageView ivCoverPic = binding.ivCoverPic;
            CoverImageLoader.load(ivCoverPic, subject.getCoverPic(), SingleServiceCoverOptions.INSTANCE);
            ExposureScaleShadowLayout exposureScaleShadowRoot = binding.exposureScaleShadowRoot;
            Context context = exposureScaleShadowRoot.getContext();
            int shadowSize = ShadowSizeUtils.getShadowSize(context);
            exposureScaleShadowRoot.setPadding(shadowSize, shadowSize, shadowSize, shadowSize);
            exposureScaleShadowRoot.setOnClickListener(
                    new SingleServiceRootClickListener(this, subject, binding, exposureScaleShadowRoot));
            exposureScaleShadowRoot.setCornerRadius(binding.getRoot().getResources()
                    .getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.magic_corner_radius_large));
            exposureScaleShadowRoot.setExposureBindData(subject);
            // The item type tag matches this holder's view type number: 1 single, 2 multi, 3 list,
            // 4 city.
            exposureScaleShadowRoot.setItemType("1");
            // Extra vertical padding around the service card for large font scales
            Context rootContext = binding.getRoot().getContext();
            int verticalPadding;
            // For example, at fontScale 1.15 the container gets 8 dp, converted to pixels, at top
            // and bottom; at exactly 1.0 it gets 0.
            if (rootContext.getResources().getConfiguration().fontScale > 1.0F) {
                verticalPadding = ContextExtendsKt.dp2px(rootContext, 8.0F);
            } else {
                verticalPadding = 0;
            }
            binding.rlCardContainer.setPadding(0, verticalPadding, 0, verticalPadding);
            // The shown card depends on subject type: type 1 uses the first entry of
            // serviceCardList, and type 2, which reaches this layout only with a single
            // sub-subject, uses that sub-subject's first service. A null at any step leaves card
            // null and the card area unbound.
            Integer subjectType = subject.getSubjectType();
            ServiceCard card = null;
            if (subjectType != null && subjectType.intValue() == 1) {
                SubjectDetail subjectDetail = subject.getSubjectDetail();
                if (subjectDetail != null) {
                    List<ServiceCard> serviceList = subjectDetail.getServiceCardList();
                    if (serviceList != null) {
                        card = CollectionUtils.getOrNull(serviceList, 0);
                    }
                }
            } else if (subjectType != null && subjectType.intValue() == 2) {
                SubjectDetail subjectDetail = subject.getSubjectDetail();
                if (subjectDetail != null) {
                    List<SubSubject> subSubjectList = subjectDetail.getSubSubjectList();
                    if (subSubjectList != null) {
                        SubSubject firstSubSubject = CollectionUtils.getOrNull(subSubjectList, 0);
                        if (firstSubSubject != null) {
                            List<ServiceCard> serviceList = firstSubSubject.getServiceList();
                            if (serviceList != null) {
                                card = CollectionUtils.getOrNull(serviceList, 0);
                            }
                        }
                    }
                }
            }
            if (card != null) {
                binding.setServiceCard(card);
                Card cardInfo = card.getCard();
                // String.valueOf turns a missing Card or type into "null", which differs from "1",
                // so such cards take the branch that picks icon and label from oneTouchAddType: 1
                // uses the ic_add_launcher icon, 2 the ic_add_hiboard icon, and any other value
                // the plain add label with no icon.
                if (!Objects.equals(String.valueOf(cardInfo != null ? cardInfo.getType() : null), "1")) {
                    Card addTypeCard = card.getCard();
                    Integer oneTouchAddType;
                    if (addTypeCard != null) {
                        oneTouchAddType = addTypeCard.getOneTouchAddType();
                    } else {
                        oneTouchAddType = null;
                    }
                    String label;
                    if (oneTouchAddType != null && oneTouchAddType.intValue() == 1) {
                        Drawable drawable = AppContext.getAppContext().getResources()
                                .getDrawable(com.hihonor.servicecenter.R.drawable.ic_add_launcher);
                        // setCompoundDrawables draws each drawable at its own bounds, so the
                        // bounds are set to the drawable's minimum size first; with empty bounds
                        // the icon would not show.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        binding.btAdd.setCompoundDrawables(drawable, null, null, null);
                        label = AppContext.getAppContext().getResources()
                                .getString(com.hihonor.servicecenter.R.string.launcher);
                    } else if (oneTouchAddType != null && oneTouchAddType.intValue() == 2) {
                        Drawable drawable = AppContext.getAppContext().getResources()
                                .getDrawable(com.hihonor.servicecenter.R.drawable.ic_add_hiboard);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        binding.btAdd.setCompoundDrawables(drawable, null, null, null);
                        label = AppContext.getAppContext().getResources()
                                .getString(com.hihonor.servicecenter.R.string.hiboard);
                    } else {
                        binding.btAdd.setCompoundDrawables(null, null, null, null);
                        label = AppContext.getAppContext().getResources()
                                .getString(com.hihonor.servicecenter.R.string.add);
                    }
                    binding.btAdd.setText(label);
                    HiboardUtils hiboardUtils = HiboardUtils.instance;
                    Card packageCard = card.getCard();
                    // Overrides the label chosen above: when the package named by showPackageName
                    // is not installed and the card type is "2", the button falls back to the
                    // plain add label without an icon.
                    if (!HiboardUtils.isPackageInstalled(packageCard != null ? packageCard.getShowPackageName() : null)) {
                        Card typeCard = card.getCard();
                        if (Objects.equals(String.valueOf(typeCard != null ? typeCard.getType() : null), "2")) {
                            binding.btAdd.setCompoundDrawables(null, null, null, null);
                            binding.btAdd.setText(AppContext.getAppContext().getResources()
                                    .getString(com.hihonor.servicecenter.R.string.add));
                        }
                    }
                } else {
                    binding.btAdd.setCompoundDrawables(null, null, null, null);
                    binding.btAdd.setText(AppContext.getAppContext().getResources()
                            .getString(com.hihonor.servicecenter.R.string.add));
                }
                // These listeners are created again on each bind and capture this bind's card and
                // subject.
                binding.btAdd.setOnClickListener(new AddButtonClickListener(card, this, subject, binding));
                binding.rlCardContainer.setOnClickListener(
                        new SingleServiceCardClickListener(this, subject, card, binding));
            }
            View tvSubjectSubTitle = binding.tvSubjectSubTitle;
            String subjectSubTitle = subject.getSubjectSubTitle();
            // A null or blank subtitle hides the view with GONE, so it also takes no space.
            tvSubjectSubTitle.setVisibility(subjectSubTitle == null || StringUtils.isBlank(subjectSubTitle)
                    ? View.GONE : View.VISIBLE);
        } else if (holder instanceof MultiServiceViewHolder) {
            RecommendSubject subject = subjects.get(position);
            ItemRecommendMultiServiceBinding binding = ((MultiServiceViewHolder) holder).binding;
            binding.setSubject(subject);
            HwImageView ivCoverPic = binding.ivCoverPic;
            CoverImageLoader.load(ivCoverPic, subject.getCoverPic(), MultiServiceCoverOptions.INSTANCE);
            ExposureScaleShadowLayout exposureScaleShadowRoot = binding.exposureScaleShadowRoot;
            Context context = exposureScaleShadowRoot.getContext();
            int shadowSize = ShadowSizeUtils.getShadowSize(context);
            exposureScaleShadowRoot.setPadding(shadowSize, shadowSize, shadowSize, shadowSize);
            exposureScaleShadowRoot.setOnClickListener(
                    new MultiServiceRootClickListener(this, subject, binding, exposureScaleShadowRoot));
            exposureScaleShadowRoot.setCornerRadius(binding.getRoot().getResources()
                    .getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.magic_corner_radius_large));
            exposureScaleShadowRoot.setExposureBindData(subject);
            exposureScaleShadowRoot.setItemType("2");
            binding.tvCardName2.setAutoTextInfo(10, 1, 2);
            binding.tvCardName1.setAutoTextInfo(10, 1, 2);
            // Extra vertical padding around the service cards for large font scales
            Context rootContext = binding.getRoot().getContext();
            int verticalPadding;
            if (rootContext.getResources().getConfiguration().fontScale > 1.0F) {
                verticalPadding = ContextExtendsKt.dp2px(rootContext, 8.0F);
            } else {
                verticalPadding = 0;
            }
            binding.rlCardContainer.setPadding(0, verticalPadding, 0, verticalPadding);
            // The two card slots show the first service of sub-subject 0 and of sub-subject 1;
            // getItemViewType sends type-2 subjects here only with two or more sub-subjects, so a
            // third or later sub-subject is not shown.
            SubjectDetail subjectDetail = subject.getSubjectDetail();
            if (subjectDetail != null) {
                List<SubSubject> subSubjectList = subjectDetail.getSubSubjectList();
                if (subSubjectList != null) {
                    SubSubject firstSubSubject = CollectionUtils.getOrNull(subSubjectList, 0);
                    if (firstSubSubject != null) {
                        List<ServiceCard> serviceList = firstSubSubject.getServiceList();
                        if (serviceList != null) {
                            ServiceCard card = CollectionUtils.getOrNull(serviceList, 0);
                            if (card != null) {
                                binding.llCardServiceFirst.setOnClickListener(
                                        new FirstServiceClickListener(this, subject, card, binding));
                                binding.setServiceCard1(card);
                            }
                        }
                    }
                    // The second slot is looked up even when the first one had no card.
                    SubSubject secondSubSubject = CollectionUtils.getOrNull(subSubjectList, 1);
                    if (secondSubSubject != null) {
                        List<ServiceCard> serviceList = secondSubSubject.getServiceList();
                        if (serviceList != null) {
                            ServiceCard card = CollectionUtils.getOrNull(serviceList, 0);
                            if (card != null) {
                                binding.llCardServiceSecond.setOnClickListener(
                                        new SecondServiceClickListener(this, subject, card, binding));
                                binding.setServiceCard2(card);
                            }
                        }
                    }
                }
            }
            View tvSubjectSubTitle = binding.tvSubjectSubTitle;
            String subjectSubTitle = subject.getSubjectSubTitle();
            tvSubjectSubTitle.setVisibility(subjectSubTitle == null || StringUtils.isBlank(subjectSubTitle)
                    ? View.GONE : View.VISIBLE);
        } else if (holder instanceof ServiceListViewHolder) {
            RecommendSubject subject = subjects.get(position);
            ItemRecommendServiceListBinding binding = ((ServiceListViewHolder) holder).binding;
            binding.setSubject(subject);
            HwImageView ivCoverPic = binding.ivCoverPic;
            // The service-list and city layouts get no per-card listeners here; beyond the shared
            // root setup they rely on the subject passed to setSubject.
            CoverImageLoader.load(ivCoverPic, subject.getCoverPic(), ServiceListCoverOptions.INSTANCE);
            ExposureScaleShadowLayout exposureScaleShadowRoot = binding.exposureScaleShadowRoot;
            Context context = exposureScaleShadowRoot.getContext();
            int shadowSize = ShadowSizeUtils.getShadowSize(context);
            exposureScaleShadowRoot.setPadding(shadowSize, shadowSize, shadowSize, shadowSize);
            exposureScaleShadowRoot.setOnClickListener(
                    new ServiceListRootClickListener(this, subject, binding, exposureScaleShadowRoot));
            exposureScaleShadowRoot.setCornerRadius(binding.getRoot().getResources()
                    .getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.magic_corner_radius_large));
            exposureScaleShadowRoot.setExposureBindData(subject);
            exposureScaleShadowRoot.setItemType("3");
            View tvSubjectSubTitle = binding.tvSubjectSubTitle;
            String subjectSubTitle = subject.getSubjectSubTitle();
            tvSubjectSubTitle.setVisibility(subjectSubTitle == null || StringUtils.isBlank(subjectSubTitle)
                    ? View.GONE : View.VISIBLE);
        } else if (holder instanceof CityServiceViewHolder) {
            RecommendSubject subject = subjects.get(position);
            ItemRecommendCityServiceBinding binding = ((CityServiceViewHolder) holder).binding;
            binding.setSubject(subject);
            HwImageView ivCoverPic = binding.ivCoverPic;
            CoverImageLoader.load(ivCoverPic, subject.getCoverPic(), CityServiceCoverOptions.INSTANCE);
            ExposureScaleShadowLayout exposureScaleShadowRoot = binding.exposureScaleShadowRoot;
            Context context = exposureScaleShadowRoot.getContext();
            int shadowSize = ShadowSizeUtils.getShadowSize(context);
            exposureScaleShadowRoot.setPadding(shadowSize, shadowSize, shadowSize, shadowSize);
            exposureScaleShadowRoot.setOnClickListener(
                    new CityServiceRootClickListener(this, subject, binding, exposureScaleShadowRoot));
            exposureScaleShadowRoot.setCornerRadius(binding.getRoot().getResources()
                    .getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.magic_corner_radius_large));
            exposureScaleShadowRoot.setExposureBindData(subject);
            exposureScaleShadowRoot.setItemType("4");
            View tvSubjectSubTitle = binding.tvSubjectSubTitle;
            String subjectSubTitle = subject.getSubjectSubTitle();
            tvSubjectSubTitle.setVisibility(subjectSubTitle == null || StringUtils.isBlank(subjectSubTitle)
                    ? View.GONE : View.VISIBLE);
        } else if (holder instanceof LoadMoreFooterViewHolder) {
            ItemRecommendLoadMoreFooterBinding binding = ((LoadMoreFooterViewHolder) holder).binding;
            // With no further pages the footer shows only the no-more text, without spinner, and
            // no click listener is set in this bind.
            if (!hasMore) {
                binding.pbLoading.setVisibility(View.GONE);
                ((TextView) binding.tvState).setText(com.hihonor.servicecenter.R.string.no_more_services);
            } else {
                // Ordinal 2 shows the failed-retry text without a spinner; every other ordinal
                // shows the spinner with the loading text.
                int state = EnumUtils.ordinal(loadMoreStatus);
                if (state != 1 && state == 2) {
                    binding.pbLoading.setVisibility(View.GONE);
                    ((TextView) binding.tvState).setText(com.hihonor.servicecenter.R.string.loading_failed_click_retry);
                } else {
                    binding.pbLoading.setVisibility(View.VISIBLE);
                    ((TextView) binding.tvState).setText(com.hihonor.servicecenter.R.string.common_loading);
                }
                // While more pages exist the whole footer takes clicks, matching the
                // click-to-retry text shown after a failure.
                binding.getRoot().setOnClickListener(new LoadMoreFooterClickListener(this));
            }
        } else {
            // Any other holder, such as the EmptyViewHolder made for an unknown view type, is only
            // logged.
            logger.e("invalid viewHolder");
        }
        // Sets content descriptions and accessibility delegates for the bound item
        final class AccessibilityLabelBinder extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // Runs when AccessibilityLabels invokes it and uses the holder and position
                // captured from this bind, so the text describes the row as it was bound.
                RecommendSubjectAdapter adapter = RecommendSubjectAdapter.this;
                String title = holder.itemView.getResources()
                        .getString(com.hihonor.servicecenter.feature_subject.R.string.front_page_title_recommend);
                // The index is one-based and the footer is not counted; position 2 in a list of 10
                // subjects passes title, "3" and "10" to str_barrier_free_common.
                String countStr = String.valueOf(position + 1);
                String sumCount = String.valueOf(adapter.subjects.size());
                String text = holder.itemView.getResources()
                        .getString(com.hihonor.servicecenter.R.string.str_barrier_free_common, title, countStr, sumCount);
                // Each subject holder's root gets the index text and its own accessibility
                // delegate; the single and multi layouts also label their card areas.
                if (holder instanceof SingleServiceViewHolder) {
                    SingleServiceViewHolder singleHolder = (SingleServiceViewHolder) holder;
                    singleHolder.binding.exposureScaleShadowRoot.setContentDescription(text);
                    AccessibilityDelegates.setAccessibilityDelegate(singleHolder.binding.exposureScaleShadowRoot,
                            new SingleServiceAccessibilityDelegate(holder));
                    String recommendString = holder.itemView.getResources()
                            .getString(com.hihonor.servicecenter.R.string.recommend_service);
                    String serviceName = null;
                    // For the single layout, the button label comes from the same card as the
                    // binding: the first sub-subject's service for type 2, else serviceCardList.
                    RecommendSubject boundSubject = adapter.subjects.get(position);
                    SubjectDetail subjectDetail = boundSubject.getSubjectDetail();
                    Integer boundType = boundSubject.getSubjectType();
                    if (subjectDetail != null && boundType != null && boundType.intValue() == 2) {
                        List<SubSubject> subSubjectList = subjectDetail.getSubSubjectList();
                        SubSubject firstSubSubject = subSubjectList != null
                                ? CollectionUtils.getOrNull(subSubjectList, 0) : null;
                        List<ServiceCard> subServiceList = firstSubSubject != null
                                ? firstSubSubject.getServiceList() : null;
                        ServiceCard subCard = subServiceList != null
                                ? CollectionUtils.getOrNull(subServiceList, 0) : null;
                        if (subCard != null) {
                            serviceName = subCard.getServiceName();
                        }
                    } else if (subjectDetail != null) {
                        List<ServiceCard> serviceCardList = subjectDetail.getServiceCardList();
                        if (serviceCardList != null) {
                            ServiceCard card = CollectionUtils.getOrNull(serviceCardList, 0);
                            if (card != null) {
                                serviceName = card.getServiceName();
                            }
                        }
                    }
                    // The button text is always formatted but is applied only when a service name
                    // was found; otherwise the card area keeps its previous description.
                    String btnText = holder.itemView.getResources()
                            .getString(com.hihonor.servicecenter.R.string.str_barrier_free_service_btn,
                                    recommendString, serviceName);
                    if (serviceName != null) {
                        ViewGroup rlCardContainer = singleHolder.binding.rlCardContainer;
                        // setAccessibilityText also installs LoadingAccessibilityDelegate, so the
                        // card area announces the extra labelled action.
                        adapter.setAccessibilityText(rlCardContainer, btnText);
                    }
                } else if (holder instanceof MultiServiceViewHolder) {
                    MultiServiceViewHolder multiHolder = (MultiServiceViewHolder) holder;
                    multiHolder.binding.exposureScaleShadowRoot.setContentDescription(text);
                    AccessibilityDelegates.setAccessibilityDelegate(multiHolder.binding.exposureScaleShadowRoot,
                            new ActivateAccessibilityDelegate(holder));
                    multiHolder.binding.tvSubjectSubTitle
                            .sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                    HwTextView tvSubjectSubTitle = multiHolder.binding.tvSubjectSubTitle;
                    // Title and subtitle descriptions copy whatever text those views hold at this
                    // moment.
                    tvSubjectSubTitle.setContentDescription(tvSubjectSubTitle.getText());
                    HwTextView tvSubjectTitle = multiHolder.binding.tvSubjectTitle;
                    tvSubjectTitle.setContentDescription(tvSubjectTitle.getText());
                    String recommendString = holder.itemView.getResources()
                            .getString(com.hihonor.servicecenter.R.string.recommend_service);
                    SubjectDetail firstDetail = adapter.subjects.get(position).getSubjectDetail();
                    List<SubSubject> firstSubSubjectList;
                    SubSubject firstSubSubject;
                    List<ServiceCard> firstServiceList;
                    ServiceCard firstCard;
                    String serviceName1;
                    // Each condition in the chain stops at the first missing level, leaving
                    // serviceName1 null so the first slot gets no label of its own.
                    if (firstDetail != null && (firstSubSubjectList = firstDetail.getSubSubjectList()) != null
                            && (firstSubSubject = CollectionUtils.getOrNull(firstSubSubjectList, 0)) != null
                            && (firstServiceList = firstSubSubject.getServiceList()) != null
                            && (firstCard = CollectionUtils.getOrNull(firstServiceList, 0)) != null) {
                        serviceName1 = firstCard.getServiceName();
                    } else {
                        serviceName1 = null;
                    }
                    String btnText1 = holder.itemView.getResources()
                            .getString(com.hihonor.servicecenter.R.string.str_barrier_free_service_btn,
                                    recommendString, serviceName1);
                    if (serviceName1 != null) {
                        adapter.setAccessibilityText(multiHolder.binding.llCardServiceFirst, btnText1);
                    }
                    String serviceName2 = null;
                    SubjectDetail secondDetail = adapter.subjects.get(position).getSubjectDetail();
                    if (secondDetail != null) {
                        List<SubSubject> secondSubSubjectList = secondDetail.getSubSubjectList();
                        if (secondSubSubjectList != null) {
                            // Index 1 is the second sub-subject, the same source as the second
                            // card slot bound above.
                            SubSubject secondSubSubject = CollectionUtils.getOrNull(secondSubSubjectList, 1);
                            if (secondSubSubject != null) {
                                List<ServiceCard> secondServiceList = secondSubSubject.getServiceList();
                                if (secondServiceList != null) {
                                    ServiceCard secondCard = CollectionUtils.getOrNull(secondServiceList, 0);
                                    if (secondCard != null) {
                                        serviceName2 = secondCard.getServiceName();
                                    }
                                }
                            }
                        }
                    }
                    String btnText2 = holder.itemView.getResources()
                            .getString(com.hihonor.servicecenter.R.string.str_barrier_free_service_btn,
                                    recommendString, serviceName2);
                    if (serviceName2 != null) {
                        ViewGroup llCardServiceSecond = multiHolder.binding.llCardServiceSecond;
                        adapter.setAccessibilityText(llCardServiceSecond, btnText2);
                    }
                } else if (holder instanceof ServiceListViewHolder) {
                    ServiceListViewHolder listHolder = (ServiceListViewHolder) holder;
                    listHolder.binding.exposureScaleShadowRoot.setContentDescription(text);
                    AccessibilityDelegates.setAccessibilityDelegate(listHolder.binding.exposureScaleShadowRoot,
                            new ServiceListAccessibilityDelegate(holder));
                } else if (holder instanceof CityServiceViewHolder) {
                    CityServiceViewHolder cityHolder = (CityServiceViewHolder) holder;
                    cityHolder.binding.exposureScaleShadowRoot.setContentDescription(text);
                    AccessibilityDelegates.setAccessibilityDelegate(cityHolder.binding.exposureScaleShadowRoot,
                            new ExposureAccessibilityDelegate(holder));
                } else if (!(holder instanceof LoadMoreFooterViewHolder)) {
                    // The footer holder falls through silently; only unrecognized holders are
                    // logged.
                    LogUtils.Companion.e("invalid viewHolder");
                }
                return Unit.INSTANCE;
            }

            public AccessibilityLabelBinder() {
                super(0);
            }
        }
        // Whether and when the labelling runs is left to applyAccessibilityLabel, which receives
        // the item view's context.
        AccessibilityLabels.INSTANCE.applyAccessibilityLabel(holder.itemView.getContext(), new AccessibilityLabelBinder());
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Removes the same lazy instance that attach added; after this checkLoadMore sees a null
        // RecyclerView and treats the list as full screen.
        recyclerView.removeOnScrollListener((LoadMoreScrollListener) scrollListenerLazy.getValue());
        this.recyclerView = null;
    }

    public RecommendSubjectAdapter(LifecycleOwner owner) {
        super();
        lifecycleOwner = owner;
        // The DI container is not looked up until getDi is first called.
        diLazy = LazyKt.lazy(DefaultDiProvider.INSTANCE);
        subjects = new ArrayList<>();
        // This starting value is what the footer uses until updateLoadMoreStatus replaces it.
        loadMoreStatus = 1;
        final class ScrollListenerProvider extends Lambda implements Function0 {
            public ScrollListenerProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new LoadMoreScrollListener(RecommendSubjectAdapter.this);
            }
        }
        // The scroll listener is built on first access, which happens in onAttachedToRecyclerView,
        // and receives this adapter.
        scrollListenerLazy = Lazies.lazy(3, new ScrollListenerProvider());
    }

    /**
     * Builds the tracking fields shared by clicks and exposures, in insertion order: event type,
     * page id and name, subject id, title, subject type and service type. A null title becomes an
     * empty string, while a null subject or service type is written as the text "null" by
     * String.valueOf.
     */
    public final LinkedHashMap<String, String> buildSubjectParams(int eventType, RecommendSubject subject) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("event_type", String.valueOf(1));
        params.put("tp_id", "S02");
        params.put("tp_name", "home_recommended_service_page");
        params.put("subject_id", subject.getId());
        String subjectTitle = subject.getSubjectTitle();
        params.put("subject_name", subjectTitle == null ? "" : subjectTitle);
        params.put("subject_type", String.valueOf(subject.getSubjectType()));
        params.put("service_type", String.valueOf(subject.getServiceType()));
        return params;
    }

    /**
     * Sends one exposure to both trackEventNow and trackEvent, each with its own map built from
     * the same subject fields.
     */
    public final void reportSubjectExposure(RecommendSubject subject) {
        LinkedHashMap<String, String> values = buildSubjectParams(1, subject);
        LinkedHashMap<String, String> valuesCopy = new LinkedHashMap<>(values);
        TrackManagerImpl tracker = TrackManagerImpl.instance;
        tracker.trackEventNow(0, "880601153", values);
        tracker.trackEvent(0, "880601120", valuesCopy);
    }

    @Override
    public final DI getDi() {
        return (DI) diLazy.getValue();
    }

    @Override
    public final DITrigger getDiTrigger() {
        return null;
    }

    @Override
    public final int getItemCount() {
        // For example, 7 subjects with the footer shown give 8 rows, and the footer is at position
        // 7.
        int footerCount = hasLoadMoreFooter ? 1 : 0;
        return subjects.size() + footerCount;
    }

    @Override
    public final int getItemViewType(int position) {
        // The footer check comes first, so the last row is type 5 whenever the flag is set,
        // although subjects has no entry at that position.
        if (hasLoadMoreFooter && position + 1 == getItemCount()) {
            return 5;
        }
        // A position with no subject yields a null type and ends at -1.
        RecommendSubject subject = CollectionUtils.getOrNull(subjects, position);
        Integer subjectType;
        if (subject != null) {
            subjectType = subject.getSubjectType();
        } else {
            subjectType = null;
        }
        if (subjectType != null && subjectType.intValue() == 1) {
            return 1;
        }
        // Type 2 is split by sub-subject count: 0 or a missing list gives -1, exactly 1 reuses the
        // single layout (1), and 2 or more gives the two-card layout (2); a type-2 subject with
        // three sub-subjects therefore gets view type 2.
        if (subjectType != null && subjectType.intValue() == 2) {
            SubjectDetail subjectDetail = subjects.get(position).getSubjectDetail();
            List<SubSubject> subSubjectList;
            int size;
            if (subjectDetail != null && (subSubjectList = subjectDetail.getSubSubjectList()) != null) {
                size = subSubjectList.size();
            } else {
                size = 0;
            }
            if (size == 0) {
                return -1;
            }
            if (size != 1) {
                return 2;
            }
            return 1;
        }
        if (subjectType != null && subjectType.intValue() == 3) {
            return 3;
        }
        if (subjectType != null && subjectType.intValue() == 4) {
            return 4;
        }
        // -1 and any other unknown value lead onCreateViewHolder to create an EmptyViewHolder.
        return -1;
    }

    /**
     * Gives the view a spoken description plus LoadingAccessibilityDelegate, whose extra action
     * label is read from the view's own resources.
     */
    public final void setAccessibilityText(View view, String accessText) {
        view.setContentDescription(accessText);
        AccessibilityDelegates.setAccessibilityDelegate(view, new LoadingAccessibilityDelegate(view));
    }

    /**
     * The new state is stored even when no footer exists, so the next footer bind uses it; with a
     * footer shown only the last row, which is the footer, is rebound.
     */
    public final void updateLoadMoreStatus(int currentState) {
        LogUtils.Companion.d("updateLoadMoreStatus currentState = " + LoadMoreStatusNames.getStatusName(currentState));
        loadMoreStatus = currentState;
        if (!hasLoadMoreFooter) {
            return;
        }
        notifyItemChanged(getItemCount() - 1);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder;
        // Each view type inflates its data-binding layout with attachToParent false, because
        // RecyclerView attaches item views itself.
        if (viewType == 1) {
            ItemRecommendSingleServiceBinding dataBinding = DataBindingUtil.inflate(inflater,
                    com.hihonor.servicecenter.feature_subject.R.layout.item_recommend_single_service, parent, false);
            holder = new SingleServiceViewHolder(dataBinding);
        } else if (viewType == 2) {
            ItemRecommendMultiServiceBinding dataBinding = DataBindingUtil.inflate(inflater,
                    com.hihonor.servicecenter.feature_subject.R.layout.item_recommend_multi_service, parent, false);
            holder = new MultiServiceViewHolder(dataBinding);
        } else if (viewType == 3) {
            ItemRecommendServiceListBinding dataBinding = DataBindingUtil.inflate(inflater,
                    com.hihonor.servicecenter.feature_subject.R.layout.item_recommend_service_list, parent, false);
            holder = new ServiceListViewHolder(dataBinding);
        } else if (viewType == 4) {
            ItemRecommendCityServiceBinding dataBinding = DataBindingUtil.inflate(inflater,
                    com.hihonor.servicecenter.feature_subject.R.layout.item_recommend_city_service, parent, false);
            holder = new CityServiceViewHolder(dataBinding);
        } else if (viewType == 5) {
            ItemRecommendLoadMoreFooterBinding dataBinding = DataBindingUtil.inflate(inflater,
                    com.hihonor.servicecenter.feature_subject.R.layout.item_recommend_load_more_footer, parent, false);
            holder = new LoadMoreFooterViewHolder(dataBinding);
        } else {
            LogUtils.Companion.e("invalid viewType");
            // An unknown type still returns a holder, a bare View with no content, so the
            // RecyclerView gets a valid row.
            holder = new EmptyViewHolder(new View(parent.getContext()));
        }
        return holder;
    }

    /**
     * Each holder keeps its inflated binding so onBindViewHolder can reach its views; the
     * binding's root becomes the holder's itemView.
     */
    public static final class SingleServiceViewHolder extends RecyclerView.ViewHolder {
        public final ItemRecommendSingleServiceBinding binding;

        public SingleServiceViewHolder(ItemRecommendSingleServiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class MultiServiceViewHolder extends RecyclerView.ViewHolder {
        public final ItemRecommendMultiServiceBinding binding;

        public MultiServiceViewHolder(ItemRecommendMultiServiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class ServiceListViewHolder extends RecyclerView.ViewHolder {
        public final ItemRecommendServiceListBinding binding;

        public ServiceListViewHolder(ItemRecommendServiceListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class CityServiceViewHolder extends RecyclerView.ViewHolder {
        public final ItemRecommendCityServiceBinding binding;

        public CityServiceViewHolder(ItemRecommendCityServiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The footer holder is bound from hasMore and loadMoreStatus rather than from a subject.
     */
    public static final class LoadMoreFooterViewHolder extends RecyclerView.ViewHolder {
        public final ItemRecommendLoadMoreFooterBinding binding;

        public LoadMoreFooterViewHolder(ItemRecommendLoadMoreFooterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
