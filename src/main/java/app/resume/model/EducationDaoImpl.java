/*
 * Implements EducationDao on a Room RoomDatabase for the EducationHistory table. The constructor
 * builds four reusable statement helpers once, and each method borrows one of them or a pooled
 * RoomSQLiteQuery. Writes bind entity fields into those statements inside a transaction. Reads
 * bind one id, run the query through DBUtil.query, map each row to an EducationEntity by column
 * name, and close the cursor and release the query in finally. Only the writes call
 * assertNotMainThread, and every method first calls assertNotSuspendingTransaction. The column
 * order that insert and update write must match the order their bind methods use.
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

/**
 * Each write calls assertNotMainThread() and beginTransaction(), reaches setTransactionSuccessful()
 * only when the write returns without throwing, and runs endTransaction() in finally either way.
 */
public final class EducationDaoImpl implements EducationDao {
    /**
     * Shared by every helper and method; the transactions begun on it wrap the work done through
     * the adapters below.
     */
    public final RoomDatabase database;

    /**
     * Binds all eight columns and runs INSERT OR ABORT once for each entity passed to insert.
     */
    public final EntityInsertionAdapter<EducationEntity> insertionAdapter;

    /**
     * Matches rows by educationId alone, so the other fields of the passed entities play no part
     * in which row is deleted.
     */
    public final EntityDeletionOrUpdateAdapter<EducationEntity> deletionAdapter;

    /**
     * Rewrites all eight columns of the row whose educationId equals the entity's.
     */
    public final EntityDeletionOrUpdateAdapter<EducationEntity> updateAdapter;

    /**
     * Holds one compiled statement reused across calls; each acquire in deleteById is paired with
     * a release in its finally block.
     */
    public final SharedSQLiteStatement deleteByResumeIdStatement;

    public EducationDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<EducationEntity>(database) {
            // Positions 1 to 8 must follow the column order in createQuery(). Each nullable field
            // takes the bindNull branch when null, so all eight positions are bound every time.
            public void bind(SupportSQLiteStatement statement, EducationEntity entity) {
                statement.bindLong(1, entity.educationId);
                if (entity.resumeId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.resumeId);
                }

                if (entity.degreeOrCourseName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.degreeOrCourseName);
                }

