/*
 * Groups the items of an alphabet-indexed RecyclerView by section label, sorts them, and drives a
 * floating overlay that shows the current section label and a short list of sub-initials within
 * it. Each data change rebuilds, in order, the label map, the sorted section names with their item
 * counts, the section indexer, the item order and the per-section overlay lists, then asks the
 * host list to refresh its index scroller. While the index scroller moves, onIndexScrolled picks
 * the overlay list for the section, sizes and places the overlay views, and fades them in;
 * onFadeOverlayView fades them out. The overlay views are inflated into a FrameLayout passed to
 * the constructor and take their colours and gradients from the host recycler view.
 */
package com.hihonor.uikit.hwrecyclerview.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import unnamed.RoundOutlineProvider;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.uikit.hwalphaindexerlistview.utils.HwSectionLocaleUtils;
import com.hihonor.uikit.hwalphaindexerlistview.utils.HwTextPinyinUtil;
import com.hihonor.uikit.hwrecyclerview.R;
import com.hihonor.uikit.hwrecyclerview.card.adapter.HnAbsCardAdapter;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * This class is the HwAlphaIndexerListView view adapter.
 *
 * {@link RecyclerView.Adapter} is the base class responsible for binding data
 * items to views {@link RecyclerView.ViewHolder} in the HwAlphaIndexerListView
 * view, and creating the appropriate views for the entries in the list.
 *
 */
