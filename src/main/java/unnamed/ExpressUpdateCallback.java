/*
 * Adapts a string callback into a one-argument function over account info. invoke reads one string
 * field of the incoming account object and passes it to the wrapped callback, turning a null
 * object or null field into an empty string. $fieldType fixes which field is read, and invoke
 * always returns Unit.
 */
package unnamed;

import com.hihonor.servicecore.account.domain.model.AccountInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExpressUpdateCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * Selects the branch in invoke. The constructor sets it to 1 and the field is final, so invoke
     * always reads the account ID.
     */
    public final int $fieldType;
    /**
     * Called exactly once per invoke call with the extracted string.
     */
    public final Function1<String, Unit> $callback;

    public ExpressUpdateCallback(Function1 function1) {
        // Arity 1 for the Kotlin lambda base, matching the single argument of invoke.
        super(1);
        this.$fieldType = 1;
        this.$callback = function1;
    }

    // Hands the selected account field to the callback, or "" when it is missing.
    @Override
    public final Unit invoke(Object obj) {
        // The switch index is $fieldType minus one, so the constructor's value of 1 lands on case
        // 0. Values 2 to 6 map in turn to display name, head picture URL, a plain empty string,
        // age group flag and country code.
        switch (this.$fieldType - 1) {
            case 0:
                // The argument is cast to AccountInfo, so another non-null type throws
                // ClassCastException. A null argument passes the cast and takes the empty-string
                // branch.
                AccountInfo it = (AccountInfo) obj;
                Function1<String, Unit> function1 = this.$callback;
                String accountId;
                if (it != null) {
                    accountId = it.getAccountId();
                    if (accountId == null) {
                        accountId = "";
                    }
                } else {
                    accountId = "";
                }
                function1.invoke(accountId);
                return Unit.INSTANCE;
            case 1:
                AccountInfo it3 = (AccountInfo) obj;
                Function1<String, Unit> function13 = this.$callback;
                String displayName;
                if (it3 != null) {
                    displayName = it3.getDisplayName();
                    if (displayName == null) {
                        displayName = "";
                    }
                } else {
                    displayName = "";
                }
                function13.invoke(displayName);
                return Unit.INSTANCE;
            case 2:
                AccountInfo it4 = (AccountInfo) obj;
                Function1<String, Unit> function14 = this.$callback;
                String headPictureURL;
                if (it4 != null) {
                    headPictureURL = it4.getHeadPictureURL();
                    if (headPictureURL == null) {
                        headPictureURL = "";
                    }
                } else {
                    headPictureURL = "";
                }
                function14.invoke(headPictureURL);
                return Unit.INSTANCE;
            case 3:
            // Case 3, and any value outside 1 to 6, ignores the argument and sends an empty
            // string.
            default:
                this.$callback.invoke("");
                return Unit.INSTANCE;
            case 4:
                AccountInfo it5 = (AccountInfo) obj;
                Function1<String, Unit> function15 = this.$callback;
                String ageGroupFlag;
                if (it5 != null) {
                    ageGroupFlag = it5.getAgeGroupFlag();
                    if (ageGroupFlag == null) {
                        ageGroupFlag = "";
                    }
                } else {
                    ageGroupFlag = "";
                }
                function15.invoke(ageGroupFlag);
                return Unit.INSTANCE;
            case 5:
                AccountInfo it6 = (AccountInfo) obj;
                Function1<String, Unit> function16 = this.$callback;
                String countryCode;
                if (it6 != null) {
                    countryCode = it6.getCountryCode();
                    if (countryCode == null) {
                        countryCode = "";
                    }
                } else {
                    countryCode = "";
                }
                function16.invoke(countryCode);
                return Unit.INSTANCE;
        }
    }
}
