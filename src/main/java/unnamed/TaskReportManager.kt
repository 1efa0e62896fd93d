/*
 * Sends task events through TaskReportUseCase while a support check and a switch allow it.
 * initReport must run first: it stores the application that every later call reads, saves the day
 * and the Retrofit client, registers a broadcast receiver, and queries the switch in the
 * background. reportTask works on one thread, so its coroutines never run in parallel with each
 * other. It adds country, time, order number and IP to the event map, clears stored tasks when the
 * day has changed, and expands the map into one copy per classify code.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Application
import android.content.IntentFilter
import com.hihonor.servicecore.taskeventreport.presentation.WelfareSwitchReceiver
import com.hihonor.servicecore.taskeventreport.presentation.model.CardClassifyModel
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.getCountry
import com.squareup.moshi.Types
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.Retrofit

object TaskReportManager {
    /**
     * Holds the day as yyyy-MM-dd and is compared with today on each report to detect a day
     * change.
     */
    var currentDate: String = ""
        private set
    private lateinit var mApplication: Application
    var retrofitClient: Retrofit? = null
        private set
    /**
     * Loaded once, on first use, from an asset, so initReport must already have set the
     * application.
     */
    private val signListLazy =
        lazy {
            var str = ""
            val assets = getApplication().assets
            try {
                InputStreamReader(assets.open("task_report_sign_list.json"))
                    .use {
                        str = it.readText()
                    }
                LogUtils.d("taskReportTag readLine = $str")
                // The asset's JSON object holds the list as one string, which is then split on "|"
                // ("AB|CD" gives ["AB", "CD"]).
                str = JSONObject(str).getString("com.hihonor.servicecenter")
            } catch (t: Throwable) {
                LogUtils.e("taskReportTag readJsonSign $t")
            }
            // On failure the text read so far is split as it is
            if (str.isEmpty()) ArrayList<String>() else str.split("|")
        }
    /**
     * A single thread keeps every reportTask coroutine off the others' thread, so day checks and
     * clearing from separate reports do not run in parallel.
     */
    private val executorLazy = lazy { Executors.newSingleThreadExecutor().asCoroutineDispatcher() }
    private val taskReportServiceLazy = lazy { TaskReportUseCase() }
    /**
     * Volatile because the switch is written on the IO dispatcher or by the receiver, and read on
     * the report thread.
     */
    @Volatile
    private var reportSwitch = true

    @SuppressLint("SimpleDateFormat")
    fun initReport(
        application: Application,
        appInfo: MaterialAppInfoWrapper,
    ) {
        LogUtils.i("taskReportTag initReport")
        currentDate = SimpleDateFormat("yyyy-MM-dd").format(Date())
        // Any non-null delegate that is not a Retrofit makes this cast throw.
        retrofitClient = appInfo.delegate as Retrofit?
        mApplication = application
        val applicationContext = application.applicationContext
        val receiver = WelfareSwitchReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.hihonor.servicecenter.WELFARE_SWITCH")
        applicationContext.registerReceiver(receiver, intentFilter)
        // The switch query may read a content provider, so it runs on the IO dispatcher instead of
        // the caller's thread.
        CoroutineScope(Dispatchers.IO).launch {
            queryWelfareSwitch()
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun reportTask(
        taskType: String,
        eventMap: HashMap<String, String>,
    ) {
        LogUtils.d("taskReportTag reportTask taskType =$taskType")
        CoroutineScope(executorLazy.value).launch {
            try {
                val isSupport = isTaskReportSupported(getApplication())
                LogUtils.i("taskReportTag isSupport = $isSupport Switch= $reportSwitch")
                if (isSupport && reportSwitch) {
                    eventMap["country"] = getCountry()
                    eventMap["date"] = System.currentTimeMillis().toString()
                    val randomUUID = UUID.randomUUID()
                    eventMap["orderNo"] = randomUUID.toString()
                    eventMap["ip"] = getNetworkIp(getApplication().applicationContext) ?: "0.0.0.0"
                    val date = SimpleDateFormat("yyyy-MM-dd").format(Date())
                    LogUtils.i("taskReportTag mCurrentDate = $currentDate,date =$date")
                    var flag = false
                    // The first report on a new day clears every stored task and tells the use
                    // case so through flag.
                    if (!(currentDate == date)) {
                        currentDate = date
                        taskReportService.clearAllTasks()
                        flag = true
                    }
                    // The split overwrites classify and orderNo in eventMap itself. With no usable
                    // codes, the map is sent once with the order number set above.
                    val arrayList = eventMap.splitByClassify()
                    if (arrayList.isEmpty()) {
                        LogUtils.d("taskReportTag classify is empty")
                        arrayList.add(eventMap)
                    }
                    taskReportService.reportTask(taskType, arrayList, flag)
                }
            } catch (throwable: Throwable) {
                LogUtils.e("taskReportTag message = $throwable")
            }
        }
        LogUtils.d("taskReportTag reportTask taskTypetaskType =$taskType")
    }

    /**
     * Example: a classify of three models with codes "a", "b" and "" gives two copies, one for
     * each non-empty code, each with a fresh orderNo. A missing key or a null parse gives an empty
     * list.
     */
    private fun HashMap<String, String>.splitByClassify(): ArrayList<HashMap<String, String>> {
        val arrayList = ArrayList<HashMap<String, String>>()
        val classifyList =
            this["classify"]?.let {
                MoshiUtils.fromJson<List<CardClassifyModel>>(
                    it,
                    Types.newParameterizedType(List::class.java, CardClassifyModel::class.java),
                )
            }
        classifyList?.forEach { item ->
            val classifyCode = item.classifyCode
            if (!classifyCode.isNullOrEmpty()) {
                this["classify"] = classifyCode
                this["orderNo"] = UUID.randomUUID().toString()
                // Copying is needed because the same map is changed for the next item; adding it
                // directly would leave every entry showing the last code.
                arrayList.add(HashMap(this))
            }
        }
        return arrayList
    }

    private val taskReportService: TaskReportUseCase
        get() = taskReportServiceLazy.value

    /**
     * Runs on the IO dispatcher, not the report thread, so it can overlap a report that is in
     * progress.
     */
    fun clearTaskData() {
        LogUtils.d("taskReportTag clearTaskData()")
        CoroutineScope(Dispatchers.IO).launch {
            taskReportService.clearAllTasks()
        }
    }

    /**
     * The host app always queries; another app needs its host signing hash in the sign list and a
     * supported host. The switch is on only when the provider answers true; anything else turns
     * reporting off.
     */
    private fun queryWelfareSwitch() {
        val application = getApplication()
        val isQuery = if (TASK_REPORT_HOST_PACKAGE == application.packageName) {
            true
        } else {
            val signHash = AppSignHelper.getSignUpperCase(application, TASK_REPORT_HOST_PACKAGE)
            LogUtils.d("taskReportTag signHash = $signHash")
            !signHash.isNullOrBlank() && signList.contains(signHash) && isTaskReportSupported(application)
        }
        LogUtils.d("taskReportTag isQuery = $isQuery")
        // When isQuery is false the provider is never asked; a null answer, or a missing or false
        // key, turns reporting off.
        setReportSwitch(isQuery && getWelfareSwitchState(application.applicationContext)
            ?.getBoolean("get_welfare_switch_state") == true)
    }

    internal fun getApplication(): Application {
        return mApplication
    }

    /**
     * Synchronized so concurrent writers apply one after another; readers depend on the volatile
     * field.
     */
    @Synchronized
    fun setReportSwitch(readString: Boolean) {
        reportSwitch = readString
        LogUtils.i("taskReportTag switch = $readString")
    }

    /**
     * The first access reads the asset on the calling thread.
     */
    val signList: List<String>
        get() = signListLazy.value
}