public class HwAlphaIndexerRecyclerMainAdapter<VH extends RecyclerView.ViewHolder>
        extends HnAbsCardAdapter
        implements HwAlphaSectionIndexer, AlphaIndexScroller.OnIndexedListener {
    /**
     * digit label
     */
    public static final String DIGIT_LABEL = "#";
    private static final int DEFAULT_SECTION_INDEX = 1;
    private static final int FIRST_INDEX = 0;
    /**
     * Label that rebuildSections folds into the "#" section.
     */
    private static final String ELLIPSIS = "\u2026";
    private static final String EMPTY = "";
    private static final int STEP = 1;
    private static final int LAST_STEP = 2;
    private static final int MIN_SCALE_ITEMS = 2;
    /**
     * Number of overlay rows shown before the list height stops growing; the float twin is the cap
     * returned by computeOverlayScale.
     */
    private static final int MAX_SCALE = 5;
    private static final float MAX_SCALE_SECTIONS = 5.0F;
    /**
     * Returned by the section lookups while no section indexer exists yet.
     */
    private static final int INVALID_POSITION = -1;
    /**
     * Fades overlay views in and out, marking a view that is fading out with the string
     * "fading_out" stored under tagKey, so a later fadeIn or cancelFade can tell it apart from a
     * fully shown view.
     */
    public static final class OverlayFader {
        /**
         * Static, so it is shared by every adapter instance; each constructor overwrites it with
         * its own key, and all instances then use the key passed most recently.
         */
        public static int tagKey;

        /**
         * fadeIn
         *
         * @param mView View
         */
        public static void fadeIn(View mView) {
            // Acts only on a hidden view or one in the middle of fading out; a fully shown view is
            // left alone, so repeated scroll events do not restart the animation.
            if (mView != null && (mView.getVisibility() != View.VISIBLE
                    || mView.getTag(tagKey) == "fading_out")) {
                // The running fade-out is stopped and its mark cleared before alpha is reset to 0,
                // so the two animations never fight over the view.
                mView.animate().cancel();
                mView.setTag(tagKey, null);
                mView.setAlpha(0.0F);
                mView.setVisibility(View.VISIBLE);
                // View.animate() hands back the same ViewPropertyAnimator each time, so this 250
                // ms duration applies to the alpha animation started on the next line.
                mView.animate().setDuration(250L);
                mView.animate().alpha(1.0F);
            }
        }

        /**
         * cancelFade
         *
         * @param mView View
         */
        public static void cancelFade(View mView) {
            // Only a view that fadeOut marked is restored to full opacity; the listener that
            // fadeOut attached is removed from the animator along with the mark.
            if (mView != null && mView.getTag(tagKey) == "fading_out") {
                mView.animate().cancel();
                mView.setAlpha(1.0F);
                mView.setVisibility(View.VISIBLE);
                mView.animate().setListener(null);
                mView.setTag(tagKey, null);
            }
        }

        /**
         * fadeOut
         *
         * @param mView View
         */
        public static void fadeOut(View mView) {
            // Views that are not VISIBLE are skipped. The mark is set before the animation starts,
            // so fadeIn and cancelFade can see a fade in progress at once.
            if (mView != null && mView.getVisibility() == View.VISIBLE) {
                mView.setTag(tagKey, "fading_out");
                mView.animate().cancel();
                mView.animate().setDuration(600L);
                mView.animate().alpha(0.0F).setListener(new FadeOutListener(mView));
            }
        }
    }



    /**
     * Held while sort reorders sortedItems.
     */
    private final Object syncLock = new Object();

    /**
     * Set by updateOverlayLayout and onCancelFadeOverlayView, cleared by onFadeOverlayView;
     * reported through isOverlayViewShow.
     */
    private boolean overlayViewShown;
    /**
     * Pixels kept clear below the overlay list when computeOverlayScale limits its height;
     * setAlphaIndexerOverlayAdapter resets it to margin_l.
     */
    private int overlaySafeDistance;

    // When set, the "#" section is sorted after the other sections
    private boolean specialSectionFirst = false;
    /**
     * Drawable ids for the gradient strips at the top and bottom of the overlay list, first loaded
     * from the host list in setRecyclerView.
     */
    private int topGradientRes;
    private int bottomGradientRes;
    /**
     * Colours read by setRecyclerView from the host list's overlay colour array.
     */
    private int overlayBodyBgColor;
    private int overlayTextColor;
    private int overlayIconTint;
    private int textViewResId;
    private int itemLayoutId;

    /**
     * Overlay entries keyed by section title, rebuilt after every sort; each entry pairs a
     * sub-initial with the position of the first item that has it.
     */
    private HashMap<String, ArrayList<AlphaIndexerOverlayAdapter.FamilyNameInfo>> overlayItemsBySection = new HashMap<>();
    /**
     * The adapter's own list; constructor and updateData copy into it, so the caller's list is not
     * kept.
     */
    private List<SortItem> sortedItems = new ArrayList<>();
    /**
     * Maps each sort text to its section label; filled by rebuildSections and read by the sort
     * comparator, so sort does nothing until the first rebuild.
     */
    private Map<String, String> labelMap;

    private Context context;
    private AlphaIndexerOverlayAdapter overlayAdapter;
    private FamilyBodyRecyclerView familyRecyclerView;
    /**
     * Host list; source of the heights, margins, colours and flags the overlay and binding code
     * read.
     */
    private HwAlphaIndexerRecyclerView recyclerView2;
    private HwRecyclerSectionIndexer sectionIndexer;
    private TextView overlaySectionTextView;
    private FrameLayout overlaySectionContainer;
    private FrameLayout familyRecyclerContainer;
    /**
     * Extra height subtracted from the space the overlay list may use in computeOverlayScale.
     */
    private int widgetConflictHeight = 0;
    /**
     * When null, a Collator for the default locale orders both sections and items.
     */
    private Comparator<String> stringComparator;
    /**
     * Interface used to sort data items.
     */
    public interface SortItem {
        /**
         * Returns the character string to be sorted.
         *
         * @return Character String to be sorted
         */
        String getSortText();
    }

    /**
     * HwAlphaIndexerRecyclerMainAdapter construct
     *
     * @param sortedDataList sortedDataList
     * @param context context
     * @param recyclerView recyclerView
     * @param itemLayoutId itemLayoutId
     * @param textViewResId textViewResId
     * @param overlayView overlayView
     * @param singleColor id of the view tag used to track fading
     */
    public HwAlphaIndexerRecyclerMainAdapter(List<SortItem> sortedDataList, Context context,
                                             HwAlphaIndexerRecyclerView recyclerView,
                                             int itemLayoutId, int textViewResId,
                                             FrameLayout overlayView, int singleColor) {
        // Stored first because initOverlayViews and setAlphaIndexerOverlayAdapter read resources
        // through this field.
        this.context = context;
        this.sortedItems.clear();
        this.sortedItems.addAll(sortedDataList);
        // Sections and item order are computed before any view is inflated; rebuildSections only
        // touches the data fields.
        rebuildSections();
        setItemLayoutId(itemLayoutId);
        setTextViewResId(textViewResId);
        OverlayFader.tagKey = singleColor;
        // Must run after tagKey is set, since the overlay views it builds are later faded with
        // that key.
        initOverlayViews(context, overlayView, recyclerView);
    }

    /**
     * Sizes and shows both overlay parts for the section chosen in onIndexScrolled. fadeIn is
     * called on the section bubble in both branches; the sub-initial list is hidden for an empty
     * list or the "#" section, otherwise its height comes from the row count and
     * computeOverlayScale. Returns early if the context or any overlay view is missing.
     */
    private void updateOverlayLayout(int arrayListSize, String sectionTitle,
                                     FrameLayout.LayoutParams overlayParams,
                                     FrameLayout.LayoutParams listParams,
                                     int section) {
        if (context == null || familyRecyclerView == null
                || familyRecyclerContainer == null || overlaySectionContainer == null
                || overlaySectionTextView == null) {
            return;
        }
        int orientation = context.getResources().getConfiguration().orientation;
        int overlayHeight = context.getResources()
                .getDimensionPixelOffset(R.dimen.alphaScroller_overlay_height);
        float maxScale = computeOverlayScale(overlayHeight);

        // Background image of the section overlay
        Drawable image = context.getDrawable(R.drawable.fastscroll_label_phonebook_magic_null_icon);
        overlayParams.height = overlayHeight;
        if ((arrayListSize == 0) || DIGIT_LABEL.equals(sectionTitle)) {
            // Hide item list overlay
            familyRecyclerContainer.setLayoutParams(listParams);
            OverlayFader.fadeIn(overlaySectionContainer);
            familyRecyclerContainer.setVisibility(View.GONE);
        } else {
            // The item list overlay is displayed with a fade in.
            if (arrayListSize <= maxScale) {
                // Example: overlay height 100 px and 3 rows give 300 px, so every row fits without
                // scrolling.
                listParams.height = arrayListSize * overlayHeight + FIRST_INDEX;
            } else {
                // Example: 8 rows, height 100 px and scale 5 give 500 px plus margin_l; with a
                // reduced scale such as 3.5 the list is 350 px and no margin is added.
                listParams.height = (int) (overlayHeight * maxScale)
                        + ((arrayListSize > MAX_SCALE && maxScale ==
                        MAX_SCALE_SECTIONS)
                        ? context.getResources()
                        .getDimensionPixelOffset(R.dimen.margin_l) : FIRST_INDEX);
            }
            familyRecyclerContainer.setLayoutParams(listParams);
            // Each newly shown section starts its sub-initial list at the top.
            familyRecyclerView.scrollToPosition(FIRST_INDEX);
            OverlayFader.fadeIn(overlaySectionContainer);
            OverlayFader.fadeIn(familyRecyclerContainer);
        }
        overlayViewShown = true;
        // Runs after the list height is chosen and before the bubble text is set; it moves the
        // parents of both containers, not the containers themselves.
        positionOverlay(arrayListSize, sectionTitle, overlayHeight);
        if (image != null) {
            image.setTint(overlayIconTint);
        }
        overlaySectionContainer.setBackground(image);
        // Set character (Overlay)
        overlaySectionTextView.setText(getIndexer().getSectionTitle(section));
        overlaySectionTextView.setTextColor(overlayTextColor);
        overlaySectionContainer.setLayoutParams(overlayParams);
    }

    /**
     * set OverlayBodyBgColor
     *
     * @param bodyBgColor bodyBgColor
     */
    public void setOverlayBodyBgColor(int bodyBgColor) {
        // Tints the list container's current background in place and sets it back; before the
        // overlay views exist only the field is stored, for initOverlayViews to apply.
        this.overlayBodyBgColor = bodyBgColor;
        if (familyRecyclerContainer != null) {
            Drawable image = familyRecyclerContainer.getBackground();
            if (image != null) {
                image.setTint(overlayBodyBgColor);
            }
            familyRecyclerContainer.setBackground(image);
        }
    }

    private void initOverlayViews(Context context, FrameLayout bodyView,
                                  HwAlphaIndexerRecyclerView listView) {
        // Inflate the overlay section layout into the body view.
        View headerContent = LayoutInflater.from(context).inflate(
                R.layout.recycler_alpha_overlay_section, bodyView);
        // inflate with a non-null root attaches the layout and returns that root, so headerContent
        // and bodyContent are bodyView itself; the containers are then narrowed to child views
        // (overlay1 here, familyname_overlay_true in setupOverlayOutline), and later lookups run
        // on those children.
        if (headerContent instanceof FrameLayout) {
            this.overlaySectionContainer = (FrameLayout) headerContent;
            overlaySectionTextView =
                    this.overlaySectionContainer.findViewById(R.id.overlay_phonebook_textview);
            setOverlaySectionContainer(this.overlaySectionContainer.findViewById(R.id.overlay1));
        }
        // Inflate the items' overlay layout into the body view.
        View bodyContent = LayoutInflater.from(context).inflate(R.layout.recycler_alpha_overlay_body,
                bodyView);
        if (bodyContent instanceof FrameLayout) {
            this.familyRecyclerContainer = (FrameLayout) bodyContent;
            this.familyRecyclerView = bodyContent.findViewById(R.id.familyname_overlay_list);

            // The overlay list is its own scroll area: scroll-to-top is off, nested scrolling is
            // off so it does not drive the host list, and the selector highlights the touched row.
            this.familyRecyclerView.setScrollTopEnable(false);
            familyRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            // Create an instance of Overlay adapter
            overlayAdapter = new AlphaIndexerOverlayAdapter(context);
            familyRecyclerView.setAdapter(overlayAdapter);
            // Disable Nested Scrolling.
            familyRecyclerView.setNestedScrollingEnabled(false);
            familyRecyclerView.setSelectorEnable(true);
            if (this.context != null) {
                HwDividerItemDecoration dividerItemDecoration = new HwDividerItemDecoration(this.context,
                        DividerItemDecoration.VERTICAL,
                        familyRecyclerView,
                        this.context.getDrawable(R.drawable.magic_horizontal_divider_nopadding),
                        false);
                familyRecyclerView.addItemDecoration(dividerItemDecoration);
            }
            setupOverlayOutline();
        }
        // Also resets overlaySafeDistance, so a value set before construction finishes is
        // replaced.
        setAlphaIndexerOverlayAdapter(this.overlayAdapter);

        // Clicks on overlay entries go to the host list, and the overlay adapter reads sections
        // back through this indexer.
        overlayAdapter.setFamilyNameClickListener(listView);
        overlayAdapter.setAlphaSectionIndexer(this);

        setFamilyRecyclerView(familyRecyclerView);
        overlayAdapter.setFamilyRecyclerView(familyRecyclerView);
        setOverLaySectionTextView(overlaySectionTextView);
        // Must run before the tint and gradients below, because it loads the colour and drawable
        // ids they apply.
        setRecyclerView(listView);
        // Define background color of Overlay list
        Drawable bg = familyRecyclerContainer.getBackground();
        if (bg != null) {
            bg.setTint(overlayBodyBgColor);
        }
        familyRecyclerContainer.setBackground(bg);
        View topGradient = familyRecyclerContainer
                .findViewById(R.id.familyname_overlay_top_gradient);
        if (topGradient != null && this.context != null) {
            topGradient.setBackground(this.context.getDrawable(topGradientRes));
        }
        View bottomGradient = familyRecyclerContainer
                .findViewById(R.id.familyname_overlay_bottom_gradient);
        if (bottomGradient != null && this.context != null) {
            bottomGradient.setBackground(this.context.getDrawable(bottomGradientRes));
        }
    }

    /**
     * Orders shorter strings first; equal lengths or any null argument give 0, so the caller falls
     * through to its comparator.
     */
    private int compareLength(String str1, String str2) {
        int ret = 0;
        if (str1 != null && str2 != null) {
            int length1 = str1.length();
            int length2 = str2.length();
            if (length1 > length2) {
                ret = 1;
            } else if (length1 < length2) {
                ret = -1;
            }
        }
        return ret;
    }

    /**
     * Label used before Android N: the text is converted by HwTextPinyinUtil, and only the first
     * character of the result is kept, upper-cased in the English locale. An empty conversion
     * gives the empty label, which both sorts place last.
     */
    private String toSectionLabel(String sortText) {
        String fc = HwTextPinyinUtil.getInstance().convert(sortText);
        if (TextUtils.isEmpty(fc)) {
            return EMPTY;
        }
        int len = fc.length();
        if (len >= 1) {
            fc = fc.substring(FIRST_INDEX, STEP).toUpperCase(Locale.ENGLISH);
            return fc;
        }
        return EMPTY;
    }

    /**
     * Needs the items already sorted and the new indexer built. For each item it takes the
     * upper-cased first character of its sort text and skips it when that equals the section title
     * or repeats the previous kept character. Example: three items in section "S" starting with
     * c1, c1, c2 (neither equal to "S") yield two entries, c1 with the first item's position and
     * c2 with the third's.
     */
    private void buildOverlayItems() {
        if (sortedItems == null || sectionIndexer == null) {
            return;
        }

        int length = sortedItems.size();
        String category = null;
        String sectionTitle = null;
        String sortText;
        String temp;
        ArrayList<AlphaIndexerOverlayAdapter.FamilyNameInfo> arrayList = new ArrayList<>();
        AlphaIndexerOverlayAdapter.FamilyNameInfo familyName;
        for (int i = 0; i < length; i++) {
            sortText = sortedItems.get(i).getSortText();
            if (TextUtils.isEmpty(sortText)) {
                temp = EMPTY;
            } else {
                temp = String.valueOf(sortText.charAt(0)).toUpperCase(Locale.ROOT);
            }

            String title = sectionIndexer.getSectionTitle(i);

            // skip the section item
            if (TextUtils.equals(temp, title)) {
                continue;
            }
            // skip repeat item
            if (TextUtils.equals(category, temp)) {
                 continue;
            }
            category = temp;
            familyName = new AlphaIndexerOverlayAdapter.FamilyNameInfo(category, i);
            // A new list starts whenever the section title changes; a title met again later
            // replaces its earlier list in the map.
            if (!TextUtils.equals(sectionTitle, title)) {
                arrayList = new ArrayList<>();
                arrayList.add(familyName);
                overlayItemsBySection.put(title, arrayList);
                sectionTitle = title;
            } else {
                arrayList.add(familyName);
            }
        }
    }

    /**
     * Static bridge the comparator lambdas in sortSections and sort use to reach compareLength.
     */
    private static int compareLengthOf(HwAlphaIndexerRecyclerMainAdapter hwAlphaIndexerRecyclerMainAdapter,
                                       String str1, String str2) {
        return hwAlphaIndexerRecyclerMainAdapter.compareLength(str1, str2);
    }

    /**
     * Places the overlay vertically inside the host list. For an empty list or the "#" section,
     * unless the host uses fixed section height, the bubble is centred: height 1000 px and overlay
     * 200 px give a top of 400 px. Otherwise the host's overlay top margin is used, and the
     * sub-initial list sits below the bubble by the text view height plus the bottom margin.
     */
    private void positionOverlay(int listSize, String sectionTitle, int overlayHeight) {
        // margin of section
        context.getResources().getDimensionPixelOffset(R.dimen.alpha_overlay_margin_top_portrait);
        int tempTop;

        if (!recyclerView2.isFixedSectionHeight() && (listSize == 0 || DIGIT_LABEL.equals(sectionTitle))) {
            tempTop = (recyclerView2.getHeight() - overlayHeight) / 2;
        } else {
            tempTop = recyclerView2.getOverlayTopMargin();
        }
        if (overlaySectionContainer.getParent() instanceof View) {
            ((View) overlaySectionContainer.getParent()).setY(tempTop);
        }
        if (familyRecyclerContainer.getParent() instanceof View) {
            View ly = (View) familyRecyclerContainer.getParent();
            tempTop += context.getResources()
                    .getDimensionPixelOffset(R.dimen.alpha_overlay_section_textview_height);
            ly.setY(tempTop + context.getResources()
                    .getDimensionPixelOffset(R.dimen.alpha_overlay_section_margin_bottom));
        }
    }

    /**
     * Section order: empty labels last; with specialSectionFirst set, "#" after every other label;
     * under a Chinese default locale shorter labels first; then the given comparator. Example:
     * with specialSectionFirst set, ["#", "A"] sorts to ["A", "#"].
     */
    private void sortSections(String[] sections, Comparator<? super String> cm) {
        Arrays.sort(sections, (lhs, rhs) -> {
            if ("".equals(lhs) || "".equals(rhs)) {
                return "".equals(lhs) ? 1 : -1;
            }
            if (specialSectionFirst) {
                if ("#".equals(lhs)) {
                    return 1;
                } else if ("#".equals(rhs)) {
                    return -1;
                }
            }

            if ("zh".equals(Locale.getDefault().getLanguage())) {
                int mc = compareLengthOf(HwAlphaIndexerRecyclerMainAdapter.this, (String) lhs, (String) rhs);
                if (mc != 0) {
                    return mc;
                }
            }
            return cm.compare((String) lhs, (String) rhs);
        });
    }

    /**
     * Returns how many overlay rows the list may show, capped at 5. When the host's alpha scroller
     * is reduced, the free height is the list height minus the overlay height, twice the top
     * margin and the bottom margin; the smaller of that ratio and one also subtracting the safe
     * distance and conflict height is used. Example: height 2000, overlay 100, top margin 200,
     * bottom margin 20 give 1480/100 = 14.8; safe distance 40 gives 14.4; the result is capped to
     * 5.
     */
    private float computeOverlayScale(int overlayHeight) {
        float lscale = MAX_SCALE_SECTIONS;
        if (recyclerView2.isAlphaScrollerReduce()) {
            int lHeight = recyclerView2.getHeight() - overlayHeight
                    - recyclerView2.getOverlayTopMargin() * LAST_STEP
                    - context.getResources()
                    .getDimensionPixelOffset(R.dimen.alpha_overlay_section_margin_bottom);
            lscale = lHeight / (float) overlayHeight;
            int lscaleSafe = lHeight - getOverlaySafeDistance() - getWidgetConflictHeight();
            float lscaleMin = lscaleSafe / (float) overlayHeight;
            if (!(lscaleMin > lscale)) {
                lscale = lscaleMin;
            }
        }
        float maxScale = MAX_SCALE_SECTIONS;
        if (lscale > MAX_SCALE_SECTIONS) {
            return maxScale;
        }
        return lscale;
    }



    /**
     * HwRecyclerSectionIndexer
     */
    private void rebuildSections() {
        // Rebuilds every derived structure from sortedItems in a fixed order: labels and counts,
        // sorted section names, the indexer built from names and counts, the item sort that makes
        // items match that section order, and finally the overlay lists that need both.
        int length = sortedItems.size();
        LinkedHashMap<String, Integer> targetMap = new LinkedHashMap<String, Integer>();
        labelMap = new HashMap<>(length);
        // Cleared here rather than in buildOverlayItems, so sections that vanish do not keep stale
        // overlay lists.
        overlayItemsBySection.clear();
        HwSectionLocaleUtils sectionLocaleUtils = HwSectionLocaleUtils.getInstance();
        String fc;
        for (int i = 0; i < length; i++) {
            String sortText = sortedItems.get(i).getSortText();
            // From Android N the locale utility supplies the label; earlier versions label the
            // first character through toSectionLabel. Empty or null sort text goes to "#" either
            // way.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (!TextUtils.isEmpty(sortText)) {
                    fc = sectionLocaleUtils.getLabel(sortText);
                } else {
                    fc = DIGIT_LABEL;
                }
            } else {
                if (!TextUtils.isEmpty(sortText)) {
                    fc = toSectionLabel(sortText.substring(FIRST_INDEX, STEP));
                } else {
                    fc = DIGIT_LABEL;
                }
            }
            fc = ELLIPSIS.equals(fc) ? DIGIT_LABEL : fc;
            // Equal sort texts share one key and map to the same label.
            labelMap.put(sortText, fc);
            // targetMap keeps first-seen label order and counts items per label; the order is
            // replaced by the sort below.
            if (targetMap.containsKey(fc)) {
                targetMap.put(fc, targetMap.get(fc) + STEP);
            } else {
                targetMap.put(fc, STEP);
            }
        }

        String[] sectionsArray = targetMap.keySet().toArray(new String[0]);
        int sectionsArrayLength = sectionsArray.length;
        Collator cm = Collator.getInstance();
        if (stringComparator != null) {
            sortSections(sectionsArray, stringComparator);
        } else {
            sortSections(sectionsArray, cm);
        }

        // Counts are copied in sorted section order so counters[i] matches sectionsArray[i] when
        // the indexer is built.
        int[] counters = new int[sectionsArrayLength];
        for (int i = 0; i < sectionsArrayLength; i++) {
            counters[i] = targetMap.get(sectionsArray[i]);
        }

        sectionIndexer = new HwRecyclerSectionIndexer(sectionsArray, counters);
        // Items are sorted with the same comparator as the sections, so each section's items end
        // up contiguous and in the indexer's order.
        if (stringComparator != null) {
            sort(stringComparator);
        } else {
            sort(cm);
        }
        buildOverlayItems();
    }

    private void setupOverlayOutline() {
        // Clips the inner list container to rounded corners and makes it the container the rest of
        // the code sizes, tints and fades.
        FrameLayout ecList = familyRecyclerContainer.findViewById(R.id.familyname_overlay_true);
        int mCornerLarge = context.getResources().getDimensionPixelOffset(
                R.dimen.magic_corner_radius_mediums);
        // Round the corners of the overlay list
        ecList.setOutlineProvider(new RoundOutlineProvider(ecList, mCornerLarge));
        ecList.setClipToOutline(true);
        setFamilyRecyclerContainer(ecList);
    }

    private void refreshData() {
        // Notifies before rebuilding; sort notifies again once the new order is in place, and the
        // host list then refreshes its index scroller from the new sections.
        notifyDataSetChanged();
        rebuildSections();
        if (recyclerView2 != null) {
            recyclerView2.updateAlphaScroller();
        }
    }

    /**
     * addItem
     *
     * @param item item
     */
    public void addItem(SortItem item) {
        // Every item change goes through refreshData, so sections, order and overlay lists never
        // lag behind sortedItems.
        sortedItems.add(item);
        refreshData();
    }

    /**
     * removeItem
     *
     * @param item item
     */
    public void removeItem(SortItem item) {
        // No rebuild when the item was not in the list.
        if (sortedItems.remove(item)) {
            refreshData();
        }
    }

    /**
     * removeItem
     *
     * @param position position
     */
    public void removeItemByPosition(int position) {
        // List.remove with an index outside the list throws IndexOutOfBoundsException; a removed
        // null element skips the rebuild.
        if (sortedItems.remove(position) != null) {
            refreshData();
        }
    }

    /**
     * Groups are not used by this adapter.
     *
     * @param position position
     * @return always 0
     */
    @Override
    public int getGroupId(int position) {
        return 0;
    }

    /**
     * get the indexer of sections
     *
     * @return indexer of sections
     */
    @Override
    public HwRecyclerSectionIndexer getIndexer() {
        return sectionIndexer;
    }

    /**
     * get the item count
     *
     * @return the number of items
     */
    @Override
    public int getItemCount() {
        return sortedItems.size();
    }

    /**
     * getItemLayoutId
     *
     * @return item layout id
     */
    public int getItemLayoutId() {
        return itemLayoutId;
    }

    public int getOverlaySafeDistance() {
        return overlaySafeDistance;
    }

    /**
     * getPositionForSection
     *
     * @param sectionIndex section index
     * @return the position of section in list
     */
    @Override
    public int getPositionForSection(int sectionIndex) {
        if (sectionIndexer != null) {
            return sectionIndexer.getPositionForSection(sectionIndex);
        }
        return INVALID_POSITION;
    }

    /**
     * getSectionForPosition
     *
     * @param position position
     * @return the position
     */
    @Override
    public int getSectionForPosition(int position) {
        if (sectionIndexer != null) {
            return sectionIndexer.getSectionForPosition(position);
        }
        return INVALID_POSITION;
    }

    /**
     * get the sections
     *
     * @return the array object
     */
    @Override
    public Object[] getSections() {
        if (sectionIndexer != null) {
            return sectionIndexer.getSections();
        } else {
            return null;
        }
    }

    /**
     * getSortedDataList
     *
     * @return sorted data list
     */
    public List<SortItem> getSortedDataList() {
        // Returns the adapter's own list instance, so edits made through it are not followed by a
        // section rebuild until one of the change methods runs.
        return sortedItems;
    }

    public int getTextViewResId() {
        return textViewResId;
    }

    public int getWidgetConflictHeight() {
        return widgetConflictHeight;
    }

    @Override
    public boolean isCardEffectEnable() {
        return false;
    }

    @Override
    public boolean isOverlayViewShow() {
        return overlayViewShown;
    }

    /**
     * This method is called by RecyclerView to display data at a specified position.
     * When records data set changed, this method will be called more times to fill the screen,
     * adjust the data contents of {@link ViewHolder#itemView} to reflect the item at the given
     * position.
     *
     * @param vh       vh which should be updated to represent the contents of the item at the
     *                 given position in the data set
     * @param position position The position of the item within the adapter's data set
     */
    public void onBindHnViewHolder(VH vh, int position) {
    }

    /**
     * This method is called by RecyclerView to display data at a specified position.
     * When records data set changed, this method will be called more times to fill the screen,
     * adjust the data contents of {@link RecyclerView.ViewHolder#itemView} to reflect the item
     * at the given position.
     *
     * @param viewHolder  viewHolder
     * @param position position The position of the item within the adapter's data set
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Only holders made by onCreateViewHolder are filled here; others go straight to the base
        // class.
        if (viewHolder instanceof AlphaIndexerHolder && sectionIndexer != null && sortedItems != null) {
            AlphaIndexerHolder avh = (AlphaIndexerHolder) viewHolder;
            avh.labelView.setText(sortedItems.get(position).getSortText());
            // Set the section view, The first item for one group displays the section, and others not.
            if (!recyclerView2.isSectionHeaderHidden() && sectionIndexer.isFirstItemInSection(position)
                    && !recyclerView2.isPinnedHeaderHide()) {
                avh.sectionView.setText(sectionIndexer.getSectionTitle(position));
                avh.sectionView.setVisibility(View.VISIBLE);
            } else {
                avh.sectionView.setVisibility(View.GONE);
            }
            // The subclass binds its own holder, made in onCreateHnViewHolder, before the base
            // card adapter binds the wrapper.
            VH vh = (VH) avh.getVh();
            onBindHnViewHolder(vh, position);
        }
        super.onBindViewHolder((VH) viewHolder, position);
    }

    @Override
    public void onCancelFadeOverlayView() {
        // Stops a fade-out in progress and treats the overlay as shown again.
        OverlayFader.cancelFade(overlaySectionContainer);
        OverlayFader.cancelFade(familyRecyclerContainer);
        overlayViewShown = true;
    }

    /**
     * This method is the same as the basic adapter, please refer to the
     * Developer's Guide onCreateHnViewHolder.
     *
     * @param parent parent View
     * @return viewHolder parent
     */
    public VH onCreateHnViewHolder(ViewGroup parent, int viewType, View itemView) {
        // Subclasses return their own holder for the item root; the default null means no inner
        // holder is kept.
        return null;
    }

    /**
     * This method is the same as the basic adapter, please refer to the
     * Developer's Guide onCreateViewHolder.
     *
     * @param parent parent View
     * @return viewHolder parent
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Set ViewHolder
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Two inflations: the container that carries the section header, and the caller's item
        // layout whose TextView shows the sort text.
        View itemView = inflater.inflate(R.layout.hwrecyclerview_alpha_list_item_container_and_header,
                parent, false);
        View root = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false);
        TextView labelView = root.findViewById(getTextViewResId());
        AlphaIndexerHolder holder;
        // Only an AlphaIndexerRecyclerItemView receives the item layout as a child; otherwise the
        // holder wraps the bare container and the item root is not attached to it.
        if (itemView instanceof AlphaIndexerRecyclerItemView) {
            AlphaIndexerRecyclerItemView alphaIndexerRecyclerItemView = (AlphaIndexerRecyclerItemView) itemView;
            alphaIndexerRecyclerItemView.getInnerViewContainer().addView(root);
            holder = new AlphaIndexerHolder(alphaIndexerRecyclerItemView, labelView);
        } else {
            holder = new AlphaIndexerHolder(itemView, labelView);
        }
        // The subclass holder wraps the item root, not the header container.
        holder.setVh(onCreateHnViewHolder(parent, viewType, root));
        return holder;
    }

    @Override
    public void onFadeOverlayView() {
        // Both parts fade over 600 ms; the flag drops at once, before the animation ends.
        OverlayFader.fadeOut(overlaySectionContainer);
        OverlayFader.fadeOut(familyRecyclerContainer);
        overlayViewShown = false;
    }

    @Override
    public void onIndexed(String text, boolean flags, boolean isBottom) {
    }

    /**
     * Record overlay update when sorting position changes
     *
     * @param section section
     * @param flags flags
     */
    @Override
    public void onIndexScrolled(int section, int flags) {
        int arrayListSize = 0;
        // The indexer must exist here, since getIndexer() is used without a null check.
        String tittle = getIndexer().getSectionTitle(section);
        ArrayList<AlphaIndexerOverlayAdapter.FamilyNameInfo> arrayList = overlayItemsBySection.get(tittle);
        if (overlayAdapter != null) {
            overlayAdapter.setArrayList(arrayList);
            overlayAdapter.notifyDataSetChanged();
        }
        // Hide the list
        if (familyRecyclerView != null) {
            // The sub-initial list is hidden for a missing or empty list and for the "#" section,
            // matching the hidden branch in updateOverlayLayout.
            if (arrayList == null || arrayList.size() == 0
                    || (DIGIT_LABEL.equals(tittle))) {
                familyRecyclerView.setVisibility(View.GONE);
            } else {
                familyRecyclerView.setVisibility(View.VISIBLE);
            }
        }
        // Check whether the Overlay view/items view is not null.
        FrameLayout.LayoutParams lp01 = null;
        // Layout only proceeds when both containers have FrameLayout parameters, because
        // updateOverlayLayout edits those objects in place.
        if (overlaySectionContainer != null) {
            if ((overlaySectionContainer.getLayoutParams() instanceof FrameLayout.LayoutParams)) {
                lp01 = (FrameLayout.LayoutParams) overlaySectionContainer.getLayoutParams();
            }
        }

        FrameLayout.LayoutParams lp02 = null;
        if (familyRecyclerContainer != null) {
            if ((familyRecyclerContainer.getLayoutParams() instanceof FrameLayout.LayoutParams)) {
                lp02 = (FrameLayout.LayoutParams) familyRecyclerContainer.getLayoutParams();
            }
        }
        // When Overlay section and Overlay main view is not null

        if (lp01 != null && lp02 != null) {
            if (arrayList != null) {
                arrayListSize = arrayList.size();
            }
            updateOverlayLayout(arrayListSize, tittle, lp01, lp02, section);
        }
    }

    /**
     * Set the overlay adapter and reset the overlay safe distance.
     *
     * @param overlayAdapter overlayAdapter
     */
    public void setAlphaIndexerOverlayAdapter(AlphaIndexerOverlayAdapter overlayAdapter) {
        this.overlayAdapter = overlayAdapter;
        // The safe distance defaults to margin_l each time an overlay adapter is set.
        overlaySafeDistance = context.getResources().getDimensionPixelOffset(R.dimen.margin_l);
    }

    public void setFamilyRecyclerContainer(FrameLayout familyRecyclerContainer) {
        this.familyRecyclerContainer = familyRecyclerContainer;
    }

    /**
     * set FamilyRecyclerView
     *
     * @param familyRecyclerView familyRecyclerView
     */
    public void setFamilyRecyclerView(FamilyBodyRecyclerView familyRecyclerView) {
        this.familyRecyclerView = familyRecyclerView;
    }

    /**
     * setItemLayoutId
     *
     * @param itemLayoutId itemLayoutId
     */
    public void setItemLayoutId(int itemLayoutId) {
        this.itemLayoutId = itemLayoutId;
    }

    public void setOverLaySectionTextView(TextView overlaySectionTextView) {
        this.overlaySectionTextView = overlaySectionTextView;
    }

    /**
     * set OverlayBodyBottomGradientRes
     *
     * @param bottomGradientRes bottomGradientRes
     */
    public void setOverlayBodyBottomGradientRes(int bottomGradientRes) {
        // Stores the id and, once the overlay exists, applies it at once; before that
        // initOverlayViews applies it.
        this.bottomGradientRes = bottomGradientRes;
        if (familyRecyclerContainer != null) {
            View bottomGradient = familyRecyclerContainer
                    .findViewById(R.id.familyname_overlay_bottom_gradient);
            if (bottomGradient != null && context != null) {
                bottomGradient.setBackground(context.getDrawable(this.bottomGradientRes));
            }
        }
    }

    /**
     * set OverlayBodyTopGradientRes
     *
     * @param topGradientRes topGradientRes
     */
    public void setOverlayBodyTopGradientRes(int topGradientRes) {
        // Same pattern as the bottom gradient: stored, then applied if the list container already
        // exists.
        this.topGradientRes = topGradientRes;
        if (familyRecyclerContainer != null) {
            View topGradient = familyRecyclerContainer
                    .findViewById(R.id.familyname_overlay_top_gradient);
            if (topGradient != null && context != null) {
                topGradient.setBackground(context.getDrawable(this.topGradientRes));
            }
        }
    }

    /**
     * overlay safe distance
     */
    public void setOverlaySafeDistance(int distance) {
        overlaySafeDistance = distance;
    }

    public void setOverlaySectionContainer(FrameLayout overlaySectionContainer) {
        this.overlaySectionContainer = overlaySectionContainer;
    }

    /**
     * set RecyclerView
     *
     * @param recyclerView recyclerView
     */
    public void setRecyclerView(HwAlphaIndexerRecyclerView recyclerView) {
        // A null host list is stored but skips loading colours, so earlier colour values stay.
        this.recyclerView2 = recyclerView;
        if (recyclerView == null) {
            return;
        }
        // Index 0 is the bubble text colour, 1 the bubble icon tint, 2 the list background; the
        // array needs at least three entries.
        int[] themeColor = recyclerView.getOverlayColor();
        overlayTextColor = themeColor[0];
        overlayIconTint = themeColor[1];
        overlayBodyBgColor = themeColor[2];
        topGradientRes = recyclerView.getOverlayTopGradientRes();
        bottomGradientRes = recyclerView.getOverlayBottomGradientRes();
        if (familyRecyclerView != null) {
            familyRecyclerView.setRecyclerView(recyclerView2);
        }

    }

    /**
     * set StringComparator
     *
     * @param stringComparator stringComparator
     */
    public void setStringComparator(Comparator<String> stringComparator) {
        // A new comparator reorders both sections and items through a full rebuild.
        this.stringComparator = stringComparator;
        refreshData();
    }

    /**
     * setTextViewResId
     *
     * @param textViewResId textViewResId
     */
    public void setTextViewResId(int textViewResId) {
        this.textViewResId = textViewResId;
    }

    public void setWidgetConflictHeight(int widgetConflictHeight) {
        this.widgetConflictHeight = widgetConflictHeight;
    }

    /**
     * sort
     *
     * @param comparator comparator
     */
    public void sort(Comparator<? super String> comparator) {
        // Before the first rebuild there are no labels to compare by, so the call returns without
        // sorting or notifying.
        if (labelMap == null) {
            return;
        }
        synchronized (syncLock) {
                Collections.sort(sortedItems, (o1, o2) -> {
                    // A null comparator makes every pair equal; Collections.sort is stable, so the
                    // order is left as it was.
                    if (comparator == null) {
                        return 0;
                    }
                    final String string1 = o1.getSortText();
                    final String string2 = o2.getSortText();
                    // Items with null sort text go before all others.
                    if (string1 == null) {
                        return string2 == null ? 0 : -1;
                    }
                    if (string2 == null) {
                        return 1;
                    }
                    final String key1 = labelMap.get(string1);
                    final String key2 = labelMap.get(string2);
                    int ret;
                    // Items with an empty label go after every labelled item and are ordered among
                    // themselves by their full text.
                    if ("".equals(key1) && "".equals(key2)) {
                        return comparator.compare(string1, string2);
                    } else if ("".equals(key1) && !"".equals(key2)) {
                        return 1;
                    } else if ("".equals(key2) && !"".equals(key1)) {
                        return -1;
                    }

                    // With specialSectionFirst set, "#" items go after every other label,
                    // mirroring sortSections so items line up with the section order.
                    if (specialSectionFirst && !key1.equals(key2)) {

                        if ("#".equals(key1)) {
                            return 1;
                        } else if ("#".equals(key2)) {
                            return -1;
                        }
                    }

                    // Under a Chinese default locale shorter labels come first, again mirroring
                    // sortSections.
                    if ("zh".equals(Locale.getDefault().getLanguage())
                            && (ret = compareLengthOf(HwAlphaIndexerRecyclerMainAdapter.this, key1, key2)) != 0) {
                        return ret;
                    }

                    // Labels decide section order; a tie means the same section, where the full
                    // sort text orders the items. Example: labels "A" and "B" compare by label;
                    // two "A" items compare by their text.
                    ret = comparator.compare(key1, key2);

                    if (ret == 0) {
                        return comparator.compare(string1, string2);
                    }
                    return ret;
                });
            }
        notifyDataSetChanged();
    }

    /**
     * updateData
     *
     * @param items items
     */
    public void updateData(List<SortItem> items) {
        // Copies the given items into the adapter's own list and rebuilds everything.
        sortedItems.clear();
        sortedItems.addAll(items);
        refreshData();
    }
    /**
     * AlphaIndexerHolder
     */
    public static class AlphaIndexerHolder<VH> extends RecyclerView.ViewHolder {
        /**
         * Wraps the row view and holds the subclass holder in vh, the sort-text label found in the
         * item layout, and the section header view found in the container by R.id.section_text.
         */
        public VH vh;
        public TextView labelView;
        public TextView sectionView;

        public AlphaIndexerHolder(View itemView, TextView labelView) {
            super(itemView);
            this.labelView = labelView;
            this.sectionView = itemView.findViewById(R.id.section_text);
        }

        public VH getVh() {
            return vh;
        }

        public void setVh(VH vh) {
            this.vh = vh;
        }
    }
}
