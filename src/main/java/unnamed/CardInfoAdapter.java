/*
 * Exposes a possibly-null CardInfoModel through OperationResource.ICardInfo without returning
 * null. Each string getter walks from the model into its base-info or present-info part and
 * returns the field, falling back to "" as soon as any link is null; getCardType and
 * getPreviewType fall back to 0. The native, JS and widget getters read the matching entry of the
 * card-param part and wrap it, null included, in a new wrapper object on every call. The adapter
 * keeps no state besides the model, so every call re-reads it.
 */
package unnamed;

import com.hihonor.hos.api.operation.OperationResource;
import com.hihonor.hos.api.operation.model.CardBaseInfoModel;
import com.hihonor.hos.api.operation.model.CardInfoModel;
import com.hihonor.hos.api.operation.model.CardParamModel;
import com.hihonor.hos.api.operation.model.CardPresentInfoModel;
import com.hihonor.hos.api.operation.model.JSParamModel;
import com.hihonor.hos.api.operation.model.NativeParamModel;
import com.hihonor.hos.api.operation.model.WidgetParamModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CardInfoAdapter implements OperationResource.ICardInfo {

    /**
     * May be null; every getter checks it first, and the constructor does not reject it.
     */
    public final CardInfoModel cardInfoModel;

    @Override
    public final OperationResource.ICardInfo.INativeInfo getNativeInfo() {
        CardInfoModel model = cardInfoModel;
        NativeParamModel nativeParam = null;
        CardParamModel cardParam;
        // The assignment inside the condition lets one test cover both the model and its
        // card-param part; if either is null the wrapper is built around null instead of the call
        // failing.
        if (model != null && (cardParam = model.getCardParam()) != null) {
            nativeParam = cardParam.getNativeParam();
        }

        // A new wrapper is created per call, so callers cannot count on getting the same instance
        // twice.
        return new NativeCardWrapper(nativeParam);
    }

    @Override
    public final OperationResource.ICardInfo.IJsInfo getJsInfo() {
        CardInfoModel model = cardInfoModel;
        JSParamModel jsParam = null;
        CardParamModel cardParam;
        if (model != null && (cardParam = model.getCardParam()) != null) {
            jsParam = cardParam.getJsParam();
        }

        // Same null handling as getNativeInfo, but for the JS parameter, wrapped in a
        // WebActivityClickHandler.
        return new WebActivityClickHandler(jsParam);
    }

    @Override
    public final String getCardId() {
        // Reads cardId from the base-info part; a null model, base info or id all give "", so an
        // empty result cannot be told apart from a missing card.
        String result;
        CardInfoModel model = cardInfoModel;
        if (model == null) {
            result = "";
        } else {
            CardBaseInfoModel value = model.getCardBaseInfo();
            if (value != null) {
                String text = value.getCardId();
                if (text != null) {
                    result = text;
                    return result;
                }
            }

            result = "";
        }

        return result;
    }

    @Override
    public final String getCardName() {
        // Reads from the present-info part, not base info, with the same "" fallback chain as
        // getCardId.
        String result;
        CardInfoModel model = cardInfoModel;
        if (model == null) {
            result = "";
        } else {
            CardPresentInfoModel value = model.getPresentInfo();
            if (value != null) {
                String text = value.getCardName();
                if (text != null) {
                    result = text;
                    return result;
                }
            }

            result = "";
        }

        return result;
    }

    @Override
    public final String getCardSize() {
        // Card size comes from base info as the raw string, unparsed.
        String result;
        CardInfoModel model = cardInfoModel;
        if (model == null) {
            result = "";
        } else {
            CardBaseInfoModel value = model.getCardBaseInfo();
            if (value != null) {
                String text = value.getCardSize();
                if (text != null) {
                    result = text;
                    return result;
                }
            }

            result = "";
        }

        return result;
    }

    @Override
    public final String getCardPicUrl() {
        // The picture URL is the present-info previewImg field.
        String result;
        CardInfoModel model = cardInfoModel;
        if (model == null) {
            result = "";
        } else {
            CardPresentInfoModel value = model.getPresentInfo();
            if (value != null) {
                String text = value.getPreviewImg();
                if (text != null) {
                    result = text;
                    return result;
                }
            }

            result = "";
        }

        return result;
    }

    @Override
    public final String getServiceName() {
        // Service name is read from the present-info part.
        String result;
        CardInfoModel model = cardInfoModel;
        if (model == null) {
            result = "";
        } else {
            CardPresentInfoModel value = model.getPresentInfo();
            if (value != null) {
                String text = value.getServiceName();
                if (text != null) {
                    result = text;
                    return result;
                }
            }

            result = "";
        }

        return result;
    }

    @Override
    public final String getBrandName() {
        // Brand name is read from the present-info part.
        String result;
        CardInfoModel model = cardInfoModel;
        if (model == null) {
            result = "";
        } else {
            CardPresentInfoModel value = model.getPresentInfo();
            if (value != null) {
                String text = value.getBrandName();
                if (text != null) {
                    result = text;
                    return result;
                }
            }

            result = "";
        }

        return result;
    }

    @Override
    public final int getCardType() {
        // Unboxes the Integer card type from the card-param part; a missing model, param or type
        // gives 0, so an unset type reads the same as type 0.
        CardInfoModel model = cardInfoModel;
        if (model != null) {
            CardParamModel cardParam = model.getCardParam();
            if (cardParam != null) {
                Integer cardType = cardParam.getCardType();
                if (cardType != null) {
                    return cardType;
                }
            }
        }

        return 0;
    }

    @Override
    public final int getPreviewType() {
        // The lookup runs inside a lambda so one try block below covers the whole chain, parsing
        // included.
        final class PreviewTypeParser extends Lambda implements Function0 {
            PreviewTypeParser() {
                super(0);
            }

            @Override
            public final Object invoke() {
                CardInfoModel model = CardInfoAdapter.this.cardInfoModel;
                if (model != null) {
                    CardBaseInfoModel value = model.getCardBaseInfo();
                    if (value != null) {
                        String previewType = value.getPreviewType();
                        if (previewType != null) {
                            // Integer.parseInt throws NumberFormatException for text such as "abc"
                            // or "", which the catch below handles; "2" parses to 2.
                            return Integer.parseInt(previewType);
                        }
                    }
                }

                return null;
            }
        }
        PreviewTypeParser parser = new PreviewTypeParser();
        int fallback = 0;
        Object parsed;
        // Any Exception from the lookup is logged and turned into null, so getPreviewType does not
        // throw on bad data.
        try {
            parsed = parser.invoke();
        } catch (Exception e) {
            Object[] args = {"getPreviewType"};
            LogUtils4.Companion.error(e, "log_hos_sdk->" + "toDoActionSafely->%s->", new Object[]{args});
            parsed = null;
        }
        Integer value = (Integer) parsed;
        // Null from a missing field or a failed parse gives the fallback: previewType "abc" is
        // caught, becomes null, and returns 0.
        return value != null ? value.intValue() : fallback;
    }

    @Override
    public final String getCardUid() {
        // Card UID is read from the base-info part.
        String result;
        CardInfoModel model = cardInfoModel;
        if (model == null) {
            result = "";
        } else {
            CardBaseInfoModel value = model.getCardBaseInfo();
            if (value != null) {
                String text = value.getCardUid();
                if (text != null) {
                    result = text;
                    return result;
                }
            }

            result = "";
        }

        return result;
    }

    @Override
    public final String getBrief() {
        // Brief text is read from the present-info part.
        String result;
        CardInfoModel model = cardInfoModel;
        if (model == null) {
            result = "";
        } else {
            CardPresentInfoModel presentInfo = model.getPresentInfo();
            if (presentInfo != null) {
                String text = presentInfo.getBrief();
                if (text != null) {
                    result = text;
                    return result;
                }
            }

            result = "";
        }

        return result;
    }

    @Override
    public final String getState() {
        // The state value is the base-info pState field.
        String result;
        CardInfoModel model = cardInfoModel;
        if (model == null) {
            result = "";
        } else {
            CardBaseInfoModel pStateValue = model.getCardBaseInfo();
            if (pStateValue != null) {
                String pState = pStateValue.getPState();
                if (pState != null) {
                    result = pState;
                    return result;
                }
            }

            result = "";
        }

        return result;
    }

    @Override
    public final String getServiceId() {
        // Same fallback rule as the other string getters, written with early returns: a null
        // model, base info or service id gives "".
        CardInfoModel model = cardInfoModel;
        if (model == null) {
            return "";
        }

        CardBaseInfoModel baseInfo = model.getCardBaseInfo();
        if (baseInfo != null) {
            String serviceId = baseInfo.getServiceId();
            if (serviceId != null) {
                return serviceId;
            }
        }

        return "";
    }

    @Override
    public final String getServiceUid() {
        // Service UID is read from the base-info part.
        String result;
        CardInfoModel model = cardInfoModel;
        if (model == null) {
            result = "";
        } else {
            CardBaseInfoModel value = model.getCardBaseInfo();
            if (value != null) {
                String text = value.getServiceUid();
                if (text != null) {
                    result = text;
                    return result;
                }
            }

            result = "";
        }

        return result;
    }

    @Override
    public final OperationResource.ICardInfo.IWidgetInfo getWidgetInfo() {
        // Same null handling as getNativeInfo, for the widget parameter.
        CardInfoModel model = cardInfoModel;
        WidgetParamModel widgetParam = null;
        CardParamModel cardParam;
        if (model != null && (cardParam = model.getCardParam()) != null) {
            widgetParam = cardParam.getWidgetParam();
        }

        return new WidgetInfoWrapper(widgetParam);
    }

    /**
     * No null check: a null model is allowed and makes every getter return its fallback.
     */
    public CardInfoAdapter(CardInfoModel cardInfoModel) {
        this.cardInfoModel = cardInfoModel;
    }
}
