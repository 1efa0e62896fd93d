/*
 * Room migration from version 1 to 2 that adds clickSource to recent_fast_apps, so existing rows
 * read the default 20.
 */
package com.hihonor.servicecardcenter.feature.person.data.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase as SupportDatabase

class RecentFastAppMigration {
  val MIGRATION_1_2: Migration =
    object : Migration(1, 2) {
      override fun migrate(database: SupportDatabase) {
        database.execSQL("ALTER TABLE recent_fast_apps ADD COLUMN clickSource TEXT default 20")
      }
    }
}
