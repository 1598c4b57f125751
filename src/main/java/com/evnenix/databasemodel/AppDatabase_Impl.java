/*
 * Implements the abstract database for Room. createOpenHelper wires a delegate that creates, drops
 * and schema-checks six tables, while the other methods build the change tracker, empty the tables
 * and lazily create one object per DAO type. When a connection opens, the delegate stores it and
 * starts invalidation tracking before any user callback runs. The six table names appear in the
 * create, drop, validate, tracker and clear code, and all five lists have to agree. The DAO fields
 * are shared state, filled on first request under a lock on this object.
 */
package com.evnenix.databasemodel;

import android.content.Context;

import app.resume.model.EducationDao;
import app.resume.model.EducationDaoImpl;
import app.resume.model.OtherItemDaoImpl;
import app.resume.model.ProjectDao;
import app.resume.model.ProjectDaoImpl;
import app.resume.model.ReferenceDao;
import app.resume.model.ReferenceDaoImpl;
import app.resume.model.ResumeDao;
import app.resume.model.ResumeDaoImpl;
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

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Room's concrete database class. AppDatabase.getInstance passes AppDatabase.class to Room's
 * builder, which locates this subclass by its name.
 */
public final class AppDatabase_Impl extends AppDatabase {
  public static final int ZERO = 0;

  /**
   * Each DAO field stays null until its getter first runs, then holds the single instance handed
   * out for this database. volatile lets the getter's unlocked read see an object that was written
   * under the lock.
   */
  public volatile ResumeDao _resumeDao;

  public volatile EducationDao _educationDao;

  public volatile WorkHistoryDao _workHistoryDao;

  public volatile ProjectDao _projectDao;

  public volatile SectionDao _sectionDao;

  public volatile ReferenceDao _referenceDao;

