/*
 * Room database holding the rule and card-show tables at schema version 1, with no exported
 * schema; the companion's public, mutable instance slot starts as null.
 */
package com.hihonor.hosmananger.cardevent.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.WidgetCardRuleDao
import unnamed.WidgetCardShowDao

@Database(
    entities = [WidgetCardRuleEntity::class, WidgetCardShowEntity::class],
    version = 1,
    exportSchema = false,
)
abstract class RuleInfoDatabase : RoomDatabase() {
    abstract fun ruleDao(): WidgetCardRuleDao

    abstract fun cardShowDao(): WidgetCardShowDao

    companion object {
        var instance: RuleInfoDatabase? = null
    }
}
