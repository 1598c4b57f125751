package app.resume.model;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps OtherEntity objects to rows of the OtherItem table. Each write kind has one adapter, and
 * each adapter is built once in the constructor and then reused.
 */
public final class OtherItemDaoImpl implements SectionDao {
    public final m.u.j __db;

    public final m.u.e_2<OtherEntity> __deletionAdapterOfOtherEntity;

    public final m.u.f<OtherEntity> __insertionAdapterOfOtherEntity;

    public final m.u.n_2 __preparedStmtOfDeleteByResumeId;

    public final m.u.e_2<OtherEntity> __updateAdapterOfOtherEntity;

    public OtherItemDaoImpl(m.u.j __db) {
        this.__db = __db;
        this.__insertionAdapterOfOtherEntity = new m.u.f<OtherEntity>(__db) {
            @Override
            public String c() {
                // nullif(?, 0) turns an otherId of 0 into NULL, so an entity whose id is still 0
                // is inserted without a key value of 0. OR ABORT makes a constraint conflict fail
                // the statement.
                return "INSERT OR ABORT INTO `OtherItem` (`otherId`,`resumeId`,`typeSkill`,`itemDetail`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void e(m.w.a.f statement, OtherEntity value) {
                // Positions 1 to 4 follow the column list in the SQL above. Reordering one without
                // the other stores values in the wrong columns.
                statement.v(1, (long)(value.getOtherId()));
                // Each nullable Integer is checked before intValue(), which would throw
                // NullPointerException on null.
                if (value.resumeId == null) {
                    statement.m(2);
                } else {
                    statement.v(2, (long)(value.resumeId.intValue()));
                }
                if (value.typeSkill == null) {
                    statement.m(3);
                } else {
                    statement.v(3, (long)(value.typeSkill.intValue()));
                }
                if (value.getItemDetail() == null) {
                    statement.m(4);
                } else {
                    statement.h(4, value.getItemDetail());
                }
            }
        };
        this.__deletionAdapterOfOtherEntity = new m.u.e_2<OtherEntity>(__db) {
            @Override
            public String c() {
                // Rows are matched by otherId alone and the other fields are not read, so an id
                // that is not in the table deletes nothing.
                return "DELETE FROM `OtherItem` WHERE `otherId` = ?";
            }

            @Override
            public void e(m.w.a.f statement, OtherEntity value) {
                statement.v(1, (long)(value.getOtherId()));
            }
        };
        this.__updateAdapterOfOtherEntity = new m.u.e_2<OtherEntity>(__db) {
            @Override
            public String c() {
                return "UPDATE OR ABORT `OtherItem` SET `otherId` = ?,`resumeId` = ?,`typeSkill` = ?,`itemDetail` = ? WHERE `otherId` = ?";
            }

            @Override
            public void e(m.w.a.f statement, OtherEntity value) {
                // The id is bound twice, as the new value here and as the WHERE key at position 5.
                // An update therefore never changes a row's otherId, and an id that is not stored
                // changes nothing.
                statement.v(1, (long)(value.getOtherId()));
                if (value.resumeId == null) {
                    statement.m(2);
                } else {
                    statement.v(2, (long)(value.resumeId.intValue()));
                }
                if (value.typeSkill == null) {
                    statement.m(3);
                } else {
                    statement.v(3, (long)(value.typeSkill.intValue()));
                }
                if (value.getItemDetail() == null) {
                    statement.m(4);
                } else {
                    statement.h(4, value.getItemDetail());
                }
                statement.v(5, (long)(value.getOtherId()));
            }
        };
        this.__preparedStmtOfDeleteByResumeId = new m.u.n_2(__db) {
            @Override
            public String c() {
                // Removes every row for that resume. Rows whose resumeId is NULL never match
                // resumeId=?.
                return "Delete from OtherItem where resumeId=?";
            }
        };
    }

    // Returns the first column (otherId) of the first matching row, or 0 when there is none.
    @Override
    public int countByResumeId(int resumeId) {
        String _sql = "SELECT * FROM OtherItem Where resumeId=? limit 1";
        m.u.l_2 _statement = m.u.l_2.C(_sql, 1);
        long _tmp = (long)(resumeId);
        _statement.v(1, _tmp);
        this.__db.b();
        int _result = 0;
        m.u.j __db = this.__db;
        Cursor _cursor = m.u.p.b.c(__db, _statement, false, null);
        try {
            // A non-zero result shows that a row exists only while stored otherId values are never
            // 0.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            }
            return _result;
        } finally {
            // Runs on every path, including a throw from getInt, so the cursor is never left open.
            _cursor.close();
            _statement.G();
        }
    }

