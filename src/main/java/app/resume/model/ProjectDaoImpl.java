package app.resume.model;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps ProjectEntity objects to rows of the ProjectHistory table. Each write kind has one adapter,
 * built once in the constructor and then reused.
 */
public final class ProjectDaoImpl implements ProjectDao {
    public final m.u.j __db;

    public final m.u.e_2<ProjectEntity> __deletionAdapterOfProjectEntity;

    public final m.u.f<ProjectEntity> __insertionAdapterOfProjectEntity;

    public final m.u.n_2 __preparedStmtOfDeleteByResumeId;

    public final m.u.e_2<ProjectEntity> __updateAdapterOfProjectEntity;

    public ProjectDaoImpl(m.u.j __db) {
        this.__db = __db;
        this.__insertionAdapterOfProjectEntity = new m.u.f<ProjectEntity>(__db) {
            @Override
            public String c() {
                // nullif(?, 0) turns a projectId of 0 into NULL, so a new entity with id 0 is not
                // stored under key 0. OR ABORT makes a constraint conflict fail the statement.
                return "INSERT OR ABORT INTO `ProjectHistory` (`projectId`,`resumeId`,`projectTitle`,`projectDesc`,`projectRole`,`projectFrom`,`projectTo`,`projectTeamSize`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void e(m.w.a.f statement, ProjectEntity value) {
                // Positions 1 to 8 follow the column list in the SQL. Moving a column in one place
                // but not the other puts text into the wrong field.
                statement.v(1, (long)(value.projectId));
                // resumeId is checked before intValue(), because unboxing a null Integer throws
                // NullPointerException.
                if (value.resumeId == null) {
                    statement.m(2);
                } else {
                    statement.v(2, (long)(value.resumeId.intValue()));
                }
                // The six text fields all follow the same rule: null takes its own branch, and any
                // other value is passed as is.
                if (value.getProjectTitle() == null) {
                    statement.m(3);
                } else {
                    statement.h(3, value.getProjectTitle());
                }
                if (value.getProjectDesc() == null) {
                    statement.m(4);
                } else {
                    statement.h(4, value.getProjectDesc());
                }
                if (value.getProjectRole() == null) {
                    statement.m(5);
                } else {
                    statement.h(5, value.getProjectRole());
                }
                if (value.getProjectFrom() == null) {
                    statement.m(6);
                } else {
                    statement.h(6, value.getProjectFrom());
                }
                if (value.getProjectTo() == null) {
                    statement.m(7);
                } else {
                    statement.h(7, value.getProjectTo());
                }
                if (value.getProjectTeamSize() == null) {
                    statement.m(8);
                } else {
                    statement.h(8, value.getProjectTeamSize());
                }
            }
        };
        this.__deletionAdapterOfProjectEntity = new m.u.e_2<ProjectEntity>(__db) {
            @Override
            public String c() {
                // Only projectId is bound, so the other fields of the passed entity do not affect
                // which row is removed.
                return "DELETE FROM `ProjectHistory` WHERE `projectId` = ?";
            }

            @Override
            public void e(m.w.a.f statement, ProjectEntity value) {
                statement.v(1, (long)(value.projectId));
            }
        };
        this.__updateAdapterOfProjectEntity = new m.u.e_2<ProjectEntity>(__db) {
            @Override
            public String c() {
                return "UPDATE OR ABORT `ProjectHistory` SET `projectId` = ?,`resumeId` = ?,`projectTitle` = ?,`projectDesc` = ?,`projectRole` = ?,`projectFrom` = ?,`projectTo` = ?,`projectTeamSize` = ? WHERE `projectId` = ?";
            }

            @Override
            public void e(m.w.a.f statement, ProjectEntity value) {
                // Position 1 and position 9 take the same projectId, so an update never moves a
                // row to another id. An entity whose id is not stored updates nothing.
                statement.v(1, (long)(value.projectId));
                if (value.resumeId == null) {
                    statement.m(2);
                } else {
                    statement.v(2, (long)(value.resumeId.intValue()));
                }
                if (value.getProjectTitle() == null) {
                    statement.m(3);
                } else {
                    statement.h(3, value.getProjectTitle());
                }
                if (value.getProjectDesc() == null) {
                    statement.m(4);
                } else {
                    statement.h(4, value.getProjectDesc());
                }
                if (value.getProjectRole() == null) {
                    statement.m(5);
                } else {
                    statement.h(5, value.getProjectRole());
                }
                if (value.getProjectFrom() == null) {
                    statement.m(6);
                } else {
                    statement.h(6, value.getProjectFrom());
                }
                if (value.getProjectTo() == null) {
                    statement.m(7);
                } else {
                    statement.h(7, value.getProjectTo());
                }
                if (value.getProjectTeamSize() == null) {
                    statement.m(8);
                } else {
                    statement.h(8, value.getProjectTeamSize());
                }
                statement.v(9, (long)(value.projectId));
            }
        };
        this.__preparedStmtOfDeleteByResumeId = new m.u.n_2(__db) {
            @Override
            public String c() {
                // Removes every project of that resume. Rows with a NULL resumeId never match
                // resumeId=?.
                return "Delete from ProjectHistory where resumeId=?";
            }
        };
    }

