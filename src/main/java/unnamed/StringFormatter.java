/*
 * Holds static helpers for several separate jobs. The first group writes Parcel fields, each under
 * an int header; variable-length fields reserve a size word with beginVariableData and patch it
 * with finishVariableData, so those two calls must always come in pairs around the payload. The
 * second group loads a site configuration XML, either the copy in the files directory or the
 * bundled asset, chosen by version code; while parsing it records the most recent site in the
 * shared currentSite field. The third group reads and writes encrypted account records in
 * accounts.xml, with a writer and a reader that mirror each other tag for tag. The rest is an MP4
 * header sniffer driven by the boxTypeCodes table, a coroutine exception router, and small
 * conversion and check helpers.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Xml;

import com.hihonor.cloudservice.honorid.core.data.SiteDefaultInfo;
import com.hihonor.cloudservice.honorid.core.data.SiteListInfo;
import com.hihonor.honorid.core.data.HonorAccount;
import com.hihonor.hos.api.global.HosConst;
import com.hihonor.servicecardcenter.base.data.ResponseTemplate;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements InstanceFactory through create and otherwise serves only as a holder of static
 * members; the static instance field gives callers one shared object whenever they need an
 * InstanceFactory.
 */
public class StringFormatter implements InstanceFactory {
    public static long lastReadTime = -1L;
    /**
     * Set only by parseSiteCountryXml: cleared to null at the start of each parse, then left
     * pointing at the last site element read, or still null when the parse found none.
     */
    public static SiteListInfo currentSite;
    /**
     * Extra ftyp brand values that sniffMp4 accepts beyond the ones it tests directly. sniffMp4
     * scans exactly 29 entries with a fixed loop bound rather than the array length, so adding or
     * removing values here also needs that bound changed.
     */
    public static final int[] boxTypeCodes = {1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790,
            1769172793, 1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122,
            862417462, 862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144, 1801741417, 1295275600,
            1903435808, 1297305174, 1684175153, 1769172332, 1885955686};
    public static final Helper helper = new Helper();
    public static final Helper2 helper2 = new Helper2();
    public static final StringFormatter instance = new StringFormatter();

    /**
     * Each call first looks up RequiredService in the container and then returns a fresh
     * ServiceInstance; no instance is cached between calls.
     */
    @Override
    public Object create(InstanceContainer container) {
        RequiredService service = (RequiredService) container.get(RequiredService.class);
        return new ServiceInstance();
    }

    /**
     * Writes a fixed-size field as one header int, fieldId ORed with 524288, followed by the
     * eight-byte long. Unlike the variable-length writers there is no size word, and the value is
     * written even when it is zero.
     */
    public static void writeLong(Parcel parcel, int fieldId, long value) {
        parcel.writeInt(524288 | fieldId);
        parcel.writeLong(value);
    }

    /**
     * Same layout as writeLong, but a null Long writes nothing at all, so the field is absent from
     * the parcel rather than zero.
     */
    public static void writeLongObject(Parcel parcel, int fieldId, Long value) {
        if (value == null) {
            return;
        }
        parcel.writeInt(524288 | fieldId);
        parcel.writeLong(value.longValue());
    }

    /**
     * Uses the same header constant as writeLong, followed by the double's eight bytes.
     */
    public static void writeDouble(Parcel parcel, int fieldId, double value) {
        parcel.writeInt(524288 | fieldId);
        parcel.writeDouble(value);
    }

    /**
     * A boolean takes a full int, 1 for true and 0 for false, under the same header constant as
     * writeInt.
     */
    public static void writeBoolean(Parcel parcel, int fieldId, boolean value) {
        parcel.writeInt(262144 | fieldId);
        parcel.writeInt(value ? 1 : 0);
    }

    /**
     * Header is fieldId ORed with 262144, followed by the int itself; like the other fixed-size
     * writers it never skips the field.
     */
    public static void writeInt(Parcel parcel, int fieldId, int value) {
        parcel.writeInt(262144 | fieldId);
        parcel.writeInt(value);
    }

    /**
     * The variable-length writers share one pattern: a null value writes nothing, otherwise
     * beginVariableData opens the field, the Parcel's own method writes the payload, and
     * finishVariableData patches in the payload's byte length.
     */
    public static void writeBundle(Parcel parcel, int fieldId, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        int start = beginVariableData(parcel, fieldId);
        parcel.writeBundle(bundle);
        finishVariableData(parcel, start);
    }

    public static void writeByteArray(Parcel parcel, int fieldId, byte[] bytes) {
        if (bytes == null) {
            return;
        }
        int start = beginVariableData(parcel, fieldId);
        parcel.writeByteArray(bytes);
        finishVariableData(parcel, start);
    }

    public static void writeBinder(Parcel parcel, int fieldId, IBinder binder) {
        if (binder == null) {
            return;
        }
        int start = beginVariableData(parcel, fieldId);
        parcel.writeStrongBinder(binder);
        finishVariableData(parcel, start);
    }

