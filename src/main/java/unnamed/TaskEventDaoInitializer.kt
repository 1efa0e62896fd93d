/*
 * Builds the Room task event database on the application context and returns its DAO. A version
 * change with no migration recreates the database and drops stored events.
 */
package unnamed

import androidx.room.Room

import com.hihonor.servicecore.taskeventreport.data.database.db.TaskEventDb

/**
 * 创建任务事件数据库并返回其 DAO
 */
object TaskEventDaoInitializer : () -> TaskEventDao {
    override fun invoke(): TaskEventDao {
        return Room.databaseBuilder(
            TaskReportManager.getApplication().applicationContext,
            TaskEventDb::class.java,
            "task_event_info.db"
        ).fallbackToDestructiveMigration()
            .build().taskEventDao()
    }
}
