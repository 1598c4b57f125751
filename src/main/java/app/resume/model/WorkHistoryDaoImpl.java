package app.resume.model;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the WorkHistory statements for WorkEntity. Bind indexes in every adapter must follow the
 * column order written in its SQL string.
 */
public final class WorkHistoryDaoImpl implements WorkHistoryDao {
    public final m.u.j __db;
    public final m.u.f<WorkEntity> __insertionAdapterOfWorkEntity;
    public final m.u.e_2<WorkEntity> __deletionAdapterOfWorkEntity;
    public final m.u.e_2<WorkEntity> __updateAdapterOfWorkEntity;
    public final m.u.n_2 __preparedStmtOfDeleteByResumeId;

    public WorkHistoryDaoImpl(m.u.j database) {
        this.__db = database;
        this.__insertionAdapterOfWorkEntity = new m.u.f<WorkEntity>(database) {
            @Override
            public String c() {
                // nullif turns a workId of 0 into NULL, so an entity built with workId 0 is
                // inserted without an explicit id. OR ABORT makes a constraint conflict fail the
                // statement with an error.
                return "INSERT OR ABORT INTO `WorkHistory` (`workId`,`resumeId`,`organizationName`,`designation`,`role`,`companyStatus`,`fromDate`,`toDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void e(m.w.a.f statement, WorkEntity entity) {
                // workId is a primitive and is always bound as a number; each other field switches
                // to a separate call when it is null.
                statement.v(1, entity.workId);
                if (entity.resumeId == null) {
                    statement.m(2);
                } else {
                    statement.v(2, entity.resumeId.intValue());
                }
                if (entity.organizationName == null) {
                    statement.m(3);
                } else {
                    statement.h(3, entity.organizationName);
                }
                if (entity.designation == null) {
                    statement.m(4);
                } else {
                    statement.h(4, entity.designation);
                }
                if (entity.role == null) {
                    statement.m(5);
                } else {
                    statement.h(5, entity.role);
                }
                if (entity.companyStatus == null) {
                    statement.m(6);
                } else {
                    statement.v(6, entity.companyStatus.intValue());
                }
                if (entity.fromDate == null) {
                    statement.m(7);
                } else {
                    statement.h(7, entity.fromDate);
                }
                if (entity.toDate == null) {
                    statement.m(8);
                } else {
                    statement.h(8, entity.toDate);
                }
            }
        };
        this.__deletionAdapterOfWorkEntity = new m.u.e_2<WorkEntity>(database) {
            @Override
            public String c() {
                // Rows are matched on workId alone; the other fields of the entity are ignored.
                return "DELETE FROM `WorkHistory` WHERE `workId` = ?";
            }

            @Override
            public void e(m.w.a.f statement, WorkEntity entity) {
                statement.v(1, entity.workId);
            }
        };
        this.__updateAdapterOfWorkEntity = new m.u.e_2<WorkEntity>(database) {
            @Override
            public String c() {
                // workId appears twice: parameter 1 sets it and parameter 9 selects the row, and
                // both receive the same value, so an update never moves a row to a new id. An
                // entity whose workId matches no row changes nothing.
                return "UPDATE OR ABORT `WorkHistory` SET `workId` = ?,`resumeId` = ?,`organizationName` = ?,`designation` = ?,`role` = ?,`companyStatus` = ?,`fromDate` = ?,`toDate` = ? WHERE `workId` = ?";
            }

            @Override
            public void e(m.w.a.f statement, WorkEntity entity) {
                statement.v(1, entity.workId);
                if (entity.resumeId == null) {
                    statement.m(2);
                } else {
                    statement.v(2, entity.resumeId.intValue());
                }
                if (entity.organizationName == null) {
                    statement.m(3);
                } else {
                    statement.h(3, entity.organizationName);
                }
                if (entity.designation == null) {
                    statement.m(4);
                } else {
                    statement.h(4, entity.designation);
                }
                if (entity.role == null) {
                    statement.m(5);
                } else {
                    statement.h(5, entity.role);
                }
                if (entity.companyStatus == null) {
                    statement.m(6);
                } else {
                    statement.v(6, entity.companyStatus.intValue());
                }
                if (entity.fromDate == null) {
                    statement.m(7);
                } else {
                    statement.h(7, entity.fromDate);
                }
                if (entity.toDate == null) {
                    statement.m(8);
                } else {
                    statement.h(8, entity.toDate);
                }
                statement.v(9, entity.workId);
            }
        };
        this.__preparedStmtOfDeleteByResumeId = new m.u.n_2(database) {
            @Override
            public String c() {
                return "Delete from WorkHistory where resumeId=?";
            }
        };
    }

    @Override
    public void insert(WorkEntity... workEntityArr) {
        this.__db.b();
        this.__db.a();
        this.__db.g();
        try {
            this.__insertionAdapterOfWorkEntity.g(workEntityArr);
            // Reached only if the adapter call above completed without throwing; the call in
            // finally runs either way. Every entity in the array goes through this one try block.
            this.__db.l();
        } finally {
            this.__db.h();
        }
    }

    @Override
    public void update(WorkEntity... entity) {
        this.__db.b();
        this.__db.a();
        this.__db.g();
        try {
            // Same order of calls as insert.
            this.__updateAdapterOfWorkEntity.f(entity);
            this.__db.l();
        } finally {
            this.__db.h();
        }
    }

    @Override
    public void deleteByResumeId(int resumeId) {
        this.__db.b();
        // Bound before the try. All of a resume's rows are removed by this one statement, and zero
        // matching rows is not an error.
        m.w.a.f statement = this.__preparedStmtOfDeleteByResumeId.a();
        statement.v(1, resumeId);
        this.__db.a();
        this.__db.g();
        try {
            statement.i();
            this.__db.l();
        } finally {
            this.__db.h();
            m.u.n_2 preparedStatement = this.__preparedStmtOfDeleteByResumeId;
            // release the shared statement so it can be handed out again
            if (statement == preparedStatement.c) {
                preparedStatement.a_4.set(false);
            }
        }
    }

