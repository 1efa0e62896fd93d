package com.hihonor.assistant.cardmgrsdk.display;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.hihonor.assistant.cardmgr.provider.CardAppReceiver;
import com.hihonor.assistant.cardmgrsdk.model.CardAdditionInfo;
import com.hihonor.assistant.cardmgrsdk.model.CardInfo;
import com.hihonor.assistant.cardmgrsdk.model.CardRvDesc;
import com.hihonor.assistant.cardmgrsdk.model.CardsResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

import unnamed.AssistantEnableChecker;
import unnamed.CardChangeListener;
import unnamed.CardLogger;
import unnamed.CardOperateAbility;
import unnamed.CardStackOperator;
import unnamed.ClickPendingIntentHelper;
import unnamed.ContextInitializer;
import unnamed.GsonHolder;
import unnamed.ProviderClient;
import unnamed.SettingGlobalUtil;
import unnamed.YoyoCardUtil;

class YOYOCardDisplay implements ContextInitializer, CardStackOperator<CardInfo, Object> {
    private static final String TAG = "YOYOCardDisplay";

    /**
     * Values of the "depended" field in a relateInfo entry; getAdditionInfoRelation maps DEPENDENT
     * to relate type 1 and INDEPENDENT to relate type 0.
     */
    private static final int DEPENDENT = 1;

    private static final int INDEPENDENT = 2;

    /**
     * Optional replacement for parseResponse, set through setResponseParser; when non-null it
     * receives the raw provider reply, even an empty one, and its result is returned unchanged.
     */
    private Function<Optional<Bundle>, Optional<? extends CardsResponse>> mParser;

    private Context mContext;

    private ContentObserver mCardChangeObserver;

    /**
     * Non-null only while a change receiver is registered; registerCardChangeListener refuses a
     * second registration until unRegisterCardChangeListener clears it.
     */
    private CardAppReceiver mCardChangeReceiver;

    /**
     * Created in init; each guarded entry point returns early when its isAssistantEnabled()
     * reports true.
     */
    private AssistantEnableChecker mAssistantEnableObserverVal;

    private SettingGlobalUtil mSettingGlobalUtil;

    /**
     * Created and initialised in init; operateCard, removeCardStack and updateCardsExpose all
     * delegate to it, so they need init to have run.
     */
    private CardStackOperator mOperateAbility;

    public YOYOCardDisplay() {
    }

    /**
     * check the environment before get display cards from yoyo
     *
     * @param originals 原生卡片列表
     * @return null if the environment is ready, otherwise the response to return directly
     */
    private Optional<CardsResponse> checkEnvironment(List<CardInfo> originals) {
        // Three outcomes: Optional.empty() for a missing context or a failed signature check, an
        // Optional holding a response with no cards, or null, which callers read as go ahead. The
        // package presence check runs before the signature and switch checks, so a missing package
        // never reaches them.
        if (mContext == null) {
            CardLogger.error(TAG, "context is null, should call init first.");
            return Optional.empty();
        }
        CardsResponse ret = new CardsResponse(false, new ArrayList<>());

        // When the assistant package is not installed, the empty response comes back flagged as a
        // changed card list.
        if (!isYOYOExist()) {
            ret.setCardListChange(true);
            return Optional.of(ret);
        }
        if (!YoyoCardUtil.isSignedWithPlatformKey(mContext)) {
            CardLogger.error(TAG, "checkAssistantPackage ERROR!");
            return Optional.empty();
        }
        if (mAssistantEnableObserverVal.isAssistantEnabled()) {
            CardLogger.error(TAG, " card manger switch is closed");
            // The change flag is set only for more than one original card: with three originals
            // the caller gets an empty list marked changed, with one or a null list it gets an
            // empty list unmarked.
            if (originals != null && originals.size() > 1) {
                CardLogger.info(TAG, "originals size" + originals.size());
                ret.setCardListChange(true);
            }
            return Optional.of(ret);
        }
        return null;
    }

