/*
 * Maps OtherEntity objects to and from the OtherItem table through Room, implementing SectionDao.
 * The constructor builds an insert adapter, a delete-by-key adapter, an update-by-key adapter and
 * a shared delete-by-resume statement, all on the given database. Each write method runs its
 * adapter or statement inside a transaction that is marked successful only after all the work has
 * returned, so one failing entity rolls back the whole call. Each read acquires a pooled query,
 * binds the resume or type ids, copies each cursor row into a new OtherEntity, and releases the
 * cursor and query in finally.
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

public final class OtherItemDaoImpl implements SectionDao {
    public final RoomDatabase __db;

    public final EntityDeletionOrUpdateAdapter<OtherEntity> __deletionAdapterOfOtherEntity;

    public final EntityInsertionAdapter<OtherEntity> __insertionAdapterOfOtherEntity;

    /**
     * Shared by all deleteByResumeId calls; each use must acquire it and then release it again.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByResumeId;

    public final EntityDeletionOrUpdateAdapter<OtherEntity> __updateAdapterOfOtherEntity;

    public OtherItemDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfOtherEntity = new EntityInsertionAdapter<OtherEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif stores a bound otherId of 0 as a NULL key instead of 0. Under OR ABORT a
                // constraint conflict throws, which rolls back the insert call's transaction.
                return "INSERT OR ABORT INTO `OtherItem` (`otherId`,`resumeId`,`typeSkill`,`itemDetail`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, OtherEntity value) {
                // Bind indexes 1 to 4 follow the column list in createQuery above; reordering the
                // columns there means renumbering these binds.
                statement.bindLong(1, value.getOtherId());
                // Null boxed fields go through bindNull, because calling intValue on null would
                // throw NullPointerException.
                if (value.resumeId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.resumeId.intValue());
                }
                if (value.typeSkill == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, value.typeSkill.intValue());
                }
                if (value.getItemDetail() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getItemDetail());
                }
            }
        };
        this.__deletionAdapterOfOtherEntity = new EntityDeletionOrUpdateAdapter<OtherEntity>(__db) {
            @Override
            public String createQuery() {
                // Only otherId is matched, so an entity built with the one-argument constructor is
                // enough to delete its row.
                return "DELETE FROM `OtherItem` WHERE `otherId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, OtherEntity value) {
                statement.bindLong(1, value.getOtherId());
            }
        };
        this.__updateAdapterOfOtherEntity = new EntityDeletionOrUpdateAdapter<OtherEntity>(__db) {
            @Override
            public String createQuery() {
                // The first placeholder sets otherId to the same value the WHERE clause matches,
                // so an update never moves a row to a new key. An entity with no matching row
                // changes nothing and raises no error.
                return "UPDATE OR ABORT `OtherItem` SET `otherId` = ?,`resumeId` = ?,`typeSkill` = ?,`itemDetail` = ? WHERE `otherId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, OtherEntity value) {
                statement.bindLong(1, value.getOtherId());
                if (value.resumeId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.resumeId.intValue());
                }
                if (value.typeSkill == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, value.typeSkill.intValue());
                }
                if (value.getItemDetail() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getItemDetail());
                }
                statement.bindLong(5, value.getOtherId());
            }
        };
        this.__preparedStmtOfDeleteByResumeId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every OtherItem row of one resume in a single statement, however many
                // there are.
                return "Delete from OtherItem where resumeId=?";
            }
        };
    }

    // Returns the first column (otherId) of the first matching row, or 0 when there is none.
    @Override
    public int countByResumeId(int resumeId) {
        // limit 1 stops at the first match; with no ORDER BY, which matching row comes first is
        // left to SQLite.
        String _sql = "SELECT * FROM OtherItem Where resumeId=? limit 1";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, resumeId);
        this.__db.assertNotSuspendingTransaction();
        int _result = 0;
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            if (_cursor.moveToFirst()) {
                // Index 0 relies on the table's column order, unlike the by-name column lookups in
                // the list reads.
                _result = _cursor.getInt(0);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query in finally also happens when
            // reading throws; the query must not be used after release.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void delete(OtherEntity... other) {
        this.__db.assertNotSuspendingTransaction();
        // Room throws here on the main thread unless the database allows main-thread queries.
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // Runs the DELETE once per entity, in array order; an empty array deletes nothing but
            // still commits.
            this.__deletionAdapterOfOtherEntity.handleMultiple(other);
            // Skipped when any delete throws, so endTransaction then undoes the deletes already
            // made in this call.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteByResumeId(int id) {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired and bound before the transaction starts; the finally block
        // returns it.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByResumeId.acquire();
        _stmt.bindLong(1, id);
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // The deleted-row count is discarded, so a resume with no items deletes nothing
            // without error.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release the shared statement so it can be reused.
            this.__preparedStmtOfDeleteByResumeId.release(_stmt);
        }
    }

    @Override
    public List<OtherEntity> findAllByResumeId(int rId) {
        String _sql = "SELECT * FROM OtherItem Where resumeId=?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, rId);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // getColumnIndexOrThrow throws if the table lacks a column, so a renamed column fails
            // here rather than producing wrong data.
            int _cursorIndexOfOtherId = CursorUtil.getColumnIndexOrThrow(_cursor, "otherId");
            int _cursorIndexOfResumeId = CursorUtil.getColumnIndexOrThrow(_cursor, "resumeId");
            int _cursorIndexOfTypeSkill = CursorUtil.getColumnIndexOrThrow(_cursor, "typeSkill");
            int _cursorIndexOfItemDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "itemDetail");
            // Sized from the row count; when nothing matches, the method returns an empty list,
            // never null.
            List<OtherEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                OtherEntity _item;
                int _tmpOtherId = _cursor.getInt(_cursorIndexOfOtherId);
                // A NULL column stays null in the entity rather than taking whatever getInt
                // returns for it.
                Integer _tmpResumeId = _cursor.isNull(_cursorIndexOfResumeId) ? null : (Integer.valueOf(_cursor.getInt(_cursorIndexOfResumeId)));
                Integer _tmpTypeSkill;
                if(_cursor.isNull(_cursorIndexOfTypeSkill)) {
                    _tmpTypeSkill = null;
                } else {
                    _tmpTypeSkill = Integer.valueOf(_cursor.getInt(_cursorIndexOfTypeSkill));
                }
                String _tmpItemDetail;
                if(!_cursor.isNull(_cursorIndexOfItemDetail)) {
                    _tmpItemDetail = _cursor.getString(_cursorIndexOfItemDetail);
                } else {
                    _tmpItemDetail = null;
                }
                _item = new OtherEntity(_tmpOtherId, _tmpResumeId, _tmpTypeSkill, _tmpItemDetail);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<OtherEntity> findByType(int typeSkill, int resumeId) {
        // Both conditions must hold; a row with a NULL typeSkill or resumeId never equals a bound
        // number, so it is never returned.
        String _sql = "SELECT * FROM OtherItem Where typeSkill=? AND resumeId=?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Placeholder 1 is typeSkill and placeholder 2 is resumeId, following their order in the
        // SQL.
        _statement.bindLong(1, typeSkill);
        _statement.bindLong(2, resumeId);
        this.__db.assertNotSuspendingTransaction();
        List<OtherEntity> _result;
        // Declared outside the loop, but both branches assign it for every row, so no row's detail
        // carries over to the next.
        String _tmpItemDetail;
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            int _cursorIndexOfOtherId = CursorUtil.getColumnIndexOrThrow(_cursor, "otherId");
            int _cursorIndexOfResumeId = CursorUtil.getColumnIndexOrThrow(_cursor, "resumeId");
            int _cursorIndexOfTypeSkill = CursorUtil.getColumnIndexOrThrow(_cursor, "typeSkill");
            int _cursorIndexOfItemDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "itemDetail");
            _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Object _tmpResumeId;
                OtherEntity _item;
                int _tmpOtherId = _cursor.getInt(_cursorIndexOfOtherId);
                if (_cursor.isNull(_cursorIndexOfResumeId)) {
                    _tmpResumeId = null;
                } else {
                    _tmpResumeId = Integer.valueOf(_cursor.getInt(_cursorIndexOfResumeId));
                }
                Object _tmpTypeSkill;
                if (_cursor.isNull(_cursorIndexOfTypeSkill)) {
                    _tmpTypeSkill = null;
                } else {
                    _tmpTypeSkill = Integer.valueOf(_cursor.getInt(_cursorIndexOfTypeSkill));
                }
                if (_cursor.isNull(_cursorIndexOfItemDetail)) {
                    _tmpItemDetail = null;
                } else {
                    _tmpItemDetail = _cursor.getString(_cursorIndexOfItemDetail);
                }
                _item = new OtherEntity(_tmpOtherId, (Integer)_tmpResumeId, (Integer)_tmpTypeSkill, _tmpItemDetail);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(OtherEntity... other) {
        this.__db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // Keys picked by the database are not copied back into the passed objects, so an
            // entity inserted with otherId 0 still holds 0 afterwards.
            this.__insertionAdapterOfOtherEntity.insert(other);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(OtherEntity... other) {
        this.__db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // Runs one UPDATE per entity. If an OR ABORT conflict throws, setTransactionSuccessful
            // is skipped and the whole batch rolls back.
            this.__updateAdapterOfOtherEntity.handleMultiple(other);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
