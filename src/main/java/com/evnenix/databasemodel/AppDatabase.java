/*
 * Declares the Room database with six abstract DAO accessors, and hands out one shared instance
 * through getInstance, which builds the database stored as ResumeBuilder.db on its first call and
 * returns that same object on every later call.
 */
package com.evnenix.databasemodel;

import android.content.Context;

import app.resume.model.EducationDao;
import app.resume.model.ProjectDao;
import app.resume.model.ReferenceDao;
import app.resume.model.ResumeDao;
import app.resume.model.SectionDao;
import app.resume.model.WorkHistoryDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import org.jetbrains.annotations.NotNull;

public abstract class AppDatabase extends RoomDatabase {

    public static final Object lock = new Object();
    public static volatile AppDatabase instance;
    public static final AppDatabase NONE = null;

    /**
     * The first null check skips the lock once the volatile instance is set. The second check,
     * under lock, keeps two threads that both saw null from building two databases. The context
     * passed to later calls is not used.
     */
    public static final AppDatabase getInstance(@NotNull Context context){
        if(instance == null){
            synchronized (lock){
                if(instance == null){
                    instance = Room.databaseBuilder(context, AppDatabase.class, "ResumeBuilder.db").build();
                }
            }
        }

        return instance;
    }

    public abstract ResumeDao getResumeDao();

    public abstract EducationDao getEducationDao();

    public abstract WorkHistoryDao getWorkHistoryDao();

    public abstract ProjectDao getProjectDao();

    public abstract SectionDao getSectionDao();

    public abstract ReferenceDao getReferenceDao();
}
