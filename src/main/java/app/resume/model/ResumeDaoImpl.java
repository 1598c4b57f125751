package app.resume.model;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import m.t.a;
import m.u.e_2;
import m.u.j;
import m.u.l_2;
import m.u.p.b;
import m.w.a.f;

/**
 * Maps ResumeListEntity to the ResumeList table with hand-written SQL. The fifteen bind positions
 * in the insert and update binders follow their column lists. A column added, removed or reordered
 * must change the SQL, both binders and both cursor readers together.
 */
public final class ResumeDaoImpl implements ResumeDao {
    public final j db;

    public final m.u.f<ResumeListEntity> insertionAdapter;

    public final e_2<ResumeListEntity> deletionAdapter;

    public final e_2<ResumeListEntity> updateAdapter;

    public ResumeDaoImpl(j db) {
        super();
        this.db = db;
        this.insertionAdapter = new m.u.f<ResumeListEntity>(db) {
            @Override
            public String c() {
                // nullif(?, 0) stores NULL instead of a ResumeId of 0, so an entity built with id
                // 0 does not keep 0 as its key. The column is spelled `geneder` here, in the
                // update and in both cursor lookups, and all of them have to agree. INSERT OR
                // ABORT fails the statement on a constraint conflict instead of replacing a row.
                return "INSERT OR ABORT INTO `ResumeList` (`ResumeId`,`title`,`objective`,`name`,`designation`,`dateOfBirth`,`knownLanguage`,`email`,`phoneNumber`,`geneder`,`maritalStatus`,`address`,`nationality`,`photoUrl`,`declaration`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(f statement, ResumeListEntity value) {
                // ResumeId is bound without a null check; only the other fourteen columns may be
                // written as NULL.
                statement.v(1, value.getResumeId());
                if (value.getTitle() == null) {
                    statement.m(2);
                } else {
                    statement.h(2, value.getTitle());
                }
                if (value.getObjective() == null) {
                    statement.m(3);
                } else {
                    statement.h(3, value.getObjective());
                }
                if (value.getName() == null) {
                    statement.m(4);
                } else {
                    statement.h(4, value.getName());
                }
                if (value.getDesignation() == null) {
                    statement.m(5);
                } else {
                    statement.h(5, value.getDesignation());
                }
                // Date of birth is stored as text, so any SQL ordering or comparison on it is by
                // string, not by date.
                if (value.getDateOfBirth() == null) {
                    statement.m(6);
                } else {
                    statement.h(6, value.getDateOfBirth());
                }
                if (value.getKnownLanguage() == null) {
                    statement.m(7);
                } else {
                    statement.h(7, value.getKnownLanguage());
                }
                if (value.getEmail() == null) {
                    statement.m(8);
                } else {
                    statement.h(8, value.getEmail());
                }
                if (value.getPhoneNumber() == null) {
                    statement.m(9);
                } else {
                    statement.h(9, value.getPhoneNumber());
                }
                // Gender and marital status are nullable numbers. They are bound through the same
                // binder as ResumeId and read back with getInt after an isNull check.
                if (value.getGender() == null) {
                    statement.m(10);
                } else {
                    statement.v(10, value.getGender());
                }
                if (value.getMaritalStatus() == null) {
                    statement.m(11);
                } else {
                    statement.v(11, value.getMaritalStatus());
                }
                if (value.getAddress() == null) {
                    statement.m(12);
                } else {
                    statement.h(12, value.getAddress());
                }
                if (value.getNationality() == null) {
                    statement.m(13);
                } else {
                    statement.h(13, value.getNationality());
                }
                if (value.getPhotoUrl() == null) {
                    statement.m(14);
                } else {
                    statement.h(14, value.getPhotoUrl());
                }
                if (value.getDeclaration() == null) {
                    statement.m(15);
                } else {
                    statement.h(15, value.getDeclaration());
                }
            }
        };
        this.deletionAdapter = new e_2<ResumeListEntity>(db) {
            @Override
            public String c() {
                // Rows are deleted by ResumeId alone, and the entity's other fields are ignored.
                // ReferenceHistory rows carrying this resumeId are not touched by this statement.
                return "DELETE FROM `ResumeList` WHERE `ResumeId` = ?";
            }

            @Override
            public void e(f statement, ResumeListEntity value) {
                statement.v(1, value.getResumeId());
            }
        };
        this.updateAdapter = new e_2<ResumeListEntity>(db) {
            @Override
            public String c() {
                // ResumeId is both the first SET value and, at position 16, the WHERE key. Both
                // come from getResumeId, so the key itself never changes. If no row has that key,
                // nothing is updated and no error is raised.
                return "UPDATE OR ABORT `ResumeList` SET `ResumeId` = ?,`title` = ?,`objective` = ?,`name` = ?,`designation` = ?,`dateOfBirth` = ?,`knownLanguage` = ?,`email` = ?,`phoneNumber` = ?,`geneder` = ?,`maritalStatus` = ?,`address` = ?,`nationality` = ?,`photoUrl` = ?,`declaration` = ? WHERE `ResumeId` = ?";
            }

            @Override
            public void e(f statement, ResumeListEntity value) {
                statement.v(1, value.getResumeId());
                if (value.getTitle() == null) {
                    statement.m(2);
                } else {
                    statement.h(2, value.getTitle());
                }
                if (value.getObjective() == null) {
                    statement.m(3);
                } else {
                    statement.h(3, value.getObjective());
                }
                if (value.getName() == null) {
                    statement.m(4);
                } else {
                    statement.h(4, value.getName());
                }
                if (value.getDesignation() == null) {
                    statement.m(5);
                } else {
                    statement.h(5, value.getDesignation());
                }
                if (value.getDateOfBirth() == null) {
                    statement.m(6);
                } else {
                    statement.h(6, value.getDateOfBirth());
                }
                if (value.getKnownLanguage() == null) {
                    statement.m(7);
                } else {
                    statement.h(7, value.getKnownLanguage());
                }
                if (value.getEmail() == null) {
                    statement.m(8);
                } else {
                    statement.h(8, value.getEmail());
                }
                if (value.getPhoneNumber() == null) {
                    statement.m(9);
                } else {
                    statement.h(9, value.getPhoneNumber());
                }
                if (value.getGender() == null) {
                    statement.m(10);
                } else {
                    statement.v(10, value.getGender());
                }
                if (value.getMaritalStatus() == null) {
                    statement.m(11);
                } else {
                    statement.v(11, value.getMaritalStatus());
                }
                if (value.getAddress() == null) {
                    statement.m(12);
                } else {
                    statement.h(12, value.getAddress());
                }
                if (value.getNationality() == null) {
                    statement.m(13);
                } else {
                    statement.h(13, value.getNationality());
                }
                if (value.getPhotoUrl() == null) {
                    statement.m(14);
                } else {
                    statement.h(14, value.getPhotoUrl());
                }
                if (value.getDeclaration() == null) {
                    statement.m(15);
                } else {
                    statement.h(15, value.getDeclaration());
                }
                // This must equal position 1. A different value would write this entity's fields,
                // including its ResumeId, into the row with that other key.
                statement.v(16, value.getResumeId());
            }
        };
        new AtomicBoolean(false);
    }

