/*
 * Maps ResumeListEntity objects to rows of the ResumeList table and back, using a RoomDatabase
 * passed in once. The constructor builds an insert, an update and a delete adapter, each binding
 * entity getters to positional parameters. Each of the three write methods wraps its adapter call
 * in a transaction of its own, so a failing element undoes the whole batch. The three reads bind
 * into a pooled RoomSQLiteQuery and run it through DBUtil; getAll and findById copy cursor columns
 * into new entities, and every read closes the cursor and releases the query in finally. The
 * column order in each SQL string must match the bind indexes: fifteen columns, plus a sixteenth
 * parameter for the update's key.
 */
package app.resume.model;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ResumeDaoImpl implements ResumeDao {
    /**
     * Every adapter and query here is bound to this database; it opens the transactions that the
     * write methods depend on.
     */
    public final RoomDatabase db;

    /**
     * Inserts one row per entity, binding fifteen parameters in the column order of its SQL.
     */
    public final EntityInsertionAdapter<ResumeListEntity> insertionAdapter;

    /**
     * Deletes by ResumeId alone; no other field of the entity is read.
     */
    public final EntityDeletionOrUpdateAdapter<ResumeListEntity> deletionAdapter;

    /**
     * Overwrites all fifteen columns of the row whose ResumeId equals the entity's.
     */
    public final EntityDeletionOrUpdateAdapter<ResumeListEntity> updateAdapter;

    public ResumeDaoImpl(RoomDatabase db) {
        super();
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<ResumeListEntity>(db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends a ResumeId of 0 as NULL, so an entity with id 0 is written
                // with no explicit key, while id 9 is stored as 9. OR ABORT throws on a constraint
                // conflict, and the surrounding transaction then rolls back the whole call.
                return "INSERT OR ABORT INTO `ResumeList` (`ResumeId`,`title`,`objective`,`name`,`designation`,`dateOfBirth`,`knownLanguage`,`email`,`phoneNumber`,`geneder`,`maritalStatus`,`address`,`nationality`,`photoUrl`,`declaration`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ResumeListEntity value) {
                // getResumeId is bound with no null branch; every later field gets a null check
                // before binding.
                statement.bindLong(1, value.getResumeId());
                // Text fields bind SQL NULL when the getter returns null, because bindString
                // rejects null.
                if (value.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getTitle());
                }
                if (value.getObjective() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getObjective());
                }
                if (value.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getName());
                }
                if (value.getDesignation() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getDesignation());
                }
                if (value.getDateOfBirth() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getDateOfBirth());
                }
                if (value.getKnownLanguage() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getKnownLanguage());
                }
                if (value.getEmail() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getEmail());
                }
                if (value.getPhoneNumber() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getPhoneNumber());
                }
                // Gender is written to the column spelled geneder. Like marital status it is a
                // nullable number bound with bindLong, so its value is unboxed only after the null
                // check.
                if (value.getGender() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, value.getGender());
                }
                if (value.getMaritalStatus() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, value.getMaritalStatus());
                }
                if (value.getAddress() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getAddress());
                }
                if (value.getNationality() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getNationality());
                }
                if (value.getPhotoUrl() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getPhotoUrl());
                }
                if (value.getDeclaration() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getDeclaration());
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<ResumeListEntity>(db) {
            @Override
            public String createQuery() {
                // An entity whose ResumeId matches no row deletes nothing and does not fail.
                return "DELETE FROM `ResumeList` WHERE `ResumeId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ResumeListEntity value) {
                statement.bindLong(1, value.getResumeId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ResumeListEntity>(db) {
            @Override
            public String createQuery() {
                // ResumeId is both a SET target and the WHERE key. Binding the same value to both
                // keeps the id unchanged while every other column is replaced, and a null field in
                // the entity writes NULL over the stored value.
                return "UPDATE OR ABORT `ResumeList` SET `ResumeId` = ?,`title` = ?,`objective` = ?,`name` = ?,`designation` = ?,`dateOfBirth` = ?,`knownLanguage` = ?,`email` = ?,`phoneNumber` = ?,`geneder` = ?,`maritalStatus` = ?,`address` = ?,`nationality` = ?,`photoUrl` = ?,`declaration` = ? WHERE `ResumeId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ResumeListEntity value) {
                statement.bindLong(1, value.getResumeId());
                if (value.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getTitle());
                }
                if (value.getObjective() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getObjective());
                }
                if (value.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getName());
                }
                if (value.getDesignation() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getDesignation());
                }
                if (value.getDateOfBirth() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getDateOfBirth());
                }
                if (value.getKnownLanguage() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getKnownLanguage());
                }
                if (value.getEmail() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getEmail());
                }
                if (value.getPhoneNumber() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getPhoneNumber());
                }
                if (value.getGender() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, value.getGender());
                }
                if (value.getMaritalStatus() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, value.getMaritalStatus());
                }
                if (value.getAddress() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getAddress());
                }
                if (value.getNationality() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getNationality());
                }
                if (value.getPhotoUrl() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getPhotoUrl());
                }
                if (value.getDeclaration() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getDeclaration());
                }
                // Parameter 16 is the WHERE key: an entity with id 4 rewrites only row 4, and
                // rewrites nothing if no such row exists.
                statement.bindLong(16, value.getResumeId());
            }
        };
    }

    /**
     * endTransaction() sits in finally so it runs whether or not the adapter throws.
     * setTransactionSuccessful() is reached only if every element was written.
     */
    @Override
    public void insert(ResumeListEntity[] resumes) {
        db.assertNotSuspendingTransaction();
        // Throws IllegalStateException on the main thread unless the database allows main-thread
        // queries, so callers must use a background thread.
        db.assertNotMainThread();
        // The transaction begins only after both checks pass, so a rejected call never leaves one
        // open.
        db.beginTransaction();
        try {
            // The cached insert runs once per element, in array order. For three resumes where the
            // second conflicts, the exception skips commit, so the first insert is undone as well.
            insertionAdapter.insert(resumes);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Same try/finally order as insert: setTransactionSuccessful() only after all updates succeed,
     * endTransaction() always.
     */
    @Override
    public void update(ResumeListEntity[] resumes) {
        db.assertNotSuspendingTransaction();
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            // Each element runs its own UPDATE; an entity with no matching row is skipped silently
            // while the others still apply.
            updateAdapter.handleMultiple(resumes);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Same try/finally order as insert: setTransactionSuccessful() only after all deletes succeed,
     * endTransaction() always.
     */
    @Override
    public void delete(ResumeListEntity[] resumes) {
        db.assertNotSuspendingTransaction();
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            // Duplicates in the array do no harm: the second delete of the same id finds no row.
            deletionAdapter.handleMultiple(resumes);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public int getMaxId() {
        // MAX over the key column; for example, ids 1, 4 and 7 give 7. The SQL has no
        // placeholders, hence acquire(sql, 0).
        final String sql = "Select Max(ResumeId) From ResumeList";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        db.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(db, _statement, false, null
        );
        try {
            final int _result;
            // An aggregate with no GROUP BY returns one row even for an empty table, so this
            // branch is the usual one; the else covers only a cursor with no rows.
            if (query.moveToFirst()) {
                _result = query.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query in finally keeps both from leaking
            // when a read throws.
            query.close();
            _statement.release();
        }
    }

    @Override
    public List<ResumeListEntity> getAll() {
        // With no WHERE and no ORDER BY, every row is returned, in whatever order SQLite produces.
        final String sql = "SELECT * FROM ResumeList";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        db.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(db, _statement, false, null
        );
        try {
            // Indexes are resolved once by name, so the loop below does no lookups; a missing
            // column makes getColumnIndexOrThrow throw IllegalArgumentException before any row is
            // read.
            final int _cursorIndexOfResumeId = CursorUtil.getColumnIndexOrThrow(query, "ResumeId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(query, "title");
            final int _cursorIndexOfObjective = CursorUtil.getColumnIndexOrThrow(query, "objective");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(query, "name");
            final int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(query, "designation");
            final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(query, "dateOfBirth");
            final int _cursorIndexOfKnownLanguage = CursorUtil.getColumnIndexOrThrow(query, "knownLanguage");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(query, "email");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(query, "phoneNumber");
            final int _cursorIndexOfGeneder = CursorUtil.getColumnIndexOrThrow(query, "geneder");
            final int _cursorIndexOfMaritalStatus = CursorUtil.getColumnIndexOrThrow(query, "maritalStatus");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(query, "address");
            final int _cursorIndexOfNationality = CursorUtil.getColumnIndexOrThrow(query, "nationality");
            final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(query, "photoUrl");
            final int _cursorIndexOfDeclaration = CursorUtil.getColumnIndexOrThrow(query, "declaration");
            // Sized to the cursor's row count; an empty table yields an empty list, never null.
            final List<ResumeListEntity> _result = new ArrayList<ResumeListEntity>(query.getCount());
            // moveToNext starts before the first row, so the first call lands on row one and the
            // loop ends after the last row.
            while(query.moveToNext()) {
                final ResumeListEntity _item;
                final int _tmpResumeId;
                // ResumeId is read as a primitive int with no null check, unlike every other
                // column.
                _tmpResumeId = query.getInt(_cursorIndexOfResumeId);
                final String _tmpTitle;
                if (query.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = query.getString(_cursorIndexOfTitle);
                }
                final String _tmpObjective;
                if (query.isNull(_cursorIndexOfObjective)) {
                    _tmpObjective = null;
                } else {
                    _tmpObjective = query.getString(_cursorIndexOfObjective);
                }
                final String _tmpName;
                if (query.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = query.getString(_cursorIndexOfName);
                }
                final String _tmpDesignation;
                if (query.isNull(_cursorIndexOfDesignation)) {
                    _tmpDesignation = null;
                } else {
                    _tmpDesignation = query.getString(_cursorIndexOfDesignation);
                }
                final String _tmpDateOfBirth;
                if (query.isNull(_cursorIndexOfDateOfBirth)) {
                    _tmpDateOfBirth = null;
                } else {
                    _tmpDateOfBirth = query.getString(_cursorIndexOfDateOfBirth);
                }
                final String _tmpKnownLanguage;
                if (query.isNull(_cursorIndexOfKnownLanguage)) {
                    _tmpKnownLanguage = null;
                } else {
                    _tmpKnownLanguage = query.getString(_cursorIndexOfKnownLanguage);
                }
                final String _tmpEmail;
                if (query.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = query.getString(_cursorIndexOfEmail);
                }
                final String _tmpPhoneNumber;
                if (query.isNull(_cursorIndexOfPhoneNumber)) {
                    _tmpPhoneNumber = null;
                } else {
                    _tmpPhoneNumber = query.getString(_cursorIndexOfPhoneNumber);
                }
                // Gender and marital status come back as Integer, so a NULL column stays null
                // instead of becoming a number.
                final Integer _tmpGeneder;
                if (query.isNull(_cursorIndexOfGeneder)) {
                    _tmpGeneder = null;
                } else {
                    _tmpGeneder = query.getInt(_cursorIndexOfGeneder);
                }
                final Integer _tmpMaritalStatus;
                if (query.isNull(_cursorIndexOfMaritalStatus)) {
                    _tmpMaritalStatus = null;
                } else {
                    _tmpMaritalStatus = query.getInt(_cursorIndexOfMaritalStatus);
                }
                final String _tmpAddress;
                if (query.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = query.getString(_cursorIndexOfAddress);
                }
                final String _tmpNationality;
                if (query.isNull(_cursorIndexOfNationality)) {
                    _tmpNationality = null;
                } else {
                    _tmpNationality = query.getString(_cursorIndexOfNationality);
                }
                final String _tmpPhotoUrl;
                if (query.isNull(_cursorIndexOfPhotoUrl)) {
                    _tmpPhotoUrl = null;
                } else {
                    _tmpPhotoUrl = query.getString(_cursorIndexOfPhotoUrl);
                }
                final String _tmpDeclaration;
                if (query.isNull(_cursorIndexOfDeclaration)) {
                    _tmpDeclaration = null;
                } else {
                    _tmpDeclaration = query.getString(_cursorIndexOfDeclaration);
                }
                // Values are passed in the same order as the insert's column list, which is also
                // the constructor's parameter order.
                _item = new ResumeListEntity(_tmpResumeId,_tmpTitle,_tmpObjective,_tmpName,_tmpDesignation,_tmpDateOfBirth,_tmpKnownLanguage,_tmpEmail,_tmpPhoneNumber,_tmpGeneder,_tmpMaritalStatus,_tmpAddress,_tmpNationality,_tmpPhotoUrl,_tmpDeclaration);
                _result.add(_item);
            }
            return _result;
        } finally {
            query.close();
            _statement.release();
        }
    }

    @Override
    public ResumeListEntity findById(int resId) {
        final String sql = "SELECT * FROM ResumeList WHERE ResumeId=?";
        // One argument slot, filled with resId at position 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        _statement.bindLong(1, resId);
        db.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(db, _statement, false, null
        );
        try {
            // The same lookup by name as in getAll; a missing column fails here, before any value
            // is read.
            final int _cursorIndexOfResumeId = CursorUtil.getColumnIndexOrThrow(query, "ResumeId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(query, "title");
            final int _cursorIndexOfObjective = CursorUtil.getColumnIndexOrThrow(query, "objective");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(query, "name");
            final int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(query, "designation");
            final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(query, "dateOfBirth");
            final int _cursorIndexOfKnownLanguage = CursorUtil.getColumnIndexOrThrow(query, "knownLanguage");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(query, "email");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(query, "phoneNumber");
            final int _cursorIndexOfGeneder = CursorUtil.getColumnIndexOrThrow(query, "geneder");
            final int _cursorIndexOfMaritalStatus = CursorUtil.getColumnIndexOrThrow(query, "maritalStatus");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(query, "address");
            final int _cursorIndexOfNationality = CursorUtil.getColumnIndexOrThrow(query, "nationality");
            final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(query, "photoUrl");
            final int _cursorIndexOfDeclaration = CursorUtil.getColumnIndexOrThrow(query, "declaration");
            final ResumeListEntity _result;
            // Reads only the first row; with no match the method returns null, so callers must
            // check before using the result.
            if (query.moveToFirst()) {
                final int _tmpResumeId;
                _tmpResumeId = query.getInt(_cursorIndexOfResumeId);
                final String _tmpTitle;
                if (query.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = query.getString(_cursorIndexOfTitle);
                }
                final String _tmpObjective;
                if (query.isNull(_cursorIndexOfObjective)) {
                    _tmpObjective = null;
                } else {
                    _tmpObjective = query.getString(_cursorIndexOfObjective);
                }
                final String _tmpName;
                if (query.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = query.getString(_cursorIndexOfName);
                }
                final String _tmpDesignation;
                if (query.isNull(_cursorIndexOfDesignation)) {
                    _tmpDesignation = null;
                } else {
                    _tmpDesignation = query.getString(_cursorIndexOfDesignation);
                }
                final String _tmpDateOfBirth;
                if (query.isNull(_cursorIndexOfDateOfBirth)) {
                    _tmpDateOfBirth = null;
                } else {
                    _tmpDateOfBirth = query.getString(_cursorIndexOfDateOfBirth);
                }
                final String _tmpKnownLanguage;
                if (query.isNull(_cursorIndexOfKnownLanguage)) {
                    _tmpKnownLanguage = null;
                } else {
                    _tmpKnownLanguage = query.getString(_cursorIndexOfKnownLanguage);
                }
                final String _tmpEmail;
                if (query.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = query.getString(_cursorIndexOfEmail);
                }
                final String _tmpPhoneNumber;
                if (query.isNull(_cursorIndexOfPhoneNumber)) {
                    _tmpPhoneNumber = null;
                } else {
                    _tmpPhoneNumber = query.getString(_cursorIndexOfPhoneNumber);
                }
                final Integer _tmpGeneder;
                if (query.isNull(_cursorIndexOfGeneder)) {
                    _tmpGeneder = null;
                } else {
                    _tmpGeneder = query.getInt(_cursorIndexOfGeneder);
                }
                final Integer _tmpMaritalStatus;
                if (query.isNull(_cursorIndexOfMaritalStatus)) {
                    _tmpMaritalStatus = null;
                } else {
                    _tmpMaritalStatus = query.getInt(_cursorIndexOfMaritalStatus);
                }
                final String _tmpAddress;
                if (query.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = query.getString(_cursorIndexOfAddress);
                }
                final String _tmpNationality;
                if (query.isNull(_cursorIndexOfNationality)) {
                    _tmpNationality = null;
                } else {
                    _tmpNationality = query.getString(_cursorIndexOfNationality);
                }
                final String _tmpPhotoUrl;
                if (query.isNull(_cursorIndexOfPhotoUrl)) {
                    _tmpPhotoUrl = null;
                } else {
                    _tmpPhotoUrl = query.getString(_cursorIndexOfPhotoUrl);
                }
                final String _tmpDeclaration;
                if (query.isNull(_cursorIndexOfDeclaration)) {
                    _tmpDeclaration = null;
                } else {
                    _tmpDeclaration = query.getString(_cursorIndexOfDeclaration);
                }
                // All fifteen values are copied out before the cursor closes in finally, so the
                // returned entity does not depend on the cursor.
                _result = new ResumeListEntity(_tmpResumeId,_tmpTitle,_tmpObjective,_tmpName,_tmpDesignation,_tmpDateOfBirth,_tmpKnownLanguage,_tmpEmail,_tmpPhoneNumber,_tmpGeneder,_tmpMaritalStatus,_tmpAddress,_tmpNationality,_tmpPhotoUrl,_tmpDeclaration);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs on both return paths and on exceptions, closing the cursor before the query
            // goes back to Room's pool.
            query.close();
            _statement.release();
        }
    }
}
