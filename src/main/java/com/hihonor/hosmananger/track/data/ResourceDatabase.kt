/*
 * Lazily builds one Room database, "hosResource.db", holding a resource table and an
 * expired-resource table at version 4. Upgrades have three registered steps: 2→3 adds lastUseTime
 * and channelType, 3→4 adds bizData and extra, and 1→4 drops and recreates the resource table with
 * every column, discarding its rows. Any upgrade with no registered path falls back to destructive
 * recreation. Migration2To3 sets a companion flag that SQLiteDatabaseCallback.onOpen reads after
 * Room has run migrations. onOpen then copies time into lastUseTime once and clears the flag.
 */
package com.hihonor.hosmananger.track.data

import unnamed.LogUtils4
import android.database.sqlite.SQLiteDatabase
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.hihonor.hosmananger.track.data.model.ExpireResourceEntity
import com.hihonor.hosmananger.track.data.model.HosResourceEntity
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation
import unnamed.AppContext
import unnamed.ExpireResourceDao
import unnamed.HosResourceDao

/**
 * 资源数据库
 *
 * @property hosResourceDao 资源数据 DAO 对象
 */
@Database(
    entities = [
        ExpireResourceEntity::class,
        HosResourceEntity::class,
    ],
    version = 4, exportSchema = false
)
abstract class ResourceDatabase() : RoomDatabase() {

    abstract fun hosResourceDao(): HosResourceDao

    /**
     * 无效资源数据表 DAO 对象。
     */
    abstract fun expireResourceDao(): ExpireResourceDao

    companion object {
        /**
         * Volatile is paired with the re-check inside the synchronized block in getInstance, so a
         * fully built instance is seen by other threads.
         */
        @Volatile
        private var instance: ResourceDatabase? = null

        /**
         * Lives only in memory, so the lastUseTime backfill happens only in the same process run
         * that performed the 2→3 migration.
         */
        private var isCompleteMigration2To3 = false

        class Migration2To3 : Migration(2, 3) {

            override fun migrate(database: SupportSQLiteDatabase) {
                LogUtils4.debug("hos_manager_ResourceDatabase-> MIGRATION_2_3, version=${database.version}")
                // Each statement is compiled, executed once and closed by use. Existing rows get
                // lastUseTime 0, which onOpen later replaces, and channelType set to the literal
                // CHANNEL_TYPE value ('0').
                val addLastUseTime =
                    database.compileStatement("ALTER TABLE hos_resource_tb ADD COLUMN lastUseTime INTEGER NOT NULL DEFAULT 0")
                val addChannelType =
                    database.compileStatement("ALTER TABLE hos_resource_tb ADD COLUMN channelType TEXT NOT NULL DEFAULT '${HosResourceEntity.CHANNEL_TYPE}'")
                addLastUseTime.use { it.executeInsert() }
                addChannelType.use { it.executeInsert() }
                // Set only after both columns exist; if either statement throws, the flag stays
                // false and no backfill runs.
                isCompleteMigration2To3 = true
            }
        }

        class Migration3To4 : Migration(3, 4) {

            override fun migrate(database: SupportSQLiteDatabase) {
                LogUtils4.debug("hos_manager_ResourceDatabase-> MIGRATION_3_4, version=${database.version}")
                // Both columns are nullable with no default, so existing rows read NULL for them.
                val addBizData =
                    database.compileStatement("ALTER TABLE hos_resource_tb ADD COLUMN bizData TEXT")
                val addExtra =
                    database.compileStatement("ALTER TABLE hos_resource_tb ADD COLUMN extra TEXT")
                addBizData.use { it.executeInsert() }
                addExtra.use { it.executeInsert() }
            }
        }

        /**
         * Does not alter hos_resource_tb; it drops and recreates it, so every resource row from a
         * version-1 file is lost. The expired-resource table is not touched here.
         */
        class Migration1To4 : Migration(1, 4) {

            override fun migrate(database: SupportSQLiteDatabase) {
                LogUtils4.debug("hos_manager_ResourceDatabase-> MIGRATION_1_LAST, version=${database.version}")
                val sql = "DROP TABLE IF EXISTS hos_resource_tb"
                if ((database as Any) is SQLiteDatabase) {
                    NBSSQLiteInstrumentation.execSQL(
                        database as Any as SQLiteDatabase,
                        sql,
                    )
                } else {
                    database.execSQL(sql)
                }
                // Column names, types, nullability and the primary key must match
                // HosResourceEntity exactly, because Room validates the table after migrating and
                // throws on a mismatch.
                val sql1 =
                    "CREATE TABLE hos_resource_tb(uniqueId TEXT NOT NULL, resourceStr TEXT NOT NULL, packageName TEXT, time INTEGER NOT NULL, lastUseTime INTEGER NOT NULL, channelType TEXT NOT NULL, bizData TEXT, extra TEXT, PRIMARY KEY(uniqueId))"
                if ((database as Any) is SQLiteDatabase) {
                    NBSSQLiteInstrumentation.execSQL(
                        database as Any as SQLiteDatabase,
                        sql1,
                    )
                } else {
                    database.execSQL(sql1)
                }
            }
        }

        private val MIGRATION_2_3 = Migration2To3()
        private val MIGRATION_3_4 = Migration3To4()
        private val MIGRATION_1_LAST = Migration1To4()

        /**
         * 获取 [ResourceDatabase] 实例
         *
         * @return [ResourceDatabase] 实例
         */
        fun getInstance(): ResourceDatabase =
            instance ?: synchronized(ResourceDatabase::class.java) {
                // The second null check inside the lock stops two racing threads from each
                // building a database. A version-2 file upgrades by chaining 2→3 then 3→4, and a
                // version-1 file takes the single 1→4 step.
                instance ?: Room.databaseBuilder(
                    AppContext.getAppContext(), ResourceDatabase::class.java, "hosResource.db"
                ).fallbackToDestructiveMigration().addMigrations(
                    MIGRATION_2_3,
                    MIGRATION_3_4,
                    MIGRATION_1_LAST,
                ) //设置数据库升级策略
                    .addCallback(SQLiteDatabaseCallback())
                    .build()
                    .also { instance = it }
            }

        /**
         * Registered in getInstance, so onOpen runs each time Room opens the file, after any
         * migration.
         */
        @NBSInstrumented
        class SQLiteDatabaseCallback : RoomDatabase.Callback() {
            override fun onOpen(db: SupportSQLiteDatabase) {
                // Calls the base callback before doing the backfill.
                super.onOpen(db)
                LogUtils4.info(
                    "hos_manager_ResourceDatabase-> SQLiteDatabaseCallback, version=${db.version}, " +
                            "isCompleteMigration2To3=$isCompleteMigration2To3"
                )
                // 2->3 迁移后，用插入时间回填 lastUseTime
                if (isCompleteMigration2To3 && db.version >= 3) {
                    // Only rows still holding the migration default are changed: a row with time
                    // 1000 and lastUseTime 0 ends up with lastUseTime 1000, while rows with a
                    // nonzero lastUseTime keep their value.
                    val sql =
                        "UPDATE hos_resource_tb SET lastUseTime = hos_resource_tb.time WHERE lastUseTime = 0"
                    if ((db as Any) is SQLiteDatabase) {
                        NBSSQLiteInstrumentation.execSQL(
                            db as Any as SQLiteDatabase,
                            sql
                        )
                    } else {
                        db.execSQL(sql)
                    }
                    // Cleared so later opens in the same process skip the UPDATE.
                    isCompleteMigration2To3 = false
                }
            }

        }

    }
}