    @Override
    public List<WorkEntity> getByResumeId(int resumeId) {
        String sql = "SELECT * FROM WorkHistory WHERE resumeId=?";
        m.u.l_2 _statement = m.u.l_2.C(sql, 1);
        _statement.v(1, resumeId);
        this.__db.b();
        Cursor _cursor = m.u.p.b.c(this.__db, _statement, false, null);
        try {
            // Columns are found by name, so the SELECT * column order does not matter here. A NULL
            // in a nullable column becomes a Java null; workId is read as a plain int.
            int _cursorIndexOfWorkId = m.t.a.k(_cursor, "workId");
            int _cursorIndexOfResumeId = m.t.a.k(_cursor, "resumeId");
            int _cursorIndexOfOrganizationName = m.t.a.k(_cursor, "organizationName");
            int _cursorIndexOfDesignation = m.t.a.k(_cursor, "designation");
            int _cursorIndexOfRole = m.t.a.k(_cursor, "role");
            int _cursorIndexOfCompanyStatus = m.t.a.k(_cursor, "companyStatus");
            int _cursorIndexOfFromDate = m.t.a.k(_cursor, "fromDate");
            int _cursorIndexOfToDate = m.t.a.k(_cursor, "toDate");
            // Sized from the row count; no match yields an empty list, never null.
            List<WorkEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                WorkEntity item = new WorkEntity(_cursor.getInt(_cursorIndexOfWorkId), _cursor.isNull(_cursorIndexOfResumeId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfResumeId)), _cursor.isNull(_cursorIndexOfOrganizationName) ? null : _cursor.getString(_cursorIndexOfOrganizationName), _cursor.isNull(_cursorIndexOfDesignation) ? null : _cursor.getString(_cursorIndexOfDesignation), _cursor.isNull(_cursorIndexOfRole) ? null : _cursor.getString(_cursorIndexOfRole), _cursor.isNull(_cursorIndexOfCompanyStatus) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfCompanyStatus)), _cursor.isNull(_cursorIndexOfFromDate) ? null : _cursor.getString(_cursorIndexOfFromDate), _cursor.isNull(_cursorIndexOfToDate) ? null : _cursor.getString(_cursorIndexOfToDate));
                _result.add(item);
            }
            return _result;
        } finally {
            // Both cleanup calls run even if reading a row throws.
            _cursor.close();
            _statement.G();
        }
    }

    @Override
    public int countByResumeId(int resumeId) {
        // Because SELECT * is read by position, reordering the table's columns changes what this
        // returns. limit 1 means the result never counts rows.
        String sql = "SELECT * FROM WorkHistory WHERE resumeId=? limit 1";
        m.u.l_2 _statement = m.u.l_2.C(sql, 1);
        _statement.v(1, resumeId);
        this.__db.b();
        Cursor _cursor = m.u.p.b.c(this.__db, _statement, false, null);
        try {
            // first column (workId) of the first matching row, or 0 when there is none
            int result = 0;
            if (_cursor.moveToFirst()) {
                result = _cursor.getInt(0);
            }
            return result;
        } finally {
            _cursor.close();
            _statement.G();
        }
    }

    @Override
    public WorkEntity getByWorkId(int workId) {
        String sql = "SELECT * FROM WorkHistory WHERE workId=?";
        m.u.l_2 _statement = m.u.l_2.C(sql, 1);
        _statement.v(1, workId);
        this.__db.b();
        // Stays null when no row has this workId; only the first row is read.
        WorkEntity _result = null;
        Cursor _cursor = m.u.p.b.c(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfWorkId = m.t.a.k(_cursor, "workId");
            int _cursorIndexOfResumeId = m.t.a.k(_cursor, "resumeId");
            int _cursorIndexOfOrganizationName = m.t.a.k(_cursor, "organizationName");
            int _cursorIndexOfDesignation = m.t.a.k(_cursor, "designation");
            int _cursorIndexOfRole = m.t.a.k(_cursor, "role");
            int _cursorIndexOfCompanyStatus = m.t.a.k(_cursor, "companyStatus");
            int _cursorIndexOfFromDate = m.t.a.k(_cursor, "fromDate");
            int _cursorIndexOfToDate = m.t.a.k(_cursor, "toDate");
            if (_cursor.moveToFirst()) {
                _result = new WorkEntity(_cursor.getInt(_cursorIndexOfWorkId), _cursor.isNull(_cursorIndexOfResumeId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfResumeId)), _cursor.isNull(_cursorIndexOfOrganizationName) ? null : _cursor.getString(_cursorIndexOfOrganizationName), _cursor.isNull(_cursorIndexOfDesignation) ? null : _cursor.getString(_cursorIndexOfDesignation), _cursor.isNull(_cursorIndexOfRole) ? null : _cursor.getString(_cursorIndexOfRole), _cursor.isNull(_cursorIndexOfCompanyStatus) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfCompanyStatus)), _cursor.isNull(_cursorIndexOfFromDate) ? null : _cursor.getString(_cursorIndexOfFromDate), _cursor.isNull(_cursorIndexOfToDate) ? null : _cursor.getString(_cursorIndexOfToDate));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.G();
        }
    }

    @Override
    public void delete(WorkEntity... obj) {
        this.__db.b();
        this.__db.a();
        this.__db.g();
        try {
            // Same order of calls as insert.
            this.__deletionAdapterOfWorkEntity.f(obj);
            this.__db.l();
        } finally {
            this.__db.h();
        }
    }
}