    /**
     * 获取排序后的卡片
     *
     * @param originals 原生卡片列表
     * @param limit     限制卡片个数
     * @param cardStyle 卡片样式
     * @param widgetIds 小部件id列表
     * @param method    调用的方法名
     * @param viewType  支持的卡片类型
     * @param extra 扩展信息，k-v
     * @return Optional对象
     */
    private Optional<CardsResponse> getSortedCards(List<CardInfo> originals, int limit, String cardStyle,
                                                  ArrayList<String> widgetIds, String method,
                                                  int[] viewType, Bundle extra) {
        // A non-null check result ends the call here, whether it is Optional.empty() or an empty
        // response.
        Optional<CardsResponse> check = checkEnvironment(originals);
        if (check != null) {
            CardLogger.error(TAG, "checkEnvironment is false");
            return check;
        }
        // A caller's Bundle is filled in place, so its own keys travel with the request and the
        // added keys stay in it afterwards.
        if (extra == null) {
            extra = new Bundle();
        }
        extra.putInt("cardStackReqArgLimit", limit);
        extra.putString("cardStackReqCardSize", cardStyle);
        if (widgetIds != null) {
            extra.putStringArrayList("cardStackReqWidgetList", widgetIds);
        }
        // The viewType array is folded into one int by YoyoCardUtil.toBitMask; overloads without a
        // viewType send {0}.
        extra.putInt("cardStackReqSupportTypes", YoyoCardUtil.toBitMask(viewType));
        // 只传递卡片基本信息，不传递卡片具体数据内容
        extra.putParcelableArrayList("cardStackReqArgList", cleanCardContent(originals));
        ProviderClient providerCaller = new ProviderClient(mContext);
        providerCaller.setUri("content://com.hihonor.assistant.displaycard");
        providerCaller.param = extra;
        providerCaller.classLoader = CardsResponse.class.getClassLoader();
        Optional<Bundle> call = providerCaller.call(method);
        Optional result;
        if (mParser != null) {
            result = mParser.apply(call);
        } else {
            // Without a parser the reply goes through parseResponse; an absent reply or a null
            // parsed response both end as Optional.empty().
            result = call.map(bundle -> Optional.ofNullable(parseResponse(bundle))).orElse(Optional.empty());
        }
        return result;
    }

    /**
     * Runs only when the reply carries a per-card list. Pass one pairs each card with the bundle
     * at the same index, so multiResult must have at least as many entries as there are cards; a
     * pair is accepted only when cardId equals business plus businessId, e.g. business "weather"
     * and businessId "7" give "weather7". Accepted cards get their view descriptions and are
     * indexed by that id for the relation lookup in pass two.
     */
    private void parseMultiResponse(CardsResponse response, ArrayList<Bundle> multiResult) {
        List<CardInfo> infos = response.getCardInfoList();
        Map<String, CardInfo> cardInfoIdMap = new HashMap<>();
        int infoSize = infos.size();
		
        for (int i = 0; i < infoSize; i++) {
            CardInfo cardInfo = infos.get(i);
            Bundle bundle = multiResult.get(i);
            if (bundle == null) {
                continue;
            }
            String id = bundle.getString("cardId");
            if (TextUtils.equals(id, cardInfo.getBusiness() + cardInfo.getBusinessId())) {
                cardInfo.setCardAdditionInfo(prepareCardAddition(cardInfo, bundle));
                cardInfoIdMap.put(id, cardInfo);
            }
        }
        CardLogger.info(TAG, "cardInfoList size = " + infoSize);

        // Pass two attaches relations. Cards without extras keep whatever pass one set; the rest
        // start from their existing addition info or a fresh one.
        for (int i = 0; i < infoSize; i++) {
            CardInfo cardInfo = infos.get(i);
            CardAdditionInfo additionInfo = (CardAdditionInfo) cardInfo.getCardAdditionInfo();
            if (additionInfo == null) {
                additionInfo = new CardAdditionInfo();
            }
            Map<String, String> extras = cardInfo.getExtras();
            if (extras == null) {
                continue;
            }

            // only parse first one related card
            String relateInfoJson = extras.get("relateInfo");
            if (TextUtils.isEmpty(relateInfoJson)) {
                CardLogger.error(TAG, "relateInfoJson is null");
            } else {
                JsonArray relateInfos = new JsonArray();
                if (!TextUtils.isEmpty(relateInfoJson)) {
                    try {
                        // A malformed string or a JSON value that is not an array leaves
                        // relateInfos as the empty array, so no relation is set.
                        relateInfos = new JsonParser().parse(relateInfoJson).getAsJsonArray();
                    } catch (JsonSyntaxException | IllegalStateException e) {
                        CardLogger.error("JsonUtil", "parse JsonArray fail");
                    }
                }
                if (relateInfos != null && relateInfos.size() > 0) {
                    // Only the first entry is read and it must be a JSON object; the lookup may
                    // also write a relation into the related card itself.
                    JsonObject relateInfo = relateInfos.get(0).getAsJsonObject();
                    CardAdditionInfo.CardRelation relation = getAdditionInfoRelation(relateInfo, cardInfoIdMap);
                    additionInfo.setCardRelation(relation);
                }
            }

            // Written back even when no relation was found, so each card with extras leaves this
            // loop with a non-null addition info.
            cardInfo.setCardAdditionInfo(additionInfo);
        }
    }
	