  /**
   * Builds the SQLite open helper. The version-1 delegate below handles create, drop, open and
   * validation, and the two hash strings passed after it identify this schema to Room.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The create statements in createAllTables and the expected schema in onValidateSchema must
    // describe the same tables; if any column name, type or key differs, onValidateSchema reports
    // a mismatch.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The misspelled column geneder is checked under that exact name in onValidateSchema, so
        // renaming it in one place only breaks the check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ResumeList` (`ResumeId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `objective` TEXT, `name` TEXT, `designation` TEXT, `dateOfBirth` TEXT, `knownLanguage` TEXT, `email` TEXT, `phoneNumber` TEXT, `geneder` INTEGER, `maritalStatus` INTEGER, `address` TEXT, `nationality` TEXT, `photoUrl` TEXT, `declaration` TEXT)");
        // Each table has its own autoincrement integer key. resumeId in the five other tables is a
        // plain nullable INTEGER with no declared foreign key, so SQLite neither cascades nor
        // blocks deleting a ResumeList row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EducationHistory` (`educationId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resumeId` INTEGER, `degreeOrCourseName` TEXT, `universityOrBoard` TEXT, `InstituteName` TEXT, `GraduatedOrPost` INTEGER, `PercentageOrCGPA` TEXT, `YearOfPassing` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkHistory` (`workId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resumeId` INTEGER, `organizationName` TEXT, `designation` TEXT, `role` TEXT, `companyStatus` INTEGER, `fromDate` TEXT, `toDate` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProjectHistory` (`projectId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resumeId` INTEGER, `projectTitle` TEXT, `projectDesc` TEXT, `projectRole` TEXT, `projectFrom` TEXT, `projectTo` TEXT, `projectTeamSize` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OtherItem` (`otherId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resumeId` INTEGER, `typeSkill` INTEGER, `itemDetail` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ReferenceHistory` (`referenceId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resumeId` INTEGER, `referenceName` TEXT, `refOrganization` TEXT, `refDesignation` TEXT, `refEmail` TEXT, `refPhoneNumber` TEXT)");
        // room_master_table holds one row with id 42. Its identity_hash must equal the first hash
        // passed to RoomOpenHelper at the end of this statement, and INSERT OR REPLACE keeps it a
        // single row if this runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aa3dc6ef1605b1ba97195c4552f7fe3b')");
      }

      // Drops the six data tables but leaves room_master_table. The order does not matter, since
      // no table references another.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets a missing table pass without an error, so the remaining drops still run.
        _db.execSQL("DROP TABLE IF EXISTS `ResumeList`");
        _db.execSQL("DROP TABLE IF EXISTS `EducationHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `WorkHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `ProjectHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `OtherItem`");
        _db.execSQL("DROP TABLE IF EXISTS `ReferenceHistory`");
        if (AppDatabase_Impl.this.mCallbacks != null) {
          // the callbacks do nothing here; each one only has to be non-null
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          // the callbacks do nothing here; each one only has to be non-null
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before internalInitInvalidationTracker and the callbacks run,
        // so it is already set while they execute.
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        // Each callback gets the same connection, in list order, after
        // internalInitInvalidationTracker has run.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step. DBUtil.dropFtsSyncTriggers removes Room's FTS content-sync
      // triggers, and the statements above create none.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No views or triggers are created above, so nothing is rebuilt after migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected shape of each table and compares it with the live table read by
      // TableInfo.read, in the same order the tables are created. The first mismatch returns a
      // failed result with that table's expected and found descriptions, so later tables go
      // unchecked. Each Column takes a name, type, not-null flag, primary-key position, default
      // value and a created-from marker.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 15 equals the column count: ResumeId plus the 14 nullable fields of the
        // create statement. ResumeId alone is not-null with primary-key position 1, matching
        // INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsResumeList = new HashMap<String, TableInfo.Column>(15);
        _columnsResumeList.put("ResumeId", new TableInfo.Column("ResumeId", "INTEGER", true, 1, null, 1));
        _columnsResumeList.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsResumeList.put("objective", new TableInfo.Column("objective", "TEXT", false, 0, null, 1));
        _columnsResumeList.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsResumeList.put("designation", new TableInfo.Column("designation", "TEXT", false, 0, null, 1));
        _columnsResumeList.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "TEXT", false, 0, null, 1));
        _columnsResumeList.put("knownLanguage", new TableInfo.Column("knownLanguage", "TEXT", false, 0, null, 1));
        _columnsResumeList.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsResumeList.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, 1));
        _columnsResumeList.put("geneder", new TableInfo.Column("geneder", "INTEGER", false, 0, null, 1));
        _columnsResumeList.put("maritalStatus", new TableInfo.Column("maritalStatus", "INTEGER", false, 0, null, 1));
        _columnsResumeList.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsResumeList.put("nationality", new TableInfo.Column("nationality", "TEXT", false, 0, null, 1));
        _columnsResumeList.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, 1));
        _columnsResumeList.put("declaration", new TableInfo.Column("declaration", "TEXT", false, 0, null, 1));
        // The sets are empty because the create statement declares no foreign keys or indices. An
        // index added there without a matching entry here makes equals fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysResumeList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResumeList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResumeList = new TableInfo("ResumeList", _columnsResumeList, _foreignKeysResumeList, _indicesResumeList);
        // Reads the table as it exists in the file. If ResumeList is absent, the result has no
        // columns and the comparison below fails.
        final TableInfo _existingResumeList = TableInfo.read(_db, "ResumeList");
        if (! _infoResumeList.equals(_existingResumeList)) {
          // The class name in parentheses only labels the failure text; nothing here loads that
          // class.
          return new RoomOpenHelper.ValidationResult(false, "ResumeList(com.evnenix.databasemodel.ResumeListEntity).\n"
                  + " Expected:\n" + _infoResumeList + "\n"
                  + " Found:\n" + _existingResumeList);
        }
        // EducationHistory has 8 columns: educationId is the not-null key at position 1, and
        // resumeId is a nullable INTEGER. Names such as InstituteName are checked exactly as
        // written in the create statement.
        final HashMap<String, TableInfo.Column> _columnsEducationHistory = new HashMap<String, TableInfo.Column>(8);
        _columnsEducationHistory.put("educationId", new TableInfo.Column("educationId", "INTEGER", true, 1, null, 1));
        _columnsEducationHistory.put("resumeId", new TableInfo.Column("resumeId", "INTEGER", false, 0, null, 1));
        _columnsEducationHistory.put("degreeOrCourseName", new TableInfo.Column("degreeOrCourseName", "TEXT", false, 0, null, 1));
        _columnsEducationHistory.put("universityOrBoard", new TableInfo.Column("universityOrBoard", "TEXT", false, 0, null, 1));
        _columnsEducationHistory.put("InstituteName", new TableInfo.Column("InstituteName", "TEXT", false, 0, null, 1));
        _columnsEducationHistory.put("GraduatedOrPost", new TableInfo.Column("GraduatedOrPost", "INTEGER", false, 0, null, 1));
        _columnsEducationHistory.put("PercentageOrCGPA", new TableInfo.Column("PercentageOrCGPA", "TEXT", false, 0, null, 1));
        _columnsEducationHistory.put("YearOfPassing", new TableInfo.Column("YearOfPassing", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEducationHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEducationHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEducationHistory = new TableInfo("EducationHistory", _columnsEducationHistory, _foreignKeysEducationHistory, _indicesEducationHistory);
        final TableInfo _existingEducationHistory = TableInfo.read(_db, "EducationHistory");
        if (! _infoEducationHistory.equals(_existingEducationHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "EducationHistory(com.evnenix.databasemodel.EducationEntity).\n"
                  + " Expected:\n" + _infoEducationHistory + "\n"
                  + " Found:\n" + _existingEducationHistory);
        }
        // WorkHistory mirrors the 8 columns of its create statement. Its designation column shares
        // a name with one in ResumeList, but each table is checked on its own.
        final HashMap<String, TableInfo.Column> _columnsWorkHistory = new HashMap<String, TableInfo.Column>(8);
        _columnsWorkHistory.put("workId", new TableInfo.Column("workId", "INTEGER", true, 1, null, 1));
        _columnsWorkHistory.put("resumeId", new TableInfo.Column("resumeId", "INTEGER", false, 0, null, 1));
        _columnsWorkHistory.put("organizationName", new TableInfo.Column("organizationName", "TEXT", false, 0, null, 1));
        _columnsWorkHistory.put("designation", new TableInfo.Column("designation", "TEXT", false, 0, null, 1));
        _columnsWorkHistory.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, 1));
        _columnsWorkHistory.put("companyStatus", new TableInfo.Column("companyStatus", "INTEGER", false, 0, null, 1));
        _columnsWorkHistory.put("fromDate", new TableInfo.Column("fromDate", "TEXT", false, 0, null, 1));
        _columnsWorkHistory.put("toDate", new TableInfo.Column("toDate", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkHistory = new TableInfo("WorkHistory", _columnsWorkHistory, _foreignKeysWorkHistory, _indicesWorkHistory);
        final TableInfo _existingWorkHistory = TableInfo.read(_db, "WorkHistory");
        if (! _infoWorkHistory.equals(_existingWorkHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "WorkHistory(com.evnenix.databasemodel.WorkEntity).\n"
                  + " Expected:\n" + _infoWorkHistory + "\n"
                  + " Found:\n" + _existingWorkHistory);
        }
        // projectTeamSize is checked as TEXT, as in the create statement. Changing its type in
        // only one of the two places makes this check fail.
        final HashMap<String, TableInfo.Column> _columnsProjectHistory = new HashMap<String, TableInfo.Column>(8);
        _columnsProjectHistory.put("projectId", new TableInfo.Column("projectId", "INTEGER", true, 1, null, 1));
        _columnsProjectHistory.put("resumeId", new TableInfo.Column("resumeId", "INTEGER", false, 0, null, 1));
        _columnsProjectHistory.put("projectTitle", new TableInfo.Column("projectTitle", "TEXT", false, 0, null, 1));
        _columnsProjectHistory.put("projectDesc", new TableInfo.Column("projectDesc", "TEXT", false, 0, null, 1));
        _columnsProjectHistory.put("projectRole", new TableInfo.Column("projectRole", "TEXT", false, 0, null, 1));
        _columnsProjectHistory.put("projectFrom", new TableInfo.Column("projectFrom", "TEXT", false, 0, null, 1));
        _columnsProjectHistory.put("projectTo", new TableInfo.Column("projectTo", "TEXT", false, 0, null, 1));
        _columnsProjectHistory.put("projectTeamSize", new TableInfo.Column("projectTeamSize", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProjectHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProjectHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProjectHistory = new TableInfo("ProjectHistory", _columnsProjectHistory, _foreignKeysProjectHistory, _indicesProjectHistory);
        final TableInfo _existingProjectHistory = TableInfo.read(_db, "ProjectHistory");
        if (! _infoProjectHistory.equals(_existingProjectHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "ProjectHistory(com.evnenix.databasemodel.ProjectEntity).\n"
                  + " Expected:\n" + _infoProjectHistory + "\n"
                  + " Found:\n" + _existingProjectHistory);
        }
        // OtherItem has 4 columns, hence capacity 4. Apart from the two id columns, typeSkill is
        // its only INTEGER.
        final HashMap<String, TableInfo.Column> _columnsOtherItem = new HashMap<String, TableInfo.Column>(4);
        _columnsOtherItem.put("otherId", new TableInfo.Column("otherId", "INTEGER", true, 1, null, 1));
        _columnsOtherItem.put("resumeId", new TableInfo.Column("resumeId", "INTEGER", false, 0, null, 1));
        _columnsOtherItem.put("typeSkill", new TableInfo.Column("typeSkill", "INTEGER", false, 0, null, 1));
        _columnsOtherItem.put("itemDetail", new TableInfo.Column("itemDetail", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOtherItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOtherItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOtherItem = new TableInfo("OtherItem", _columnsOtherItem, _foreignKeysOtherItem, _indicesOtherItem);
        final TableInfo _existingOtherItem = TableInfo.read(_db, "OtherItem");
        if (! _infoOtherItem.equals(_existingOtherItem)) {
          return new RoomOpenHelper.ValidationResult(false, "OtherItem(com.evnenix.databasemodel.OtherEntity).\n"
                  + " Expected:\n" + _infoOtherItem + "\n"
                  + " Found:\n" + _existingOtherItem);
        }
        // ReferenceHistory is the last table checked. Its 7 columns match the create statement.
        final HashMap<String, TableInfo.Column> _columnsReferenceHistory = new HashMap<String, TableInfo.Column>(7);
        _columnsReferenceHistory.put("referenceId", new TableInfo.Column("referenceId", "INTEGER", true, 1, null, 1));
        _columnsReferenceHistory.put("resumeId", new TableInfo.Column("resumeId", "INTEGER", false, 0, null, 1));
        _columnsReferenceHistory.put("referenceName", new TableInfo.Column("referenceName", "TEXT", false, 0, null, 1));
        _columnsReferenceHistory.put("refOrganization", new TableInfo.Column("refOrganization", "TEXT", false, 0, null, 1));
        _columnsReferenceHistory.put("refDesignation", new TableInfo.Column("refDesignation", "TEXT", false, 0, null, 1));
        _columnsReferenceHistory.put("refEmail", new TableInfo.Column("refEmail", "TEXT", false, 0, null, 1));
        _columnsReferenceHistory.put("refPhoneNumber", new TableInfo.Column("refPhoneNumber", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReferenceHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReferenceHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReferenceHistory = new TableInfo("ReferenceHistory", _columnsReferenceHistory, _foreignKeysReferenceHistory, _indicesReferenceHistory);
        final TableInfo _existingReferenceHistory = TableInfo.read(_db, "ReferenceHistory");
        if (! _infoReferenceHistory.equals(_existingReferenceHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "ReferenceHistory(com.evnenix.databasemodel.ReferenceEntity).\n"
                  + " Expected:\n" + _infoReferenceHistory + "\n"
                  + " Found:\n" + _existingReferenceHistory);
        }
        // Reached only when all six tables matched their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "aa3dc6ef1605b1ba97195c4552f7fe3b", "4bf1ecc83df6e5d42df26ae3a98a8bc1");
    // Context and name come from the configuration Room built. A null name would give an in-memory
    // database, while getInstance supplies a file name.
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // Throws before the factory is called, since the helper configuration builder below needs a
    // context.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The configured factory creates the real helper with _openCallback, so the delegate methods
    // above run when that helper opens the database.
    return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build());
  }

  /**
   * Change tracking covers the six data tables. There are no shadow tables or views, so both maps
   * are empty, and a table left out of this list would not signal invalidation to observers.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ResumeList","EducationHistory","WorkHistory","ProjectHistory","OtherItem","ReferenceHistory");
  }

  /**
   * Deletes every row from the six tables in one transaction, then checkpoints the write-ahead log
   * and vacuums the file.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed on the
    // builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The delete order does not matter, since no foreign keys link the tables. room_master_table
      // is not cleared, so its identity row stays.
      _db.execSQL("DELETE FROM `ResumeList`");
      _db.execSQL("DELETE FROM `EducationHistory`");
      _db.execSQL("DELETE FROM `WorkHistory`");
      _db.execSQL("DELETE FROM `ProjectHistory`");
      _db.execSQL("DELETE FROM `OtherItem`");
      _db.execSQL("DELETE FROM `ReferenceHistory`");
      // If any delete throws, this line is skipped and endTransaction rolls back all the deletes.
      super.setTransactionSuccessful();
    } finally {
      // Runs on failure as well, so the checkpoint and vacuum below are attempted even after a
      // rollback.
      super.endTransaction();
      // wal_checkpoint(FULL) copies logged pages into the main file. The returned cursor is closed
      // at once because its rows are not read.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction. If the caller holds an outer transaction,
      // inTransaction is still true after endTransaction, and the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Every DAO maps to an empty list, so none of them needs a type converter.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ResumeDao.class, Collections.emptyList());
    _typeConvertersMap.put(EducationDao.class, Collections.emptyList());
    _typeConvertersMap.put(WorkHistoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(ProjectDao.class, Collections.emptyList());
    _typeConvertersMap.put(SectionDao.class, Collections.emptyList());
    _typeConvertersMap.put(ReferenceDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * Double-checked creation: the first read avoids locking once the field is set, and the second
   * read, under the lock on this object, stops two threads from each creating a DAO. Example:
   * threads A and B both see null; A takes the lock, creates ResumeDaoImpl and returns it; B then
   * takes the lock, finds the field set and returns the same object.
   */
  @Override
  public ResumeDao getResumeDao() {
    if (_resumeDao != null) {
      return _resumeDao;
    } else {
      synchronized(this) {
        if(_resumeDao == null) {
          _resumeDao = new ResumeDaoImpl(this);
        }
        return _resumeDao;
      }
    }
  }

