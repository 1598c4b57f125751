/*
 * Stores WorkEntity rows in a WorkHistory table through Room, using a single RoomDatabase. The
 * constructor prepares four reusable statement helpers: insert, delete and update adapters that
 * bind an entity's fields to numbered placeholders, and one shared delete-by-resume statement. The
 * write methods run these inside a transaction that commits only if every row succeeds. The read
 * methods acquire a pooled query, bind the id, copy cursor rows into new WorkEntity objects, then
 * close the cursor and release the query in a finally block. Every method asserts it is not inside
 * a suspending transaction, and the write methods also refuse the main thread.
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

public final class WorkHistoryDaoImpl implements WorkHistoryDao {
    /**
     * Shared by all adapters and methods; every statement and transaction goes through this one
     * database.
     */
    public final RoomDatabase __db;
    /**
     * Each adapter builds its SQL from createQuery and binds fresh values for each entity it
     * handles.
     */
    public final EntityInsertionAdapter<WorkEntity> __insertionAdapterOfWorkEntity;
    public final EntityDeletionOrUpdateAdapter<WorkEntity> __deletionAdapterOfWorkEntity;
    public final EntityDeletionOrUpdateAdapter<WorkEntity> __updateAdapterOfWorkEntity;
    public final SharedSQLiteStatement __preparedStmtOfDeleteByResumeId;

    public WorkHistoryDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfWorkEntity = new EntityInsertionAdapter<WorkEntity>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a workId of 0 into NULL, so an entity built with 0 is
                // inserted without an explicit key, while any other workId is written as given. OR
                // ABORT makes a constraint conflict throw, which leaves the surrounding
                // transaction unmarked so it is rolled back.
                return "INSERT OR ABORT INTO `WorkHistory` (`workId`,`resumeId`,`organizationName`,`designation`,`role`,`companyStatus`,`fromDate`,`toDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WorkEntity entity) {
                // Placeholders are 1-based and follow the column list order; each nullable field
                // binds NULL when null, and Integer fields are widened to long.
                statement.bindLong(1, entity.workId);
                if (entity.resumeId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.resumeId.intValue());
                }
                if (entity.organizationName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.organizationName);
                }
                if (entity.designation == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.designation);
                }
                if (entity.role == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.role);
                }
                if (entity.companyStatus == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.companyStatus.intValue());
                }
                if (entity.fromDate == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.fromDate);
                }
                if (entity.toDate == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.toDate);
                }
            }
        };
        this.__deletionAdapterOfWorkEntity = new EntityDeletionOrUpdateAdapter<WorkEntity>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `WorkHistory` WHERE `workId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WorkEntity entity) {
                // Only workId is bound, so deletion matches by key alone and ignores every other
                // field of the passed entity.
                statement.bindLong(1, entity.workId);
            }
        };
        this.__updateAdapterOfWorkEntity = new EntityDeletionOrUpdateAdapter<WorkEntity>(database) {
            @Override
            public String createQuery() {
                // The statement has nine placeholders: eight for the new values and a ninth for
                // the WHERE key.
                return "UPDATE OR ABORT `WorkHistory` SET `workId` = ?,`resumeId` = ?,`organizationName` = ?,`designation` = ?,`role` = ?,`companyStatus` = ?,`fromDate` = ?,`toDate` = ? WHERE `workId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WorkEntity entity) {
                statement.bindLong(1, entity.workId);
                if (entity.resumeId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.resumeId.intValue());
                }
                if (entity.organizationName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.organizationName);
                }
                if (entity.designation == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.designation);
                }
                if (entity.role == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.role);
                }
                if (entity.companyStatus == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.companyStatus.intValue());
                }
                if (entity.fromDate == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.fromDate);
                }
                if (entity.toDate == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.toDate);
                }
                // workId is bound both as the new value and as the key, so an update never moves a
                // row to another id; an entity whose workId matches no row changes nothing.
                statement.bindLong(9, entity.workId);
            }
        };
        this.__preparedStmtOfDeleteByResumeId = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Compiled once and reused; each call binds resumeId to its only placeholder.
                return "Delete from WorkHistory where resumeId=?";
            }
        };
    }

    @Override
    public void insert(WorkEntity... entities) {
        this.__db.assertNotSuspendingTransaction();
        // Room throws here on the main thread unless the database was built to allow main-thread
        // queries.
        this.__db.assertNotMainThread();
        // setTransactionSuccessful is reached only if every entity inserts, so a failure on any
        // element makes endTransaction roll back the whole batch; an empty array commits nothing.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfWorkEntity.insert(entities);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(WorkEntity... entities) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // handleMultiple runs the update once per entity; the row count it returns is dropped.
            this.__updateAdapterOfWorkEntity.handleMultiple(entities);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteByResumeId(int resumeId) {
        this.__db.assertNotSuspendingTransaction();
        // The acquired statement must be released after use; it is bound here, before the
        // transaction begins.
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteByResumeId.acquire();
        statement.bindLong(1, resumeId);
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // Removes every row with this resumeId; zero matches is not an error.
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // release the shared statement so it can be handed out again
            this.__preparedStmtOfDeleteByResumeId.release(statement);
        }
    }

    @Override
    public List<WorkEntity> getByResumeId(int resumeId) {
        String sql = "SELECT * FROM WorkHistory WHERE resumeId=?";
        // Acquires a pooled query sized for one argument; the finally block returns it to the pool
        // after the cursor is closed.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        _statement.bindLong(1, resumeId);
        this.__db.assertNotSuspendingTransaction();
        // Runs on the calling thread; unlike the write methods, the reads do not check for the
        // main thread.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop; a missing column
            // throws instead of reading a wrong index.
            int _cursorIndexOfWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "workId");
            int _cursorIndexOfResumeId = CursorUtil.getColumnIndexOrThrow(_cursor, "resumeId");
            int _cursorIndexOfOrganizationName = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationName");
            int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "designation");
            int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
            int _cursorIndexOfCompanyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "companyStatus");
            int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDate");
            int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "toDate");
            // Sized from the row count; no match yields an empty list, never null.
            List<WorkEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // workId is read as a plain int, while each nullable column is checked with isNull
                // so that SQL NULL becomes a null field.
                WorkEntity item = new WorkEntity(_cursor.getInt(_cursorIndexOfWorkId), _cursor.isNull(_cursorIndexOfResumeId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfResumeId)), _cursor.isNull(_cursorIndexOfOrganizationName) ? null : _cursor.getString(_cursorIndexOfOrganizationName), _cursor.isNull(_cursorIndexOfDesignation) ? null : _cursor.getString(_cursorIndexOfDesignation), _cursor.isNull(_cursorIndexOfRole) ? null : _cursor.getString(_cursorIndexOfRole), _cursor.isNull(_cursorIndexOfCompanyStatus) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfCompanyStatus)), _cursor.isNull(_cursorIndexOfFromDate) ? null : _cursor.getString(_cursorIndexOfFromDate), _cursor.isNull(_cursorIndexOfToDate) ? null : _cursor.getString(_cursorIndexOfToDate));
                _result.add(item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int countByResumeId(int resumeId) {
        // limit 1 means at most one row is ever read, however many rows match.
        String sql = "SELECT * FROM WorkHistory WHERE resumeId=? limit 1";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        _statement.bindLong(1, resumeId);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // first column (workId) of the first matching row, or 0 when there is none
            int result = 0;
            if (_cursor.moveToFirst()) {
                result = _cursor.getInt(0);
            }
            return result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public WorkEntity getByWorkId(int workId) {
        String sql = "SELECT * FROM WorkHistory WHERE workId=?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        _statement.bindLong(1, workId);
        this.__db.assertNotSuspendingTransaction();
        // Stays null when no row has this workId, so callers must handle a null return.
        WorkEntity _result = null;
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "workId");
            int _cursorIndexOfResumeId = CursorUtil.getColumnIndexOrThrow(_cursor, "resumeId");
            int _cursorIndexOfOrganizationName = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationName");
            int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "designation");
            int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
            int _cursorIndexOfCompanyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "companyStatus");
            int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDate");
            int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "toDate");
            // Only the first row becomes an entity; any further rows are ignored.
            if (_cursor.moveToFirst()) {
                _result = new WorkEntity(_cursor.getInt(_cursorIndexOfWorkId), _cursor.isNull(_cursorIndexOfResumeId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfResumeId)), _cursor.isNull(_cursorIndexOfOrganizationName) ? null : _cursor.getString(_cursorIndexOfOrganizationName), _cursor.isNull(_cursorIndexOfDesignation) ? null : _cursor.getString(_cursorIndexOfDesignation), _cursor.isNull(_cursorIndexOfRole) ? null : _cursor.getString(_cursorIndexOfRole), _cursor.isNull(_cursorIndexOfCompanyStatus) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfCompanyStatus)), _cursor.isNull(_cursorIndexOfFromDate) ? null : _cursor.getString(_cursorIndexOfFromDate), _cursor.isNull(_cursorIndexOfToDate) ? null : _cursor.getString(_cursorIndexOfToDate));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void delete(WorkEntity... entities) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // Deletes by each entity's workId; entities with no matching row are skipped, and a
            // failure rolls back the deletes already made in this call.
            this.__deletionAdapterOfWorkEntity.handleMultiple(entities);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
