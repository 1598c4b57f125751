package com.evnenix.databasemodel;

import android.content.Context;

import app.resume.model.EducationDao;
import app.resume.model.EducationDaoImpl;
import app.resume.model.OtherItemDaoImpl;
import app.resume.model.ProjectDao;
import app.resume.model.ProjectDaoImpl;
import app.resume.model.ReferenceDaoImpl;
import app.resume.model.ResumeDao;
import app.resume.model.ResumeDaoImpl;
import app.resume.model.ResumeItemDao;
import app.resume.model.SectionDao;
import app.resume.model.WorkHistoryDao;
import app.resume.model.WorkHistoryDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import m.u.i;

/**
 * Every DAO getter below creates its DAO lazily, at most once per database object.
 */
public final class AppDatabase_Impl extends AppDatabase {
  public static final int ZERO = 0;

  public volatile ResumeDao _resumeDao;

  public volatile EducationDao _educationDao;

  public volatile WorkHistoryDao _projectDao;

  public volatile ProjectDao _referenceDao;

  public volatile SectionDao _otherDao;

  public volatile ResumeItemDao _workDao;

  @Override
  public m.w.a.c d(m.u.c configuration) {
    // The create statements in a and the expected schema in g must describe the same tables; if
    // any column name, type or key differs, g reports a mismatch.
    final m.u.k _openCallback = new m.u.k(configuration, new m.u.k.a(1) {
      @Override
      public void a(m.w.a.b _db) {
        // The misspelled column geneder is checked under that exact name in g, so renaming it in
        // one place only breaks the check.
        _db.g("CREATE TABLE IF NOT EXISTS `ResumeList` (`ResumeId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `objective` TEXT, `name` TEXT, `designation` TEXT, `dateOfBirth` TEXT, `knownLanguage` TEXT, `email` TEXT, `phoneNumber` TEXT, `geneder` INTEGER, `maritalStatus` INTEGER, `address` TEXT, `nationality` TEXT, `photoUrl` TEXT, `declaration` TEXT)");
        _db.g("CREATE TABLE IF NOT EXISTS `EducationHistory` (`educationId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resumeId` INTEGER, `degreeOrCourseName` TEXT, `universityOrBoard` TEXT, `InstituteName` TEXT, `GraduatedOrPost` INTEGER, `PercentageOrCGPA` TEXT, `YearOfPassing` TEXT)");
        _db.g("CREATE TABLE IF NOT EXISTS `WorkHistory` (`workId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resumeId` INTEGER, `organizationName` TEXT, `designation` TEXT, `role` TEXT, `companyStatus` INTEGER, `fromDate` TEXT, `toDate` TEXT)");
        _db.g("CREATE TABLE IF NOT EXISTS `ProjectHistory` (`projectId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resumeId` INTEGER, `projectTitle` TEXT, `projectDesc` TEXT, `projectRole` TEXT, `projectFrom` TEXT, `projectTo` TEXT, `projectTeamSize` TEXT)");
        _db.g("CREATE TABLE IF NOT EXISTS `OtherItem` (`otherId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resumeId` INTEGER, `typeSkill` INTEGER, `itemDetail` TEXT)");
        _db.g("CREATE TABLE IF NOT EXISTS `ReferenceHistory` (`referenceId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resumeId` INTEGER, `referenceName` TEXT, `refOrganization` TEXT, `refDesignation` TEXT, `refEmail` TEXT, `refPhoneNumber` TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row however often this runs. The
        // stored hash string must equal the first hash passed with this callback.
        _db.g("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.g("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aa3dc6ef1605b1ba97195c4552f7fe3b')");
      }

      @Override
      public void b(m.w.a.b _db) {
        // IF EXISTS lets this run even when some of the six tables were never created.
        _db.g("DROP TABLE IF EXISTS `ResumeList`");
        _db.g("DROP TABLE IF EXISTS `EducationHistory`");
        _db.g("DROP TABLE IF EXISTS `WorkHistory`");
        _db.g("DROP TABLE IF EXISTS `ProjectHistory`");
        _db.g("DROP TABLE IF EXISTS `OtherItem`");
        _db.g("DROP TABLE IF EXISTS `ReferenceHistory`");
        // The list is optional; a null list skips the loop, but a null entry in it throws
        // NullPointerException.
        if (AppDatabase_Impl.this.g != null) {
          // the callbacks do nothing here; each one only has to be non-null
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDatabase_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public void c(m.w.a.b _db) {
        if (AppDatabase_Impl.this.g != null) {
          // the callbacks do nothing here; each one only has to be non-null
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDatabase_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public void d(m.w.a.b _db) {
        // The connection is stored before i and the callbacks run, so it is already set while they
        // execute.
        AppDatabase_Impl.this.a_4 = _db;
        AppDatabase_Impl.this.i(_db);
        // Each callback gets the same connection, in list order, after i has run.
        if (AppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void f(m.w.a.b _db) {
        m.u.p.b.a(_db);
      }

      @Override
      public void e(m.w.a.b _db) {
      }

      // Tables are checked in creation order, and the first mismatch returns at once, so later
      // tables go unchecked until it is resolved. Success is returned only when all six match.
      @Override
      public m.u.k.b g(m.w.a.b _db) {
        // The initial capacity is the column count: 15 for ResumeList, matching its create
        // statement.
        final HashMap<String, m.u.p.c.a> _columnsResumeList = new HashMap<String, m.u.p.c.a>(15);
        // Only the id column carries true and 1, matching PRIMARY KEY NOT NULL in the create
        // statement; every other column carries false and 0 because none of them is declared NOT
        // NULL.
        _columnsResumeList.put("ResumeId", new m.u.p.c.a("ResumeId", "INTEGER", true, 1, null, 1));
        _columnsResumeList.put("title", new m.u.p.c.a("title", "TEXT", false, 0, null, 1));
        _columnsResumeList.put("objective", new m.u.p.c.a("objective", "TEXT", false, 0, null, 1));
        _columnsResumeList.put("name", new m.u.p.c.a("name", "TEXT", false, 0, null, 1));
        _columnsResumeList.put("designation", new m.u.p.c.a("designation", "TEXT", false, 0, null, 1));
        _columnsResumeList.put("dateOfBirth", new m.u.p.c.a("dateOfBirth", "TEXT", false, 0, null, 1));
        _columnsResumeList.put("knownLanguage", new m.u.p.c.a("knownLanguage", "TEXT", false, 0, null, 1));
        _columnsResumeList.put("email", new m.u.p.c.a("email", "TEXT", false, 0, null, 1));
        _columnsResumeList.put("phoneNumber", new m.u.p.c.a("phoneNumber", "TEXT", false, 0, null, 1));
        _columnsResumeList.put("geneder", new m.u.p.c.a("geneder", "INTEGER", false, 0, null, 1));
        _columnsResumeList.put("maritalStatus", new m.u.p.c.a("maritalStatus", "INTEGER", false, 0, null, 1));
        _columnsResumeList.put("address", new m.u.p.c.a("address", "TEXT", false, 0, null, 1));
        _columnsResumeList.put("nationality", new m.u.p.c.a("nationality", "TEXT", false, 0, null, 1));
        _columnsResumeList.put("photoUrl", new m.u.p.c.a("photoUrl", "TEXT", false, 0, null, 1));
        _columnsResumeList.put("declaration", new m.u.p.c.a("declaration", "TEXT", false, 0, null, 1));
        // Both sets are empty because the create statement declares no foreign keys or indices;
        // adding one on either side alone fails the comparison.
        final HashSet<m.u.p.c.b> _foreignKeysResumeList = new HashSet<m.u.p.c.b>(0);
        final HashSet<m.u.p.c.d> _indicesResumeList = new HashSet<m.u.p.c.d>(0);
        final m.u.p.c _infoResumeList = new m.u.p.c("ResumeList", _columnsResumeList, _foreignKeysResumeList, _indicesResumeList);
        final m.u.p.c _existingResumeList = m.u.p.c.a(_db, "ResumeList");
        if (! _infoResumeList.equals(_existingResumeList)) {
          // The message names the table and its entity class and prints both schemas, so the
          // failing column can be read off directly.
          return new m.u.k.b(false, "ResumeList(com.evnenix.databasemodel.ResumeListEntity).\n"
                  + " Expected:\n" + _infoResumeList + "\n"
                  + " Found:\n" + _existingResumeList);
        }
        final HashMap<String, m.u.p.c.a> _columnsEducationHistory = new HashMap<String, m.u.p.c.a>(8);
        _columnsEducationHistory.put("educationId", new m.u.p.c.a("educationId", "INTEGER", true, 1, null, 1));
        _columnsEducationHistory.put("resumeId", new m.u.p.c.a("resumeId", "INTEGER", false, 0, null, 1));
        _columnsEducationHistory.put("degreeOrCourseName", new m.u.p.c.a("degreeOrCourseName", "TEXT", false, 0, null, 1));
        _columnsEducationHistory.put("universityOrBoard", new m.u.p.c.a("universityOrBoard", "TEXT", false, 0, null, 1));
        _columnsEducationHistory.put("InstituteName", new m.u.p.c.a("InstituteName", "TEXT", false, 0, null, 1));
        _columnsEducationHistory.put("GraduatedOrPost", new m.u.p.c.a("GraduatedOrPost", "INTEGER", false, 0, null, 1));
        _columnsEducationHistory.put("PercentageOrCGPA", new m.u.p.c.a("PercentageOrCGPA", "TEXT", false, 0, null, 1));
        _columnsEducationHistory.put("YearOfPassing", new m.u.p.c.a("YearOfPassing", "TEXT", false, 0, null, 1));
        final HashSet<m.u.p.c.b> _foreignKeysEducationHistory = new HashSet<m.u.p.c.b>(0);
        final HashSet<m.u.p.c.d> _indicesEducationHistory = new HashSet<m.u.p.c.d>(0);
        final m.u.p.c _infoEducationHistory = new m.u.p.c("EducationHistory", _columnsEducationHistory, _foreignKeysEducationHistory, _indicesEducationHistory);
        final m.u.p.c _existingEducationHistory = m.u.p.c.a(_db, "EducationHistory");
        if (! _infoEducationHistory.equals(_existingEducationHistory)) {
          return new m.u.k.b(false, "EducationHistory(com.evnenix.databasemodel.EducationEntity).\n"
                  + " Expected:\n" + _infoEducationHistory + "\n"
                  + " Found:\n" + _existingEducationHistory);
        }
        final HashMap<String, m.u.p.c.a> _columnsWorkHistory = new HashMap<String, m.u.p.c.a>(8);
        _columnsWorkHistory.put("workId", new m.u.p.c.a("workId", "INTEGER", true, 1, null, 1));
        _columnsWorkHistory.put("resumeId", new m.u.p.c.a("resumeId", "INTEGER", false, 0, null, 1));
        _columnsWorkHistory.put("organizationName", new m.u.p.c.a("organizationName", "TEXT", false, 0, null, 1));
        _columnsWorkHistory.put("designation", new m.u.p.c.a("designation", "TEXT", false, 0, null, 1));
        _columnsWorkHistory.put("role", new m.u.p.c.a("role", "TEXT", false, 0, null, 1));
        _columnsWorkHistory.put("companyStatus", new m.u.p.c.a("companyStatus", "INTEGER", false, 0, null, 1));
        _columnsWorkHistory.put("fromDate", new m.u.p.c.a("fromDate", "TEXT", false, 0, null, 1));
        _columnsWorkHistory.put("toDate", new m.u.p.c.a("toDate", "TEXT", false, 0, null, 1));
        final HashSet<m.u.p.c.b> _foreignKeysWorkHistory = new HashSet<m.u.p.c.b>(0);
        final HashSet<m.u.p.c.d> _indicesWorkHistory = new HashSet<m.u.p.c.d>(0);
        final m.u.p.c _infoWorkHistory = new m.u.p.c("WorkHistory", _columnsWorkHistory, _foreignKeysWorkHistory, _indicesWorkHistory);
        final m.u.p.c _existingWorkHistory = m.u.p.c.a(_db, "WorkHistory");
        if (! _infoWorkHistory.equals(_existingWorkHistory)) {
          return new m.u.k.b(false, "WorkHistory(com.evnenix.databasemodel.WorkEntity).\n"
                  + " Expected:\n" + _infoWorkHistory + "\n"
                  + " Found:\n" + _existingWorkHistory);
        }
        final HashMap<String, m.u.p.c.a> _columnsProjectHistory = new HashMap<String, m.u.p.c.a>(8);
        _columnsProjectHistory.put("projectId", new m.u.p.c.a("projectId", "INTEGER", true, 1, null, 1));
        _columnsProjectHistory.put("resumeId", new m.u.p.c.a("resumeId", "INTEGER", false, 0, null, 1));
        _columnsProjectHistory.put("projectTitle", new m.u.p.c.a("projectTitle", "TEXT", false, 0, null, 1));
        _columnsProjectHistory.put("projectDesc", new m.u.p.c.a("projectDesc", "TEXT", false, 0, null, 1));
        _columnsProjectHistory.put("projectRole", new m.u.p.c.a("projectRole", "TEXT", false, 0, null, 1));
        _columnsProjectHistory.put("projectFrom", new m.u.p.c.a("projectFrom", "TEXT", false, 0, null, 1));
        _columnsProjectHistory.put("projectTo", new m.u.p.c.a("projectTo", "TEXT", false, 0, null, 1));
        _columnsProjectHistory.put("projectTeamSize", new m.u.p.c.a("projectTeamSize", "TEXT", false, 0, null, 1));
        final HashSet<m.u.p.c.b> _foreignKeysProjectHistory = new HashSet<m.u.p.c.b>(0);
        final HashSet<m.u.p.c.d> _indicesProjectHistory = new HashSet<m.u.p.c.d>(0);
        final m.u.p.c _infoProjectHistory = new m.u.p.c("ProjectHistory", _columnsProjectHistory, _foreignKeysProjectHistory, _indicesProjectHistory);
        final m.u.p.c _existingProjectHistory = m.u.p.c.a(_db, "ProjectHistory");
        if (! _infoProjectHistory.equals(_existingProjectHistory)) {
          return new m.u.k.b(false, "ProjectHistory(com.evnenix.databasemodel.ProjectEntity).\n"
                  + " Expected:\n" + _infoProjectHistory + "\n"
                  + " Found:\n" + _existingProjectHistory);
        }
        // The capacity of 4 matches the four OtherItem columns; ReferenceHistory below uses 7 for
        // the same reason.
        final HashMap<String, m.u.p.c.a> _columnsOtherItem = new HashMap<String, m.u.p.c.a>(4);
        _columnsOtherItem.put("otherId", new m.u.p.c.a("otherId", "INTEGER", true, 1, null, 1));
        _columnsOtherItem.put("resumeId", new m.u.p.c.a("resumeId", "INTEGER", false, 0, null, 1));
        _columnsOtherItem.put("typeSkill", new m.u.p.c.a("typeSkill", "INTEGER", false, 0, null, 1));
        _columnsOtherItem.put("itemDetail", new m.u.p.c.a("itemDetail", "TEXT", false, 0, null, 1));
        final HashSet<m.u.p.c.b> _foreignKeysOtherItem = new HashSet<m.u.p.c.b>(0);
        final HashSet<m.u.p.c.d> _indicesOtherItem = new HashSet<m.u.p.c.d>(0);
        final m.u.p.c _infoOtherItem = new m.u.p.c("OtherItem", _columnsOtherItem, _foreignKeysOtherItem, _indicesOtherItem);
        final m.u.p.c _existingOtherItem = m.u.p.c.a(_db, "OtherItem");
        if (! _infoOtherItem.equals(_existingOtherItem)) {
          return new m.u.k.b(false, "OtherItem(com.evnenix.databasemodel.OtherEntity).\n"
                  + " Expected:\n" + _infoOtherItem + "\n"
                  + " Found:\n" + _existingOtherItem);
        }
        final HashMap<String, m.u.p.c.a> _columnsReferenceHistory = new HashMap<String, m.u.p.c.a>(7);
        _columnsReferenceHistory.put("referenceId", new m.u.p.c.a("referenceId", "INTEGER", true, 1, null, 1));
        _columnsReferenceHistory.put("resumeId", new m.u.p.c.a("resumeId", "INTEGER", false, 0, null, 1));
        _columnsReferenceHistory.put("referenceName", new m.u.p.c.a("referenceName", "TEXT", false, 0, null, 1));
        _columnsReferenceHistory.put("refOrganization", new m.u.p.c.a("refOrganization", "TEXT", false, 0, null, 1));
        _columnsReferenceHistory.put("refDesignation", new m.u.p.c.a("refDesignation", "TEXT", false, 0, null, 1));
        _columnsReferenceHistory.put("refEmail", new m.u.p.c.a("refEmail", "TEXT", false, 0, null, 1));
        _columnsReferenceHistory.put("refPhoneNumber", new m.u.p.c.a("refPhoneNumber", "TEXT", false, 0, null, 1));
        final HashSet<m.u.p.c.b> _foreignKeysReferenceHistory = new HashSet<m.u.p.c.b>(0);
        final HashSet<m.u.p.c.d> _indicesReferenceHistory = new HashSet<m.u.p.c.d>(0);
        final m.u.p.c _infoReferenceHistory = new m.u.p.c("ReferenceHistory", _columnsReferenceHistory, _foreignKeysReferenceHistory, _indicesReferenceHistory);
        final m.u.p.c _existingReferenceHistory = m.u.p.c.a(_db, "ReferenceHistory");
        if (! _infoReferenceHistory.equals(_existingReferenceHistory)) {
          return new m.u.k.b(false, "ReferenceHistory(com.evnenix.databasemodel.ReferenceEntity).\n"
                  + " Expected:\n" + _infoReferenceHistory + "\n"
                  + " Found:\n" + _existingReferenceHistory);
        }
        return new m.u.k.b(true, null);
      }
    }, "aa3dc6ef1605b1ba97195c4552f7fe3b", "4bf1ecc83df6e5d42df26ae3a98a8bc1");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // This is checked before the helper is built, so a missing context fails here with a clear
    // message rather than later.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    return new m.w.a.g.b(_context, _name, _openCallback, false);
  }

  @Override
  public i c() {
    // Both maps are empty because the schema defines no shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These six names must match the created tables exactly, or changes to an unlisted table go
    // untracked here.
    return new i(this, _shadowTablesMap, _viewTables, "ResumeList","EducationHistory","WorkHistory","ProjectHistory","OtherItem","ReferenceHistory");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> e() {
    // Every DAO interface maps to an empty list; a DAO added to AppDatabase also needs an entry
    // here.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ResumeDao.class, Collections.emptyList());
    _typeConvertersMap.put(EducationDao.class, Collections.emptyList());
    _typeConvertersMap.put(WorkHistoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(ProjectDao.class, Collections.emptyList());
    _typeConvertersMap.put(SectionDao.class, Collections.emptyList());
    _typeConvertersMap.put(ResumeItemDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public ResumeDao getResumeDao() {
    // The unlocked read relies on the field being volatile, so a DAO published by another thread
    // is seen fully constructed.
    if (_resumeDao != null) {
      return _resumeDao;
    } else {
      // All six getters lock the same monitor, so creating one DAO briefly blocks the first call
      // of the others, but never once each DAO exists.
      synchronized(this) {
        // Rechecked under the lock so two threads that both saw null build only one instance.
        if(_resumeDao == null) {
          _resumeDao = new ResumeDaoImpl(this);
        }
        return _resumeDao;
      }
    }
  }

  @Override
  public EducationDao getEducationDao() {
    if (_educationDao != null) {
      return _educationDao;
    } else {
      synchronized(this) {
        if(_educationDao == null) {
          _educationDao = new EducationDaoImpl(this);
        }
        return _educationDao;
      }
    }
  }

  @Override
  public WorkHistoryDao getProjectDao() {
    if (_projectDao != null) {
      return _projectDao;
    } else {
      synchronized(this) {
        if(_projectDao == null) {
          _projectDao = new WorkHistoryDaoImpl(this);
        }
        return _projectDao;
      }
    }
  }

  @Override
  public ProjectDao getReferenceDao() {
    if (_referenceDao != null) {
      return _referenceDao;
    } else {
      synchronized(this) {
        if(_referenceDao == null) {
          _referenceDao = new ProjectDaoImpl(this);
        }
        return _referenceDao;
      }
    }
  }

  @Override
  public SectionDao getOtherDao() {
    if (_otherDao != null) {
      return _otherDao;
    } else {
      synchronized(this) {
        if(_otherDao == null) {
          _otherDao = new OtherItemDaoImpl(this);
        }
        return _otherDao;
      }
    }
  }

  @Override
  public ResumeItemDao getWorkDao() {
    if (_workDao != null) {
      return _workDao;
    } else {
      synchronized(this) {
        if(_workDao == null) {
          _workDao = new ReferenceDaoImpl(this);
        }
        return _workDao;
      }
    }
  }
}