  /**
   * Same lazy pattern as getResumeDao. All six getters lock the database object itself, so
   * creating one DAO briefly blocks the creation of any other.
   */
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

  /**
   * Same pattern, giving one WorkHistoryDaoImpl per database instance.
   */
  @Override
  public WorkHistoryDao getWorkHistoryDao() {
    if (_workHistoryDao != null) {
      return _workHistoryDao;
    } else {
      synchronized(this) {
        if(_workHistoryDao == null) {
          _workHistoryDao = new WorkHistoryDaoImpl(this);
        }
        return _workHistoryDao;
      }
    }
  }

  /**
   * Same pattern, giving one ProjectDaoImpl per database instance.
   */
  @Override
  public ProjectDao getProjectDao() {
    if (_projectDao != null) {
      return _projectDao;
    } else {
      synchronized(this) {
        if(_projectDao == null) {
          _projectDao = new ProjectDaoImpl(this);
        }
        return _projectDao;
      }
    }
  }

  /**
   * Same pattern, except that the object stored for SectionDao is an OtherItemDaoImpl.
   */
  @Override
  public SectionDao getSectionDao() {
    if (_sectionDao != null) {
      return _sectionDao;
    } else {
      synchronized(this) {
        if(_sectionDao == null) {
          _sectionDao = new OtherItemDaoImpl(this);
        }
        return _sectionDao;
      }
    }
  }

  /**
   * The last of the six getters, giving one ReferenceDaoImpl per database instance.
   */
  @Override
  public ReferenceDao getReferenceDao() {
    if (_referenceDao != null) {
      return _referenceDao;
    } else {
      synchronized(this) {
        if(_referenceDao == null) {
          _referenceDao = new ReferenceDaoImpl(this);
        }
        return _referenceDao;
      }
    }
  }
}