    /**
     * Builds one CardRvDesc per reported size, keyed by its size string, from three lists read at
     * the same index, so viewType and remoteViews must be at least as long as viewSize. For the
     * "2x4" size the card's own RemoteViews replace the one from the list.
     */
    private CardAdditionInfo prepareCardAddition(CardInfo card, Bundle bundle) {
        CardAdditionInfo additionInfo;

        ArrayList<String> viewSize = bundle.getStringArrayList("cardViewSize");
        ArrayList<Integer> viewType = bundle.getIntegerArrayList("cardViewType");
        ArrayList<RemoteViews> remoteViews = bundle.getParcelableArrayList("remoteViewList");


        additionInfo = new CardAdditionInfo();
        if (viewSize != null && viewSize.size() > 0) {
            CardLogger.info(TAG, "viewSize :" + viewSize.size());
            for (int j = 0; j < viewSize.size(); j++) {
                CardRvDesc rvDesc = new CardRvDesc();
                rvDesc.setCardViewType(viewType.get(j));
                rvDesc.setRvSize(viewSize.get(j));
                rvDesc.setRemoteViews(TextUtils.equals(viewSize.get(j), "2x4") ? card.getCardRemoteViews()
                        : remoteViews.get(j));//if cardstyle is 2x4,use the current remote
                additionInfo.putCardRvDescMap(rvDesc.getRvSize(), rvDesc);
            }
        }

        // A card that already has RemoteViews always ends with a "2x4" entry built from them and
        // its display type, replacing any "2x4" entry made by the loop above.
        if (card.getCardRemoteViews() != null) { // 如果有rv则设置
            CardRvDesc rvDesc = new CardRvDesc();
            rvDesc.setCardViewType(card.getCardDisplayType());
            rvDesc.setRvSize("2x4");
            rvDesc.setRemoteViews(card.getCardRemoteViews());
            additionInfo.putCardRvDescMap(rvDesc.getRvSize(), rvDesc);
        }
        // Animation info is read from the JSON string under the "animationInfo" extra; without
        // extras, or when GsonHolder yields nothing, none is set.
        CardAdditionInfo.CardAnimationInfo item = card.getExtras() == null ? null : (CardAdditionInfo.CardAnimationInfo) GsonHolder.fromJson(card.getExtras().get("animationInfo"), CardAdditionInfo.CardAnimationInfo.class).orElse(null);
        Optional.ofNullable(item).ifPresent(additionInfo::setCardAnimationInfo);
        return additionInfo;
    }