    // Returns the first column (projectId) of the first matching row, or 0 when there is none.
    @Override
    public int countByResumeId(int resumeId) {
        // limit 1 means at most one row is read, so the work does not grow with the number of
        // projects.
        String _sql = "SELECT * FROM ProjectHistory WHERE resumeId=? limit 1";
        m.u.l_2 _statement = m.u.l_2.C(_sql, 1);
        long _tmp = (long)(resumeId);
        _statement.v(1, _tmp);
        this.__db.b();
        int _result = 0;
        m.u.j __db = this.__db;
        Cursor _cursor = m.u.p.b.c(__db, _statement, false, null);
        try {
            // A non-zero result means a row exists only while stored projectId values are never 0.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            }
            return _result;
        } finally {
            // The cursor is closed on every path, including when getInt throws.
            _cursor.close();
            _statement.G();
        }
    }

    @Override
    public void deleteAll(ProjectEntity... customers) {
        this.__db.b();
        m.u.j __db = this.__db;
        __db.a();
        __db.g();
        // If the adapter throws, the next line in the try block is skipped, but the call in
        // finally still runs.
        try {
            this.__deletionAdapterOfProjectEntity.f(customers);
            this.__db.l();
        } finally {
            this.__db.h();
        }
    }

    @Override
    public void deleteByResumeId(int resumeId) {
        this.__db.b();
        m.w.a.f _stmt = this.__preparedStmtOfDeleteByResumeId.a();
        long _tmp = (long)(resumeId);
        _stmt.v(1, _tmp);
        __db.a();
        __db.g();
        try {
            _stmt.i();
            this.__db.l();
        } finally {
            m.u.j __db = this.__db;
            __db.h();
            // Release the shared statement so it can be reused.
            m.u.n_2 _tmp_1 = this.__preparedStmtOfDeleteByResumeId;
            if (_stmt == _tmp_1.c) {
                _tmp_1.a_4.set(false);
            }
        }
    }

