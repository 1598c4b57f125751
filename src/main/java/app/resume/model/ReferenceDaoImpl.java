/*
 * Runs the SQL for rows of the ReferenceHistory table, where each row is a reference linked to a
 * resume through its resumeId. The constructor wraps the given RoomDatabase in three entity
 * adapters and one shared delete statement, and all four write methods reuse them inside a
 * transaction of their own, so a batch is kept whole or not at all. The read methods bind an id
 * into a pooled RoomSQLiteQuery and walk the returned Cursor column by column into ReferenceEntity
 * objects. They close the cursor and release the query in a finally block. The write methods also
 * check that they are off the main thread; the reads check only for a suspending transaction.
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

public final class ReferenceDaoImpl implements ReferenceDao {
    /**
     * Every adapter and query in this class is bound to this database; it opens the transactions
     * that the write methods depend on.
     */
    public final RoomDatabase db;

    /**
     * Writes whole entities as new rows; the column list in its SQL and the seven bind positions
     * below must stay in the same order.
     */
    public final EntityInsertionAdapter<ReferenceEntity> insertionAdapter;

    /**
     * Deletes rows by referenceId only; the other fields of the passed entity play no part.
     */
    public final EntityDeletionOrUpdateAdapter<ReferenceEntity> deletionAdapter;

    /**
     * Rewrites all seven columns of the row whose referenceId equals the entity's, so a null field
     * in the entity clears that column.
     */
    public final EntityDeletionOrUpdateAdapter<ReferenceEntity> updateAdapter;

    /**
     * Deletes every reference of one resume in a single statement; being shared, its compiled
     * statement is reused across calls instead of being rebuilt each time.
     */
    public final SharedSQLiteStatement deleteByResumeIdStatement;

    public ReferenceDaoImpl(RoomDatabase db) {
        super();
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<ReferenceEntity>(db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a referenceId of 0 into NULL, so an entity built with id 0 is
                // written with no explicit key, while any other id, say 12, is stored as 12. OR
                // ABORT makes a constraint conflict throw, and the caller's transaction then
                // discards the whole batch.
                return "INSERT OR ABORT INTO `ReferenceHistory` (`referenceId`,`resumeId`,`referenceName`,`refOrganization`,`refDesignation`,`refEmail`,`refPhoneNumber`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ReferenceEntity value) {
                // Position 1 feeds the nullif key; referenceId is a primitive int, so it can never
                // be null and needs no null branch.
                statement.bindLong(1, value.referenceId);
                // resumeId is a boxed Integer and may be null, in which case the row is stored
                // with no resume link.
                if (value.resumeId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.resumeId);
                }
                // Each text column binds SQL NULL when its getter returns null, because bindString
                // rejects null.
                if (value.getReferenceName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getReferenceName());
                }
                if (value.getRefOrganization() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getRefOrganization());
                }
                if (value.getRefDesignation() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getRefDesignation());
                }
                if (value.getRefEmail() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getRefEmail());
                }
                if (value.getRefPhoneNumber() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getRefPhoneNumber());
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<ReferenceEntity>(db) {
            @Override
            public String createQuery() {
                // Only parameter 1 is bound, so deleting an entity whose referenceId matches no
                // row removes nothing and raises no error.
                return "DELETE FROM `ReferenceHistory` WHERE `referenceId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ReferenceEntity value) {
                statement.bindLong(1, value.referenceId);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ReferenceEntity>(db) {
            @Override
            public String createQuery() {
                // The key appears twice, as a SET value (parameter 1) and in the WHERE clause
                // (parameter 8); both receive the same referenceId, so the row is found by its id
                // and keeps it.
                return "UPDATE OR ABORT `ReferenceHistory` SET `referenceId` = ?,`resumeId` = ?,`referenceName` = ?,`refOrganization` = ?,`refDesignation` = ?,`refEmail` = ?,`refPhoneNumber` = ? WHERE `referenceId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ReferenceEntity value) {
                statement.bindLong(1, value.referenceId);
                if (value.resumeId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.resumeId);
                }
                if (value.getReferenceName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getReferenceName());
                }
                if (value.getRefOrganization() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getRefOrganization());
                }
                if (value.getRefDesignation() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getRefDesignation());
                }
                if (value.getRefEmail() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getRefEmail());
                }
                if (value.getRefPhoneNumber() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getRefPhoneNumber());
                }
                // Parameter 8 fills the WHERE key: an entity with id 5 updates only the row whose
                // referenceId is 5, and updates nothing if no such row exists.
                statement.bindLong(8, value.referenceId);
            }
        };
        this.deleteByResumeIdStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // A row whose resumeId is NULL never equals the bound value, so such rows survive
                // this delete.
                return "Delete from ReferenceHistory where resumeId=?";
            }
        };
    }

    /**
     * The adapter call sits inside try, so endTransaction() in finally runs even when an insert
     * throws. setTransactionSuccessful() is reached only when every element was written.
     */
    @Override
    public void insertAll(ReferenceEntity... references) {
        db.assertNotSuspendingTransaction();
        // Throws IllegalStateException on the main thread unless the database was built to allow
        // main-thread queries, so callers must run this on a background thread.
        db.assertNotMainThread();
        // The transaction opens only after both thread checks, so a rejected call never leaves a
        // transaction open.
        db.beginTransaction();
        try {
            // The adapter runs its cached insert once per element, in array order; an empty array
            // writes nothing and the transaction still commits.
            insertionAdapter.insert(references);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Same try/finally order as insertAll: setTransactionSuccessful() only after all updates succeed,
     * endTransaction() always.
     */
    @Override
    public void updateAll(ReferenceEntity... references) {
        db.assertNotSuspendingTransaction();
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            // handleMultiple runs the UPDATE once per element; an entity whose id matches no row
            // changes nothing, and the batch carries on.
            updateAdapter.handleMultiple(references);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Same try/finally order as insertAll: setTransactionSuccessful() only after all deletes succeed,
     * endTransaction() always.
     */
    @Override
    public void deleteAll(ReferenceEntity... references) {
        db.assertNotSuspendingTransaction();
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            // Each entity is deleted by its referenceId alone, so a duplicate in the array simply
            // finds the row already gone.
            deletionAdapter.handleMultiple(references);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void deleteByResumeId(int id) {
        db.assertNotSuspendingTransaction();
        // stmt is obtained and bound before the try, so the finally block always has the statement
        // that acquire() returned.
        SupportSQLiteStatement stmt = deleteByResumeIdStatement.acquire();
        // The id goes to position 1, the only placeholder in the shared statement's SQL.
        stmt.bindLong(1, id);
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            // One statement removes every row with this resumeId; for example, a resume with two
            // references loses both rows at once.
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Hand the shared statement back so it can be reused
            deleteByResumeIdStatement.release(stmt);
        }
    }

    @Override
    public int countByResumeId(int id) {
        // The number of the resume's references, 0 when it has none.
        final String sql = "SELECT COUNT(*) FROM ReferenceHistory WHERE resumeId=?";
        // Takes a pooled query object with one argument slot; the finally block hands it back once
        // the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        _statement.bindLong(1, id);
        db.assertNotSuspendingTransaction();
        // false tells DBUtil not to copy the cursor into memory, and null means no cancellation
        // signal is passed.
        final Cursor query = DBUtil.query(db, _statement, false, null
        );
        try {
            final int _result;
            // COUNT(*) always yields exactly one row, so moveToFirst succeeds; the else branch
            // covers only a cursor with no rows at all.
            if (query.moveToFirst()) {
                _result = query.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // Both steps run even when reading throws, so neither the cursor nor the pooled query
            // is left open.
            query.close();
            _statement.release();
        }
    }

    @Override
    public ReferenceEntity getById(int id) {
        final String sql = "SELECT * FROM ReferenceHistory WHERE referenceId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        _statement.bindLong(1, id);
        db.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(db, _statement, false, null
        );
        try {
            // Indexes are looked up by name once before any row is read; getColumnIndexOrThrow
            // throws IllegalArgumentException if any of the seven columns is missing from the
            // result.
            final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(query, "referenceId");
            final int _cursorIndexOfResumeId = CursorUtil.getColumnIndexOrThrow(query, "resumeId");
            final int _cursorIndexOfReferenceName = CursorUtil.getColumnIndexOrThrow(query, "referenceName");
            final int _cursorIndexOfRefOrganization = CursorUtil.getColumnIndexOrThrow(query, "refOrganization");
            final int _cursorIndexOfRefDesignation = CursorUtil.getColumnIndexOrThrow(query, "refDesignation");
            final int _cursorIndexOfRefEmail = CursorUtil.getColumnIndexOrThrow(query, "refEmail");
            final int _cursorIndexOfRefPhoneNumber = CursorUtil.getColumnIndexOrThrow(query, "refPhoneNumber");
            final ReferenceEntity _result;
            // Only the first row is read; when no row has this id the method returns null instead
            // of throwing.
            if (query.moveToFirst()) {
                final int _tmpReferenceId;
                _tmpReferenceId = query.getInt(_cursorIndexOfReferenceId);
                final Integer _tmpResumeId;
                // The isNull check makes a NULL resumeId come back as a null Integer rather than a
                // number.
                if (query.isNull(_cursorIndexOfResumeId)) {
                    _tmpResumeId = null;
                } else {
                    _tmpResumeId = query.getInt(_cursorIndexOfResumeId);
                }
                final String _tmpReferenceName;
                if (query.isNull(_cursorIndexOfReferenceName)) {
                    _tmpReferenceName = null;
                } else {
                    _tmpReferenceName = query.getString(_cursorIndexOfReferenceName);
                }
                final String _tmpRefOrganization;
                if (query.isNull(_cursorIndexOfRefOrganization)) {
                    _tmpRefOrganization = null;
                } else {
                    _tmpRefOrganization = query.getString(_cursorIndexOfRefOrganization);
                }
                final String _tmpRefDesignation;
                if (query.isNull(_cursorIndexOfRefDesignation)) {
                    _tmpRefDesignation = null;
                } else {
                    _tmpRefDesignation = query.getString(_cursorIndexOfRefDesignation);
                }
                final String _tmpRefEmail;
                if (query.isNull(_cursorIndexOfRefEmail)) {
                    _tmpRefEmail = null;
                } else {
                    _tmpRefEmail = query.getString(_cursorIndexOfRefEmail);
                }
                final String _tmpRefPhoneNumber;
                if (query.isNull(_cursorIndexOfRefPhoneNumber)) {
                    _tmpRefPhoneNumber = null;
                } else {
                    _tmpRefPhoneNumber = query.getString(_cursorIndexOfRefPhoneNumber);
                }
                // Arguments go in the constructor's parameter order, which matches the column
                // order of the insert statement.
                _result = new ReferenceEntity(_tmpReferenceId,_tmpResumeId,_tmpReferenceName,_tmpRefOrganization,_tmpRefDesignation,_tmpRefEmail,_tmpRefPhoneNumber);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            query.close();
            _statement.release();
        }
    }

    @Override
    public List<ReferenceEntity> getByResumeId(int resumeId) {
        final String sql = "SELECT * FROM ReferenceHistory WHERE resumeId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        _statement.bindLong(1, resumeId);
        db.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(db, _statement, false, null
        );
        try {
            final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(query, "referenceId");
            final int _cursorIndexOfResumeId = CursorUtil.getColumnIndexOrThrow(query, "resumeId");
            final int _cursorIndexOfReferenceName = CursorUtil.getColumnIndexOrThrow(query, "referenceName");
            final int _cursorIndexOfRefOrganization = CursorUtil.getColumnIndexOrThrow(query, "refOrganization");
            final int _cursorIndexOfRefDesignation = CursorUtil.getColumnIndexOrThrow(query, "refDesignation");
            final int _cursorIndexOfRefEmail = CursorUtil.getColumnIndexOrThrow(query, "refEmail");
            final int _cursorIndexOfRefPhoneNumber = CursorUtil.getColumnIndexOrThrow(query, "refPhoneNumber");
            // The list is sized to the row count; with no matching rows the loop never runs and an
            // empty list, not null, is returned.
            final List<ReferenceEntity> _result = new ArrayList<ReferenceEntity>(query.getCount());
            // moveToNext starts before the first row and visits each row once, in whatever order
            // SQLite returns them, since the query has no ORDER BY.
            while(query.moveToNext()) {
                final ReferenceEntity _item;
                final int _tmpReferenceId;
                _tmpReferenceId = query.getInt(_cursorIndexOfReferenceId);
                final Integer _tmpResumeId;
                if (query.isNull(_cursorIndexOfResumeId)) {
                    _tmpResumeId = null;
                } else {
                    _tmpResumeId = query.getInt(_cursorIndexOfResumeId);
                }
                final String _tmpReferenceName;
                if (query.isNull(_cursorIndexOfReferenceName)) {
                    _tmpReferenceName = null;
                } else {
                    _tmpReferenceName = query.getString(_cursorIndexOfReferenceName);
                }
                final String _tmpRefOrganization;
                if (query.isNull(_cursorIndexOfRefOrganization)) {
                    _tmpRefOrganization = null;
                } else {
                    _tmpRefOrganization = query.getString(_cursorIndexOfRefOrganization);
                }
                final String _tmpRefDesignation;
                if (query.isNull(_cursorIndexOfRefDesignation)) {
                    _tmpRefDesignation = null;
                } else {
                    _tmpRefDesignation = query.getString(_cursorIndexOfRefDesignation);
                }
                final String _tmpRefEmail;
                if (query.isNull(_cursorIndexOfRefEmail)) {
                    _tmpRefEmail = null;
                } else {
                    _tmpRefEmail = query.getString(_cursorIndexOfRefEmail);
                }
                final String _tmpRefPhoneNumber;
                if (query.isNull(_cursorIndexOfRefPhoneNumber)) {
                    _tmpRefPhoneNumber = null;
                } else {
                    _tmpRefPhoneNumber = query.getString(_cursorIndexOfRefPhoneNumber);
                }
                // A new entity is built for each row, so the returned objects share no state with
                // each other or with the cursor.
                _item = new ReferenceEntity(_tmpReferenceId,_tmpResumeId,_tmpReferenceName,_tmpRefOrganization,_tmpRefDesignation,_tmpRefEmail,_tmpRefPhoneNumber);
                _result.add(_item);
            }
            return _result;
        } finally {
            query.close();
            _statement.release();
        }
    }
}