    /**
     * Builds the same request as the private getSortedCards, but rejects a limit of zero or less
     * with Optional.empty() and always calls getCardListByOriginalCards, with no fallback method.
     */
    public Optional<CardsResponse> getIntelligentCards(List<CardInfo> originals, int limit, String cardStyle, ArrayList<String> widgetIds, int[] viewType, Bundle extra) {
        Optional<CardsResponse> check = checkEnvironment(originals);
        if (check != null) {
            CardLogger.error(TAG, "checkEnvironment is false");
            return check;
        }
        if (limit <= 0) {
            CardLogger.error(TAG, "limit should more than 0");
            return Optional.empty();
        }
        if (extra == null) {
            extra = new Bundle();
        }
        extra.putInt("cardStackReqArgLimit", limit);
        extra.putString("cardStackReqCardSize", cardStyle);
        if (widgetIds != null) {
            extra.putStringArrayList("cardStackReqWidgetList", widgetIds);
        }
        extra.putParcelableArrayList("cardStackReqArgList", cleanCardContent(originals));
        extra.putInt("cardStackReqSupportTypes", YoyoCardUtil.toBitMask(viewType));
        ProviderClient providerCaller = new ProviderClient(mContext);
        providerCaller.setUri("content://com.hihonor.assistant.displaycard");
        providerCaller.param = extra;
        providerCaller.classLoader = CardsResponse.class.getClassLoader();
        Optional<Bundle> call = providerCaller.call("getCardListByOriginalCards");
        Optional<CardsResponse> empty;
        if (mParser != null) {
            empty = (Optional<CardsResponse>) mParser.apply(call);
        } else {
            // map turns a null from parseResponse into Optional.empty().
            empty = call.map(this::parseResponse);
        }
        return empty;
    }

    /**
     * Only the first listener is kept: while a receiver is registered, a further call returns
     * false without replacing it. The receiver is registered with a broadcast permission, so only
     * senders holding com.hihonor.assistant.permission.DISPLAY_CARD reach it. Synchronized with
     * unRegisterCardChangeListener so both see the same mCardChangeReceiver.
     */
    @SuppressLint({"Recycle"})
    public synchronized boolean registerCardChangeListener(CardChangeListener cardChangeListener) {
        if (mContext == null) {
            CardLogger.warn(TAG, "registerCardChangeListener register should Call CardMgrSdk.init() first.");
            return false;
        }
        if (!YoyoCardUtil.isSignedWithPlatformKey(mContext)) {
            CardLogger.error(TAG, "checkAssistantPackage ERROR!");
            return false;
        }
        if (mAssistantEnableObserverVal.isAssistantEnabled()) {
            CardLogger.error(TAG, "registerCardChangeListener card manger switch is closed");
            return false;
        }
        if (mCardChangeReceiver == null) {
            CardLogger.info(TAG, "registerCardChangeListener Display");
            mCardChangeReceiver = new CardAppReceiver(cardChangeListener);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.hihonor.assisant.action.CARDSTACK_CHANAGED");
            mContext.registerReceiver(mCardChangeReceiver, intentFilter, "com.hihonor.assistant.permission.DISPLAY_CARD", null);
            return true;
        }
        CardLogger.warn(TAG, "CardChangeListener already register ");
        return false;
    }