    public static void writeIntArray(Parcel parcel, int fieldId, int[] values) {
        if (values == null) {
            return;
        }
        int start = beginVariableData(parcel, fieldId);
        parcel.writeIntArray(values);
        finishVariableData(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int fieldId, Parcelable parcelable, int flags) {
        if (parcelable == null) {
            return;
        }
        int start = beginVariableData(parcel, fieldId);
        // The Parcelable writes its own fields inline; finishVariableData measures whatever it
        // wrote, so the object does not need to report a size.
        parcelable.writeToParcel(parcel, flags);
        finishVariableData(parcel, start);
    }

    public static void writeString(Parcel parcel, int fieldId, String value) {
        if (value == null) {
            return;
        }
        int start = beginVariableData(parcel, fieldId);
        parcel.writeString(value);
        finishVariableData(parcel, start);
    }

    public static void writeStringArray(Parcel parcel, int fieldId, String[] values) {
        if (values == null) {
            return;
        }
        int start = beginVariableData(parcel, fieldId);
        parcel.writeStringArray(values);
        finishVariableData(parcel, start);
    }

    public static void writeStringList(Parcel parcel, int fieldId, List list) {
        if (list == null) {
            return;
        }
        int start = beginVariableData(parcel, fieldId);
        parcel.writeStringList(list);
        finishVariableData(parcel, start);
    }

    /**
     * Layout after the header and size word is an element count, then one slot per element: a 0
     * int for null, or a length word plus data from writeSizedParcelable. The outer size covers
     * the count and every slot.
     */
    public static void writeParcelableArray(Parcel parcel, int fieldId, Parcelable[] parcelables, int flags) {
        if (parcelables == null) {
            return;
        }
        int start = beginVariableData(parcel, fieldId);
        int length = parcelables.length;
        parcel.writeInt(length);
        for (int index = 0; index < length; index++) {
            Parcelable parcelable = parcelables[index];
            // Null elements still take a slot, so the count written first always equals the number
            // of slots that follow.
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                writeSizedParcelable(parcel, parcelable, flags);
            }
        }
        finishVariableData(parcel, start);
    }

