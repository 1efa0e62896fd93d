/*
 * Returns the DAO of one database that is shared across the process, creating it on first call
 * with double-checked locking on the database class object. Because it is a function of type () ->
 * MonitoringLinkDao, it can be passed straight to lazy.
 */
package unnamed

import androidx.room.Room
import com.hihonor.hosmananger.track.data.MonitoringLinkDatabase

// Creates the shared database on first use and hands out its DAO.
object MonitoringLinkDaoInitializer : () -> MonitoringLinkDao {
    override fun invoke(): MonitoringLinkDao {
        val database = MonitoringLinkDatabase.instance ?: synchronized(MonitoringLinkDatabase) {
            // The second check inside the lock keeps a thread that waited from building another
            // database. Two migrations are registered, and any version change they do not cover
            // makes Room drop and recreate the tables.
            MonitoringLinkDatabase.instance ?: Room.databaseBuilder(
                AppContext.getContext(),
                MonitoringLinkDatabase::class.java,
                "hos_monitor_link.db"
            ).addMigrations(MonitoringLinkDatabase.firstMigration, MonitoringLinkDatabase.secondMigration)
                .fallbackToDestructiveMigration()
                .build()
                .also { MonitoringLinkDatabase.instance = it }
        }
        return database.monitoringLinkDao()
    }
}