    @Override
    public void delete(OtherEntity... other) {
        this.__db.b();
        m.u.j __db = this.__db;
        __db.a();
        __db.g();
        // If the adapter throws, the next line in the try block is skipped, but the call in
        // finally still runs.
        try {
            this.__deletionAdapterOfOtherEntity.f(other);
            this.__db.l();
        } finally {
            this.__db.h();
        }
    }

    @Override
    public void deleteByResumeId(int id) {
        this.__db.b();
        m.w.a.f _stmt = this.__preparedStmtOfDeleteByResumeId.a();
        long _tmp = (long)(id);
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
    public List<OtherEntity> findAllByResumeId(int rId) {
        String _sql = "SELECT * FROM OtherItem Where resumeId=?";
        m.u.l_2 _statement = m.u.l_2.C(_sql, 1);
        long _tmp = (long)(rId);
        _statement.v(1, _tmp);
        this.__db.b();
        m.u.j __db = this.__db;
        // noValue is always null, so both branches that use it store null.
        Object noValue = null;
        Cursor _cursor = m.u.p.b.c(__db, _statement, false, null);
        try {
            // Column indices are looked up once before the loop, not once per row.
            int _cursorIndexOfOtherId = m.t.a.k(_cursor, "otherId");
            int _cursorIndexOfResumeId = m.t.a.k(_cursor, "resumeId");
            int _cursorIndexOfTypeSkill = m.t.a.k(_cursor, "typeSkill");
            int _cursorIndexOfItemDetail = m.t.a.k(_cursor, "itemDetail");
            // Sized to the row count. With no matching rows the result is an empty list, never
            // null.
            List<OtherEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                OtherEntity _item;
                // otherId is read without a null check, unlike the three nullable columns below.
                int _tmpOtherId = _cursor.getInt(_cursorIndexOfOtherId);
                Integer _tmpResumeId = _cursor.isNull(_cursorIndexOfResumeId) ? null : (Integer.valueOf(_cursor.getInt(_cursorIndexOfResumeId)));
                Integer _tmpTypeSkill;
                if(_cursor.isNull(_cursorIndexOfTypeSkill)) {
                    _tmpTypeSkill = ((Integer)(noValue));
                } else {
                    _tmpTypeSkill = Integer.valueOf(_cursor.getInt(_cursorIndexOfTypeSkill));
                }
                String _tmpItemDetail;
                if(!_cursor.isNull(_cursorIndexOfItemDetail)) {
                    _tmpItemDetail = _cursor.getString(_cursorIndexOfItemDetail);
                } else {
                    _tmpItemDetail = ((String)(noValue));
                }
                _item = new OtherEntity(_tmpOtherId, _tmpResumeId, _tmpTypeSkill, _tmpItemDetail);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.G();
        }
    }

    @Override
    public List<OtherEntity> findPage(int typeSkill, int resumeId) {
        // The query has no LIMIT or OFFSET, so every row matching both typeSkill and resumeId
        // comes back in one list.
        String _sql = "SELECT * FROM OtherItem Where typeSkill=? AND resumeId=?";
        m.u.l_2 _statement = m.u.l_2.C(_sql, 2);
        long _tmp = (long)(typeSkill);
        _statement.v(1, _tmp);
        long _tmp_1 = (long)(resumeId);
        _statement.v(2, _tmp_1);
        this.__db.b();
        List<OtherEntity> _result;
        m.u.j __db = this.__db;
        String _tmpItemDetail;
        Cursor _cursor = m.u.p.b.c(__db, _statement, false, null);
        try {
            int _cursorIndexOfOtherId = m.t.a.k(_cursor, "otherId");
            int _cursorIndexOfResumeId = m.t.a.k(_cursor, "resumeId");
            int _cursorIndexOfTypeSkill = m.t.a.k(_cursor, "typeSkill");
            int _cursorIndexOfItemDetail = m.t.a.k(_cursor, "itemDetail");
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
            _statement.G();
        }
    }

    @Override
    public void insert(OtherEntity... other) {
        this.__db.b();
        m.u.j __db = this.__db;
        __db.a();
        __db.g();
        try {
            // This adapter carries the INSERT OR ABORT SQL, so a conflicting row aborts the
            // statement.
            this.__insertionAdapterOfOtherEntity.g(other);
            this.__db.l();
        } finally {
            this.__db.h();
        }
    }

    @Override
    public void update(OtherEntity... other) {
        this.__db.b();
        m.u.j __db = this.__db;
        __db.a();
        __db.g();
        try {
            // Uses the UPDATE OR ABORT adapter, which finds each row by its current otherId.
            this.__updateAdapterOfOtherEntity.f(other);
            this.__db.l();
        } finally {
            this.__db.h();
        }
    }
}
