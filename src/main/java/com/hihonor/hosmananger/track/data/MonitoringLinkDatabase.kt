/*
 * Defines a Room database for the hos_monitor_link table at version 3, along with migrations that
 * bring older files up to that schema. Both migration classes run the same two ALTER TABLE
 * statements, adding retry_times and net_param. Each statement goes through
 * NBSSQLiteInstrumentation.execSQL when the handle is a framework SQLiteDatabase, and through the
 * handle's own execSQL otherwise. The companion holds one shared instance of each migration, plus
 * a nullable volatile instance field.
 */
package com.hihonor.hosmananger.track.data

import android.database.sqlite.SQLiteDatabase
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.hihonor.hosmananger.track.data.model.MonitoringLinkEntity
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation
import unnamed.MonitoringLinkDao

/**
 * 监控链路数据库
 *
 * @property monitoringLinkDao 链路数据 DAO 对象
 */
@Database(
    entities = [
        MonitoringLinkEntity::class,
    ],
    version = 3, exportSchema = false
)
/**
 * Room generates the concrete subclass from this annotation, and with exportSchema false no schema
 * file is written.
 */
abstract class MonitoringLinkDatabase() : RoomDatabase() {

    abstract fun monitoringLinkDao(): MonitoringLinkDao

    companion object {
        /**
         * Volatile makes a write to this field from one thread visible to reads on other threads.
         */
        @Volatile
        var instance: MonitoringLinkDatabase? = null

        class Migration1To2 : Migration(1, 2) {

            override fun migrate(database: SupportSQLiteDatabase) {
                // The handle is widened to Any before the type test. When it is a framework
                // SQLiteDatabase, the statement runs through the instrumentation wrapper;
                // otherwise it runs directly.
                if ((database as Any) is SQLiteDatabase) {
                    NBSSQLiteInstrumentation.execSQL(
                        database as Any as SQLiteDatabase,
                        "ALTER TABLE hos_monitor_link ADD COLUMN `retry_times` INTEGER NOT NULL DEFAULT 0",
                    )
                } else {
                    database.execSQL("ALTER TABLE hos_monitor_link ADD COLUMN `retry_times` INTEGER NOT NULL DEFAULT 0")
                }
                // net_param is nullable with no default, so existing rows get NULL. retry_times
                // needs DEFAULT 0 because SQLite refuses to add a NOT NULL column without a
                // non-null default.
                val sql = "ALTER TABLE hos_monitor_link ADD COLUMN `net_param` TEXT"
                if ((database as Any) is SQLiteDatabase) {
                    NBSSQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, sql)
                } else {
                    database.execSQL(sql)
                }
            }
        }

        /**
         * Gives a version-1 file a direct step to version 3, ending with the same two columns as
         * the 1→2 step.
         */
        class Migration1To3 : Migration(1, 3) {

            override fun migrate(database: SupportSQLiteDatabase) {
                if ((database as Any) is SQLiteDatabase) {
                    NBSSQLiteInstrumentation.execSQL(
                        database as Any as SQLiteDatabase,
                        "ALTER TABLE hos_monitor_link ADD COLUMN `retry_times` INTEGER NOT NULL DEFAULT 0",
                    )
                } else {
                    database.execSQL("ALTER TABLE hos_monitor_link ADD COLUMN `retry_times` INTEGER NOT NULL DEFAULT 0")
                }
                val sql = "ALTER TABLE hos_monitor_link ADD COLUMN `net_param` TEXT"
                if ((database as Any) is SQLiteDatabase) {
                    NBSSQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, sql)
                } else {
                    database.execSQL(sql)
                }
            }
        }
        /**
         * Each migration is created once here so the same objects can be handed to a database
         * builder.
         */
        val firstMigration: Migration1To2 = Migration1To2()
        val secondMigration: Migration1To3 = Migration1To3()

    }
}
