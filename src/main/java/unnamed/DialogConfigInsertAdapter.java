/*
 * Room insertion adapter that writes one DialogConfigEntity into launcher_dialog_config.
 * createQuery gives the statement with twelve placeholders, and bind fills them from the entity's
 * twelve getters in column order. A null getter result becomes SQL NULL, so every column accepts
 * missing values.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.hihonor.servicecardcenter.appconfig.data.database.model.DialogConfigEntity;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DialogConfigInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // The column list sets the placeholder numbers used by bind; on a constraint conflict OR
        // REPLACE deletes the old row and inserts this one.
        return "INSERT OR REPLACE INTO `launcher_dialog_config` (`popId`,`popName`,`popType`,`popApp`,`popMainSlogan`,`popSubSlogan`,`popMaxNum`,`popMinTimeInterval`,`popTime`,`judgeRecentService`,`cardInfoJson`,`abtestExpRule`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public DialogConfigInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // The cast is unchecked, so passing any other type throws ClassCastException before
        // anything is bound.
        DialogConfigEntity dialogConfigEntity = (DialogConfigEntity) obj;
        // Placeholders are 1-based and follow the column list: popId is 1 and abtestExpRule is 12.
        // Reordering the columns means renumbering every bind call.
        if (dialogConfigEntity.getPopId() == null) {
            // bindNull is used because bindString does not accept null; each getter is called
            // twice, once to test and once to bind.
            statement.bindNull(1);
        } else {
            statement.bindString(1, dialogConfigEntity.getPopId());
        }
        if (dialogConfigEntity.getPopName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, dialogConfigEntity.getPopName());
        }
        if (dialogConfigEntity.getPopType() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, dialogConfigEntity.getPopType());
        }
        if (dialogConfigEntity.getPopApp() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, dialogConfigEntity.getPopApp());
        }
        if (dialogConfigEntity.getPopMainSlogan() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, dialogConfigEntity.getPopMainSlogan());
        }
        if (dialogConfigEntity.getPopSubSlogan() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, dialogConfigEntity.getPopSubSlogan());
        }
        if (dialogConfigEntity.getPopMaxNum() == null) {
            statement.bindNull(7);
        } else {
            // Like every other field, popMaxNum is bound as text, so the column receives a string
            // value.
            statement.bindString(7, dialogConfigEntity.getPopMaxNum());
        }
        if (dialogConfigEntity.getPopMinTimeInterval() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, dialogConfigEntity.getPopMinTimeInterval());
        }
        if (dialogConfigEntity.getPopTime() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, dialogConfigEntity.getPopTime());
        }
        if (dialogConfigEntity.getJudgeRecentService() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, dialogConfigEntity.getJudgeRecentService());
        }
        if (dialogConfigEntity.getCardInfoJson() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, dialogConfigEntity.getCardInfoJson());
        }
        if (dialogConfigEntity.getAbtestExpRule() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, dialogConfigEntity.getAbtestExpRule());
        }
    }
}