    /**
     * Same layout as writeParcelableArray, but every element is written with flags 0. Elements are
     * cast to Parcelable, so a non-Parcelable element throws ClassCastException partway through
     * and leaves a partly written field behind.
     */
    public static void writeParcelableList(Parcel parcel, int fieldId, List list) {
        if (list == null) {
            return;
        }
        int start = beginVariableData(parcel, fieldId);
        int size = list.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            Parcelable parcelable = (Parcelable) list.get(index);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                writeSizedParcelable(parcel, parcelable, 0);
            }
        }
        finishVariableData(parcel, start);
    }

    /** Writes the field header with a size placeholder and returns the position after it. */
    public static int beginVariableData(Parcel parcel, int fieldId) {
        // ORing with -65536 sets all upper 16 bits, so only the low 16 bits of fieldId survive in
        // the header; for example, fieldId 5 becomes 0xFFFF0005.
        parcel.writeInt(fieldId | (-65536));
        // Zero placeholder for the payload size. It sits exactly four bytes before the returned
        // position, and finishVariableData depends on that distance.
        parcel.writeInt(0);
        // Callers must keep this value and pass it to finishVariableData once the payload is
        // written. Nested fields still work, because each pair patches only its own placeholder.
        return parcel.dataPosition();
    }

    /** Fills in the size placeholder written by {@link #beginVariableData}. */
    public static void finishVariableData(Parcel parcel, int start) {
        // Example: header at 100, placeholder at 104, start 108. After a 12-byte payload the
        // position is 120, so 12 is written at 104 and the position is set back to 120.
        int dataPosition = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(dataPosition - start);
        // Restoring the end position is required; otherwise the next write would land just after
        // the size word and overwrite the payload.
        parcel.setDataPosition(dataPosition);
    }

    /**
     * Writes one length-prefixed element. The 1 is only a placeholder that gets overwritten with
     * the byte count writeToParcel produced; for example, a header at 40 with data from 44 to 76
     * ends up holding 32.
     */
    public static void writeSizedParcelable(Parcel parcel, Parcelable parcelable, int flags) {
        int headerPosition = parcel.dataPosition();
        parcel.writeInt(1);
        int startPosition = parcel.dataPosition();
        parcelable.writeToParcel(parcel, flags);
        int endPosition = parcel.dataPosition();
        parcel.setDataPosition(headerPosition);
        parcel.writeInt(endPosition - startPosition);
        parcel.setDataPosition(endPosition);
    }

    /**
     * Opens an outer block with the fixed field id 20293; the returned position must later be
     * passed to finishVariableData once all fields inside it are written.
     */
    public static int beginObjectHeader(Parcel parcel) {
        return beginVariableData(parcel, 20293);
    }

    /**
     * Each stream is closed in its own try block, so one failing close does not stop the others.
     * Null arguments are skipped, and close failures are only logged, never rethrown.
     */
    public static void closeStreams(InputStreamReader inputStreamReader, BufferedReader bufferedReader, InputStream inputStream) {
        if (inputStreamReader != null) {
            try {
                inputStreamReader.close();
            } catch (IOException e) {
                LogUtil.logWarn("IpCountryUtil",
                        StringBuilderUtil.of("IOException").append(e.getClass().getSimpleName()).toString());
            }
        }
        if (bufferedReader != null) {
            try {
                bufferedReader.close();
            } catch (IOException e) {
                LogUtil.logWhen("IpCountryUtil",
                        StringBuilderUtil.of("IOException").append(e.getClass().getSimpleName()).toString(), true);
            }
        }
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                LogUtil.logWarn("IpCountryUtil",
                        StringBuilderUtil.of("IOException").append(e.getClass().getSimpleName()).toString());
            }
        }
    }

    /**
     * Reads the configuration XML from the app's files directory and from the assets, compares
     * their version codes, and parses whichever wins. Each site start tag adds a new SiteListInfo
     * to the caller's list, and the site-list tag passes the caller's info object to
     * SiteDefaultInfo.b. A null context returns at once and leaves list and info untouched.
     */
    public static void parseSiteCountryXml(Context context, List list, SiteDefaultInfo info) {
        try {
            if (context == null) {
                LogUtil.logWarn("IpCountryUtil", "parseSiteCountryXML mContext == null");
                return;
            }
            LogUtil.logWhen("IpCountryUtil", "getFromDataFile", true);
            String fileContent;
            // Cleared before anything is read, so a parse that fails early leaves currentSite null
            // rather than pointing at a site from an earlier run.
            currentSite = null;
            FileInputStream fileInputStream = null;
            InputStreamReader inputStreamReader = null;
            BufferedReader bufferedReader = null;
            try {
                String canonicalPath = context.getFilesDir().getCanonicalPath() + "/";
                fileInputStream = new FileInputStream(canonicalPath + "global_cfg_for_android_mobile_honor.xml");
                inputStreamReader = new InputStreamReader(fileInputStream, "UTF-8");
                bufferedReader = new BufferedReader(inputStreamReader);
                StringBuilder builder = new StringBuilder();
                while (true) {
                    String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }
                    // readLine drops line terminators, so the lines are joined with no separator.
                    // Tags still parse, but text that spans lines runs together.
                    builder.append(line);
                }
                fileContent = builder.toString();
            } catch (UnsupportedEncodingException e) {
                LogUtil.logWhen("IpCountryUtil",
                        "getFromDataFile UnsupportedEncodingException " + e.getClass().getSimpleName(), true);
                // A read failure, including a missing file, leaves an empty string.
                // getXmlVersionCode reports that as version 0, so the asset copy wins whenever its
                // own version code is positive.
                fileContent = "";
            } catch (IOException e) {
                LogUtil.logWhen("IpCountryUtil", "getFromDataFile IOException " + e.getClass().getSimpleName(), true);
                fileContent = "";
            } finally {
                closeStreams(inputStreamReader, bufferedReader, fileInputStream);
            }
            String assetsContent = getFromAssetsFile(context);
            int dataFileCode = getXmlVersionCode(context, fileContent);
            int assetsFileCode = getXmlVersionCode(context, assetsContent);
            LogUtil.reportError("IpCountryUtil", "parseSiteCountryXML xmlDataFileCode " + dataFileCode);
            LogUtil.reportError("IpCountryUtil", "parseSiteCountryXML xmlAssetsFileCode " + assetsFileCode);
            XmlPullParser parser;
            // The asset copy is used only when it is strictly newer; a tie keeps the data file.
            // For example, data 5 and assets 7 parse the assets, while 7 and 7 parse the data
            // file.
            if (dataFileCode < assetsFileCode) {
                LogUtil.reportError("IpCountryUtil", "parseSiteCountryXML xmlDataFileCode < xmlAssetsFileCode");
                parser = CommonUtils.createPullParser(assetsContent.getBytes("UTF-8"));
            } else {
                LogUtil.reportError("IpCountryUtil", "parseSiteCountryXML else ");
                parser = CommonUtils.createPullParser(fileContent.getBytes("UTF-8"));
            }
            int eventType = parser.getEventType();
            long startTime = System.currentTimeMillis();
            LogUtil.logWhen("IpCountryUtil", "start to Parser", true);
            // In XmlPullParser, event 1 is END_DOCUMENT and event 2 is START_TAG, so the loop
            // reacts to start tags until the document ends.
            while (1 != eventType) {
                String name = parser.getName();
                if (eventType == 2) {
                    if ("site".equals(name)) {
                        // A new SiteListInfo is created for each site element and passed with the
                        // parser to SiteListInfo.b before it is appended; currentSite ends at the
                        // last one.
                        SiteListInfo.b(parser, currentSite = new SiteListInfo(), name);
                        list.add(currentSite);
                    } else if ("site-list".equals(name)) {
                        SiteDefaultInfo.b(parser, info);
                    }
                }
                eventType = parser.next();
            }
            LogUtil.logWhen("IpCountryUtil",
                    StringBuilderUtil.of("end to Parser time:").append(System.currentTimeMillis() - startTime).toString(),
                    true);
            LogUtil.logWhen("IpCountryUtil", "isProductEnv", true);
        } catch (Throwable thrown) {
            // Every failure, including checked XML and I/O exceptions, escapes unwrapped through
            // sneakyThrow. The throw keyword only satisfies the compiler, because sneakyThrow
            // never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the integer version-code attribute of the first Infos start tag; for example, <Infos
     * version-code="12"> gives 12. A missing tag or attribute, a null context, empty text or any
     * parse error gives 0, and the last three cases are also logged.
     */
    public static int getXmlVersionCode(Context context, String xml) {
        FileOutputStream outputStream = FileUtil.outputStream;
        String message;
        if (context != null && !TextUtils.isEmpty(xml)) {
            try {
                XmlPullParser parser = CommonUtils.createPullParser(xml.getBytes("UTF-8"));
                int eventType = parser.getEventType();
                while (1 != eventType) {
                    String name = parser.getName();
                    // The first matching attribute returns immediately, so any later Infos
                    // elements are never examined.
                    if (2 == eventType && "Infos".equals(name)) {
                        for (int index = 0; index < parser.getAttributeCount(); index++) {
                            if ("version-code".equals(parser.getAttributeName(index))) {
                                try {
                                    return ParseUtils.parseIntSafely(parser.getAttributeValue(index));
                                } catch (Exception e) {
                                    LogUtil.logWhen("FileUtil", "e = " + e.getClass().getSimpleName(), true);
                                    return 0;
                                }
                            }
                        }
                    }
                    eventType = parser.next();
                }
                return 0;
            } catch (UnsupportedEncodingException e) {
                message = "UnsupportedEncodingException " + e.getClass().getSimpleName();
            } catch (IOException e) {
                message = "IOException " + e.getClass().getSimpleName();
            } catch (XmlPullParserException e) {
                message = "XmlPullParserException " + e.getClass().getSimpleName();
            } catch (Exception e) {
                message = "Exception " + e.getClass().getSimpleName();
            }
        } else {
            message = "getXmlVersionCode context is null or xmlStr is empty";
        }
        LogUtil.reportError("FileUtil", message);
        return 0;
    }

    /**
     * Reads the bundled asset copy with the same line joining as the data file; an encoding or I/O
     * failure is logged and returns an empty string. The context must be non-null, because it is
     * not checked here.
     */
    public static String getFromAssetsFile(Context context) {
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        String message;
        try {
            inputStreamReader = new InputStreamReader(context.getResources().getAssets()
                    .open("global_cfg_for_android_mobile_honor.xml"), "UTF-8");
            bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder builder = new StringBuilder();
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                builder.append(line);
            }
            return builder.toString();
        } catch (UnsupportedEncodingException e) {
            message = "UnsupportedEncodingException" + e.getClass().getSimpleName();
        } catch (IOException e) {
            message = "IOException " + e.getClass().getSimpleName();
        } finally {
            closeStreams(inputStreamReader, bufferedReader, null);
        }
        LogUtil.logWarn("IpCountryUtil", message);
        return "";
    }

    /**
     * Builds the accounts incrementally: one account object collects child element values until
     * the closing account tag appends it and starts a fresh one. Child tags are matched by name
     * only, so their order does not matter, and unknown tags are passed over. Values are decrypted
     * with CryptoUtil.decrypt, except deviceType, accountType and siteId, which are stored as
     * read.
     */
    public static ArrayList parseAccountsFromXml(XmlPullParser parser, Context context) {
        try {
            LogUtil.logWhen("SDKAccountXmlImpl", "sdkaccount xml parseAccountsFromXml Start", true);
            int eventType = parser.getEventType();
            ArrayList list = new ArrayList<>();
            HonorAccount account = new HonorAccount();
            while (1 != eventType) {
                String name = parser.getName();
                // Event 2 is START_TAG and event 3 is END_TAG; only the end of an account element
                // commits the collected values.
                if (eventType != 2) {
                    if (eventType == 3 && "account".equals(name)) {
                        LogUtil.logWhen("SDKAccountXmlImpl", "parseAccountsFromXml add account:", true);
                        list.add(account);
                        account = new HonorAccount();
                    }
                } else if ("account".equals(name)) {
                    // The appId attribute is read with an empty namespace; when it is missing or
                    // empty, AccountUtils.getAppId(context) supplies the value instead.
                    String appId = parser.getAttributeValue("", "appId");
                    if (TextUtils.isEmpty(appId)) {
                        LogUtil.logError("SDKAccountXmlImpl", "sdk authTokenType is null");
                        appId = AccountUtils.getAppId(context);
                    }
                    account.b = appId;
                } else if ("accountName".equals(name)) {
                    // nextText consumes the element's text and leaves the parser on that element's
                    // end tag, so the next() at the bottom of the loop moves past it.
                    account.d = CryptoUtil.decrypt(context, parser.nextText());
                } else if ("userId".equals(name)) {
                    account.e = CryptoUtil.decrypt(context, parser.nextText());
                } else if ("deviceId".equals(name)) {
                    account.h = CryptoUtil.decrypt(context, parser.nextText());
                } else if ("subDeviceId".equals(name)) {
                    account.i = CryptoUtil.decrypt(context, parser.nextText());
                } else if ("deviceType".equals(name)) {
                    account.j = parser.nextText();
                } else if ("serviceToken".equals(name)) {
                    account.c = CryptoUtil.decrypt(context, parser.nextText());
                } else if ("siteId".equals(name)) {
                    // A non-numeric siteId is logged and leaves that field at its previous value
                    // instead of aborting the whole read.
                    try {
                        account.f = Integer.parseInt(parser.nextText());
                    } catch (NumberFormatException e) {
                        LogUtil.logWarn("SDKAccountXmlImpl", "NumberFormatException: read accounts.xml parseInt error");
                    } catch (Exception e) {
                        LogUtil.logWarn("SDKAccountXmlImpl", "sdk read accounts.xml parseInt error");
                    }
                } else if ("accountType".equals(name)) {
                    account.k = parser.nextText();
                } else if ("loginUserName".equals(name)) {
                    account.l = CryptoUtil.decrypt(context, parser.nextText());
                } else if ("countryIsoCode".equals(name)) {
                    account.m = CryptoUtil.decrypt(context, parser.nextText());
                } else if ("serviceCountryCode".equals(name)) {
                    account.o = CryptoUtil.decrypt(context, parser.nextText());
                } else if ("uuid".equals(name)) {
                    account.p = CryptoUtil.decrypt(context, parser.nextText());
                } else if ("as_server_domain".equals(name)) {
                    String domain = CryptoUtil.decrypt(context, parser.nextText());
                    // A decrypted domain that fails AccountUtils.isValidDomain is stored as an
                    // empty string rather than kept.
                    account.q = AccountUtils.isValidDomain(domain) ? domain : "";
                } else if ("cas_server_domain".equals(name)) {
                    String domain = CryptoUtil.decrypt(context, parser.nextText());
                    account.r = AccountUtils.isValidDomain(domain) ? domain : "";
                } else if ("siteDomain".equals(name)) {
                    String domain = CryptoUtil.decrypt(context, parser.nextText());
                    account.w = AccountUtils.isValidDomain(domain) ? domain : "";
                } else if ("homeZone".equals(name)) {
                    try {
                        // Unlike siteId, homeZone is stored encrypted, so it is decrypted first
                        // and then parsed, which mirrors writeAccount.
                        account.x = Integer.parseInt(CryptoUtil.decrypt(context, parser.nextText()));
                    } catch (NumberFormatException e) {
                        LogUtil.logWarn("SDKAccountXmlImpl", "NumberFormatException: read accounts.xml parseInt error");
                    } catch (Exception e) {
                        LogUtil.logWarn("SDKAccountXmlImpl", "sdk read accounts.xml parseInt error");
                    }
                }
                eventType = parser.next();
            }
            return list;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Accounts that fail AccountUtils.isValidAccount are removed in place from the caller's own
     * list before writing, so the caller sees the filtered list afterwards. If the list is null or
     * empty, or nothing valid remains, nothing is written and an error line is logged.
     */
    public static void writeAccounts(Context context, List sdkAccountList) {
        List validAccounts;
        if (sdkAccountList != null && !sdkAccountList.isEmpty()) {
            ArrayList invalidAccounts = new ArrayList<>();
            for (HonorAccount account : (List<HonorAccount>) sdkAccountList) {
                if (!AccountUtils.isValidAccount(account)) {
                    invalidAccounts.add(account);
                }
            }
            try {
                if (!invalidAccounts.isEmpty() && sdkAccountList.containsAll(invalidAccounts)) {
                    sdkAccountList.removeAll(invalidAccounts);
                }
            } catch (Exception e) {
                LogUtil.reportError("SDKAccountXmlImpl", "Exception");
            }
            validAccounts = sdkAccountList;
        } else {
            validAccounts = null;
        }
        if (validAccounts != null && !validAccounts.isEmpty() && sdkAccountList != null && !sdkAccountList.isEmpty()) {
            XmlSerializer serializer = Xml.newSerializer();
            StringWriter stringWriter = new StringWriter();
            String errorMessage = "Exception write accounts failed!";
            try {
                try {
                    serializer.setOutput(stringWriter);
                    serializer.startDocument("UTF-8", Boolean.TRUE);
                    serializer.startTag("", "accounts");
                    // The size attribute is taken after filtering, so it counts the list as it
                    // stands at serialization time.
                    serializer.attribute("", "size", "" + sdkAccountList.size());
                    for (HonorAccount account : (List<HonorAccount>) sdkAccountList) {
                        writeAccount(context, account, serializer);
                    }
                    serializer.endTag("", "accounts");
                    serializer.endDocument();
                    // The serialized XML passes through AccountUtils.prepareContent before
                    // FileUtil.writeXmlFile stores it under the files directory.
                    boolean written = FileUtil.writeXmlFile(context.getFilesDir().getCanonicalPath() + "/",
                            AccountUtils.prepareContent(stringWriter.toString()));
                    LogUtil.logWhen("SDKAccountXmlImpl", "write accounts into file :" + written, true);
                    if (written) {
                        // The version string "3" is saved only after the file write reports
                        // success.
                        FileUtil.saveVersion(context, String.valueOf(3));
                    }
                    // The success path returns here. Each caught exception falls through to report
                    // its own message, and a plain Exception keeps the default text.
                    return;
                } catch (IllegalArgumentException e) {
                    errorMessage = "IllegalArgumentException write accounts failed!";
                } catch (IllegalStateException e) {
                    errorMessage = "IllegalStateException write accounts failed!";
                } catch (IOException e) {
                    errorMessage = "IOException write accounts failed!";
                } catch (RuntimeException e) {
                    errorMessage = "RuntimeException write accounts failed!";
                } catch (Exception e) {
                    // the generic message set above is reported
                }
                LogUtil.reportError("SDKAccountXmlImpl", errorMessage);
            } finally {
                try {
                    stringWriter.close();
                } catch (IOException e) {
                    LogUtil.reportError("SDKAccountXmlImpl", "IOException ");
                }
            }
            return;
        }
        LogUtil.logWhen("SDKAccountXmlImpl", "write accounts into file error", true);
    }

    /**
     * Reads accounts.xml from the files directory. A missing file or any failure returns a new
     * empty list, so callers never receive null.
     */
    public static ArrayList readAccountsFile(Context context) {
        InputStream fileInputStream = null;
        try {
            File file = new File(context.getFilesDir().getCanonicalPath() + "/accounts.xml");
            if (!file.exists()) {
                LogUtil.logWhen("SDKAccountXmlImpl", " sdk filepath not exist", true);
                return new ArrayList<>();
            }
            fileInputStream = new FileInputStream(file);
            XmlPullParser parser = Xml.newPullParser();
            // A null encoding lets the parser detect the encoding from the input itself.
            parser.setInput(fileInputStream, null);
            // parseAccountsFromXml rethrows checked exceptions through sneakyThrow, so its
            // XmlPullParserException and IOException land in the catch blocks below.
            return parseAccountsFromXml(parser, context);
        } catch (XmlPullParserException e) {
            LogUtil.reportError("SDKAccountXmlImpl", "XmlPullParserException read xml failed!");
            return new ArrayList<>();
        } catch (FileNotFoundException e) {
            LogUtil.reportError("SDKAccountXmlImpl", "FileNotFoundException read xml failed!");
            return new ArrayList<>();
        } catch (IOException e) {
            LogUtil.reportError("SDKAccountXmlImpl", "IOException read xml failed!");
            return new ArrayList<>();
        } catch (RuntimeException e) {
            LogUtil.reportError("SDKAccountXmlImpl", "RuntimeException read xml failed!");
            return new ArrayList<>();
        } catch (Exception e) {
            LogUtil.reportError("SDKAccountXmlImpl", "Exception read xml failed!");
            return new ArrayList<>();
        } finally {
            // The stream is closed whether parsing succeeded or not; a close failure is only
            // reported.
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    LogUtil.reportError("SDKAccountXmlImpl", "IOException  ");
                }
            }
        }
    }

    /**
     * Serializes one account as the counterpart of parseAccountsFromXml, using the same tag names
     * and encrypting with CryptoUtil.encrypt wherever the reader decrypts. A null account is
     * logged and produces no element. Exceptions from the serializer escape unwrapped through
     * sneakyThrow to writeAccounts' catch blocks.
     */
    public static void writeAccount(Context context, HonorAccount sdkAccount, XmlSerializer xmlSerializer) {
        try {
            LogUtil.logWhen("SDKAccountXmlImpl", "SDKAccountXmlImpl start.", true);
            if (sdkAccount == null) {
                LogUtil.reportError("SDKAccountXmlImpl", "account is null.");
                return;
            }
            xmlSerializer.startTag("", "account");
            xmlSerializer.attribute("", "appId", sdkAccount.b);
            FileUtil.writeTag(xmlSerializer, "accountName", CryptoUtil.encrypt(context, sdkAccount.d));
            FileUtil.writeTag(xmlSerializer, "userId", CryptoUtil.encrypt(context, sdkAccount.e));
            String deviceId = CryptoUtil.encrypt(context, sdkAccount.h);
            // A null result from encrypt is written as an empty string, so the element is always
            // present.
            FileUtil.writeTag(xmlSerializer, "deviceId", deviceId == null ? "" : deviceId);
            String subDeviceId = CryptoUtil.encrypt(context, sdkAccount.i);
            FileUtil.writeTag(xmlSerializer, "subDeviceId", subDeviceId == null ? "" : subDeviceId);
            String deviceType = sdkAccount.j;
            FileUtil.writeTag(xmlSerializer, "deviceType", deviceType == null ? "" : deviceType);
            FileUtil.writeTag(xmlSerializer, "serviceToken", CryptoUtil.encrypt(context, sdkAccount.c));
            FileUtil.writeTag(xmlSerializer, "loginUserName", CryptoUtil.encrypt(context, sdkAccount.l));
            FileUtil.writeTag(xmlSerializer, "countryIsoCode", CryptoUtil.encrypt(context, sdkAccount.m));
            // siteId is written as plain decimal text so Integer.parseInt can read it back; for
            // example, 3 becomes "3".
            FileUtil.writeTag(xmlSerializer, "siteId", "" + sdkAccount.f);
            String accountType = sdkAccount.k;
            FileUtil.writeTag(xmlSerializer, "accountType", accountType == null ? "" : accountType);
            String serviceCountryCode = CryptoUtil.encrypt(context, TextUtils.isEmpty(sdkAccount.o) ? "" : sdkAccount.o);
            FileUtil.writeTag(xmlSerializer, "serviceCountryCode", serviceCountryCode == null ? "" : serviceCountryCode);
            String uuid = CryptoUtil.encrypt(context, sdkAccount.p);
            FileUtil.writeTag(xmlSerializer, "uuid", uuid == null ? "" : uuid);
            String asServerDomain = sdkAccount.q;
            // Domains are encrypted only when non-empty; an empty or null domain is written as an
            // empty string.
            if (!TextUtils.isEmpty(asServerDomain)) {
                asServerDomain = CryptoUtil.encrypt(context, asServerDomain);
            }
            FileUtil.writeTag(xmlSerializer, "as_server_domain", TextUtils.isEmpty(asServerDomain) ? "" : asServerDomain);
            String casServerDomain = sdkAccount.r;
            if (!TextUtils.isEmpty(casServerDomain)) {
                casServerDomain = CryptoUtil.encrypt(context, casServerDomain);
            }
            FileUtil.writeTag(xmlSerializer, "cas_server_domain", TextUtils.isEmpty(casServerDomain) ? "" : casServerDomain);
            String siteDomain = sdkAccount.w;
            if (!TextUtils.isEmpty(siteDomain)) {
                siteDomain = CryptoUtil.encrypt(context, siteDomain);
            }
            FileUtil.writeTag(xmlSerializer, "siteDomain", TextUtils.isEmpty(siteDomain) ? "" : siteDomain);
            // The homeZone number is turned into text before encryption, the reverse of the
            // reader's decrypt-then-parseInt; for example, 0 is written as the encryption of "0".
            FileUtil.writeTag(xmlSerializer, "homeZone", "" + CryptoUtil.encrypt(context, "" + sdkAccount.x));
            // lastUpdateTime is written in plain text and defaults to "0" when null;
            // parseAccountsFromXml does not read this tag back.
            String lastUpdateTime = sdkAccount.s;
            if (lastUpdateTime == null) {
                lastUpdateTime = "0";
            }
            FileUtil.writeTag(xmlSerializer, "lastUpdateTime", TextUtils.isEmpty(lastUpdateTime) ? "" : lastUpdateTime);
            xmlSerializer.endTag("", "account");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String formatException(String message, Exception exception) {
        return ExceptionFormatter.format(message, exception);
    }

    /**
     * Routes an exception to the CoroutineExceptionHandler found in the context, if one exists.
     * When there is none, or the handler itself throws, FallbackExceptionHandler receives the
     * exception instead.
     */
    public static final void handleCoroutineException(ExecutionContext context, Throwable exception) {
        try {
            int key = CoroutineExceptionHandler.I3;
            CoroutineExceptionHandler handler = context.get(CoroutineExceptionHandler.a.a);
            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable handlerError) {
            // When the handler throws a different throwable, a RuntimeException wraps it and the
            // original is added as suppressed, so neither is lost. If the handler rethrew the same
            // object, that object is passed on unwrapped.
            if (exception != handlerError) {
                RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception",
                        handlerError);
                ThrowableUtils.addSuppressed(wrapped, exception);
                exception = wrapped;
            }
            FallbackExceptionHandler.handle(context, exception);
            return;
        }
        FallbackExceptionHandler.handle(context, exception);
    }

    /** Checks whether the input starts like an MP4 file, fragmented or not as requested. */
    public static boolean sniffMp4(MediaInput input, boolean fragmented, boolean acceptHeic) throws IOException {
        // Scans atom headers from the current peek position within a search window. The window is
        // the input length when known and at most 4096, otherwise 4096: a length of 1000 gives
        // 1000, while 10000 or an unknown length gives 4096.
        long inputLength = input.getLength();
        long length = inputLength;
        int bytesToSearch = (int) (length != -1L && inputLength <= 4096L ? inputLength : 4096L);
        ParsableBytes buffer = new ParsableBytes(64);
        int bytesSearched = 0;
        boolean foundGoodFileType = false;
        boolean isFragmented;
        while (true) {
            if (bytesSearched < bytesToSearch) {
                buffer.reset(8);
                // When the 8-byte header cannot be peeked, the loop falls through and the scan
                // ends as unfragmented.
                if (input.peekFullyOrEnd(buffer.data, 0, 8, true)) {
                    long atomSize = buffer.readUnsignedInt();
                    int atomType = buffer.readInt();
                    int headerSize = 16;
                    // A size of 1 means a 64-bit size follows the type, making the header 16
                    // bytes. A size of 0 is resolved to the rest of the input below.
                    if (atomSize == 1L) {
                        input.peekFully(buffer.data, 8, 8);
                        buffer.setLimit(16);
                        atomSize = buffer.readUnsignedLongToLong();
                    } else {
                        if (atomSize == 0L) {
                            long endPosition = input.getLength();
                            if (endPosition != -1L) {
                                // The peek position is already past the 8 header bytes, so adding
                                // 8 counts them back in; for example, length 5000 with peek
                                // position 208 gives 4800. With an unknown length the size stays 0
                                // and is rejected below as smaller than the header.
                                atomSize = endPosition - input.getPeekPosition() + 8;
                            }
                        }
                        headerSize = 8;
                    }
                    long headerLength = headerSize;
                    if (atomSize < headerLength) {
                        return false;
                    }
                    bytesSearched += headerSize;
                    // "moov"
                    if (atomType == 1836019574) {
                        // The payload of this container is not skipped; instead the window grows
                        // by the atom size, capped at the input length when known, so the child
                        // atoms are scanned in the following passes. For example, a window of 4096
                        // plus a 5000-byte atom in a 10000-byte input becomes 9096.
                        bytesToSearch += (int) atomSize;
                        if (length != -1L && bytesToSearch > inputLength) {
                            bytesToSearch = (int) inputLength;
                        }
                        continue;
                    }
                    // "moof" or "mvex"
                    if (atomType == 1836019558 || atomType == 1836475768) {
                        // Either of these atoms ends the scan as fragmented; if no ftyp was
                        // accepted before this, the result is still false.
                        isFragmented = true;
                        break;
                    }
                    // Only atoms that end inside the window are examined. One that runs past it
                    // ends the scan as unfragmented.
                    if (bytesSearched + atomSize - headerLength < bytesToSearch) {
                        int payloadSize = (int) (atomSize - headerLength);
                        bytesSearched += payloadSize;
                        // "ftyp"
                        if (atomType == 1718909296) {
                            if (payloadSize < 8) {
                                return false;
                            }
                            buffer.reset(payloadSize);
                            input.peekFully(buffer.data, 0, payloadSize);
                            // The payload is read as 4-byte words: the first is tested, the second
                            // skipped, and the rest tested, while bytes beyond a multiple of four
                            // are ignored. For example, a 16-byte payload gives four words, of
                            // which 0, 2 and 3 are tested.
                            int brandCount = payloadSize / 4;
                            for (int index = 0; index < brandCount; index++) {
                                if (index == 1) {
                                    buffer.skipBytes(4);
                                } else {
                                    int brand = buffer.readInt();
                                    boolean compatible;
                                    // "3gp*" brands, or "heic" when accepted
                                    if (brand >>> 8 != 3368816 && (brand != 1751476579 || !acceptHeic)) {
                                        compatible = false;
                                        int[] codes = StringFormatter.boxTypeCodes;
                                        for (int codeIndex = 0; codeIndex < 29; codeIndex++) {
                                            if (codes[codeIndex] == brand) {
                                                compatible = true;
                                                break;
                                            }
                                        }
                                    } else {
                                        compatible = true;
                                    }
                                    if (compatible) {
                                        foundGoodFileType = true;
                                        break;
                                    }
                                }
                            }
                            // An ftyp with no accepted brand rejects the input immediately.
                            if (!foundGoodFileType) {
                                return false;
                            }
                            // The peekFully call above already moved the peek position past the
                            // payload, so no advance is needed here.
                            continue;
                        }
                        if (payloadSize != 0) {
                            input.advancePeekPosition(payloadSize);
                        }
                        continue;
                    }
                }
            }
            isFragmented = false;
            break;
        }
        // Both conditions must hold: an accepted ftyp, and a fragment state equal to the requested
        // flag. For example, an unfragmented file sniffed with fragmented true gives false.
        return foundGoodFileType && fragmented == isFragmented;
    }

    /**
     * Appends the list's string form and a closing parenthesis to the caller's builder, which
     * stays modified, and returns the builder's whole content.
     */
    public static String appendListAndClose(StringBuilder builder, List list) {
        builder.append(list);
        builder.append(')');
        return builder.toString();
    }

    public static final String switchState(boolean on) {
        // Maps true to HosConst.Switch.ON and false to OFF, returning that constant's state
        // string.
        return (on ? HosConst.Switch.ON : HosConst.Switch.OFF).getState();
    }

    /**
     * Copies every key whose value is non-null; keys mapped to null are dropped, so the map can
     * hold fewer entries than the bundle. Being a HashMap, it keeps no key order.
     */
    public static final HashMap bundleToMap(Bundle bundle) {
        HashMap map = new HashMap<>();
        Iterable keys = bundle.keySet();
        for (String key : (Iterable<String>) keys) {
            Object value = bundle.get(key);
            if (value != null) {
                map.put(key, value);
            }
        }
        return map;
    }

    public static final void checkNetwork() throws ServiceException2 {
        // Fails fast with code "1000999" whenever NetworkState reports the network as unavailable.
        if (!NetworkState.instance.isAvailable()) {
            throw new ServiceException2("1000999", "network unavailable exception");
        }
    }

    /**
     * Only the code "1" passes. Any other code, including null, since areEqual accepts nulls,
     * throws with that code and the message from getCnMessage.
     */
    public static final void checkResponse(ResponseTemplate resp) throws ServiceException2 {
        if (!Intrinsics.areEqual("1", resp.getCode())) {
            throw new ServiceException2(resp.getCode(), resp.getCnMessage());
        }
    }

    /**
     * Returns a wrapper for the first annotation whose class resolves to a qualified name equal to
     * fqName, or null when none matches or the array is empty.
     */
    public static final AnnotationWrapper findAnnotation(Annotation[] annotations, QualifiedName fqName) {
        for (Annotation annotation : annotations) {
            if (Intrinsics.areEqual(ClassIds.classIdOf(CommonUtils.javaClassOf(CommonUtils.annotationClassOf(annotation)))
                    .asQualifiedName(), fqName)) {
                return new AnnotationWrapper(annotation);
            }
        }
        return null;
    }

    /**
     * Produces one wrapper per annotation in array order; the list is presized to the array
     * length.
     */
    public static final List wrapAnnotations(Annotation[] annotations) {
        ArrayList list = new ArrayList<>(annotations.length);
        for (Annotation annotation : annotations) {
            list.add(new AnnotationWrapper(annotation));
        }
        return list;
    }

    /**
     * Only 1 and 2 are mapped; any other value makes throw null raise a NullPointerException.
     */
    public static String errorTypeName(int type) {
        if (type == 1) {
            return "NET_ERROR";
        }
        if (type != 2) {
            throw null;
        }
        return "INTERFACE_ERROR";
    }

    /**
     * Collections.singleton returns an immutable one-element set, and a null element is allowed.
     */
    public static final Set singletonSet(Object element) {
        return Collections.singleton(element);
    }

    /**
     * Calling with no arguments returns the shared EmptyElementSet.instance instead of a new set;
     * otherwise ArrayConversions.toSet builds the set from the array.
     */
    public static final Set setOfElements(Object... elements) {
        return elements.length > 0 ? ArrayConversions.toSet(elements) : EmptyElementSet.instance;
    }

    public void update(Target target, float first, float second) {
        throw null;
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
