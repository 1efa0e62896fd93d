/*
 * Receives cross-process SDK calls through Binder and passes each one through a chain of gates:
 * network allowed, privacy agreement accepted, caller package resolved from the calling uid,
 * package whitelisted, signature present, and signature matching. Each failed gate reports its
 * error code through AIDLUtil.callbackError and returns. A call that passes everything is recorded
 * in the service's caller cache, has its params gunzipped when flagged as zipped, and is
 * dispatched to the commander looked up for it, along with the caller name, the resolved caller
 * sign and the int argument. Any exception is only logged, so it never travels back across the
 * binder.
 */
package com.hihonor.hosmananger.aidl.service;

import kotlin.text.StringsKt;

import unnamed.LogUtils4;
import android.os.Binder;
import android.os.IBinder;

import com.hihonor.hosmananger.aidl.ISDKServiceInterface;
import com.hihonor.hosmananger.aidl.base.BaseCommander;
import com.hihonor.hosmananger.aidl.model.RequestCommand;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.zip.GZIPInputStream;

import com.hihonor.hosmananger.aidl.util.AIDLUtil;
import unnamed.AppConstants;
import unnamed.AppContext;
import unnamed.CommanderRegistry;
import unnamed.HonorWidgetUtils;
import unnamed.PkgNotPassedAction;
import unnamed.SignWhitelistHolder;
import unnamed.SystemUtils2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SdkServiceStub extends ISDKServiceInterface.Stub {
    /**
     * Supplies the package manager, the caller cache and the caller-sign lookup used in
     * callRemote.
     */
    public final HosManagerService service;

    public SdkServiceStub(HosManagerService hosManagerService) {
        this.service = hosManagerService;
    }

    @Override // com.hihonor.hosmananger.aidl.ISDKServiceInterface
    public final void callRemote(String str, String str2, boolean z, IBinder iBinder, int i) {
        try {
            // The command is built before any check so every error callback can reach the caller's
            // binder.
            RequestCommand requestCommand = new RequestCommand(str, str2, iBinder, z);
            if (!AppContext.isNetAllowed) {
                LogUtils4.Companion.info("hos_manager_net is not allow", new Object[0]);
                AIDLUtil.INSTANCE.callbackError(1012, requestCommand, "");
                return;
            }
            AIDLUtil callGuard = AIDLUtil.INSTANCE;
            if (!HonorWidgetUtils.checkAgreementStatus()) {
                LogUtils4.Companion.info("hos_manager_privacy is not agree", new Object[0]);
                callGuard.callbackError(1007, requestCommand, "");
                return;
            }
            // Binder.getCallingUid is only meaningful while this incoming transaction is being
            // handled, so it is read here on the binder thread.
            String nameForUid = this.service.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid == null || StringsKt.isBlank(nameForUid)) {
                LogUtils4.Companion.info("hos_manager_pkgName is null", new Object[0]);
                callGuard.callbackError(1002, requestCommand, "");
                return;
            }
            HonorWidgetUtils.logInfo(new StringBuilder().append("HnCommercializeService callRemote ").append(requestCommand.getCmdCode()).append(" , callerName ").append(nameForUid).toString());
            // On failure the error callback is sent first, then PkgNotPassedAction is launched on
            // a coroutine scope built from AppConstants.handler, so the caller does not wait for
            // it.
            if (!SignWhitelistHolder.INSTANCE.getWhitelist().containsKey(nameForUid)) {
                HonorWidgetUtils.logDebug("pkgName is not pass");
                callGuard.callbackError(1002, requestCommand, nameForUid);
                BuildersKt.launch(SystemUtils2.createScope(AppConstants.handler), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new PkgNotPassedAction().invoke(cont));
                return;
            }
            String sign = callGuard.getAppSign(nameForUid);
            // A missing sign and a sign that fails checkSign both report code 1003.
            if (sign == null || StringsKt.isBlank(sign)) {
                HonorWidgetUtils.logDebug("sign is null");
                callGuard.callbackError(1003, requestCommand, nameForUid);
                return;
            }
            if (!callGuard.checkSign(nameForUid, sign)) {
                HonorWidgetUtils.logDebug("sign is not pass");
                callGuard.callbackError(1003, requestCommand, nameForUid);
                return;
            }
            BaseCommander commander = CommanderRegistry.INSTANCE.getCommander(requestCommand);
            if (commander == null) {
                HonorWidgetUtils.logDebug("commander not found");
                callGuard.callbackError(1001, requestCommand, nameForUid);
                return;
            }
            // The caller is cached only after every gate has passed.
            this.service.cache(nameForUid);
            if (requestCommand.isZip()) {
                String params = requestCommand.getParams();
                // A null or empty payload skips decompression and is stored back unchanged.
                if (!(params == null || params.length() == 0)) {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // ISO-8859-1 maps each char from 0 to 255 to exactly one byte, so a string
                    // carrying raw compressed bytes turns back into those same bytes.
                    Charset charsetForName = Charset.forName("ISO-8859-1");
                    byte[] bytes = params.getBytes(charsetForName);
                    ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
                    GZIPInputStream gZIPInputStream = new GZIPInputStream(byteArrayInputStream);
                    try {
                        byte[] bArr = new byte[256];
                        while (true) {
                            // read returns -1 at end of stream, so it ends the loop; each pass
                            // copies up to 256 decompressed bytes.
                            int read = gZIPInputStream.read(bArr);
                            if (read < 0) {
                                break;
                            }
                            byteArrayOutputStream.write(bArr, 0, read);
                        }
                    } catch (Exception e) {
                        // On a corrupt stream the error is logged and the call is abandoned.
                        LogUtils4.Companion.error(e, "uncompress Exception", new Object[0]);
                        // Rethrown to the outer catch, which logs it again, so the caller gets no
                        // callback for a corrupt payload.
                        throw e;
                    } finally {
                        gZIPInputStream.close();
                        byteArrayInputStream.close();
                        byteArrayOutputStream.close();
                    }
                    // The decompressed bytes are decoded with the platform default charset.
                    params = byteArrayOutputStream.toString();
                }
                requestCommand.setParams(params);
            }
            String resolveCallerName = this.service.getAppSign(sign, nameForUid);
            StringBuilder sb = new StringBuilder();
            sb.append("params bytes : ");
            String params2 = requestCommand.getParams();
            Integer num;
            if (params2 != null) {
                // Logs the UTF-8 byte length rather than the char count, so "é" counts as 2; this
                // is null when params is null.
                byte[] bytes2 = params2.getBytes(kotlin.text.Charsets.UTF_8);
                num = Integer.valueOf(bytes2.length);
            } else {
                num = null;
            }
            sb.append(num).append("  callerSign=").append(resolveCallerName);
            HonorWidgetUtils.logInfo(sb.toString());
            commander.executeCmd(nameForUid, resolveCallerName, i, requestCommand);
        } catch (Exception e2) {
            LogUtils4.Companion.error(e2);
        }
    }
}
