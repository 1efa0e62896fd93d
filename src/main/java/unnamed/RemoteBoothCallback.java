/*
 * Handles the result of a remote resource load and logs its code, its message and whether data
 * arrived. The first argument is ignored. A successful result with data is parsed from JSON into
 * OperationResource objects and passed to the loader's resource listener. Other cases report an
 * error code through the loader: 256 if parsing throws, 1024 for success without data, a mapped
 * SDK code for a failure with a code, and 256 for a null result or null code. A completion line is
 * logged at the end.
 */
package unnamed;

import com.hihonor.hos.api.operation.OperationResource;
import com.hihonor.hos.api.operation.model.RemoteResponse;
import com.hihonor.hos.api.operation.model.ResourceGroupListModel;
import com.hihonor.hos.utils.HosJsonUtils;
import com.hihonor.servicecore.utils.Logger;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RemoteBoothCallback extends Lambda implements Function2 {
   public final ResourceLoaderHelper holder;

   public RemoteBoothCallback(ResourceLoaderHelper holder) {
      super(2);
      this.holder = holder;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      CallbackResult result = (CallbackResult) p2;
      StringBuilder builder = new StringBuilder("ResourceLoader->loadResource->LoadRemoteBoothCallBack->code:");
      // A null outcome means no branch has handled the result yet; each fallback check below
      // reports an error code only in that case.
      Object outcome = null;
      Number code;
      if (result != null) {
         code = result.code;
      } else {
         code = null;
      }

      StringBuilder line = builder.append(code).append(",message:");
      Object message;
      if (result != null) {
         message = result.message;
      } else {
         message = null;
      }

      line.append(message).append(",data is ");
      String data;
      if (result != null) {
         data = result.data;
      } else {
         data = null;
      }

      // Only whether data is present is logged, never its content.
      StringBuilder summary = line.append(data != null ? "not empty" : "empty");
      Logger.Companion.d("log_hos_sdk->" + summary);
      ResourceLoaderHelper loader = this.holder;
      Objects.requireNonNull(loader);
      boolean success;
      // Success needs a non-null result whose isSuccess() is true; a null result goes to the
      // failure branch.
      successCheck: {
         if (result != null) {
            if (result.isSuccess()) {
               success = true;
               break successCheck;
            }
         }

         success = false;
      }

      if (success) {
         Logger.Companion.d("log_hos_sdk->ResourceLoader->analysisDataToCallback result is success");
         data = result.data;
         if (data != null) {
            try {
               HosJsonUtils utils = HosJsonUtils.INSTANCE;
               // If the JSON parses to null, groups stays null and is still passed to
               // response2Resources.
               RemoteResponse response = utils.doJsonToObj(data);
               List<ResourceGroupListModel> groups;
               if (response != null) {
                  groups = response.getSpaceResourceGroupList();
               } else {
                  groups = null;
               }

               List<OperationResource> resources = utils.response2Resources(groups);
               loader.builder.getResourceLoadedListener().onResourceLoaded(resources);
            } catch (Exception e) {
               Object[] args = new Object[]{"LoadRemoteBoothCallBack"};
               LogUtils4.Companion.error(e, "log_hos_sdk->" + "toDoActionSafely->%s->", new Object[]{args});
               loader.reportFailure(256);
            }

            outcome = Unit.INSTANCE;
         } else {
            outcome = null;
         }

         // Outcome is null here only when a successful result carried no data.
         if (outcome == null) {
            loader.reportFailure(1024);
         }
      } else {
         if (result != null) {
            Number resultCode = result.code;
            if (resultCode != null) {
               int value = resultCode.intValue();
               Logger.Companion.d("log_hos_sdk->ResourceLoader->analysisDataToCallback result is fail");
               int errCode = value;
               // Map the server result code to the SDK error code; unknown codes pass through.
               if (value != 6003) {
                  // For example, 1001 becomes 273, 1002 becomes 274, 1003 becomes 275, 6003
                  // becomes 257 and 6006 becomes 258. An unlisted code such as 5000 reaches
                  // default and stays 5000.
                  mapping: {
                     if (value != 6006) {
                        switch (value) {
                           case 1001:
                              errCode = 273;
                              break mapping;
                           case 1002:
                              errCode = 274;
                              break mapping;
                           case 1003:
                              errCode = 275;
                              break;
                           default:
                              break mapping;
                        }
                     } else {
                        errCode = 258;
                     }
                  }
               } else {
                  errCode = 257;
               }

               // The original code and the mapped code are logged together.
               Logger.Companion.d("log_hos_sdk->ErrCodeMapper", "resultCode2ErrCode->resultCode:%s,errCode:%s", value, errCode);
               loader.reportFailure(errCode);
               outcome = Unit.INSTANCE;
            }
         } else {
            outcome = null;
         }

         // A null result, or a result with a null code, is still reported to the loader, as 256.
         if (outcome == null) {
            loader.reportFailure(256);
         }
      }

      Object[] noArgs = new Object[0];
      // An empty argument array is copied, so the message is logged with no format arguments.
      LogUtils4.Companion.info("log_hos_sdk->" + "ResourceLoader->loadResource->LoadRemoteBoothCallBack->complete", Arrays.copyOf(noArgs, noArgs.length));
      return Unit.INSTANCE;
   }
}
