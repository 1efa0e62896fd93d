/*
 * Defines the Room database file uniteShelf.db, which holds the four unite shelf tables, and hands
 * out one shared instance of it. The classes listed in @TypeConverters let entity fields of types
 * that SQLite cannot store directly be kept in columns. getInstance builds the database on its
 * first call, registering a hand-written step from version 1 to 2 that creates the two category
 * tables. For any version change without a registered step, it falls back to dropping and
 * recreating the tables. DAOs are reached through the abstract properties, which Room implements.
 */
package com.hihonor.servicecardcenter.uniteshelf.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import com.hihonor.servicecardcenter.uniteshelf.data.database.convert.CategoryConvert
import com.hihonor.servicecardcenter.uniteshelf.data.database.convert.CategoryExtendConvert
import com.hihonor.servicecardcenter.uniteshelf.data.database.convert.LayoutInfoConvert
import com.hihonor.servicecardcenter.uniteshelf.data.database.convert.SubCategoryConvert
import com.hihonor.servicecardcenter.uniteshelf.data.database.convert.UniformModelConvert
import com.hihonor.servicecardcenter.uniteshelf.data.database.convert.UniformModelListConvert
import com.hihonor.servicecardcenter.uniteshelf.data.database.model.UniteCategoryEntity
import com.hihonor.servicecardcenter.uniteshelf.data.database.model.UniteCategoryServiceEntity
import com.hihonor.servicecardcenter.uniteshelf.data.database.model.UniteShelfCategoryEntity
import com.hihonor.servicecardcenter.uniteshelf.data.database.model.UniteShelfSubCategoryEntity
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Raising version without adding a matching Migration makes the destructive fallback in
 * getInstance drop and recreate every table, losing stored rows.
 */
@Database(
    entities = [
        UniteShelfCategoryEntity::class,
        UniteShelfSubCategoryEntity::class,
        UniteCategoryEntity::class,
        UniteCategoryServiceEntity::class
    ],
    version = 2,
    exportSchema = false
)
@TypeConverters(
    SubCategoryConvert::class,
    UniformModelListConvert::class,
    LayoutInfoConvert::class,
    CategoryConvert::class,
    CategoryExtendConvert::class,
    UniformModelConvert::class
)
abstract class UniteShelfDatabase : RoomDatabase() {

    abstract val uniteShelfDao: UniteShelfDao

    abstract val uniteCategoryDao: UniteCategoryDao

    abstract val uniteServiceDao: UniteCategoryServiceDao

    class UniteDaoMigration {

        /**
         * Only creates the two tables new in version 2 and leaves the other tables untouched.
         */
        val migration1to2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Column names, types and nullability here must match what Room derives from
                // UniteCategoryEntity, or Room's schema check fails when the migrated database is
                // opened.
                val sql1 = "CREATE TABLE IF NOT EXISTS `unite_category` (`id` INTEGER PRIMARY KEY " +
                    "AUTOINCREMENT, `bizDomain` TEXT NOT NULL, `flag` TEXT,`category` TEXT, " +
                    "`extend` TEXT)"
                database.execSQL(sql1)
                // serviceModel and categoryCode are NOT NULL here, so the matching entity fields
                // must be non-null too.
                val sql2 =
                    "CREATE TABLE IF NOT EXISTS `unite_category_service` (`id` INTEGER PRIMARY " +
                        "KEY AUTOINCREMENT, `bizDomain` TEXT NOT NULL, `categoryCode` TEXT NOT " +
                        "NULL, `serviceModel` TEXT NOT NULL)"

                database.execSQL(sql2)
            }
        }
    }

    companion object {
        private const val DB_NAME = "uniteShelf.db"

        @Volatile
        private var sInstance: UniteShelfDatabase? = null

        fun getInstance(context: Context): UniteShelfDatabase {
            // The second null check inside synchronized stops two threads that both missed the
            // first check from building two databases.
            return sInstance ?: synchronized(this) {
                // The application context keeps the singleton from holding on to a shorter-lived
                // context. If no registered migration covers the version found on disk, the
                // fallback deletes all data in the file.
                sInstance ?: Room
                    .databaseBuilder(
                        context.applicationContext,
                        UniteShelfDatabase::class.java,
                        DB_NAME
                    )
                    .addMigrations(UniteDaoMigration().migration1to2)
                    .fallbackToDestructiveMigration()

                    .build().also { sInstance = it }
            }
        }
    }
}
