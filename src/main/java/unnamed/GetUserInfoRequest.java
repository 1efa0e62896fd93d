/*
 * Builds a get-user-info request as XML and turns the XML reply into account objects for a
 * listener. buildRequestXml serialises the user id, the query range flag and the language code.
 * parseResponse walks the reply with a pull parser: in* flags track which section is open, and
 * current* fields hold the list item being built. toBundle packs the parsed objects under fixed
 * keys. The nested GetUserInfoCallback reads those keys back, and either repacks them for
 * onSuccess in saveState or passes an ErrorStatus to onError in restoreState. parseResponse must
 * run before toBundle, because the lists and objects stay null until their section tags are
 * parsed.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.hihonor.honorid.core.data.ChildrenInfo;
import com.hihonor.honorid.core.data.DeviceInfo;
import com.hihonor.honorid.core.data.TmemberRight;
import com.hihonor.honorid.core.data.UserAccountInfo;
import com.hihonor.honorid.core.data.UserInfo;
import com.hihonor.honorid.core.data.UserLoginInfo;
import com.hihonor.honorid.core.helper.handler.ErrorStatus;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public final class GetUserInfoRequest extends ServiceRequest2 {
    /**
     * Each list is created when its list start tag is read and grows on each item end tag. It
     * stays null when the reply has no such section.
     */
    public ArrayList<DeviceInfo> devices;
    public ArrayList<UserAccountInfo> accounts;
    public ArrayList<TmemberRight> memberRights;
    public ArrayList<ChildrenInfo> children;
    public UserInfo userInfo;
    public UserLoginInfo userLoginInfo;
    public Context context;
    public String userId;
    public String queryRangeFlag;
    /**
     * Section flags are set on a section's start tag. They decide which branch claims a child
     * element whose name occurs in several sections, such as updateTime, birthDate or userID.
     */
    public boolean inUserInfo;
    public boolean inUserLoginInfo;
    public boolean inDeviceList;
    public boolean inAccountList;
    public boolean inMemberRightList;
    public boolean inChildrenList;
    /**
     * These hold the item currently being filled in each list section. Each is replaced on its
     * item start tag and appended to its list on the item end tag.
     */
    public DeviceInfo currentDevice;
    public UserAccountInfo currentAccount;
    public TmemberRight currentMemberRight;
    public ChildrenInfo currentChildren;
    public String servicePath = "/IUserInfoMng/getUserInfo";

    /**
     * paramString1 becomes the user id and paramString2 the query range flag, both written into
     * the request XML. The context is kept for the language code, and the int goes only to the
     * inherited initRequest.
     */
    public GetUserInfoRequest(Context paramContext, String paramString1, String paramString2, int paramInt) {
        this.context = paramContext;
        this.userId = paramString1;
        this.queryRangeFlag = paramString2;
        this.requestFlag = true;
        initRequest(paramContext, paramInt);
    }

    @Override
    public final void parseResponse(String paramString) throws IOException, XmlPullParserException {
        int i;
        // The open-section flags and current items are reset, so a repeated call starts outside
        // every section. The result lists and objects are not reset here; they are replaced only
        // when their start tags appear again.
        this.inUserInfo = false;
        this.inUserLoginInfo = false;
        this.inDeviceList = false;
        this.inAccountList = false;
        this.inMemberRightList = false;
        this.inChildrenList = false;
        this.currentDevice = null;
        this.currentAccount = null;
        this.currentMemberRight = null;
        this.currentChildren = null;
        XmlPullParser localXmlPullParser = RecallUtils.createPullParser(paramString.getBytes("UTF-8"));
        // Event 1 is XmlPullParser.END_DOCUMENT, so the loop visits every event until the document
        // ends.
        for (i = localXmlPullParser.getEventType(); 1 != i; i = localXmlPullParser.next()) {
            // getName is null for text events. Those events, and every event other than a start or
            // end tag, pass through the switch untouched.
            String str = localXmlPullParser.getName();
            switch (i) {
                case XmlPullParser.START_TAG:
                    if ("result".equals(str)) {
                        // resultCode comes from an attribute of the result element. The check
                        // below runs on this same tag and on every later tag, so elements are read
                        // as data only while it is 0.
                        this.resultCode = ParseUtils.parseIntSafely(localXmlPullParser.getAttributeValue(null, "resultCode"));
                    }
                    // When resultCode is nonzero, every data branch is skipped and only errorCode
                    // and errorDesc are captured.
                    if (this.resultCode == 0) {
                        // This test comes before every section branch. A userID element in any
                        // section except memberRightList and userLoginInfo is therefore stored
                        // into this.userId.
                        if ("userID".equals(str) && !this.inMemberRightList && !this.inUserLoginInfo) {
                            this.userId = localXmlPullParser.nextText();
                        } else if ("userInfo".equals(str)) {
                            this.userInfo = new UserInfo();
                            this.inUserInfo = true;
                        } else if (this.inUserInfo) {
                            // Each recognised element is read with nextText, which consumes its
                            // text and leaves the parser on its end tag. The loop's next() then
                            // steps past that end tag, so leaf end tags never reach the END_TAG
                            // case.
                            if ((this.userInfo != null) && (str != null)) {
                                if ("nickName".equals(str)) {
                                    this.userInfo.a = localXmlPullParser.nextText();
                                } else if ("uniquelyNickname".equals(str)) {
                                    this.userInfo.b = localXmlPullParser.nextText();
                                } else if ("languageCode".equals(str)) {
                                    this.userInfo.c = localXmlPullParser.nextText();
                                } else if ("firstName".equals(str)) {
                                    this.userInfo.d = localXmlPullParser.nextText();
                                } else if ("lastName".equals(str)) {
                                    this.userInfo.e = localXmlPullParser.nextText();
                                } else if ("userState".equals(str)) {
                                    this.userInfo.f = localXmlPullParser.nextText();
                                } else if ("guardianAccount".equals(str)) {
                                    this.userInfo.F = localXmlPullParser.nextText();
                                } else if ("guardianUserID".equals(str)) {
                                    this.userInfo.E = localXmlPullParser.nextText();
                                } else if ("ctfCode".equals(str)) {
                                    this.userInfo.I = localXmlPullParser.nextText();
                                } else if ("ctfType".equals(str)) {
                                    this.userInfo.G = localXmlPullParser.nextText();
                                } else if ("ctfVerifyFlag".equals(str)) {
                                    this.userInfo.H = localXmlPullParser.nextText();
                                } else if ("userValidStatus".equals(str)) {
                                    this.userInfo.s = localXmlPullParser.nextText();
                                } else if ("InviterUserID".equals(str)) {
                                    this.userInfo.t = localXmlPullParser.nextText();
                                } else if ("age".equals(str)) {
                                    this.userInfo.K = localXmlPullParser.nextText();
                                } else if ("ageGroupFlag".equals(str)) {
                                    this.userInfo.L = localXmlPullParser.nextText();
                                }
                                // This chain and the one after it are tested after the first chain
                                // on the same tag. The element names in the three chains do not
                                // overlap, so at most one nextText call happens per tag. A shared
                                // name would read past the element.
                                if ("gender".equals(str)) {
                                    this.userInfo.g = localXmlPullParser.nextText();
                                } else if ("birthDate".equals(str)) {
                                    this.userInfo.h = localXmlPullParser.nextText();
                                } else if ("address".equals(str)) {
                                    this.userInfo.i = localXmlPullParser.nextText();
                                } else if ("occupation".equals(str)) {
                                    this.userInfo.j = localXmlPullParser.nextText();
                                } else if ("headPictureURL".equals(str)) {
                                    this.userInfo.k = localXmlPullParser.nextText();
                                } else if ("nationalCode".equals(str)) {
                                    this.userInfo.l = localXmlPullParser.nextText();
                                } else if ("province".equals(str)) {
                                    this.userInfo.m = localXmlPullParser.nextText();
                                } else if ("city".equals(str)) {
                                    this.userInfo.n = localXmlPullParser.nextText();
                                } else if ("passwordPrompt".equals(str)) {
                                    this.userInfo.o = localXmlPullParser.nextText();
                                } else if ("passwordAnswer".equals(str)) {
                                    this.userInfo.p = localXmlPullParser.nextText();
                                } else if ("cloudAccount".equals(str)) {
                                    this.userInfo.q = localXmlPullParser.nextText();
                                } else if ("ServiceFlag".equals(str)) {
                                    this.userInfo.r = localXmlPullParser.nextText();
                                }
                                if ("Inviter".equals(str)) {
                                    this.userInfo.u = localXmlPullParser.nextText();
                                } else if ("updateTime".equals(str)) {
                                    this.userInfo.v = localXmlPullParser.nextText();
                                } else if ("loginUserName".equals(str)) {
                                    this.userInfo.w = localXmlPullParser.nextText();
                                } else if ("loginUserNameFlag".equals(str)) {
                                    this.userInfo.x = localXmlPullParser.nextText();
                                } else if ("userStatusFlags".equals(str)) {
                                    this.userInfo.y = localXmlPullParser.nextText();
                                } else if ("twoStepVerify".equals(str)) {
                                    this.userInfo.z = localXmlPullParser.nextText();
                                } else if ("twoStepTime".equals(str)) {
                                    this.userInfo.A = localXmlPullParser.nextText();
                                } else if ("resetPasswdMode".equals(str)) {
                                    this.userInfo.B = localXmlPullParser.nextText();
                                } else if ("userSignature".equals(str)) {
                                    this.userInfo.C = localXmlPullParser.nextText();
                                } else if ("loginnotice".equals(str)) {
                                    this.userInfo.D = localXmlPullParser.nextText();
                                } else if ("srvNationalCode".equals(str)) {
                                    this.userInfo.J = localXmlPullParser.nextText();
                                }
                            }
                        } else if ("userLoginInfo".equals(str)) {
                            this.userLoginInfo = new UserLoginInfo();
                            this.inUserLoginInfo = true;
                        } else if (this.inUserLoginInfo) {
                            if ((this.userLoginInfo != null) && (str != null)) {
                                // A userID element inside userLoginInfo arrives here only because
                                // the first branch excludes it while inUserLoginInfo is set.
                                if ("userID".equals(str)) {
                                    this.userLoginInfo.a = localXmlPullParser.nextText();
                                } else if ("registerTime".equals(str)) {
                                    this.userLoginInfo.b = localXmlPullParser.nextText();
                                } else if ("unRegisterTime".equals(str)) {
                                    this.userLoginInfo.c = localXmlPullParser.nextText();
                                } else if ("lastLoginTime".equals(str)) {
                                    this.userLoginInfo.d = localXmlPullParser.nextText();
                                } else if ("registerClientType".equals(str)) {
                                    this.userLoginInfo.e = localXmlPullParser.nextText();
                                } else if ("lastLoginIP".equals(str)) {
                                    this.userLoginInfo.h = localXmlPullParser.nextText();
                                } else if ("registerClientIP".equals(str)) {
                                    this.userLoginInfo.f = localXmlPullParser.nextText();
                                } else if ("registerFrom".equals(str)) {
                                    this.userLoginInfo.g = localXmlPullParser.nextText();
                                }
                            }
                        } else if ("deviceIDList".equals(str)) {
                            this.devices = new ArrayList();
                            this.inDeviceList = true;
                        } else if ("DeviceInfo".equals(str)) {
                            // DeviceInfo is tested before inDeviceList, so each item start tag
                            // creates a fresh object instead of being treated as a device field.
                            this.currentDevice = new DeviceInfo();
                        } else if (this.inDeviceList) {
                            // Device fields seen before any DeviceInfo start tag has created
                            // currentDevice are dropped.
                            if ((this.currentDevice != null) && (str != null)) {
                                if ("deviceID".equals(str)) {
                                    this.currentDevice.b = localXmlPullParser.nextText();
                                } else if ("deviceType".equals(str)) {
                                    this.currentDevice.a = localXmlPullParser.nextText();
                                } else if ("terminalType".equals(str)) {
                                    this.currentDevice.c = localXmlPullParser.nextText();
                                } else if ("deviceAliasName".equals(str)) {
                                    this.currentDevice.d = localXmlPullParser.nextText();
                                } else if ("loginTime".equals(str)) {
                                    this.currentDevice.e = localXmlPullParser.nextText();
                                } else if ("logoutTime".equals(str)) {
                                    this.currentDevice.f = localXmlPullParser.nextText();
                                } else if ("frequentlyUsed".equals(str)) {
                                    this.currentDevice.g = localXmlPullParser.nextText();
                                }
                            }
                        } else if ("userAcctInfoList".equals(str)) {
                            this.accounts = new ArrayList();
                            this.inAccountList = true;
                        } else if ("age".equals(str)) {
                            localXmlPullParser.nextText();
                        } else if ("userAcctInfo".equals(str)) {
                            this.currentAccount = new UserAccountInfo();
                        } else if (this.inAccountList) {
                            if ((this.currentAccount != null) && (str != null)) {
                                if ("accountState".equals(str)) {
                                    this.currentAccount.c = localXmlPullParser.nextText();
                                } else if ("accountType".equals(str)) {
                                    this.currentAccount.a = localXmlPullParser.nextText();
                                } else if ("accountValidStatus".equals(str)) {
                                    this.currentAccount.d = localXmlPullParser.nextText();
                                } else if ("updateTime".equals(str)) {
                                    this.currentAccount.e = localXmlPullParser.nextText();
                                } else if ("userAccount".equals(str)) {
                                    this.currentAccount.b = localXmlPullParser.nextText();
                                } else if ("userEMail".equals(str)) {
                                    this.currentAccount.f = localXmlPullParser.nextText();
                                } else if ("mobilePhone".equals(str)) {
                                    this.currentAccount.g = localXmlPullParser.nextText();
                                } else if ("emailState".equals(str)) {
                                    this.currentAccount.h = localXmlPullParser.nextText();
                                } else if ("mobilePhoneState".equals(str)) {
                                    this.currentAccount.i = localXmlPullParser.nextText();
                                }
                            }
                        } else if ("memberRightList".equals(str)) {
                            this.memberRights = new ArrayList();
                            this.inMemberRightList = true;
                        } else if ("memberRight".equals(str)) {
                            this.currentMemberRight = new TmemberRight();
                        } else if (this.inMemberRightList) {
                            if ((this.currentMemberRight != null) && (str != null)) {
                                if ("userId".equals(str)) {
                                    // The userId text is parsed with Long.parseLong outside any
                                    // try. Non-numeric text therefore throws NumberFormatException
                                    // out of parseResponse, while failures for deviceType and
                                    // rightsId below are only logged.
                                    this.currentMemberRight.a = Long.parseLong(localXmlPullParser.nextText());
                                } else if ("deviceType".equals(str)) {
                                    try {
                                        this.currentMemberRight.b = Integer.parseInt(localXmlPullParser.nextText());
                                    } catch (Exception e) {
                                        // When parsing fails, the field keeps whatever value it
                                        // already held.
                                        AppUtils2.logWhen("TmemberRight", "setDeviceType Exception", true);
                                    }
                                } else if ("deviceId".equals(str)) {
                                    this.currentMemberRight.c = localXmlPullParser.nextText();
                                } else if ("deviceID2".equals(str)) {
                                    this.currentMemberRight.d = localXmlPullParser.nextText();
                                } else if ("terminalType".equals(str)) {
                                    this.currentMemberRight.e = localXmlPullParser.nextText();
                                } else if ("rightsId".equals(str)) {
                                    // The text is read before the try, so the parser moves past
                                    // the element even if the number does not parse.
                                    String str3 = localXmlPullParser.nextText();
                                    try {
                                        this.currentMemberRight.f = Integer.parseInt(str3);
                                    } catch (Exception e) {
                                        AppUtils2.logWhen("TmemberRight", "setRightsId except", true);
                                    }
                                } else if ("memberBindTime".equals(str)) {
                                    this.currentMemberRight.g = localXmlPullParser.nextText();
                                } else if ("expiredDate".equals(str)) {
                                    String str2 = localXmlPullParser.nextText();
                                    // Convert from yyyy-MM-dd to yyyyMMdd, empty on failure
                                    String expiredDate = "";
                                    try {
                                        // Empty or null text skips parsing, and the empty string
                                        // is stored.
                                        if (!TextUtils.isEmpty(str2) && !TextUtils.isEmpty("yyyy-MM-dd")
                                                && !TextUtils.isEmpty("yyyyMMdd")) {
                                            try {
                                                // DateFormat.parse reads from the start of the text
                                                // and need not consume all of it. The default
                                                // lenient mode rolls out-of-range fields over into
                                                // the next field. Text that cannot be parsed throws
                                                // ParseException, which the Exception branch below
                                                // catches.
                                                Date date = new SimpleDateFormat("yyyy-MM-dd").parse(str2);
                                                // Parsing and formatting both use the default locale
                                                // and time zone, so the same calendar day is written
                                                // back without hyphens.
                                                expiredDate = new SimpleDateFormat("yyyyMMdd").format(date);
                                            } catch (RuntimeException e) {
                                                AppUtils2.logWhen("BaseUtil", "RuntimeException", true);
                                            } catch (Exception e) {
                                                AppUtils2.logWhen("BaseUtil", "Exception", true);
                                            }
                                        }
                                    } catch (Exception e) {
                                        AppUtils2.logWarn("TmemberRight", "changeTimeFormat Exception");
                                    }
                                    this.currentMemberRight.h = expiredDate;
                                } else {
                                    // Any other element inside a memberRight is only logged. Its
                                    // text is not read, and the loop skips it as a text event.
                                    AppUtils2.logWhen("TmemberRight", "in getTmemberRightTag nodeName", true);
                                }
                            }
                        } else if ("childrenList".equals(str)) {
                            this.children = new ArrayList();
                            this.inChildrenList = true;
                        } else if ("children".equals(str)) {
                            this.currentChildren = new ChildrenInfo();
                        } else if (this.inChildrenList) {
                            if ((this.currentChildren != null) && (str != null)) {
                                if ("childrenUserId".equals(str)) {
                                    this.currentChildren.a = localXmlPullParser.nextText();
                                } else if ("birthDate".equals(str)) {
                                    this.currentChildren.b = localXmlPullParser.nextText();
                                } else if ("uniquelyNickname".equals(str)) {
                                    this.currentChildren.c = localXmlPullParser.nextText();
                                } else if (("headPictureUrl".equals(str)) || ("accountname".equals(str))) {
                                    this.currentChildren.d = localXmlPullParser.nextText();
                                } else if ("nickName".equals(str)) {
                                    this.currentChildren.f = localXmlPullParser.nextText();
                                } else if ("loginUserName".equals(str)) {
                                    this.currentChildren.g = localXmlPullParser.nextText();
                                }
                            }
                        }
                    } else if ("errorCode".equals(str)) {
                        // This branch is reached only while resultCode is nonzero. The error code
                        // is parsed through parseIntSafely in the same way as resultCode.
                        this.errorCode = ParseUtils.parseIntSafely(localXmlPullParser.nextText());
                    } else if ("errorDesc".equals(str)) {
                        this.errorDesc = localXmlPullParser.nextText();
                    }
                    break;
                // END_TAG events reach this case only for elements not read with nextText, which
                // means the section and item containers.
                case XmlPullParser.END_TAG:
                    if ("userInfo".equals(str)) {
                        // Clearing a flag on its section's end tag hands later tags with shared
                        // names, such as updateTime or userID, back to the other branches.
                        this.inUserInfo = false;
                    } else if ("userLoginInfo".equals(str)) {
                        this.inUserLoginInfo = false;
                    } else if ("deviceIDList".equals(str)) {
                        this.inDeviceList = false;
                    } else if ("DeviceInfo".equals(str)) {
                        // This appends the item built since its start tag. The devices list must
                        // already exist, so a DeviceInfo end tag with no earlier deviceIDList
                        // start tag throws NullPointerException. The same rule holds for the other
                        // list items below.
                        this.devices.add(this.currentDevice);
                    } else if ("userAcctInfo".equals(str)) {
                        this.accounts.add(this.currentAccount);
                    } else if ("userAcctInfoList".equals(str)) {
                        this.inAccountList = false;
                    } else if ("memberRight".equals(str)) {
                        this.memberRights.add(this.currentMemberRight);
                    } else if ("memberRightList".equals(str)) {
                        this.inMemberRightList = false;
                    } else if ("children".equals(str)) {
                        this.children.add(this.currentChildren);
                    }
                    break;
            }
        }
    }

    @Override
    public final Bundle toBundle() {
        // The base result bundle is extended with each parsed object. Sections missing from the
        // reply are stored as null. These keys are the ones GetUserInfoCallback.saveState reads
        // back.
        Bundle localBundle = createResultBundle();
        localBundle.putParcelableArrayList("accountsInfo", this.accounts);
        localBundle.putParcelableArrayList("devicesInfo", this.devices);
        localBundle.putParcelableArrayList("memberRights", this.memberRights);
        localBundle.putParcelableArrayList("childrenInfo", this.children);
        localBundle.putParcelable("userInfo", this.userInfo);
        localBundle.putParcelable("userLoginInfo", this.userLoginInfo);
        return localBundle;
    }

    /**
     * Both overrides first call AccountUtil.onRequestFinished. saveState then sends the parsed
     * data to the listener's onSuccess, and restoreState sends an ErrorStatus to onError.
     */
    public static final class GetUserInfoCallback extends ModelInfoWrapper {
        public UserInfoListener callback;
        /**
         * urlPrefix is used only to mask that prefix inside the picture URL written to the log.
         */
        public String urlPrefix;

        public GetUserInfoCallback(Context paramContext, UserInfoListener paramUserInfoListener, String paramString) {
            super(paramContext);
            this.callback = paramUserInfoListener;
            this.urlPrefix = paramString;
        }

        @Override
        public final void restoreState(Bundle paramBundle) {
            AccountUtil.onRequestFinished();
            // A bundle without a requestError entry still produces an error: an ErrorStatus with
            // code 32 and a fixed message. So onError always receives a non-null status.
            ErrorStatus localErrorStatus = (ErrorStatus) paramBundle.getParcelable("requestError");
            if (localErrorStatus != null) {
                this.callback.onError(localErrorStatus);
            } else {
                this.callback.onError(new ErrorStatus(32, "ErrorStatus is null"));
            }
        }

        @Override
        public final void saveState(Bundle paramBundle) {
            AccountUtil.onRequestFinished();
            UserInfo localUserInfo = (UserInfo) paramBundle.getParcelable("userInfo");
            String pictureUrl = null;
            String nickName = null;
            try {
                // model comes from the ModelInfoWrapper base and is cast to Context to get the
                // running package name.
                String str3 = ((Context) model).getPackageName();
                // The diagnostic log runs only for one fixed package name and only when userInfo
                // is present.
                if ((localUserInfo != null) && (TextUtils.equals("com.hihonor.android.instantshare", str3))) {
                    pictureUrl = localUserInfo.k;
                    nickName = localUserInfo.a;
                    // The masked form of the prefix is swapped into the URL before logging, so the
                    // log never shows the raw prefix.
                    String str4 = SystemUtils2.maskString(this.urlPrefix);
                    if (pictureUrl.contains(this.urlPrefix)) {
                        pictureUrl = pictureUrl.replace(this.urlPrefix, str4);
                    }
                    AppUtils2.logWhen("GetUserInfoCallBack",
                            "pictureUrl = " + pictureUrl + "|" + "nickName = " + nickName + "|" + str4, true);
                }
            } catch (Exception e) {
                // A null picture URL or prefix makes contains or replace throw. Catching it here
                // lets the success path below continue.
                AppUtils2.logWhen("GetUserInfoCallBack", " error " + e.getMessage(), true);
            }
            UserLoginInfo localUserLoginInfo = (UserLoginInfo) paramBundle.getParcelable("userLoginInfo");
            // These keys match the ones toBundle writes. The outgoing bundle renames accountsInfo
            // to userAccountInfo and devicesInfo to deviceInfo, and carries no children list.
            ArrayList localArrayList1 = paramBundle.getParcelableArrayList("devicesInfo");
            ArrayList localArrayList2 = paramBundle.getParcelableArrayList("accountsInfo");
            ArrayList localArrayList3 = paramBundle.getParcelableArrayList("memberRights");
            Bundle localBundle = new Bundle();
            localBundle.putParcelableArrayList("userAccountInfo", localArrayList2);
            localBundle.putParcelableArrayList("deviceInfo", localArrayList1);
            localBundle.putParcelable("userInfo", localUserInfo);
            localBundle.putParcelable("userLoginInfo", localUserLoginInfo);
            localBundle.putParcelableArrayList("memberRights", localArrayList3);
            this.callback.onSuccess(localBundle);
        }
    }

    @Override
    public final String buildRequestXml() throws IOException {
        // The XML is written into an in-memory buffer and later decoded with the same UTF-8
        // charset declared in the prolog.
        ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
        try {
            XmlSerializer localXmlSerializer = RecallUtils.newXmlSerializer(localByteArrayOutputStream);
            // The XML prolog declares UTF-8 and standalone=yes.
            localXmlSerializer.startDocument("UTF-8", Boolean.valueOf(true));
            localXmlSerializer.startTag(null, "GetUserInfoReq");
            // version is a fixed constant. The other three values come from the constructor
            // arguments and the stored context.
            RecallUtils.writeTextTag(localXmlSerializer, "version", "51200");
            RecallUtils.writeTextTag(localXmlSerializer, "userID", this.userId);
            RecallUtils.writeTextTag(localXmlSerializer, "queryRangeFlag", this.queryRangeFlag);
            RecallUtils.writeTextTag(localXmlSerializer, "languageCode", NetworkUtil2.getLanguageCode(this.context));
            localXmlSerializer.endTag(null, "GetUserInfoReq");
            // endDocument closes any open tags and flushes the serializer, so the buffer is
            // complete before it is converted to a string.
            localXmlSerializer.endDocument();
            String str = localByteArrayOutputStream.toString("UTF-8");
            AppUtils2.logWhen("GetUserInfoRequest", "packedString", true);
            return str;
        } finally {
            try {
                // Closing a ByteArrayOutputStream has no effect, so this catch exists only because
                // close declares IOException.
                localByteArrayOutputStream.close();
            } catch (IOException e) {
                AppUtils2.logWhen("GetUserInfoRequest", "IOException", true);
            }
        }
    }

    @Override
    public final String getPath() {
        return this.servicePath;
    }
}
