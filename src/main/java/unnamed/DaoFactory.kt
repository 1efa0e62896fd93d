/*
 * Builds the Room privacy database, applying its migration, and returns that database's AMS DAO;
 * AmsUseCase caches the result, and each invoke builds a new database instance.
 */
package unnamed

import androidx.room.Room
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.db.PrivacyCtrlDb

object DaoFactory : () -> AmsDao? {
    override fun invoke(): AmsDao? {
        return Room
            .databaseBuilder(
                AppContext.application,
                PrivacyCtrlDb::class.java,
                "privacy_record.db"
            )
            .addMigrations(PrivacyRecordMigration())
            .fallbackToDestructiveMigration()
            .build()
            .amsDao()
    }
}
