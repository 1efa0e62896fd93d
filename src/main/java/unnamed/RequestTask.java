/*
 * Runnable with two modes fixed by the constructor. Mode 0 builds a service item model from an
 * account source and a card log entry, then hands the entry to the account's dispatcher. Mode 1
 * asks the request manager for a bundle and posts it to a handler as message 0. The fields are
 * untyped slots whose meaning depends on the mode, so run() casts them differently in each branch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

public final class RequestTask implements Runnable {

    /**
     * Set to 0 for the card-model branch and 1 for the request branch; any value other than 0
     * takes the default branch.
     */
    public final int mode;
    public Object payload;
    public String requestId;
    public Object source;
    public Object target;

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                AccountSource accongSource = (AccountSource) this.source;
                LogEntry target = (LogEntry) this.target;
                EventType shelfModel = (EventType) this.payload;
                String endUrl = this.requestId;

                // Throws a NullPointerException right away if the account source slot is null.
                Objects.requireNonNull(accongSource);
                // Assumes the log entry is a card entry; any other LogEntry subtype throws a
                // ClassCastException here.
                CardLogEntry entry = (CardLogEntry) target;
                ShelfCardState config = entry.config;
                config.shelfModel = shelfModel;
                CardData cardData = config.cardData;


                String newJumpUrl;
                boolean isEmpty;
                // The jump URL falls back to "NA" when the card data is missing or its jump URL is
                // null or empty; for example, null card data or a null jumpUrl both give "NA".
                if (cardData != null) {
                    String str = cardData.jumpUrl;
                    int i = StringChecks.flags;
                    if (str == null) {
                        isEmpty = true;
                    } else {
                        isEmpty = str.isEmpty();
                    }
                    if (!isEmpty) {
                        newJumpUrl = cardData.jumpUrl;
                        Objects.requireNonNull(newJumpUrl, "null reference");
                    } else {
                        newJumpUrl = "NA";
                    }
                } else {
                    newJumpUrl = "NA";
                }

                ServiceItemModel serviceItemModel = new ServiceItemModel();
                serviceItemModel.serviceId = accongSource.serviceId;
                serviceItemModel.serviceName = accongSource.serviceName;

                LanguageTagList hash_list = null;
                // The locale tag list is built on first use and cached in a static field; the
                // class lock stops concurrent tasks from building it twice.
                synchronized (AccountSource.class) {
                    hash_list = AccountSource.cachedLocales;
                    if (hash_list == null) {
                        LocaleListWrapper systemLocaleList = LocaleConfig.getLocales(Resources.getSystem().getConfiguration());
                        Object[] strs = new Object[4];
                        int i = 0;
                        int j = 0;
                        // Collects each system locale's BCP 47 language tag, in order, into a
                        // growable array, then wraps its first j entries.
                        for (; i < systemLocaleList.impl.size(); i++) {
                            Locale locale = systemLocaleList.get(i);
                            LocaleFormatter formatter = LocaleFormatters.DEFAULT;
                            String key = locale.toLanguageTag();
                            Objects.requireNonNull(key);
                            int newSize = j + 1;
                            int length = strs.length;
                            // 数组容量不足时扩容
                            if (length < newSize) {
                                // Capacity grows by about 1.5x plus one: capacity 4 that needs
                                // room for 5 becomes 2+1+4 = 7.
                                int newCapacity = (length >> 1) + 1 + length;
                                if (newCapacity < newSize) {
                                    // If that is still too small, it uses twice the highest power
                                    // of two not above newSize-1; for example, newSize 9 gives 16.
                                    int highestOneBit = Integer.highestOneBit(newSize - 1);
                                    newCapacity = highestOneBit + highestOneBit;
                                }
                                // A negative value means the int arithmetic overflowed, so the
                                // capacity is clamped to Integer.MAX_VALUE.
                                if (newCapacity < 0) {
                                    newCapacity = Integer.MAX_VALUE;
                                }
                                strs = Arrays.copyOf(strs, newCapacity);
                            }
                            strs[j] = key;
                            j = newSize;
                        }
                        hash_list = LanguageTagList.fromArray(strs, j);
                        AccountSource.cachedLocales = hash_list;
                    }
                }
                serviceItemModel.layoutInfo = hash_list;
                serviceItemModel.isEnabled = true;
                serviceItemModel.jumpUrl = newJumpUrl;
                serviceItemModel.iconUrl = endUrl;
                // An explicit category override wins; otherwise the supplier is called on every
                // run.
                serviceItemModel.category = accongSource.categoryOverride.isPresent() ? (String) accongSource.categoryOverride.get() : accongSource.categorySupplier.get();
                // Evaluates to 10; the mask only clears the sign bit.
                serviceItemModel.sortOrder = 10 & Integer.MAX_VALUE;
                serviceItemModel.displayCount = accongSource.displayCount;

                // The model is stored on the entry before dispatch, so the dispatcher receives an
                // entry that already carries it.
                entry.pendingTasks = serviceItemModel;
                accongSource.dispatcher.dispatch(target);
                return;
            }
            default: {
                String msg = "RuntimeException";
                try {
                    Handler handler = (Handler) this.target;
                    // Without a handler the task ends silently, before any request is made.
                    if (handler == null) {
                        return;
                    }
                    // The request runs on whatever thread runs this task, before the context is
                    // checked.
                    Bundle bundle = RequestManager.requestAndGetBundle(((Context) this.payload), ((ServiceRequest2) this.source), this.requestId);
                    Message message = ((Handler) this.target).obtainMessage(0);
                    Object context = this.payload;
                    // When the context is a finishing Activity, the bundle is dropped and only an
                    // error is reported, so no message reaches the handler.
                    if ((context instanceof Activity) && ((Activity) ((Context) context)).isFinishing()) {
                        AppUtils2.reportError("RequestThread", "context is finished !!");
                        return;
                    }
                    AppUtils2.reportError("RequestThread", "RequestThread responseBundle ");
                    message.obj = bundle;
                    ((Handler) this.target).sendMessage(message);
                    return;
                } catch (RuntimeException e) {

                } catch (Exception e2) {
                    // Runtime exceptions keep the default message and other exceptions switch it
                    // to "Exception"; in both cases the exception is reported instead of thrown.
                    msg = "Exception";
                }
                AppUtils2.reportError("RequestThread", msg);
                return;
            }
        }
    }

    /**
     * Request-mode constructor: the context goes in payload, the request in source and the result
     * handler in target.
     */
    public RequestTask(Context context, ServiceRequest2 serviceRequest, Handler resultHandler, String requestId) {
        mode = 1;
        source = serviceRequest;
        this.requestId = requestId;
        payload = context;
        target = resultHandler;
    }

    /**
     * Card-mode constructor: the payload is always the input-image-construction event type, and
     * endUrl is stored in requestId and later becomes the item's icon URL.
     */
    public RequestTask(AccountSource accountSource, LogEntry placeholderCtx, String endUrl) {
        EventType modelType = EventType.INPUT_IMAGE_CONSTRUCTION;
        mode = 0;
        this.source = accountSource;
        this.target = placeholderCtx;
        this.payload = modelType;
        this.requestId = endUrl;
    }

}
