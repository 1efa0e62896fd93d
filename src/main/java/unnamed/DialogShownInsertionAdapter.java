/*
 * Writes DialogShownEntity rows into launcher_dialog_shown, binding each entity's fields to the
 * insert statement's four placeholders.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.hihonor.servicecardcenter.appconfig.data.database.model.DialogShownEntity;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DialogShownInsertionAdapter extends EntityInsertionAdapter {
    public DialogShownInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        DialogShownEntity dialogShownEntity = (DialogShownEntity) obj;
        String popId = dialogShownEntity.getPopId();
        if (popId == null) {
            sqlStatement.bindNull(1);
        } else {
            sqlStatement.bindString(1, dialogShownEntity.getPopId());
        }
        String popName = dialogShownEntity.getPopName();
        if (popName == null) {
            sqlStatement.bindNull(2);
        } else {
            sqlStatement.bindString(2, dialogShownEntity.getPopName());
        }
        String showDialogDate = dialogShownEntity.getShowDialogDate();
        if (showDialogDate == null) {
            sqlStatement.bindNull(3);
        } else {
            sqlStatement.bindString(3, dialogShownEntity.getShowDialogDate());
        }
        // poppedNum is bound as a number with no null branch.
        sqlStatement.bindLong(4, dialogShownEntity.getPoppedNum());
    }

    @Override
    public final String createQuery() {
        // OR REPLACE turns a conflict on a unique or primary key into replacement of the old row
        // instead of an error.
        return "INSERT OR REPLACE INTO `launcher_dialog_shown` (`popId`,`popName`,`showDialogDate`,`poppedNum`) VALUES (?,?,?,?)";
    }
}
