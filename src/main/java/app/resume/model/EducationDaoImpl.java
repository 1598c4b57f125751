package app.resume.model;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Each write calls a() and g(), reaches l() only when the write returns without throwing, and runs
 * h() in finally either way.
 */
public final class EducationDaoImpl implements EducationDao {
    public final m.u.j database;

    public final m.u.f<EducationEntity> insertionAdapter;

    public final m.u.e_2<EducationEntity> deletionAdapter;

    public final m.u.e_2<EducationEntity> updateAdapter;

    public final m.u.n_2 deleteByResumeIdStatement;

    public EducationDaoImpl(m.u.j database) {
        this.database = database;
        this.insertionAdapter = new m.u.f<EducationEntity>(database) {
            // Positions 1 to 8 must follow the column order in c(). Each nullable field takes the
            // m branch when null, so all eight positions are bound every time.
            public void e(m.w.a.f statement, EducationEntity entity) {
                statement.v(1, entity.educationId);
                if (entity.resumeId == null) {
                    statement.m(2);
                } else {
                    statement.v(2, entity.resumeId);
                }

                if (entity.degreeOrCourseName == null) {
                    statement.m(3);
                } else {
                    statement.h(3, entity.degreeOrCourseName);
                }

                if (entity.universityOrBoard == null) {
                    statement.m(4);
                } else {
                    statement.h(4, entity.universityOrBoard);
                }

                if (entity.instituteName == null) {
                    statement.m(5);
                } else {
                    statement.h(5, entity.instituteName);
                }

                if (entity.graduatedOrPost == null) {
                    statement.m(6);
                } else {
                    statement.v(6, entity.graduatedOrPost);
                }

                if (entity.percentageOrCgpa == null) {
                    statement.m(7);
                } else {
                    statement.h(7, entity.percentageOrCgpa);
                }

                if (entity.yearOfPassing == null) {
                    statement.m(8);
                } else {
                    statement.h(8, entity.yearOfPassing);
                }

            }

            public String c() {
                // nullif(?, 0) sends an educationId of 0 as NULL instead of 0. OR ABORT makes a
                // constraint conflict throw, which skips l() in insert.
                return "INSERT OR ABORT INTO `EducationHistory` (`educationId`,`resumeId`,`degreeOrCourseName`,`universityOrBoard`,`InstituteName`,`GraduatedOrPost`,`PercentageOrCGPA`,`YearOfPassing`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }
        };

        this.deletionAdapter = new m.u.e_2<EducationEntity>(database) {
            // Only educationId is bound; the other fields are ignored when deleting.
            public void e(m.w.a.f statement, EducationEntity entity) {
                statement.v(1, entity.educationId);
            }

            public String c() {
                return "DELETE FROM `EducationHistory` WHERE `educationId` = ?";
            }
        };


        this.updateAdapter = new m.u.e_2<EducationEntity>(database) {
            public void e(m.w.a.f statement, EducationEntity entity) {
                statement.v(1, entity.educationId);
                if (entity.resumeId == null) {
                    statement.m(2);
                } else {
                    statement.v(2, entity.resumeId);
                }

                if (entity.degreeOrCourseName == null) {
                    statement.m(3);
                } else {
                    statement.h(3, entity.degreeOrCourseName);
                }

                if (entity.universityOrBoard == null) {
                    statement.m(4);
                } else {
                    statement.h(4, entity.universityOrBoard);
                }

                if (entity.instituteName == null) {
                    statement.m(5);
                } else {
                    statement.h(5, entity.instituteName);
                }

                if (entity.graduatedOrPost == null) {
                    statement.m(6);
                } else {
                    statement.v(6, entity.graduatedOrPost);
                }

                if (entity.percentageOrCgpa == null) {
                    statement.m(7);
                } else {
                    statement.h(7, entity.percentageOrCgpa);
                }

                if (entity.yearOfPassing == null) {
                    statement.m(8);
                } else {
                    statement.h(8, entity.yearOfPassing);
                }

                // Position 9 fills the WHERE clause with the same id as position 1, so an update
                // never changes a row's id.
                statement.v(9, entity.educationId);
            }

            public String c() {
                return "UPDATE OR ABORT `EducationHistory` SET `educationId` = ?,`resumeId` = ?,`degreeOrCourseName` = ?,`universityOrBoard` = ?,`InstituteName` = ?,`GraduatedOrPost` = ?,`PercentageOrCGPA` = ?,`YearOfPassing` = ? WHERE `educationId` = ?";
            }
        };

        this.deleteByResumeIdStatement = new m.u.n_2(database) {
            public String c() {
                return "Delete from EducationHistory where resumeId=?";
            }
        };

    }

    public void deleteById(int resumeId) {
        this.database.b();
        // The statement object is shared across calls, so resumeId is bound again on every call.
        m.w.a.f statement = this.deleteByResumeIdStatement.a();
        statement.v(1, resumeId);
        m.u.j db = this.database;
        db.a();
        db.g();

        try {
            statement.i();
            this.database.l();
        } finally {
            this.database.h();
            m.u.n_2 sharedStatement = this.deleteByResumeIdStatement;
            // Release the shared statement so it can be reused
            if (statement == sharedStatement.c) {
                sharedStatement.a_4.set(false);
            }
        }
    }

    public void insert(EducationEntity... entities) {
        this.database.b();
        m.u.j db = this.database;
        db.a();
        db.g();

        try {
            this.insertionAdapter.g(entities);
            this.database.l();
        } finally {
            this.database.h();
        }

    }

    /**
     * Yields 0 when no row matches; otherwise it returns the int in the first column of one
     * matching row.
     */
    public int countByResumeId(int resumeId) {
        final m.u.l_2 query = m.u.l_2.C("SELECT * FROM EducationHistory WHERE resumeId=? limit 1", 1);
        query.v(1, resumeId);
        this.database.b();
        m.u.j db = this.database;
        int index = 0;
        Cursor cursor = m.u.p.b.c(db, query, false, null);

        try {
            if (cursor.moveToFirst()) {
                index = cursor.getInt(0);
            }

            return index;
        } finally {
            // The cursor and query are released even when reading throws.
            cursor.close();
            query.G();
        }
    }

    public void delete(EducationEntity... entities) {
        this.database.b();
        m.u.j db = this.database;
        db.a();
        db.g();

        try {
            this.deletionAdapter.f(entities);
            this.database.l();
        } finally {
            this.database.h();
        }
    }

    public void update(EducationEntity... entities) {
        this.database.b();
        m.u.j db = this.database;
        db.a();
        db.g();

        try {
            this.updateAdapter.f(entities);
            this.database.l();
        } finally {
            this.database.h();
        }
    }

    public List<EducationEntity> findAllByResumeId(int resumeId) {

        final m.u.l_2 roomsql = m.u.l_2.C("SELECT * FROM EducationHistory WHERE resumeId=?", 1);
        roomsql.v(1, resumeId);
        this.database.b();
        Cursor data = m.u.p.b.c(this.database, roomsql, false, null);

        try {
            // Columns are found by name, so the table's column order does not matter here.
            int educationIdIndex = m.t.a.k(data, "educationId");
            int resumeIdIndex = m.t.a.k(data, "resumeId");
            int degreeIndex = m.t.a.k(data, "degreeOrCourseName");
            int universityIndex = m.t.a.k(data, "universityOrBoard");
            int instituteIndex = m.t.a.k(data, "InstituteName");
            int graduatedIndex = m.t.a.k(data, "GraduatedOrPost");
            int percentageIndex = m.t.a.k(data, "PercentageOrCGPA");
            int yearIndex = m.t.a.k(data, "YearOfPassing");
            // No matching rows gives an empty list, never null.
            ArrayList<EducationEntity> educationEntities = new ArrayList<EducationEntity>(data.getCount());

            while (data.moveToNext()) {

                int educationId = data.getInt(educationIdIndex);
                Integer entityResumeId;

                // isNull is checked before each nullable read, so a NULL column becomes null in
                // the entity. The value getInt or getString would return for NULL is never used.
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


                educationEntities.add(new EducationEntity(educationId, entityResumeId, degreeOrCourseName, universityOrBoard, instituteName, graduatedOrPost, percentageOrCgpa, yearOfPassing));
            }

            return educationEntities;
        } finally {
            data.close();
            roomsql.G();
        }
    }

    /**
     * Returns null when no row has this id. When several match, only the first row is used.
     */
    public EducationEntity findById(int educationId) {

        final m.u.l_2 query = m.u.l_2.C("SELECT * FROM EducationHistory WHERE educationId=?", 1);
        query.v(1, educationId);
        this.database.b();
        m.u.j db = this.database;
        EducationEntity result = null;
        Cursor cursor = m.u.p.b.c(db, query, false, null);

        try {
            int educationIdIndex = m.t.a.k(cursor, "educationId");
            int resumeIdIndex = m.t.a.k(cursor, "resumeId");
            int degreeIndex = m.t.a.k(cursor, "degreeOrCourseName");
            int universityIndex = m.t.a.k(cursor, "universityOrBoard");
            int instituteIndex = m.t.a.k(cursor, "InstituteName");
            int graduatedIndex = m.t.a.k(cursor, "GraduatedOrPost");
            int percentageIndex = m.t.a.k(cursor, "PercentageOrCGPA");
            int yearIndex = m.t.a.k(cursor, "YearOfPassing");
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

                EducationEntity entity = new EducationEntity(entityId, resumeId, degreeOrCourseName, universityOrBoard, instituteName, graduatedOrPost, percentageOrCgpa, yearOfPassing);
                result = entity;
            }

            return result;
        } finally {
            cursor.close();
            query.G();
        }
    }
}
