package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/** TaskEventDao over the task event database; every value goes in as a bound parameter. */
public final class TaskEventDaoImpl implements TaskEventDao {

    private final RoomDatabase database;

    public TaskEventDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public List<TaskEventEntity> queryAll() {
        List<TaskEventEntity> result = new ArrayList<>();
        try (Cursor cursor = database.query("SELECT * FROM `task_event_info`", null)) {
            int index = cursor.getColumnIndexOrThrow("index");
            int content = cursor.getColumnIndexOrThrow("content");
            int taskId = cursor.getColumnIndexOrThrow("taskId");
            int taskType = cursor.getColumnIndexOrThrow("taskType");
            int insertTime = cursor.getColumnIndexOrThrow("insertTime");
            int updateState = cursor.getColumnIndexOrThrow("updateState");
            while (cursor.moveToNext()) {
                String id = cursor.isNull(taskId) ? "" : cursor.getString(taskId);
                result.add(new TaskEventEntity(cursor.getInt(index),
                        cursor.isNull(content) ? null : cursor.getString(content), id,
                        cursor.isNull(taskType) ? null : cursor.getString(taskType), cursor.getLong(insertTime),
                        cursor.isNull(updateState) ? null : cursor.getString(updateState)));
            }
        }
        return result;
    }

    @Override
    public void insert(List<TaskEventEntity> entities) {
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        database.beginTransaction();
        try {
            for (TaskEventEntity entity : entities) {
                ContentValues values = new ContentValues();
                values.put("content", entity.getData());
                values.put("taskId", entity.getTaskId());
                values.put("taskType", entity.getEventType());
                values.put("insertTime", entity.getCreateTime());
                values.put("updateState", entity.getStatus());
                long rowId = db.insert("task_event_info", SQLiteDatabase.CONFLICT_REPLACE, values);
                entity.setIndex((int) rowId);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteByTime(long time) {
        database.getOpenHelper().getWritableDatabase()
                .execSQL("DELETE FROM `task_event_info` WHERE `insertTime` = ?", new Object[]{time});
    }

    @Override
    public void deleteAll() {
        database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `task_event_info`");
    }

    @Override
    public void updateReportedStatus() {
        database.getOpenHelper().getWritableDatabase()
                .execSQL("UPDATE `task_event_info` SET `updateState` = ?", new Object[]{"1"});
    }

    @Override
    public void updateReportedStatus(String taskId) {
        database.getOpenHelper().getWritableDatabase()
                .execSQL("UPDATE `task_event_info` SET `updateState` = ? WHERE `taskId` = ?", new Object[]{"1", taskId});
    }
}
