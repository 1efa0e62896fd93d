/*
 * Records task events and reports them in batches of at most 20, keeping one database row per
 * task. Each task is keyed by an id joined from six fields of its event map. reportTask either
 * reuses the cached pending entities and unsent backlog, or reloads rows from the database, where
 * handleDbData drops rows from other dates and requeues failed ones. After the report call, new
 * entities get status "1" or "0", and a successful send marks earlier tasks reported. The
 * remaining backlog and entity list are then stored under the mutex for the next call.
 */
package unnamed

import android.annotation.SuppressLint
import com.hihonor.servicecore.taskeventreport.data.network.model.TaskEventJson
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.toJson
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

class TaskReportUseCase {
	private val taskDatabase = TaskReportRepository()

	private var pendingTasks = ArrayList<TaskEventEntity>()
	private var unsentTasks = ArrayList<TaskEventJson>()
	private val taskEventMap = ConcurrentHashMap<String, TaskEventEntity>()

	private val mutex = Mutex()

	// 清除所有数据库数据和缓存
	suspend fun clearAllTasks() {
		// With pendingTasks empty, the next reportTask call takes the reload path and rebuilds its
		// cache from the emptied database.
		pendingTasks = ArrayList()
		taskDatabase.taskEventDao().deleteAll()
	}

	/** 只允许保存当天的任务事件信息 **/
	@SuppressLint("SimpleDateFormat")
	suspend fun handleDbData(
		dbTasks: ArrayList<TaskEventEntity>,
		taskEventJson: ArrayList<TaskEventJson>,
	) {
		for (task in dbTasks) {
			val taskTime = task.createTime
			// Each row's creation time is formatted in the default time zone; any row whose date
			// differs from TaskReportManager.currentDate is deleted by its exact createTime.
			val taskDate = SimpleDateFormat("yyyy-MM-dd").format(Date(taskTime))
			if (TaskReportManager.currentDate != taskDate) {
				LogUtils.i("taskReportTag delete expired data")
				taskDatabase.taskEventDao().deleteByTime(taskTime)
				continue
			}
			// Status "1" means already reported; any other status is requeued for sending with its
			// stored JSON parsed back into a map.
			if (task.status == "1") {
				LogUtils.i("taskReportTag select data for success")
			} else {
				LogUtils.i("taskReportTag select data for failure")
				taskEventJson.add(
					TaskEventJson(
						taskType = task.eventType,
						eventMap = task.data?.let { MoshiUtils.fromJson(it, HashMap::class.java) as HashMap<String, String>? },
					),
				)
			}
			// Every row from the current date is cached, whatever its status, so later calls can
			// detect duplicates against it.
			taskEventMap[task.taskId] = task
		}
	}