    @Override
    public ProjectEntity getById(int projectId) {
        String _sql = "SELECT * FROM ProjectHistory WHERE projectId=?";
        m.u.l_2 _statement = m.u.l_2.C(_sql, 1);
        long _tmp = (long)(projectId);
        _statement.v(1, _tmp);
        this.__db.b();
        m.u.j __db = this.__db;
        String _tmpProjectTitle;
        Cursor _cursor = m.u.p.b.c(__db, _statement, false, null);
        try {
            int _cursorIndexOfProjectId = m.t.a.k(_cursor, "projectId");
            int _cursorIndexOfResumeId = m.t.a.k(_cursor, "resumeId");
            int _cursorIndexOfProjectTitle = m.t.a.k(_cursor, "projectTitle");
            int _cursorIndexOfProjectDesc = m.t.a.k(_cursor, "projectDesc");
            int _cursorIndexOfProjectRole = m.t.a.k(_cursor, "projectRole");
            int _cursorIndexOfProjectFrom = m.t.a.k(_cursor, "projectFrom");
            int _cursorIndexOfProjectTo = m.t.a.k(_cursor, "projectTo");
            int _cursorIndexOfProjectTeamSize = m.t.a.k(_cursor, "projectTeamSize");
            // Stays null when no row has this projectId. Callers must handle a null result.
            ProjectEntity _result = (ProjectEntity)null;
            // Only the first row is read; any further rows with the same projectId are ignored.
            if (_cursor.moveToFirst()) {
                String _tmpProjectTo;
                int _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
                Integer _tmpResumeId;
                if (_cursor.isNull(_cursorIndexOfResumeId)) {
                    _tmpResumeId = (Integer)null;
                } else {
                    _tmpResumeId = Integer.valueOf(_cursor.getInt(_cursorIndexOfResumeId));
                }
                if (_cursor.isNull(_cursorIndexOfProjectTitle)) {
                    _tmpProjectTitle = (String)null;
                } else {
                    _tmpProjectTitle = _cursor.getString(_cursorIndexOfProjectTitle);
                }
                String _tmpProjectDesc;
                if (_cursor.isNull(_cursorIndexOfProjectDesc)) {
                    _tmpProjectDesc = (String)null;
                } else {
                    _tmpProjectDesc = _cursor.getString(_cursorIndexOfProjectDesc);
                }
                String _tmpProjectRole;
                if (_cursor.isNull(_cursorIndexOfProjectRole)) {
                    _tmpProjectRole = (String)null;
                } else {
                    _tmpProjectRole = _cursor.getString(_cursorIndexOfProjectRole);
                }
                String _tmpProjectFrom;
                if (_cursor.isNull(_cursorIndexOfProjectFrom)) {
                    _tmpProjectFrom = (String)null;
                } else {
                    _tmpProjectFrom = _cursor.getString(_cursorIndexOfProjectFrom);
                }
                if (_cursor.isNull(_cursorIndexOfProjectTo)) {
                    _tmpProjectTo = (String)null;
                } else {
                    _tmpProjectTo = _cursor.getString(_cursorIndexOfProjectTo);
                }
                String _tmpProjectTeamSize;
                if (_cursor.isNull(_cursorIndexOfProjectTeamSize)) {
                    _tmpProjectTeamSize = (String)null;
                } else {
                    _tmpProjectTeamSize = _cursor.getString(_cursorIndexOfProjectTeamSize);
                }
                // Fields go to the constructor in the same order as the columns in the SQL strings
                // above.
                _result = new ProjectEntity(_tmpProjectId, _tmpResumeId, _tmpProjectTitle, _tmpProjectDesc, _tmpProjectRole, _tmpProjectFrom, _tmpProjectTo, _tmpProjectTeamSize);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.G();
        }
    }

    @Override
    public List<ProjectEntity> getByResumeId(int resumeId) {
        // Returns every project of the resume in one list. Rows with a NULL resumeId are never
        // included.
        String _sql = "SELECT * FROM ProjectHistory where resumeId=?";
        m.u.l_2 _statement = m.u.l_2.C(_sql, 1);
        long _tmp = (long)(resumeId);
        _statement.v(1, _tmp);
        this.__db.b();
        m.u.j __db = this.__db;
        Cursor _cursor = m.u.p.b.c(__db, _statement, false, null);
        try {
            int _cursorIndexOfProjectId = m.t.a.k(_cursor, "projectId");
            int _cursorIndexOfResumeId = m.t.a.k(_cursor, "resumeId");
            int _cursorIndexOfProjectTitle = m.t.a.k(_cursor, "projectTitle");
            int _cursorIndexOfProjectDesc = m.t.a.k(_cursor, "projectDesc");
            int _cursorIndexOfProjectRole = m.t.a.k(_cursor, "projectRole");
            int _cursorIndexOfProjectFrom = m.t.a.k(_cursor, "projectFrom");
            int _cursorIndexOfProjectTo = m.t.a.k(_cursor, "projectTo");
            int _cursorIndexOfProjectTeamSize = m.t.a.k(_cursor, "projectTeamSize");
            // Sized to the row count. With no rows the result is an empty list, never null.
            List<ProjectEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmpProjectFrom;
                String _tmpProjectTo;
                ProjectEntity _item;
                int _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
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
            _statement.G();
        }
    }

    @Override
    public void insertAll(ProjectEntity... customers) {
        this.__db.b();
        m.u.j __db = this.__db;
        __db.a();
        __db.g();
        try {
            // The insertion adapter carries the INSERT OR ABORT SQL, so a conflicting row aborts
            // the statement.
            this.__insertionAdapterOfProjectEntity.g(customers);
            this.__db.l();
        } finally {
            this.__db.h();
        }
    }

    @Override
    public void updateAll(ProjectEntity... customers) {
        this.__db.b();
        m.u.j __db = this.__db;
        __db.a();
        __db.g();
        try {
            // Each entity is matched by its current projectId, and entities whose ids are not
            // stored change nothing.
            this.__updateAdapterOfProjectEntity.f(customers);
            this.__db.l();
        } finally {
            this.__db.h();
        }
    }
}
