/*
 * Declares the Room operations on the floors table: read all rows, insert a batch that replaces
 * rows with the same floorId, and delete every row. The companion builds the database on first
 * use, and each FloorDao() call returns that same DAO, so all callers share one database instance.
 */
package com.hihonor.servicecardcenter.feature.floor.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Room
import com.hihonor.servicecardcenter.feature.floor.data.database.model.FloorEntity
import unnamed.AppContext

/**
 * 楼层的 DAO（Data Access Object，数据访问对象），用来操作数据库里的楼层表。
 */
@Dao
internal interface FloorDao {

    /** 查询当前数据库中的所有楼层，并一次性取出结果。 */
    @Query("SELECT * FROM floors")
    suspend fun getAll(): List<FloorEntity>

    /** 保存一批楼层，遇到相同主键时直接替换旧数据。 */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFloors(floors: List<FloorEntity>)

    /** 删除数据库里所有楼层。 */
    @Query("DELETE FROM floors")
    suspend fun deleteAll()

    companion object {
        // Kotlin's lazy is synchronized by default, so concurrent first calls still build
        // Floors.db only once. Room runs the registered 1-to-2 migration where it applies and
        // drops the tables only when no migration path exists.
        private val dao: FloorDao by lazy {
            // 1. 创建数据库构建器
            val database = Room.databaseBuilder(
                AppContext.appContext(),
                FloorDatabase::class.java,
                "Floors.db"
            )

            // 2. 数据库版本无法迁移时，允许按新结构重建数据库表
            database.fallbackToDestructiveMigration()

            // 3. 注册版本 1 到 2 的迁移：为 floors 表新增 state 列
            database.addMigrations(FloorMigration().migration1_2)

            // 4. 构建数据库并取出楼层 DAO
            database.build().floors()
        }

        /** 返回全局唯一的 `FloorDao` 实例。 */
        operator fun invoke(): FloorDao = dao
    }
}
