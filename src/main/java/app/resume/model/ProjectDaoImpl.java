/*
 * Maps ProjectEntity objects to and from the ProjectHistory table through Room. The constructor
 * prepares an insert adapter, a delete-by-key adapter, an update-by-key adapter and a shared
 * delete-by-resume statement, all tied to the one RoomDatabase it is given. Each write method
 * wraps its work in a transaction that is marked successful only after every statement has
 * returned, so an exception partway through a batch rolls back the whole call. Reads acquire a
 * pooled query, bind the id, copy cursor rows into new entities, and release the cursor and query
 * in finally whether or not reading threw.
 */
package app.resume.model;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ProjectDaoImpl implements ProjectDao {
    /**
     * Every adapter, shared statement and query here runs against this database, and the write
     * methods open and close their transactions on it.
     */
    public final RoomDatabase __db;

    /**
     * Issues one DELETE per entity, keyed by projectId alone.
     */
    public final EntityDeletionOrUpdateAdapter<ProjectEntity> __deletionAdapterOfProjectEntity;

    public final EntityInsertionAdapter<ProjectEntity> __insertionAdapterOfProjectEntity;

    /**
     * Reused across deleteByResumeId calls; acquire hands it out and release must return it after
     * each use.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByResumeId;

    /**
     * Issues one UPDATE per entity, rewriting every column of the row whose projectId matches.
     */
    public final EntityDeletionOrUpdateAdapter<ProjectEntity> __updateAdapterOfProjectEntity;

    public ProjectDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfProjectEntity = new EntityInsertionAdapter<ProjectEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif turns a bound projectId of 0 into NULL, so an entity still holding 0 is
                // inserted with a NULL key rather than 0. OR ABORT makes a constraint conflict
                // throw, which rolls back the surrounding insertAll transaction.
                return "INSERT OR ABORT INTO `ProjectHistory` (`projectId`,`resumeId`,`projectTitle`,`projectDesc`,`projectRole`,`projectFrom`,`projectTo`,`projectTeamSize`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ProjectEntity value) {
                // Indexes 1 to 8 follow the column order in createQuery; reordering the columns
                // there means renumbering every bind below.
                statement.bindLong(1, value.projectId);
                // A null resumeId must go through bindNull, because calling intValue on it would
                // throw NullPointerException.
                if (value.resumeId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.resumeId.intValue());
                }
                // Each text column maps a null field to SQL NULL through bindNull instead of
                // passing null to bindString.
                if (value.getProjectTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getProjectTitle());
                }
                if (value.getProjectDesc() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getProjectDesc());
                }
                if (value.getProjectRole() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getProjectRole());
                }
                if (value.getProjectFrom() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getProjectFrom());
                }
                if (value.getProjectTo() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getProjectTo());
                }
                if (value.getProjectTeamSize() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getProjectTeamSize());
                }
            }
        };
        this.__deletionAdapterOfProjectEntity = new EntityDeletionOrUpdateAdapter<ProjectEntity>(__db) {
            @Override
            public String createQuery() {
                // Only the key is matched, so the other fields of the passed entity make no
                // difference to which row is deleted.
                return "DELETE FROM `ProjectHistory` WHERE `projectId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ProjectEntity value) {
                statement.bindLong(1, value.projectId);
            }
        };
        this.__updateAdapterOfProjectEntity = new EntityDeletionOrUpdateAdapter<ProjectEntity>(__db) {
            @Override
            public String createQuery() {
                // The first placeholder rewrites projectId with the same value the WHERE clause
                // matches, so the key itself never changes. An entity whose projectId has no row
                // updates nothing and raises no error.
                return "UPDATE OR ABORT `ProjectHistory` SET `projectId` = ?,`resumeId` = ?,`projectTitle` = ?,`projectDesc` = ?,`projectRole` = ?,`projectFrom` = ?,`projectTo` = ?,`projectTeamSize` = ? WHERE `projectId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ProjectEntity value) {
                statement.bindLong(1, value.projectId);
                if (value.resumeId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.resumeId.intValue());
                }
                if (value.getProjectTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getProjectTitle());
                }
                if (value.getProjectDesc() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getProjectDesc());
                }
                if (value.getProjectRole() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getProjectRole());
                }
                if (value.getProjectFrom() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getProjectFrom());
                }
                if (value.getProjectTo() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getProjectTo());
                }
                if (value.getProjectTeamSize() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getProjectTeamSize());
                }
                // The ninth placeholder is the WHERE key, bound from the same projectId as the
                // first.
                statement.bindLong(9, value.projectId);
            }
        };
        this.__preparedStmtOfDeleteByResumeId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every project row of one resume in a single statement, however many
                // there are.
                return "Delete from ProjectHistory where resumeId=?";
            }
        };
    }

    // Returns the first column (projectId) of the first matching row, or 0 when there is none.
    @Override
    public int countByResumeId(int resumeId) {
        // limit 1 stops at the first match; with no ORDER BY, which matching row that is is left
        // to SQLite.
        String _sql = "SELECT * FROM ProjectHistory WHERE resumeId=? limit 1";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, resumeId);
        // Room's check that this blocking call is not made from inside a suspending transaction;
        // every method here runs it before touching the database.
        this.__db.assertNotSuspendingTransaction();
        int _result = 0;
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            if (_cursor.moveToFirst()) {
                // Index 0 depends on the table's column order, unlike the by-name lookups in
                // getById and getByResumeId.
                _result = _cursor.getInt(0);
            }
            return _result;
        } finally {
            // The cursor is closed before the query goes back to the pool; after release the query
            // object must not be used again.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteAll(ProjectEntity... projects) {
        this.__db.assertNotSuspendingTransaction();
        // Room throws here on the main thread unless the database was built to allow main-thread
        // queries.
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // handleMultiple runs the DELETE once per entity, in array order; an empty array
            // deletes nothing and still commits an empty transaction.
            this.__deletionAdapterOfProjectEntity.handleMultiple(projects);
            // Reached only if every delete returned. If one throws, endTransaction runs without
            // this mark and undoes the earlier deletes of the same call.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteByResumeId(int resumeId) {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is taken and bound before the transaction opens; the finally block
        // below hands it back.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByResumeId.acquire();
        _stmt.bindLong(1, resumeId);
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // The number of deleted rows is returned but discarded, so deleting for a resume with
            // no projects is not an error.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release the shared statement so it can be reused.
            this.__preparedStmtOfDeleteByResumeId.release(_stmt);
        }
    }

    @Override
    public ProjectEntity getById(int projectId) {
        String _sql = "SELECT * FROM ProjectHistory WHERE projectId=?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, projectId);
        this.__db.assertNotSuspendingTransaction();
        String _tmpProjectTitle;
        // Passing false asks DBUtil not to copy the cursor, and null passes no cancellation
        // signal, so the live cursor is read and then closed here.
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are located by name, and getColumnIndexOrThrow throws if one is absent, so a
            // renamed column fails here rather than reading wrong data.
            int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
            int _cursorIndexOfResumeId = CursorUtil.getColumnIndexOrThrow(_cursor, "resumeId");
            int _cursorIndexOfProjectTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "projectTitle");
            int _cursorIndexOfProjectDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "projectDesc");
            int _cursorIndexOfProjectRole = CursorUtil.getColumnIndexOrThrow(_cursor, "projectRole");
            int _cursorIndexOfProjectFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "projectFrom");
            int _cursorIndexOfProjectTo = CursorUtil.getColumnIndexOrThrow(_cursor, "projectTo");
            int _cursorIndexOfProjectTeamSize = CursorUtil.getColumnIndexOrThrow(_cursor, "projectTeamSize");
            // Stays null when no row has this projectId, so callers must handle a null result.
            ProjectEntity _result = null;
            // Only the first row is read; any further rows with the same projectId are ignored.
            if (_cursor.moveToFirst()) {
                String _tmpProjectTo;
                int _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
                Integer _tmpResumeId;
                // The isNull check keeps a NULL resumeId as null in the entity, rather than
                // whatever getInt would return for it.
                if (_cursor.isNull(_cursorIndexOfResumeId)) {
                    _tmpResumeId = null;
                } else {
                    _tmpResumeId = Integer.valueOf(_cursor.getInt(_cursorIndexOfResumeId));
                }
                if (_cursor.isNull(_cursorIndexOfProjectTitle)) {
                    _tmpProjectTitle = null;
                } else {
                    _tmpProjectTitle = _cursor.getString(_cursorIndexOfProjectTitle);
                }
                String _tmpProjectDesc;
                if (_cursor.isNull(_cursorIndexOfProjectDesc)) {
                    _tmpProjectDesc = null;
                } else {
                    _tmpProjectDesc = _cursor.getString(_cursorIndexOfProjectDesc);
                }
                String _tmpProjectRole;
                if (_cursor.isNull(_cursorIndexOfProjectRole)) {
                    _tmpProjectRole = null;
                } else {
                    _tmpProjectRole = _cursor.getString(_cursorIndexOfProjectRole);
                }
                String _tmpProjectFrom;
                if (_cursor.isNull(_cursorIndexOfProjectFrom)) {
                    _tmpProjectFrom = null;
                } else {
                    _tmpProjectFrom = _cursor.getString(_cursorIndexOfProjectFrom);
                }
                if (_cursor.isNull(_cursorIndexOfProjectTo)) {
                    _tmpProjectTo = null;
                } else {
                    _tmpProjectTo = _cursor.getString(_cursorIndexOfProjectTo);
                }
                String _tmpProjectTeamSize;
                if (_cursor.isNull(_cursorIndexOfProjectTeamSize)) {
                    _tmpProjectTeamSize = null;
                } else {
                    _tmpProjectTeamSize = _cursor.getString(_cursorIndexOfProjectTeamSize);
                }
                // Arguments follow the constructor's parameter order. Swapping two of the six
                // String arguments would still compile but would silently mix up fields.
                _result = new ProjectEntity(_tmpProjectId, _tmpResumeId, _tmpProjectTitle, _tmpProjectDesc, _tmpProjectRole, _tmpProjectFrom, _tmpProjectTo, _tmpProjectTeamSize);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ProjectEntity> getByResumeId(int resumeId) {
        String _sql = "SELECT * FROM ProjectHistory where resumeId=?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, resumeId);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
            int _cursorIndexOfResumeId = CursorUtil.getColumnIndexOrThrow(_cursor, "resumeId");
            int _cursorIndexOfProjectTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "projectTitle");
            int _cursorIndexOfProjectDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "projectDesc");
            int _cursorIndexOfProjectRole = CursorUtil.getColumnIndexOrThrow(_cursor, "projectRole");
            int _cursorIndexOfProjectFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "projectFrom");
            int _cursorIndexOfProjectTo = CursorUtil.getColumnIndexOrThrow(_cursor, "projectTo");
            int _cursorIndexOfProjectTeamSize = CursorUtil.getColumnIndexOrThrow(_cursor, "projectTeamSize");
            // Capacity is taken from the row count; with no matching rows the method returns an
            // empty list, never null.
            List<ProjectEntity> _result = new ArrayList<>(_cursor.getCount());
            // moveToNext starts from before the first row, so the loop visits every matching row
            // once, in cursor order.
            while (_cursor.moveToNext()) {
                String _tmpProjectFrom;
                String _tmpProjectTo;
                ProjectEntity _item;
                int _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
                // Held as Object and cast back to Integer when the entity is built; the cast
                // always succeeds, since only null or an Integer is stored.
                Object _tmpResumeId;
                if (_cursor.isNull(_cursorIndexOfResumeId)) {
                    _tmpResumeId = null;
                } else {
                    _tmpResumeId = Integer.valueOf(_cursor.getInt(_cursorIndexOfResumeId));
                }
                String _tmpProjectTitle;
                if (_cursor.isNull(_cursorIndexOfProjectTitle)) {
                    _tmpProjectTitle = null;
                } else {
                    _tmpProjectTitle = _cursor.getString(_cursorIndexOfProjectTitle);
                }
                String _tmpProjectDesc;
                if (_cursor.isNull(_cursorIndexOfProjectDesc)) {
                    _tmpProjectDesc = null;
                } else {
                    _tmpProjectDesc = _cursor.getString(_cursorIndexOfProjectDesc);
                }
                String _tmpProjectRole;
                if (_cursor.isNull(_cursorIndexOfProjectRole)) {
                    _tmpProjectRole = null;
                } else {
                    _tmpProjectRole = _cursor.getString(_cursorIndexOfProjectRole);
                }
                if (_cursor.isNull(_cursorIndexOfProjectFrom)) {
                    _tmpProjectFrom = null;
                } else {
                    _tmpProjectFrom = _cursor.getString(_cursorIndexOfProjectFrom);
                }
                if (_cursor.isNull(_cursorIndexOfProjectTo)) {
                    _tmpProjectTo = null;
                } else {
                    _tmpProjectTo = _cursor.getString(_cursorIndexOfProjectTo);
                }
                String _tmpProjectTeamSize;
                if (_cursor.isNull(_cursorIndexOfProjectTeamSize)) {
                    _tmpProjectTeamSize = null;
                } else {
                    _tmpProjectTeamSize = _cursor.getString(_cursorIndexOfProjectTeamSize);
                }
                _item = new ProjectEntity(_tmpProjectId, (Integer)_tmpResumeId, _tmpProjectTitle, _tmpProjectDesc, _tmpProjectRole, _tmpProjectFrom, _tmpProjectTo, _tmpProjectTeamSize);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insertAll(ProjectEntity... projects) {
        this.__db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // The adapter runs one INSERT per entity and returns nothing, so keys picked by the
            // database are not written back; an entity inserted with projectId 0 still holds 0
            // afterwards.
            this.__insertionAdapterOfProjectEntity.insert(projects);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void updateAll(ProjectEntity... projects) {
        this.__db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // Runs one UPDATE per entity, in array order. A conflict under OR ABORT throws, and
            // the whole batch rolls back because setTransactionSuccessful is skipped.
            this.__updateAdapterOfProjectEntity.handleMultiple(projects);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