    /**
     * 调用yoyo上报失败卡片的接口
     *
     * @param failCardInfoList 失败的卡片
     * @return boolean 处理结果
     */
    public boolean reportFailCards(List<CardInfo> failCardInfoList) {
        // Runs the context, signature and switch guards but not the package presence check, and
        // refuses a null or empty list before any provider call.
        if (mContext == null) {
            CardLogger.error(TAG, "context is null, should call init first.");
            return false;
        }

        if (!YoyoCardUtil.isSignedWithPlatformKey(mContext)) {
            CardLogger.error(TAG, "checkAssistantPackage ERROR!");
            return false;
        }
        if (mAssistantEnableObserverVal.isAssistantEnabled()) {
            CardLogger.error(TAG, " card manger switch is closed");
            return false;
        }

        if (failCardInfoList == null || failCardInfoList.isEmpty()) {
            CardLogger.error(TAG, "failCardInfoList should not be null or empty");
            return false;
        }

        Bundle extra = new Bundle();
        extra.putParcelableArrayList("cardStackReqArgList", cleanCardContent(failCardInfoList));
        ProviderClient providerCaller = new ProviderClient(mContext);
        providerCaller.setUri("content://com.hihonor.assistant.displaycard");
        providerCaller.param = extra;
        Optional<Bundle> call = providerCaller.call("onFailCards");
        // The provider answers with a boolean under cardStackReqResult; a missing reply or a
        // missing key both count as false.
        return call.map(response -> response.getBoolean("cardStackReqResult", false)).orElse(false);
    }

    /**
     * Defaults are filled in one step at a time: card style "normal", no widget ids, viewType {0},
     * then no extra Bundle.
     */
    public Optional<CardsResponse> getIntelligentCards(List<CardInfo> originals, int limit) {
        return getIntelligentCards(originals, limit, "normal");
    }

    public Optional<CardsResponse> getIntelligentCards(List<CardInfo> originals, int limit, String cardStyle) {
        return getIntelligentCards(originals, limit, cardStyle, null);
    }

    public Optional<CardsResponse> getIntelligentCards(List<CardInfo> originals, int limit, String cardStyle, ArrayList<String> widgetIds) {
        return getIntelligentCards(originals, limit, cardStyle, widgetIds, new int[]{0});
    }

    public Optional<CardsResponse> getIntelligentCards(List<CardInfo> originals, int limit, String cardStyle, ArrayList<String> widgetIds, int[] viewType) {
        return getIntelligentCards(originals, limit, cardStyle, widgetIds, viewType, null);
    }

    /**
     * Gets the display version from the assistant.
     *
     * @return the display version, 0 if unavailable
     */
    public int getSdkVersion() {
        // Unlike the card queries, no context, signature or switch check runs first; a missing
        // reply or resultCode yields 0.
        ProviderClient providerCaller = new ProviderClient(mContext);
        providerCaller.setUri("content://com.hihonor.assistant.displaycard");
        return providerCaller.call("getDisplayVersion").map(bundle -> bundle.getInt("resultCode", 0)).orElse(0);
    }

    /**
     * Same default chain as getIntelligentCards: "normal", null widget ids, {0}, null extra.
     */
    public Optional<CardsResponse> getSortedCards(List<CardInfo> originals, int limit) {
        return getSortedCards(originals, limit, "normal");
    }

    public Optional<CardsResponse> getSortedCards(List<CardInfo> originals, int limit, String cardStyle) {
        return getSortedCards(originals, limit, cardStyle, null);
    }

    public Optional<CardsResponse> getSortedCards(List<CardInfo> originals, int limit, String cardStyle, ArrayList<String> widgetIds) {
        return getSortedCards(originals, limit, cardStyle, widgetIds, new int[]{0});
    }

    public Optional<CardsResponse> getSortedCards(List<CardInfo> originals, int limit, String cardStyle, ArrayList<String> widgetIds, int[] viewType) {
        return getSortedCards(originals, limit, cardStyle, widgetIds, viewType, null);
    }

    public Optional<CardsResponse> getSortedCards(List<CardInfo> originals, int limit, String cardStyle, ArrayList<String> widgetIds,
                                                  int[] viewType, Bundle extra) {
        // 优先使用新的接口 getSortedLimitCardListWithExclusive
        Optional<CardsResponse> response = getSortedCards(originals, limit, cardStyle, widgetIds, "getSortedLimitCardListWithExclusive", viewType, extra);
        // An empty result, from the provider or from a failed context or signature check, triggers
        // one retry with getSortedLimitCardList; an empty-card response from checkEnvironment does
        // not. The retry reuses the extra Bundle already filled by the first attempt.
        if (!response.isPresent()) {
            // 如果getSortedLimitCardListWithExclusive返回空则使用getSortedLimitCardList。
            CardLogger.info(TAG, "getSortedCards use origin fun ");
            response = getSortedCards(originals, limit, cardStyle, widgetIds, "getSortedLimitCardList", viewType, extra);
        }
        return response;
    }

