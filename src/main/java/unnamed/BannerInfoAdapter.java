/*
 * Adapts a banner payload to OperationResource.IBannerInfo by reading fields out of a
 * BannerInfoModel, plus a separate uid. Each getter casts payload to BannerInfoModel, walks down
 * to the base info or the ext info, and returns one field. Whenever any step is null it returns an
 * empty string instead, so callers never receive null. The payload must be a BannerInfoModel or
 * null and uid a String or null; any other type makes the getters throw ClassCastException.
 * getBannerExtInfo is the one getter that returns JSON rather than a stored string.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.hihonor.hos.api.operation.OperationResource;
import com.hihonor.hos.api.operation.model.AdExtInfoModel;
import com.hihonor.hos.api.operation.model.BannerBaseInfoModel;
import com.hihonor.hos.api.operation.model.BannerExtInfoModel;
import com.hihonor.hos.api.operation.model.BannerInfoModel;
import com.hihonor.hos.api.operation.model.DpRelativeCardInfoModel;
import com.hihonor.hos.utils.HosMoshiUtilsKt;

public final class BannerInfoAdapter implements OperationResource.IBannerInfo {
    /**
     * Held as Object and cast in getBannerUid, so it is expected to hold a String or null.
     */
    public final Object uid;
    /**
     * Cast to BannerInfoModel on every getter call; when it is null every getter except
     * getBannerUid returns an empty string.
     */
    public final Object payload;

    public BannerInfoAdapter(Object uid, Object payload) {
        this.uid = uid;
        this.payload = payload;
    }

    @Override
    public final String getBannerExtInfo() {
        // Only the DpRelativeCardInfo part of the ext info is exported, serialized to JSON with
        // HosMoshiUtilsKt.toJson. Example: ext info is present but dpRelativeCardInfo is null, so
        // the result is "", the same as for a null payload.
        BannerInfoModel bannerInfoModel = (BannerInfoModel) this.payload;
        BannerExtInfoModel extInfo = bannerInfoModel != null ? bannerInfoModel.getBannerExtInfo() : null;
        if (extInfo != null) {
            DpRelativeCardInfoModel dpRelativeCardInfo = extInfo.getDpRelativeCardInfo();
            if (dpRelativeCardInfo != null) {
                String str2 = HosMoshiUtilsKt.toJson(dpRelativeCardInfo);
                if (str2 != null) {
                    return str2;
                }
            }
        }
        return "";
    }

    @Override
    public final String getBannerJumpTarget() {
        BannerInfoModel bannerInfoModel = (BannerInfoModel) this.payload;
        // The base-info getters below all share this shape: payload, then getBannerBaseInfo, then
        // one field, with "" for a null at any of the three steps.
        BannerBaseInfoModel baseInfo = bannerInfoModel != null ? bannerInfoModel.getBannerBaseInfo() : null;
        if (baseInfo != null) {
            String str2 = baseInfo.getTarget();
            if (str2 != null) {
                return str2;
            }
        }
        return "";
    }

    @Override
    public final String getBannerName() {
        BannerInfoModel bannerInfoModel = (BannerInfoModel) this.payload;
        BannerBaseInfoModel baseInfo = bannerInfoModel != null ? bannerInfoModel.getBannerBaseInfo() : null;
        if (baseInfo != null) {
            String str2 = baseInfo.getBannerName();
            if (str2 != null) {
                return str2;
            }
        }
        return "";
    }

    @Override
    public final String getBannerPicUrl() {
        BannerInfoModel bannerInfoModel = (BannerInfoModel) this.payload;
        BannerBaseInfoModel baseInfo = bannerInfoModel != null ? bannerInfoModel.getBannerBaseInfo() : null;
        if (baseInfo != null) {
            String str2 = baseInfo.getCoverPicUrl();
            if (str2 != null) {
                return str2;
            }
        }
        return "";
    }

    @Override
    public final String getBannerSize() {
        BannerInfoModel bannerInfoModel = (BannerInfoModel) this.payload;
        BannerBaseInfoModel baseInfo = bannerInfoModel != null ? bannerInfoModel.getBannerBaseInfo() : null;
        if (baseInfo != null) {
            String str2 = baseInfo.getBannerSize();
            if (str2 != null) {
                return str2;
            }
        }
        return "";
    }

    @Override
    public final String getBannerType() {
        BannerInfoModel bannerInfoModel = (BannerInfoModel) this.payload;
        BannerBaseInfoModel baseInfo = bannerInfoModel != null ? bannerInfoModel.getBannerBaseInfo() : null;
        if (baseInfo != null) {
            String str2 = baseInfo.getType();
            if (str2 != null) {
                return str2;
            }
        }
        return "";
    }

    @Override
    public final String getBannerUid() {
        // A non-null uid that is not a String throws ClassCastException here instead of returning
        // "".
        return this.uid == null ? "" : (String) this.uid;
    }

    @Override
    public final String getBrand() {
        BannerInfoModel bannerInfoModel = (BannerInfoModel) this.payload;
        BannerBaseInfoModel baseInfo = bannerInfoModel != null ? bannerInfoModel.getBannerBaseInfo() : null;
        if (baseInfo != null) {
            String brand = baseInfo.getBrand();
            if (brand != null) {
                return brand;
            }
        }
        return "";
    }

    @Override
    public final String getBrief() {
        BannerInfoModel bannerInfoModel = (BannerInfoModel) this.payload;
        BannerBaseInfoModel baseInfo = bannerInfoModel != null ? bannerInfoModel.getBannerBaseInfo() : null;
        if (baseInfo != null) {
            String str2 = baseInfo.getBrief();
            if (str2 != null) {
                return str2;
            }
        }
        return "";
    }

    @Override
    public final String getButtonText() {
        BannerInfoModel bannerInfoModel = (BannerInfoModel) this.payload;
        // The button text sits two levels down, inside the ad ext info, so both the ext info and
        // the ad ext info must be non-null before a value can come back.
        BannerExtInfoModel extInfo = bannerInfoModel != null ? bannerInfoModel.getBannerExtInfo() : null;
        if (extInfo != null) {
            AdExtInfoModel adExtInfo = extInfo.getAdExtInfo();
            if (adExtInfo != null) {
                String str2 = adExtInfo.getButtonText();
                if (str2 != null) {
                    return str2;
                }
            }
        }
        return "";
    }

    @Override
    public final String getCoverPicUnfoldUrl() {
        BannerInfoModel bannerInfoModel = (BannerInfoModel) this.payload;
        BannerBaseInfoModel baseInfo = bannerInfoModel != null ? bannerInfoModel.getBannerBaseInfo() : null;
        if (baseInfo != null) {
            String str2 = baseInfo.getCoverPicUnfoldUrl();
            if (str2 != null) {
                return str2;
            }
        }
        return "";
    }
}