	/**
	 * 处理任务信息，1.判断是否需要上报，2.需要就走上报逻辑（包含去重、失败重试，数据保存等）
	 */
	suspend fun reportTask(
		eventType: String,
		lsMap: List<HashMap<String, String>>,
		isReport: Boolean,
	) {
		if (lsMap.isEmpty()) return
		var lsTaskDb: ArrayList<TaskEventEntity>
		val lsTaskEventJson = ArrayList(unsentTasks)
		// The cache is reused only when entities are pending and isReport is false; otherwise map
		// and backlog are dropped and rebuilt from the database.
		if (pendingTasks.isNotEmpty() && !isReport) {
			lsTaskDb = ArrayList(pendingTasks)
		} else {
			LogUtils.i("taskReportTag lsTaskDb is empty")
			taskEventMap.clear()
			lsTaskEventJson.clear()
			lsTaskDb = ArrayList(taskDatabase.taskEventDao().queryAll()) // 重新从数据库获取
		}
		// The map is empty after a reload, or on a first call when nothing is cached, so rows are
		// scanned only then.
		if (taskEventMap.isEmpty()) {
			handleDbData(lsTaskDb, lsTaskEventJson)
		}
		// 判断是否需要上报
		val map = lsMap[0]
		// Only the first map sets the id, and a missing key prints as "null", so media "a" with no
		// pageId gives "a_<trigger>_null_...".
		val taskId =
			"${map["belongingMedia"]}_${map["triggerEvent"]}_${map["pageId"]}_${map["serviceId"]}_" +
				"${map["cardId"]}_${map["classify"]}"
		val taskEntity = taskEventMap[taskId]
		// A known task with status other than "0" is skipped only when no backlog exists;
		// otherwise the backlog is still sent.
		if (taskEntity != null && taskEntity.status != "0" && lsTaskEventJson.isEmpty()) {
			LogUtils.i("taskReportTag Task has been reported")
			return
		} else {
			LogUtils.i("taskReportTag report task")
		}
		// 上报或存储到本地数据库中
		var needSaveMap: List<HashMap<String, String>>? = lsMap
		// For a known task nothing new is queued or saved, so the call just resends the backlog.
		if (taskEntity == null) {
			LogUtils.d("taskReportTag lsMap = $lsMap")
			for (map1 in lsMap) { // 构造上报数据
				val dataJson = TaskEventJson(taskType = eventType, eventMap = map1)
				LogUtils.d("taskReportTag add task id = ${map1["serviceId"]}")
				lsTaskEventJson.add(dataJson)
			}
		} else {
			needSaveMap = null
		}
		// 上报任务事件
		val eventJsonList =
			if (lsTaskEventJson.size > 20) lsTaskEventJson.subList(0, 20)
			else lsTaskEventJson
		// At most the first 20 queued events are sent; the slice is a view of lsTaskEventJson.
		val responseCode = taskDatabase.reportTask(eventJsonList)
		LogUtils.d("taskReportTag  responseCode =$responseCode")

		// 存入数据库
		val lsTaskEventEntity = ArrayList<TaskEventEntity>()
		needSaveMap?.forEach { map1 ->
			val taskId1 = "${map1["belongingMedia"]}_${map1["triggerEvent"]}_${map1["pageId"]}_${map1["serviceId"]}_" +
				"${map1["cardId"]}_${map1["classify"]}"
			val taskEntity =
				TaskEventEntity(data = map1.toJson(HashMap::class.java), taskId = taskId1, eventType = eventType, createTime = System.currentTimeMillis())
			// The check compares map identity, so with 25 events queued, new maps beyond the first
			// 20 are saved with status "0".
			taskEntity.status =
				if (responseCode == "1" && eventJsonList.any { it.eventMap === map1 }) "1" else "0"
			lsTaskEventEntity.add(taskEntity)
			taskEventMap[taskId1] = taskEntity
		}
		// 更新缓存
		if (responseCode == "1") {
			// Success marks every other cached entity as reported when the whole backlog was sent;
			// with more than 20 events only the tasks of the 20 sent are, so the rest stay unsent in
			// the cache and the database. New entities keep the status set above.
			val sentTaskIds = if (lsTaskEventJson.size > 20) eventJsonList.map {
				val m = it.eventMap
				"${m?.get("belongingMedia")}_${m?.get("triggerEvent")}_${m?.get("pageId")}_${m?.get("serviceId")}_" +
					"${m?.get("cardId")}_${m?.get("classify")}"
			} else null
			for (item in taskEventMap.values) {
				item?.let { if (it !in lsTaskEventEntity && (sentTaskIds == null || it.taskId in sentTaskIds)) it.status = "1" }
			}
			// 操作成功了
			if (lsTaskEventJson.size > 20) {
				// The slice is copied first because it is a view that removing from the backing
				// list would invalidate.
				lsTaskEventJson.removeAll(eventJsonList.toList())
			} else {
				lsTaskEventJson.clear()
			}
			if (sentTaskIds == null) taskDatabase.taskEventDao().updateReportedStatus()
			else sentTaskIds.forEach { taskDatabase.taskEventDao().updateReportedStatus(it) }
		}
		// Both cached lists are replaced together, so the next call sees a matching backlog and
		// entity list.
		mutex.withLock {
			unsentTasks = lsTaskEventJson
			pendingTasks = lsTaskDb
		}
		// New entities are inserted only after cache and status updates; for a known task the list
		// is empty.
		taskDatabase.taskEventDao().insert(lsTaskEventEntity)
	}
}