    @Override
    public void init(Context context) {
        // A null context is only logged; it is still stored, so later calls take their mContext ==
        // null paths, and the helpers below are still handed it.
        if (context == null) {
            CardLogger.info(TAG, "YOYOCardDisplay init context is null");
        }
        mContext = context;
        mAssistantEnableObserverVal = new AssistantEnableChecker(context);
        mSettingGlobalUtil = new SettingGlobalUtil(context);
        mOperateAbility = new CardOperateAbility();
        mOperateAbility.init(context);
    }

    @Override
    public boolean operateCard(int type, CardInfo info) {
        return mOperateAbility.operateCard(type, info);
    }

    @Override
    public boolean removeCardStack() {
        return mOperateAbility.removeCardStack();
    }

    /**
     * Affects all later card queries; passing null restores parseResponse.
     */
    public void setResponseParser(Function<Optional<Bundle>, Optional<? extends CardsResponse>> parser) {
        mParser = parser;
    }

    /**
     * Always empty; no view is built here.
     */
    public Optional<View> applyView(CardInfo info) {
        return Optional.empty();
    }

    @Override
    public int updateCardsExpose(List exposeList) {
        return mOperateAbility.updateCardsExpose(exposeList);
    }

    /**
     * Does not check the assistant switch, so a receiver can still be removed after the switch
     * changes. Each reference is cleared after unregistering, which lets
     * registerCardChangeListener register again.
     */
    public synchronized void unRegisterCardChangeListener() {
        if (mContext == null) {
            CardLogger.error(TAG, "unRegister should Call CardMgrSdk.init() first.");
            return;
        }

        if (!YoyoCardUtil.isSignedWithPlatformKey(mContext)) {
            CardLogger.error(TAG, "checkAssistantPackage ERROR!");
            return;
        }
        if (mCardChangeReceiver == null) {
            CardLogger.warn(TAG, "not register listener receiver");
        } else {
            CardLogger.info(TAG, "unregister receiver");
            mContext.unregisterReceiver(mCardChangeReceiver);
            mCardChangeReceiver = null;
        }
        // A null ContentResolver stops here, leaving any observer reference in place.
        ContentResolver contentResolver = mContext.getContentResolver();
        if (contentResolver == null) {
            CardLogger.warn(TAG, "unRegisterCardChangeListener ContentResolver invalid");
            return;
        }
        if (mCardChangeObserver == null) {
            CardLogger.warn(TAG, "not register listener observer");
        } else {
            CardLogger.info(TAG, "unregister contentObserver");
            contentResolver.unregisterContentObserver(mCardChangeObserver);
            mCardChangeObserver = null;
        }
    }

    /**
     * Copies identity and metadata fields into a fresh CardInfo; fields not copied here, such as
     * the card's RemoteViews, are not sent to the provider.
     */
    private CardInfo cleanCardContent(CardInfo info) {
        CardInfo extraInfo = new CardInfo(info.getUniqueId(), info.getUpdateTime()); // 只传递卡片基本信息
        extraInfo.setBusiness(info.getBusiness());
        extraInfo.setBusinessId(info.getBusinessId());
        extraInfo.setDetailType(info.getDetailType());
        extraInfo.setType(info.getType());
        extraInfo.setSessionId(info.getSessionId());
        extraInfo.setExposureDuration(info.getExposureDuration());
        extraInfo.setExtras(info.getExtras());
        return extraInfo;
    }

    private ArrayList<CardInfo> cleanCardContent(List<CardInfo> infos) {
        ArrayList<CardInfo> result = new ArrayList<>();
        // A null list becomes an empty ArrayList, so requests always carry cardStackReqArgList.
        if (infos == null) {
            return result;
        }
        for (CardInfo info : infos) {
            result.add(cleanCardContent(info));
        }
        return result;
    }