    /**
     * h() sits in finally so it runs whether or not the adapter throws. l() is reached only if
     * every element was written.
     */
    @Override
    public void insert(ResumeListEntity[] historys) {
        db.b();
        db.a();
        db.g();
        try {
            insertionAdapter.g(historys);
            db.l();
        } finally {
            db.h();
        }
    }

    /**
     * Same try/finally order as insert: l() only after all updates succeed, h() always.
     */
    @Override
    public void update(ResumeListEntity[] resumeList) {
        db.b();
        db.a();
        db.g();
        try {
            updateAdapter.f(resumeList);
            db.l();
        } finally {
            db.h();
        }
    }

    /**
     * Same try/finally order as insert: l() only after all deletes succeed, h() always.
     */
    @Override
    public void delete(ResumeListEntity[] historys) {
        db.b();
        db.a();
        db.g();
        try {
            deletionAdapter.f(historys);
            db.l();
        } finally {
            db.h();
        }
    }

    @Override
    public int getMaxId() {
        // MAX over an empty table still returns one row holding NULL, so moveToFirst succeeds
        // there too. The else branch only covers a cursor with no rows at all.
        final String sql = "Select Max(ResumeId) From ResumeList";
        final l_2 _statement = l_2.C(sql, 0);
        db.b();
        final Cursor query = b.c(db, _statement, false, null
        );
        try {
            final int _result;
            if (query.moveToFirst()) {
                _result = query.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            query.close();
            _statement.G();
        }
    }

    @Override
    public List<ResumeListEntity> getAll() {
        // There is no ORDER BY, so SQLite guarantees no row order and callers must sort if order
        // matters.
        final String sql = "SELECT * FROM ResumeList";
        final l_2 _statement = l_2.C(sql, 0);
        db.b();
        final Cursor query = b.c(db, _statement, false, null
        );
        try {
            final int _cursorIndexOfResumeId = a.k(query, "ResumeId");
            final int _cursorIndexOfTitle = a.k(query, "title");
            final int _cursorIndexOfObjective = a.k(query, "objective");
            final int _cursorIndexOfName = a.k(query, "name");
            final int _cursorIndexOfDesignation = a.k(query, "designation");
            final int _cursorIndexOfDateOfBirth = a.k(query, "dateOfBirth");
            final int _cursorIndexOfKnownLanguage = a.k(query, "knownLanguage");
            final int _cursorIndexOfEmail = a.k(query, "email");
            final int _cursorIndexOfPhoneNumber = a.k(query, "phoneNumber");
            // Looked up under the stored spelling `geneder`, which must match the SQL in both
            // adapters.
            final int _cursorIndexOfGeneder = a.k(query, "geneder");
            final int _cursorIndexOfMaritalStatus = a.k(query, "maritalStatus");
            final int _cursorIndexOfAddress = a.k(query, "address");
            final int _cursorIndexOfNationality = a.k(query, "nationality");
            final int _cursorIndexOfPhotoUrl = a.k(query, "photoUrl");
            final int _cursorIndexOfDeclaration = a.k(query, "declaration");
            // Presized to the row count. An empty table gives an empty list, never null.
            final List<ResumeListEntity> _result = new ArrayList<ResumeListEntity>(query.getCount());
            while(query.moveToNext()) {
                final ResumeListEntity _item;
                final int _tmpResumeId;
                // ResumeId is read without an isNull check because the entity takes it as an int.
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
                // Argument order must match the ResumeListEntity constructor. Many neighbouring
                // parameters are Strings, so a swap compiles without error.
                _item = new ResumeListEntity(_tmpResumeId,_tmpTitle,_tmpObjective,_tmpName,_tmpDesignation,_tmpDateOfBirth,_tmpKnownLanguage,_tmpEmail,_tmpPhoneNumber,_tmpGeneder,_tmpMaritalStatus,_tmpAddress,_tmpNationality,_tmpPhotoUrl,_tmpDeclaration);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed in finally even when mapping a row throws.
            query.close();
            _statement.G();
        }
    }

    @Override
    public ResumeListEntity findById(int resId) {
        final String sql = "SELECT * FROM ResumeList WHERE ResumeId=?";
        final l_2 _statement = l_2.C(sql, 1);
        _statement.v(1, resId);
        db.b();
        final Cursor query = b.c(db, _statement, false, null
        );
        try {
            final int _cursorIndexOfResumeId = a.k(query, "ResumeId");
            final int _cursorIndexOfTitle = a.k(query, "title");
            final int _cursorIndexOfObjective = a.k(query, "objective");
            final int _cursorIndexOfName = a.k(query, "name");
            final int _cursorIndexOfDesignation = a.k(query, "designation");
            final int _cursorIndexOfDateOfBirth = a.k(query, "dateOfBirth");
            final int _cursorIndexOfKnownLanguage = a.k(query, "knownLanguage");
            final int _cursorIndexOfEmail = a.k(query, "email");
            final int _cursorIndexOfPhoneNumber = a.k(query, "phoneNumber");
            final int _cursorIndexOfGeneder = a.k(query, "geneder");
            final int _cursorIndexOfMaritalStatus = a.k(query, "maritalStatus");
            final int _cursorIndexOfAddress = a.k(query, "address");
            final int _cursorIndexOfNationality = a.k(query, "nationality");
            final int _cursorIndexOfPhotoUrl = a.k(query, "photoUrl");
            final int _cursorIndexOfDeclaration = a.k(query, "declaration");
            final ResumeListEntity _result;
            // Only the first row is read. null is returned when no row has this ResumeId.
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
                _result = new ResumeListEntity(_tmpResumeId,_tmpTitle,_tmpObjective,_tmpName,_tmpDesignation,_tmpDateOfBirth,_tmpKnownLanguage,_tmpEmail,_tmpPhoneNumber,_tmpGeneder,_tmpMaritalStatus,_tmpAddress,_tmpNationality,_tmpPhotoUrl,_tmpDeclaration);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            query.close();
            _statement.G();
        }
    }
}
