package unnamed;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;

import com.hihonor.servicecore.utils.LogUtils;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DeskShortcutManager {
    public static final DeskShortcutManager instance = new DeskShortcutManager();
    public static final DeskShortcutManager fallbackInstance = new DeskShortcutManager();

    /**
     * Both outcomes reach stateListener when it is non-null. If shortcuts are unsupported, it gets
     * false. If the pin request throws IllegalArgumentException or IllegalStateException, it also
     * gets false. Otherwise it gets the request's result. A null icon or an empty label throws
     * before the try block, so that exception reaches the caller and the listener is never called.
     * data is dereferenced without a null check.
     */
    public void createShortcut(ServiceCardInfo2 data, Context context, VisibilityListener stateListener) {
        ShortcutInfoV2 shortcutInfo;
        Intrinsics.checkNotNullParameter(context, "context");
        if (ShortcutUtils.isShortcutSupported(context)) {
            Intent intent = new Intent("android.intent.action.VIEW");
            // Type "0" opens the desktop activity through the main URI and is flagged as an
            // external jump. Every other type, including null, opens the empty shortcut activity
            // through the shortcut URI.
            if (Intrinsics.areEqual(data.type, "0")) {
                intent.setData(Uri.parse("servicecardcenter://com.hihonor.servicecenter/main?jump_source=46"));
                intent.setComponent(new ComponentName(context.getPackageName(), "com.hihonor.servicecardcenter.activity.ShortcutDesktopActivity"));
                intent.putExtra("is_from_external_jump", true);
            } else {
                intent.setData(Uri.parse("servicecardcenter://com.hihonor.servicecenter/shortcut?jump_source=46"));
                intent.setComponent(new ComponentName(context.getPackageName(), "com.hihonor.servicecardcenter.activity.ShortcutEmptyActivity"));
            }
            // FLAG_ACTIVITY_NEW_TASK is needed because the launcher starts this intent from
            // outside any task of this app.
            intent.setFlags(268435456);
            // The extras carry the card's type, raw extra data, id and name, so the target
            // activity can rebuild the request without the original ServiceCardInfo2.
            intent.putExtra("shortcutFromType", data.type);
            intent.putExtra("originalJsonString", data.extra);
            intent.putExtra("service_id", data.serviceId);
            intent.putExtra("service_name", data.serviceName);
            if (Intrinsics.areEqual(data.type, "0")) {
                // The shortcut id is the service id, so a repeat request for the same service
                // reuses that id instead of creating a separate entry.
                String cardKey2 = data.serviceId;
                shortcutInfo = new ShortcutInfoV2();
                shortcutInfo.context = context;
                shortcutInfo.id = cardKey2;
                // This activity must match the component set on the intent above; the same holds
                // for the else branch.
                shortcutInfo.activity = new ComponentName(context.getPackageName(), "com.hihonor.servicecardcenter.activity.ShortcutDesktopActivity");
                shortcutInfo.longLabel = data.serviceName;
                shortcutInfo.label = data.serviceName;
                Bitmap bitmap = data.icon;
                PorterDuff.Mode mode = IconCompat.DEFAULT_TINT_MODE;
                // The icon bitmap is required. It is wrapped as a bitmap-type IconCompat, and the
                // intent array always holds exactly this one intent.
                if (bitmap != null) {
                    IconCompat iconCompat = new IconCompat(1);
                    iconCompat.mObj1 = bitmap;
                    shortcutInfo.icon = iconCompat;
                    shortcutInfo.intents = new Intent[]{intent};
                } else {
                    throw new IllegalArgumentException("Bitmap must not be null.");
                }
                // The label comes from serviceName, so a null or empty name aborts with
                // IllegalArgumentException.
                if (TextUtils.isEmpty(shortcutInfo.label)) {
                    throw new IllegalArgumentException("Shortcut must have a non-empty label");
                }
                Intent[] intentArr = shortcutInfo.intents;
                if (intentArr == null || intentArr.length == 0) {
                    throw new IllegalArgumentException("Shortcut must have an intent");
                }
            } else {
                // This branch mirrors the type "0" one; only the activity differs. Keep the checks
                // in both branches aligned.
                String cardKey3 = data.serviceId;
                shortcutInfo = new ShortcutInfoV2();
                shortcutInfo.context = context;
                shortcutInfo.id = cardKey3;
                shortcutInfo.activity = new ComponentName(context.getPackageName(), "com.hihonor.servicecardcenter.activity.ShortcutEmptyActivity");
                shortcutInfo.longLabel = data.serviceName;
                shortcutInfo.label = data.serviceName;
                Bitmap bitmap2 = data.icon;
                PorterDuff.Mode mode2 = IconCompat.DEFAULT_TINT_MODE;
                if (bitmap2 != null) {
                    IconCompat iconCompat2 = new IconCompat(1);
                    iconCompat2.mObj1 = bitmap2;
                    shortcutInfo.icon = iconCompat2;
                    shortcutInfo.intents = new Intent[]{intent};
                } else {
                    throw new IllegalArgumentException("Bitmap must not be null.");
                }
                if (TextUtils.isEmpty(shortcutInfo.label)) {
                    throw new IllegalArgumentException("Shortcut must have a non-empty label");
                }
                Intent[] intentArr2 = shortcutInfo.intents;
                if (intentArr2 == null || intentArr2.length == 0) {
                    throw new IllegalArgumentException("Shortcut must have an intent");
                }
            }
            try {
                // The result intent is broadcast back through the PendingIntent once the launcher
                // has pinned the shortcut.
                Intent resultIntent = ShortcutUtils.createShortcutResultIntent(context, shortcutInfo);
                // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
                // used. Below that, FLAG_UPDATE_CURRENT is used, so a repeat request with request
                // code 0 replaces the extras of the existing matching PendingIntent.
                PendingIntent pendingIntent = Build.VERSION.SDK_INT >= 31
                        ? PendingIntent.getBroadcast(context, 0, resultIntent, 67108864)
                        : PendingIntent.getBroadcast(context, 0, resultIntent, 134217728);
                // Set before the request and never reset here, so it stays true even if the
                // request throws.
                ShortcutFlags.pinRequested = true;
                boolean requested = ShortcutUtils.requestPinShortcut(context, shortcutInfo, pendingIntent.getIntentSender());
                if (stateListener != null) {
                    // A true value only means the pin request was accepted; the user may still
                    // decline it.
                    stateListener.onStateChanged(requested);
                }
            } catch (IllegalArgumentException e6) {
                if (stateListener != null) {
                    stateListener.onStateChanged(false);
                }
                LogUtils.Companion.e("ShortcutManager->", "createShortCut error " + e6);
            } catch (IllegalStateException e7) {
                if (stateListener != null) {
                    stateListener.onStateChanged(false);
                }
                LogUtils.Companion.e("ShortcutManager->", "createShortCut error " + e7);
            }
            // Logged after both success and caught failure.
            LogUtils.Companion.d("ShortcutManager->", "createShortCut");
        } else {
            if (stateListener != null) {
                stateListener.onStateChanged(false);
            }
            LogUtils.Companion.i("ShortcutManager->", "createShortCut,is not supported shortcut!");
        }
    }

    /**
     * Looks for the fixed id "com.hihonor.servicecenter.appshortcut", ignoring case, not for the
     * service ids used by createShortcut.
     */
    public boolean hasCreatedShortcut(Context context) {
        try {
            List shortcuts = ShortcutUtils.getPinnedShortcuts(context);
            Intrinsics.checkNotNullExpressionValue(shortcuts, "getShortcuts(\n          …ATCH_PINNED\n            )");
            // An empty list is normalised to null so it takes the same "not created" path.
            if (shortcuts.isEmpty()) {
                shortcuts = null;
            }
            if (shortcuts == null) {
                return false;
            }
            ShortcutInfoV2 found = null;
            Iterator it = shortcuts.iterator();
            while (it.hasNext()) {
                ShortcutInfoV2 next = (ShortcutInfoV2) it.next();
                if (StringUtilsKt.equals(next.id, "com.hihonor.servicecenter.appshortcut", true)) {
                    found = next;
                    break;
                }
            }
            return found != null;
        } catch (IllegalStateException e) {
            LogUtils.Companion.e("ShortcutManager->", "hasCreateShortcut error " + e);
            return false;
        }
    }

    /**
     * Maps each record class to exactly one encoder instance. A class missing from this list gets
     * no encoder from this method. Adding a type needs a new line here.
     */
    public void registerSerializers(EncoderBuilder foundation) {
        foundation.registerEncoder(Record1.class, Record1Encoder.INSTANCE);
        foundation.registerEncoder(Record2.class, Record2Encoder.INSTANCE);
        foundation.registerEncoder(Record3.class, Record3Encoder.INSTANCE);
        foundation.registerEncoder(NonComparable2.class, NonComparable2Encoder.INSTANCE);
        foundation.registerEncoder(Record5.class, EventEncoder.INSTANCE);
        foundation.registerEncoder(Record6.class, ClassRegistrar.INSTANCE);
        foundation.registerEncoder(Record7.class, Record7Encoder.INSTANCE);
        foundation.registerEncoder(Record8.class, ModelSerializer.instance);
        foundation.registerEncoder(ConfigSnapshot.class, ConfigSnapshotEncoder.INSTANCE);
        foundation.registerEncoder(Record10.class, ObjectSerializer2.INSTANCE);
        foundation.registerEncoder(Record11.class, EmptyMessageWriter.INSTANCE);
        foundation.registerEncoder(Record12.class, NullEncoder2.INSTANCE);
        foundation.registerEncoder(Record13.class, RecordCodec.INSTANCE);
        foundation.registerEncoder(Record14.class, Record14Encoder.INSTANCE);
        foundation.registerEncoder(ThemeConfig.class, ThemeConfigEncoder.INSTANCE);
        foundation.registerEncoder(NonComparable.class, ModelSerializerExt.instance);
        foundation.registerEncoder(Record17.class, Record17Encoder.INSTANCE);
        foundation.registerEncoder(Record18.class, Record18Encoder.INSTANCE);
        foundation.registerEncoder(Record19.class, MessageEncoder5.instance);
        foundation.registerEncoder(EmptyMessageSerializer.class, EmptyMessageSerializerEncoder.INSTANCE);
        foundation.registerEncoder(ConfigHolder.class, ConfigHolderEncoder.INSTANCE);
        foundation.registerEncoder(CardKey.class, FormatEncoder.INSTANCE);
        foundation.registerEncoder(Record23.class, Record23Encoder.INSTANCE);
        foundation.registerEncoder(Record24.class, Record24Encoder.INSTANCE);
        foundation.registerEncoder(Record25.class, Record25Encoder.INSTANCE);
        foundation.registerEncoder(Record26.class, ItemEncoder.INSTANCE);
        foundation.registerEncoder(Record27.class, ProtoEncoderHolder.instance);
        foundation.registerEncoder(Record28.class, ProtoEncoder18.instance);
        foundation.registerEncoder(Record29.class, Record29Encoder.INSTANCE);
        foundation.registerEncoder(Record30.class, Record30Encoder.INSTANCE);
        foundation.registerEncoder(Record31.class, ProtoWriter3.INSTANCE);
        foundation.registerEncoder(ReaderTarget.class, EmptyTypeAdapter.INSTANCE);
        foundation.registerEncoder(Record33.class, Record33Encoder.INSTANCE);
        foundation.registerEncoder(Record34.class, Record34Encoder.INSTANCE);
        foundation.registerEncoder(Record35.class, Record35Encoder.INSTANCE);
        foundation.registerEncoder(Record36.class, Record36Encoder.INSTANCE);
        foundation.registerEncoder(Record37.class, ProtoWriter.INSTANCE);
        foundation.registerEncoder(Record38.class, Record38Encoder.INSTANCE);
        foundation.registerEncoder(Record39.class, Record39Encoder.INSTANCE);
        foundation.registerEncoder(Record40.class, StubEncoder.instance);
        foundation.registerEncoder(ProtoPayload.class, EncoderStub2.INSTANCE);
        foundation.registerEncoder(Record42.class, Record42Encoder.INSTANCE);
        foundation.registerEncoder(Record43.class, ProtoEncoder10.INSTANCE);
        foundation.registerEncoder(Record44.class, Record44Encoder.INSTANCE);
        foundation.registerEncoder(Record45.class, DataProtoEncoder.INSTANCE);
        foundation.registerEncoder(Record46.class, Record46Encoder.INSTANCE);
        foundation.registerEncoder(Record47.class, ProtoCodecB.INSTANCE);
        foundation.registerEncoder(Record48.class, SerializerRegistrar.INSTANCE);
        foundation.registerEncoder(Record49.class, ModelWriter.INSTANCE);
        foundation.registerEncoder(ItemSerializer.class, ItemSerializerEncoder.INSTANCE);
        foundation.registerEncoder(Record51.class, Record51Encoder.INSTANCE);
        foundation.registerEncoder(Record52.class, Record52Encoder.INSTANCE);
        foundation.registerEncoder(Record53.class, PayloadEncoder.INSTANCE);
        foundation.registerEncoder(Record54.class, SecondaryEncoderConfig.INSTANCE);
        foundation.registerEncoder(Record55.class, UnimplementedEncoder.INSTANCE);
        foundation.registerEncoder(Record56.class, ProtoCodecC.INSTANCE);
        foundation.registerEncoder(Record57.class, MessageEncoder8.INSTANCE);
        foundation.registerEncoder(Record58.class, EntrySerializer.INSTANCE);
        foundation.registerEncoder(Record59.class, ClassLiteralMapper.instance);
        foundation.registerEncoder(Record60.class, Record60Encoder.INSTANCE);
        foundation.registerEncoder(Payload.class, EmptyObjectWriter.INSTANCE);
        foundation.registerEncoder(Record62.class, ProtoEncoder6.instance);
        foundation.registerEncoder(NonComparable3.class, CodecStub.INSTANCE);
        foundation.registerEncoder(Record64.class, Record64Encoder.INSTANCE);
        foundation.registerEncoder(Record65.class, Record65Encoder.INSTANCE);
        foundation.registerEncoder(Record66.class, ObjectWriter.INSTANCE);
        foundation.registerEncoder(Record67.class, SerializerRegistration2.INSTANCE);
        foundation.registerEncoder(UnsupportedValueObject.class, UnsupportedValueObjectEncoder.INSTANCE);
        foundation.registerEncoder(ResultTriple.class, InferenceStatsEncoder.INSTANCE);
        foundation.registerEncoder(SettingsSnapshot.class, SettingsSnapshotEncoder.INSTANCE);
        foundation.registerEncoder(ProtoMessageTwo.class, ProtoEncoderTwo.INSTANCE);
        foundation.registerEncoder(UnsupportedIdentity.class, UnsupportedIdentityEncoder.INSTANCE);
        foundation.registerEncoder(Record73.class, Record73Encoder.INSTANCE);
        foundation.registerEncoder(NonComparable4.class, NonComparable4Encoder.INSTANCE);
        foundation.registerEncoder(Record75.class, ProtoCodec.INSTANCE);
        foundation.registerEncoder(PlaceholderValue3.class, SchemaRegistrar2.INSTANCE);
        foundation.registerEncoder(Record77.class, Record77Encoder.INSTANCE);
        foundation.registerEncoder(ProtoMessageThree.class, ProtoEncoderThree.INSTANCE);
        foundation.registerEncoder(Record79.class, Record79Encoder.INSTANCE);
        foundation.registerEncoder(StubHolder.class, StubHolderEncoder.INSTANCE);
        foundation.registerEncoder(Record81.class, ObjectEncoder4.INSTANCE);
        foundation.registerEncoder(Record82.class, Record82Encoder.INSTANCE);
        foundation.registerEncoder(Record83.class, Record83Encoder.INSTANCE);
        foundation.registerEncoder(Record84.class, RecordSerializer.INSTANCE);
        foundation.registerEncoder(Record85.class, ModuleRegistrar.INSTANCE);
        foundation.registerEncoder(Record86.class, Record86Encoder.INSTANCE);
        foundation.registerEncoder(Record87.class, EncoderRegistrar.INSTANCE);
        foundation.registerEncoder(Record88.class, Record88Encoder.INSTANCE);
        foundation.registerEncoder(Record89.class, Record89Encoder.INSTANCE);
        foundation.registerEncoder(Record90.class, Record90Encoder.INSTANCE);
        foundation.registerEncoder(Record91.class, Record91Encoder.INSTANCE);
        foundation.registerEncoder(Record92.class, Record92Encoder.INSTANCE);
        foundation.registerEncoder(Record93.class, Record93Encoder.INSTANCE);
        foundation.registerEncoder(Record94.class, Record94Encoder.INSTANCE);
        foundation.registerEncoder(Record95.class, Record95Encoder.INSTANCE);
        foundation.registerEncoder(Record96.class, PrimaryEncoderConfig.INSTANCE);
        foundation.registerEncoder(Record97.class, Record97Encoder.INSTANCE);
        foundation.registerEncoder(Record98.class, Record98Encoder.INSTANCE);
        foundation.registerEncoder(Record99.class, MessageCodec.INSTANCE);
        foundation.registerEncoder(Record100.class, Record100Encoder.INSTANCE);
        foundation.registerEncoder(WriterContext.class, SerializerRegistration.INSTANCE);
        foundation.registerEncoder(Record102.class, EmptySerializer.INSTANCE);
        foundation.registerEncoder(Record103.class, MessageEncoder2.instance);
        foundation.registerEncoder(Record104.class, ProtoEncoder2.INSTANCE);
        foundation.registerEncoder(Record105.class, Record105Encoder.INSTANCE);
        foundation.registerEncoder(Record106.class, Record106Encoder.INSTANCE);
        foundation.registerEncoder(Record107.class, ProtoEncoder15.INSTANCE);
        foundation.registerEncoder(Record108.class, Record108Encoder.INSTANCE);
        foundation.registerEncoder(Record109.class, EncoderRegistrarSecondary.INSTANCE);
        foundation.registerEncoder(Record110.class, Record110Encoder.INSTANCE);
        foundation.registerEncoder(Record111.class, MessageEncoder.INSTANCE);
        foundation.registerEncoder(Record112.class, ModelTypeAdapter.INSTANCE);
        foundation.registerEncoder(Record113.class, SerializerRegistrar2.INSTANCE);
        foundation.registerEncoder(Record114.class, ProtoDecoder.INSTANCE);
        foundation.registerEncoder(Record115.class, Record115Encoder.INSTANCE);
        foundation.registerEncoder(Record116.class, BlockEncoder.INSTANCE);
        foundation.registerEncoder(Record117.class, SchemaRegistrar.INSTANCE);
        foundation.registerEncoder(Record118.class, Record118Encoder.INSTANCE);
        foundation.registerEncoder(Record119.class, Record119Encoder.INSTANCE);
        foundation.registerEncoder(Record120.class, ProtoEncoder5.INSTANCE);
        foundation.registerEncoder(Record121.class, Record121Encoder.INSTANCE);
        foundation.registerEncoder(Record122.class, Record122Encoder.INSTANCE);
        foundation.registerEncoder(Record123.class, RecordSerializer2.instance);
        foundation.registerEncoder(Record124.class, Record124Encoder.INSTANCE);
        foundation.registerEncoder(Record125.class, DataEncoder.INSTANCE);
        foundation.registerEncoder(Record126.class, Record126Encoder.INSTANCE);
        foundation.registerEncoder(Record127.class, Record127Encoder.INSTANCE);
        foundation.registerEncoder(Record128.class, Record128Encoder.INSTANCE);
        foundation.registerEncoder(Record129.class, EntryCodec.INSTANCE);
        foundation.registerEncoder(Record130.class, Record130Encoder.INSTANCE);
        foundation.registerEncoder(EncodableModel.class, ProtobufEncoder4.INSTANCE);
        foundation.registerEncoder(Record132.class, Record132Encoder.INSTANCE);
        foundation.registerEncoder(Record133.class, Record133Encoder.INSTANCE);
        foundation.registerEncoder(Record134.class, ProtoEncoder14.INSTANCE);
        foundation.registerEncoder(EqualityStub.class, ProtoEncoder20.INSTANCE);
        foundation.registerEncoder(Record136.class, EncoderStub.INSTANCE);
        foundation.registerEncoder(Record137.class, ConfigEncoder.INSTANCE);
        foundation.registerEncoder(Record138.class, ProtobufEncoder2.instance);
        foundation.registerEncoder(Record139.class, NoopProtoEncoder2.INSTANCE);
        foundation.registerEncoder(Record140.class, ProtoEncoderV2.INSTANCE);
        foundation.registerEncoder(Record141.class, Record141Encoder.INSTANCE);
        foundation.registerEncoder(UnsupportedEquality.class, UnsupportedEqualityEncoder.INSTANCE);
        foundation.registerEncoder(Record143.class, SimpleEncoder.INSTANCE);
        foundation.registerEncoder(Record144.class, Record144Encoder.INSTANCE);
        foundation.registerEncoder(Record145.class, NestedClassRegistrar.INSTANCE);
        foundation.registerEncoder(Record146.class, Record146Encoder.INSTANCE);
        foundation.registerEncoder(Record147.class, ModelRegistrar.INSTANCE);
        foundation.registerEncoder(Record148.class, ProtoEncoder17.INSTANCE);
        foundation.registerEncoder(Record149.class, Record149Encoder.INSTANCE);
        foundation.registerEncoder(Record150.class, Record150Encoder.INSTANCE);
        foundation.registerEncoder(Record151.class, WriteAdapter.INSTANCE);
        foundation.registerEncoder(UnsupportedEqualityHolder.class, MessageEncoder9.INSTANCE);
        foundation.registerEncoder(Record153.class, RecordEncoder.INSTANCE);
        foundation.registerEncoder(Record154.class, ProtoEncoder7.INSTANCE);
        foundation.registerEncoder(Record155.class, NoopProtoEncoder.INSTANCE);
        foundation.registerEncoder(Record156.class, Record156Encoder.INSTANCE);
        foundation.registerEncoder(ProtoMessageOne.class, ProtoEncoderOne.INSTANCE);
        foundation.registerEncoder(OpaqueValue.class, OpaqueValueEncoder.INSTANCE);
        foundation.registerEncoder(ConfigEntry.class, ConfigEntryEncoder.INSTANCE);
        foundation.registerEncoder(FloatValueHolder.class, BoundingBoxEncoder.INSTANCE);
        foundation.registerEncoder(Record161.class, PlaceholderCodec.instance);
        foundation.registerEncoder(Record162.class, ModelEncoder2.INSTANCE);
        foundation.registerEncoder(Record163.class, Record163Encoder.INSTANCE);
        foundation.registerEncoder(Record164.class, Record164Encoder.INSTANCE);
    }
}