                if (entity.universityOrBoard == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.universityOrBoard);
                }

                if (entity.instituteName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.instituteName);
                }

                if (entity.graduatedOrPost == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.graduatedOrPost);
                }

                if (entity.percentageOrCgpa == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.percentageOrCgpa);
                }

                if (entity.yearOfPassing == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.yearOfPassing);
                }

            }

            public String createQuery() {
                // nullif(?, 0) sends an educationId of 0 as NULL instead of 0. OR ABORT makes a
                // constraint conflict throw, which skips setTransactionSuccessful() in insert.
                return "INSERT OR ABORT INTO `EducationHistory` (`educationId`,`resumeId`,`degreeOrCourseName`,`universityOrBoard`,`InstituteName`,`GraduatedOrPost`,`PercentageOrCGPA`,`YearOfPassing`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }
        };

        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<EducationEntity>(database) {
            public void bind(SupportSQLiteStatement statement, EducationEntity entity) {
                statement.bindLong(1, entity.educationId);
            }

            public String createQuery() {
                // A DELETE that matches no row changes nothing and does not throw.
                return "DELETE FROM `EducationHistory` WHERE `educationId` = ?";
            }
        };


        this.updateAdapter = new EntityDeletionOrUpdateAdapter<EducationEntity>(database) {
            public void bind(SupportSQLiteStatement statement, EducationEntity entity) {
                statement.bindLong(1, entity.educationId);
                if (entity.resumeId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.resumeId);
                }

                if (entity.degreeOrCourseName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.degreeOrCourseName);
                }

                if (entity.universityOrBoard == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.universityOrBoard);
                }

                if (entity.instituteName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.instituteName);
                }

                if (entity.graduatedOrPost == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.graduatedOrPost);
                }

                if (entity.percentageOrCgpa == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.percentageOrCgpa);
                }

                if (entity.yearOfPassing == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.yearOfPassing);
                }

                // Position 9 is the WHERE key and takes the same educationId as position 1, so an
                // update never moves a row to a new id. An entity whose id has no row changes
                // nothing and raises no error.
                statement.bindLong(9, entity.educationId);
            }

            public String createQuery() {
                // Column names here and in insert use the table's spelling, such as InstituteName,
                // which differs in case from the entity's field names; the read methods look up
                // the same spellings.
                return "UPDATE OR ABORT `EducationHistory` SET `educationId` = ?,`resumeId` = ?,`degreeOrCourseName` = ?,`universityOrBoard` = ?,`InstituteName` = ?,`GraduatedOrPost` = ?,`PercentageOrCGPA` = ?,`YearOfPassing` = ? WHERE `educationId` = ?";
            }
        };

        this.deleteByResumeIdStatement = new SharedSQLiteStatement(database) {
            public String createQuery() {
                // A row whose resumeId is NULL never matches, because comparing NULL with = is
                // never true in SQL.
                return "Delete from EducationHistory where resumeId=?";
            }
        };

    }

    /**
     * Removes every row of the given resume rather than a single education row. For example,
     * resumeId 4 with three rows deletes all three in one transaction.
     */
    public void deleteById(int resumeId) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteByResumeIdStatement.acquire();
        statement.bindLong(1, resumeId);
        this.database.assertNotMainThread();
        this.database.beginTransaction();

        try {
            // The row count that executeUpdateDelete gives back is not returned, so callers see
            // the same result for zero matches and for several.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Release the shared statement so it can be reused
            this.deleteByResumeIdStatement.release(statement);
        }
    }

    /**
     * All entities go in one transaction. If the second of three hits a constraint and throws,
     * endTransaction runs without success and the first insert is rolled back too, so nothing from
     * the call remains.
     */
    public void insert(EducationEntity... entities) {
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();

        try {
            this.insertionAdapter.insert(entities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    /**
     * Returns 0 when the resume has no row, because index keeps its starting value unless
     * moveToFirst succeeds; limit 1 means at most one row is read.
     */
    public int countByResumeId(int resumeId) {
        // The second argument to acquire is the number of ? placeholders, one here, and it must
        // match the binds that follow.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM EducationHistory WHERE resumeId=? limit 1", 1);
        query.bindLong(1, resumeId);
        this.database.assertNotSuspendingTransaction();
        int index = 0;
        // false asks DBUtil.query for the cursor without copying it, and null passes no
        // cancellation signal.
        Cursor cursor = DBUtil.query(this.database, query, false, null);

        try {
            if (cursor.moveToFirst()) {
                index = cursor.getInt(0);
            }

            return index;
        } finally {
            // The cursor is closed and the query released even when reading throws. The released
            // query goes back to Room's pool and must not be used afterwards.
            cursor.close();
            query.release();
        }
    }

    /**
     * Each entity is matched by educationId, and an entity with no stored row is skipped without
     * error. A throw on any one entity rolls back the others already deleted in this call.
     */
    public void delete(EducationEntity... entities) {
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();

        try {
            this.deletionAdapter.handleMultiple(entities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Uses the same all-or-nothing transaction as insert, applied to each entity through
     * updateAdapter.
     */
    public void update(EducationEntity... entities) {
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();

        try {
            this.updateAdapter.handleMultiple(entities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns an empty list, never null, when the resume has no rows. Otherwise it returns one
     * EducationEntity per row, in the order the cursor yields them.
     */
    public List<EducationEntity> findAllByResumeId(int resumeId) {

        final RoomSQLiteQuery roomsql = RoomSQLiteQuery.acquire("SELECT * FROM EducationHistory WHERE resumeId=?", 1);
        roomsql.bindLong(1, resumeId);
        this.database.assertNotSuspendingTransaction();
        Cursor data = DBUtil.query(this.database, roomsql, false, null);

        try {
            // Indexes are looked up once by name before the loop, so the order of columns in
            // SELECT * does not matter; a missing column makes getColumnIndexOrThrow throw.
            int educationIdIndex = CursorUtil.getColumnIndexOrThrow(data, "educationId");
            int resumeIdIndex = CursorUtil.getColumnIndexOrThrow(data, "resumeId");
            int degreeIndex = CursorUtil.getColumnIndexOrThrow(data, "degreeOrCourseName");
            int universityIndex = CursorUtil.getColumnIndexOrThrow(data, "universityOrBoard");
            int instituteIndex = CursorUtil.getColumnIndexOrThrow(data, "InstituteName");
            int graduatedIndex = CursorUtil.getColumnIndexOrThrow(data, "GraduatedOrPost");
            int percentageIndex = CursorUtil.getColumnIndexOrThrow(data, "PercentageOrCGPA");
            int yearIndex = CursorUtil.getColumnIndexOrThrow(data, "YearOfPassing");
            // getCount presizes the list to the exact row count.
            ArrayList<EducationEntity> educationEntities = new ArrayList<EducationEntity>(data.getCount());

            // moveToNext starts from before the first row, so an empty cursor skips the loop at
            // once.
            while (data.moveToNext()) {

                int educationId = data.getInt(educationIdIndex);
                Integer entityResumeId;

                // isNull is checked before getInt so a NULL column becomes a null Integer rather
                // than a number; each nullable column below follows the same pattern.
                if (data.isNull(resumeIdIndex)) {
                    entityResumeId = null;
                } else {
                    entityResumeId = data.getInt(resumeIdIndex);
                }

                String degreeOrCourseName;
                if (data.isNull(degreeIndex)) {
                    degreeOrCourseName = null;
                } else {
                    degreeOrCourseName = data.getString(degreeIndex);
                }

                String universityOrBoard;
                if (data.isNull(universityIndex)) {
                    universityOrBoard = null;
                } else {
                    universityOrBoard = data.getString(universityIndex);
                }

                String instituteName;
                if (data.isNull(instituteIndex)) {
                    instituteName = null;
                } else {
                    instituteName = data.getString(instituteIndex);
                }

                Integer graduatedOrPost;
                if (data.isNull(graduatedIndex)) {
                    graduatedOrPost = null;
                } else {
                    graduatedOrPost = data.getInt(graduatedIndex);
                }

                String percentageOrCgpa;
                if (data.isNull(percentageIndex)) {
                    percentageOrCgpa = null;
                } else {
                    percentageOrCgpa = data.getString(percentageIndex);
                }

                String yearOfPassing;
                if (data.isNull(yearIndex)) {
                    yearOfPassing = null;
                } else {
                    yearOfPassing = data.getString(yearIndex);
                }


                // The argument order must match EducationEntity's constructor: id, resumeId,
                // degree, university, institute, graduated, percentage, year.
                educationEntities.add(new EducationEntity(educationId, entityResumeId, degreeOrCourseName, universityOrBoard, instituteName, graduatedOrPost, percentageOrCgpa, yearOfPassing));
            }

            return educationEntities;
        } finally {
            // Cleanup follows the same order as countByResumeId: the cursor first, then the pooled
            // query.
            data.close();
            roomsql.release();
        }
    }

    /**
     * Returns null when no row has this educationId; otherwise it reads only the first row, since
     * the cursor is never advanced past it.
     */
    public EducationEntity findById(int educationId) {

        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM EducationHistory WHERE educationId=?", 1);
        query.bindLong(1, educationId);
        this.database.assertNotSuspendingTransaction();
        EducationEntity result = null;
        Cursor cursor = DBUtil.query(this.database, query, false, null);

        try {
            // The name lookups run even when no row exists, so a table missing any of these
            // columns throws even for an unknown id.
            int educationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "educationId");
            int resumeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resumeId");
            int degreeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "degreeOrCourseName");
            int universityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "universityOrBoard");
            int instituteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "InstituteName");
            int graduatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "GraduatedOrPost");
            int percentageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "PercentageOrCGPA");
            int yearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "YearOfPassing");
            String universityOrBoard;
            if (cursor.moveToFirst()) {
                int entityId = cursor.getInt(educationIdIndex);
                Integer resumeId;
                if (cursor.isNull(resumeIdIndex)) {
                    resumeId = null;
                } else {
                    resumeId = cursor.getInt(resumeIdIndex);
                }

                String degreeOrCourseName;
                if (cursor.isNull(degreeIndex)) {
                    degreeOrCourseName = null;
                } else {
                    degreeOrCourseName = cursor.getString(degreeIndex);
                }

                if (cursor.isNull(universityIndex)) {
                    universityOrBoard = null;
                } else {
                    universityOrBoard = cursor.getString(universityIndex);
                }

                String instituteName;
                if (cursor.isNull(instituteIndex)) {
                    instituteName = null;
                } else {
                    instituteName = cursor.getString(instituteIndex);
                }

                Integer graduatedOrPost;
                if (cursor.isNull(graduatedIndex)) {
                    graduatedOrPost = null;
                } else {
                    graduatedOrPost = cursor.getInt(graduatedIndex);
                }

                String percentageOrCgpa;
                if (cursor.isNull(percentageIndex)) {
                    percentageOrCgpa = null;
                } else {
                    percentageOrCgpa = cursor.getString(percentageIndex);
                }

                String yearOfPassing;
                if (cursor.isNull(yearIndex)) {
                    yearOfPassing = null;
                } else {
                    yearOfPassing = cursor.getString(yearIndex);
                }

                result = new EducationEntity(entityId, resumeId, degreeOrCourseName, universityOrBoard, instituteName, graduatedOrPost, percentageOrCgpa, yearOfPassing);
            }

            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
