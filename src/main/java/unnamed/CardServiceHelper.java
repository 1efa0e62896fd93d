/*
 * Groups unrelated helpers: a 16-bit wraparound, three data-binding adapters that push values into
 * a NoticeView, account persistence in an MMKV store, and two list utilities. getAccountStore
 * opens the store on first use and caches it in a static field, so every instance, including the
 * four public singletons, shares one store. saveAccountInfo makes both of its writes through that
 * store. The list utilities keep no state.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.BindingAdapter;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecore.account.domain.model.AccountInfo;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.ProcessUtils;
import com.hihonor.servicecore.utils.MoshiUtilsKtKt;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.brivirel.card.api.CardService;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CardServiceHelper {

   /** Wraps the value into the range [0, 65536). */
   public static int toUnsigned16(int value) {
      // Java's % keeps the sign of the dividend, so a negative remainder is shifted up by 65536;
      // for example -1 becomes 65535, and 70000 becomes 4464.
      int remainder = value % 65536;
      return remainder < 0 ? remainder + 65536 : remainder;
   }

   @BindingAdapter(
           requireAll = false,
           value = {"noticeViewState"}
   )
   public static final void setNoticeViewState(NoticeView noticeView, Integer state) {
      Intrinsics.checkNotNullParameter(noticeView, "noticeView");
      if (state != null) {
         noticeView.setState(state);
      }
   }
   @BindingAdapter(
           requireAll = false,
           value = {"noticeViewCustomCustomize"}
   )
   public static final void setNoticeViewCustomCustomize(NoticeView noticeView, ConfigValues customize) {
      Intrinsics.checkNotNullParameter(noticeView, "noticeView");
      if (customize != null) {
         noticeView.showNoticeOption(customize);
      }
   }
   /**
    * Unlike the two adapters above, a null listener is not skipped; it is passed straight to
    * setClickListener.
    */
   @BindingAdapter(
           requireAll = false,
           value = {"noticeViewEvent"}
   )
   public static final void setNoticeViewEvent(NoticeView noticeView, ViewPositionClickListener noticeEvent) {
      Intrinsics.checkNotNullParameter(noticeView, "noticeView");
      noticeView.setClickListener(noticeEvent);
   }
   /**
    * Shared by all instances and left null until an open succeeds, so a failed open is tried again
    * on the next call.
    */
   public static MMKV accountStore;
   public MMKV getAccountStore() {
      try {
         if (accountStore == null) {
            accountStore = MMKV.mmkvWithID("account");
         }

         return accountStore;
      } catch (Exception e) {
         // Any exception while opening is logged and turned into a null result, which
         // saveAccountInfo checks before each write.
         LogUtils.Companion.e(e);
         return null;
      }
   }
   /**
    * Stores the account as JSON under "accountInfo", or null when no account is given. Only a
    * token refresh also stamps "expirationTime". Both paths return Unit.INSTANCE.
    */
   public Object saveAccountInfo(AccountInfo accountInfo, boolean isRefreshToken) {
      LogUtils.Companion.d("saveAccountInfo getMMKVInstance " + this.getAccountStore());
      MMKV store = this.getAccountStore();
      if (store != null) {
         store.encode("accountInfo", (String)(accountInfo != null ? MoshiUtilsKtKt.toJson(accountInfo) : null));
      }

      if (isRefreshToken) {
         // Stored account info expires after two days.
         long expirationTime = System.currentTimeMillis() + 172800000L;
         MMKV expiryStore = this.getAccountStore();
         if (expiryStore != null) {
            expiryStore.encode("expirationTime", expirationTime);
         }
         return Unit.INSTANCE;
      } else {
         return Unit.INSTANCE;
      }
   }

   public static final CardServiceHelper instance = new CardServiceHelper();

   public static final CardServiceHelper listInstance = new CardServiceHelper();
   public static final CardServiceHelper filterInstance = new CardServiceHelper();
   public static final CardServiceHelper splitInstance = new CardServiceHelper();

   /**
    * Splits the list into chunks of {@code limit} elements, stopping once {@code maxSize} chunks exist.
    * With {@code isSplit} an uneven list is first repeated {@code limit} times.
    */
   public List partition(List list, final int limit, int maxSize, final boolean isSplit) {
      // Null or empty input, or a non-positive limit, gives an empty list before the division by
      // limit below.
      if (list != null && !list.isEmpty() && limit > 0) {
         List src;
         // Repeating the list limit times makes its size a multiple of limit. For example, 5
         // elements with limit 2 become 10, which split into five full chunks with no short tail.
         if (isSplit && list.size() % limit != 0) {
            src = new ArrayList();
            int idx = 0;

            for(int count = limit; idx < count; ++idx) {
               src.addAll((Collection)list);
            }
         } else {
            src = list;
         }
         int srcSize = src.size();
         int step = srcSize / limit;
         int remainder = srcSize % limit;
         List result = new ArrayList(step);
         int i = 0;
         // Chunks are subList views over src. maxSize is checked after each add, so a zero or
         // negative maxSize never stops the loop early.
         while(i < step) {
            int from = i * limit;
            int to = (i + 1) * limit >= srcSize ? srcSize : (i + 1) * limit;
            result.add(src.subList(from, to));
            ++i;
            int size = result.size();
            if (maxSize == size) {
               return result;
            }
         }
         // Example without repeating: 5 elements with limit 2 give [0,2) and [2,4) in the loop and
         // the tail [4,5) here. The tail is lost if maxSize was reached in the loop.
         if (remainder != 0) {
            result.add(src.subList(srcSize - remainder, srcSize));
         }
         return result;
      } else {
         return kotlin.collections.CollectionsKt.emptyList();
      }
   }

   /** Keeps the elements of {@code list} that match none of {@code excluded}. */
   public List excludeMatching(List list, final List excluded, final TwoArgFunction repeatDecision) {
      Intrinsics.checkNotNullParameter(list, "<this>");
      Intrinsics.checkNotNullParameter(repeatDecision, "repeatDecision");
      if (excluded != null && !excluded.isEmpty()) {
         Collection destination = new ArrayList();
         // Each element is tested against the excluded items in order until repeatDecision returns
         // true. Survivors keep their order in a new list; for example [1, 2, 3] with excluded [2]
         // and an equality test gives [1, 3].
         for (Object element : list) {
            boolean noneMatch = true;
            for (Object other : excluded) {
               if ((Boolean) repeatDecision.invoke(element, other)) {
                  noneMatch = false;
                  break;
               }
            }
            if (noneMatch) {
               destination.add(element);
            }
         }
         return (List) destination;
      } else {
         // With no exclusions, the caller's own list object is returned, not a copy.
         return list;
      }
   }
}