    /**
     * A missing or empty relationId, or a depended value other than 1 or 2 (missing counts as -1),
     * yields an empty CardRelation. For example {"relationId":"calendar12","depended":1} gives
     * relate type 1 on the related card.
     */
    private CardAdditionInfo.CardRelation getAdditionInfoRelation(JsonObject relation, Map<String, CardInfo> cardInfoIdMap) {
        String relateId;
        if (relation.get("relationId") == null) {
            relateId = "";
        } else {
            relateId = relation.get("relationId").getAsString();
        }
        if (!TextUtils.isEmpty(relateId)) {
            int relationFlag;
            if (relation.get("depended") == null) {
                relationFlag = -1;
            } else {
                relationFlag = relation.get("depended").getAsInt();
            }
            if (relationFlag == DEPENDENT) {
                return getAdditionInfoRelation(cardInfoIdMap, relateId, 1);
            } else if (relationFlag == INDEPENDENT) {
                return getAdditionInfoRelation(cardInfoIdMap, relateId, 0);
            }
        }
        return new CardAdditionInfo.CardRelation();
    }

    /**
     * The returned relation, for the card that named the link, always has relate type 0 and the
     * related id. When that id matches a card accepted in pass one, the related card gets a new
     * relation carrying type and is attached to the result. Because this writes into the related
     * card, list order matters: its own turn in pass two may later replace that relation, or this
     * call may replace one set earlier.
     */
    private CardAdditionInfo.CardRelation getAdditionInfoRelation(Map<String, CardInfo> cardInfoIdMap, String relateId, int type) {
        CardAdditionInfo.CardRelation result = new CardAdditionInfo.CardRelation();
        result.setRelatedId(relateId);
        result.setRelateType(0);

        CardInfo calendarInfo = cardInfoIdMap.get(relateId);
        if (calendarInfo != null) {
            CardAdditionInfo calendarAdditionInfo = (CardAdditionInfo) calendarInfo.getCardAdditionInfo();
            if (calendarInfo.getCardAdditionInfo() == null) {
                calendarAdditionInfo = new CardAdditionInfo();
            }
            CardAdditionInfo.CardRelation cardRelation = new CardAdditionInfo.CardRelation();
            cardRelation.setRelateType(type);
            calendarAdditionInfo.setCardRelation(cardRelation);
            calendarInfo.setCardAdditionInfo(calendarAdditionInfo);
            result.setRelateCardInfo(calendarInfo);
        }

        return result;
    }

    /**
     * Checks that the com.hihonor.assistant package is installed; NameNotFoundException means it
     * is not.
     */
    private boolean isYOYOExist() {
        PackageManager packageManager = mContext.getPackageManager();
        try {
            ApplicationInfo info = packageManager.getApplicationInfo("com.hihonor.assistant", 0);
            CardLogger.error(TAG, "find yoyo info:" + info);
            return info != null;
        } catch (PackageManager.NameNotFoundException e) {
            CardLogger.error(TAG, "cant find yoyo");
            return false;
        }
    }

    /**
     * Returns null when the reply has no cardStackReqResult parcelable; otherwise per-card views
     * and relations are merged in when cardStackMultiReqResult exists, and click pending intents
     * are attached to the cards.
     */
    private CardsResponse parseResponse(Bundle bundle) {
        CardsResponse response = bundle.getParcelable("cardStackReqResult");
        ArrayList multiResult = bundle.getParcelableArrayList("cardStackMultiReqResult");
        ArrayList clickIntents = bundle.getParcelableArrayList("cardStackReqClickPendingIntents");

        if (response != null) {
            List<CardInfo> infos = response.getCardInfoList();
            if (multiResult != null) {
                parseMultiResponse(response, multiResult);
            }
            ClickPendingIntentHelper.addClickPendingIntents(mContext, infos, clickIntents);
        }
        return response;
    }

}
