package com.hihonor.servicecardcenter.feature.floor.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.hihonor.servicecardcenter.feature.floor.data.database.model.FloorEntity

/**
 * 楼层数据的 Room 数据库，具体实现由 Room 在编译时生成。
 */
@Database(entities = [FloorEntity::class], version = 2, exportSchema = false)
internal abstract class FloorDatabase : RoomDatabase() {

    /** 暴露楼层表的数据访问对象。 */
    abstract fun floors(): FloorDao
}
