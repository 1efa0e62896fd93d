/*
 * Coroutine continuation for the suspending executeCommonResourceCmdTrack call. The saved fields
 * keep its local strings and maps across suspension, and label records where execution resumes.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.hihonor.hosmananger.recall.commander.GetCommonResourceCommander", f = "GetCommonResourceCommander.kt", l = 68, m = "executeCommonResourceCmdTrack")
public final class ReportOaidContinuation extends ContinuationImpl {
    public String savedString1;
    public String savedString2;
    public String savedString3;
    public LinkedHashMap savedMap1;
    public LinkedHashMap savedMap2;
    public String savedString4;
    /**
     * Holds the value the coroutine was resumed with, for the suspend function to read.
     */
    public Object result;
    public int label;
    public final ReqIdCommonResourceCommander owner;

    public ReportOaidContinuation(ReqIdCommonResourceCommander owner, Continuation<? super ReportOaidContinuation> completion) {
        super((Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption. The suspend function then reuses
        // this continuation and its saved fields, so the null arguments passed below are not
        // needed.
        this.label |= Integer.MIN_VALUE;
        return ReqIdCommonResourceCommander.executeCommonResourceCmdTrack(this.owner, null, null, null, null, null, this);
    }
}
