package app.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.databinding.DeclarationBindingBase;
import app.resume.model.ResumeListEntity;

import com.evnenix.databasemodel.AppDatabase;
import com.evnenix.resumebuilder.R;

import java.util.concurrent.Callable;

public final class DeclarationFragment extends m.n.b.m_2 {
    public static DeclarationFragment instance = null;
    public DeclarationBindingBase binding;
    public int declarationId;
    public int entryCount;
    public AppDatabase database;
    public ResumeListEntity resume;

    /**
     * Returns one shared instance. The argument takes effect only on the first call. Later calls
     * return the fragment built with the first id, whatever id they pass.
     */
    public static final DeclarationFragment newInstance(int i) {
        if (instance == null) {
            instance = new DeclarationFragment(i);
        }
        DeclarationFragment fragment = instance;
        return fragment;
    }

    @Override
    @SuppressLint({"CheckResult"})
    public View Z(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        q.i.b.c.d(layoutInflater, "inflater");
        ViewDataBinding inflated = m.l.d.c(layoutInflater, R.layout.fragment_declaration, viewGroup, false);
        q.i.b.c.c(inflated, "DataBindingUtil.inflate(\u2026ration, container, false)");
        this.binding = (DeclarationBindingBase) inflated;

        // The database comes from the activity's application context. With no attached activity,
        // appDatabase is left null.
        Activity activity = q();
        Context applicationContext;
        AppDatabase appDatabase;
        if (activity != null && (applicationContext = activity.getApplicationContext()) != null) {
            AppDatabase current = AppDatabase.INSTANCE;
            appDatabase = AppDatabase.getInstance(applicationContext);
        } else {
            appDatabase = null;
        }
        q.i.b.c.b(appDatabase);
        database = appDatabase;

        // The initial resume carries only the id, so resume is non-null until the background load
        // replaces it.
        this.resume = new ResumeListEntity(this.declarationId , null,null,null,null,null,
                null,null,null,null,null,null,null,null,null,32766);

        DeclarationBindingBase myBinding = this.binding;
        // binding was assigned just above, so this failure branch is not expected here.
        if (myBinding == null) {
            q.i.b.c.g("myBinding");
            throw null;
        }
        // Clears the declaration text in place. A null Editable leaves the field as it is.
        myBinding.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DeclarationBindingBase myBinding1 = DeclarationFragment.this.binding;
                if (myBinding1 != null) {
                    m.b.h.k editDeclaration = myBinding1.editDeclaration;
                    q.i.b.c.c(editDeclaration, "myBinding.editDeclaration");
                    Editable text = editDeclaration.getText();
                    if (text != null) {
                        text.clear();
                        return;
                    }
                    return;
                }
                q.i.b.c.g("myBinding");
                throw null;
            }
        });

        // Runs both lookups off the main thread. declarationId serves as the resume id for both
        // the resume and the entry count.
        Callable<Object> loadDeclaration =(new Callable<Object>() {
            @Override
            public final Object call() {
                DeclarationFragment fragment = DeclarationFragment.this;
                fragment.resume = DeclarationFragment.getDatabase(fragment).getResumeDao().findById(DeclarationFragment.this.declarationId);
                DeclarationFragment fragment2 = DeclarationFragment.this;
                fragment2.entryCount = DeclarationFragment.getDatabase(fragment2).getEducationDao().countByResumeId(DeclarationFragment.this.declarationId);
                return Boolean.FALSE;
            }
        });

        (new o.a.i.e.a.c<>(loadDeclaration)).f(o.a.j.a.a_4).b(o.a.e.a.a.a()).c(new o.a.h.b<Object>() {
            @Override
            public final void a(Object obj) {
                // The load may replace resume with null. The text is filled only when both the
                // resume and its declaration exist, and an existing field is otherwise left alone.
                if (resume != null) {
                    String str = resume.declaration;
                    if (str != null) {
                        DeclarationBindingBase myBinding = binding;
                        if (myBinding != null) {
                            myBinding.editDeclaration.setText(String.valueOf(str));
                        } else {
                            q.i.b.c.g("myBinding");
                            throw null;
                        }
                    }
                }
            }
        });

        DeclarationBindingBase myBinding2 = this.binding;
        if (myBinding2 != null) {
            return myBinding2.c;
        }
        q.i.b.c.g("myBinding");
        throw null;
    }

    @Override
    public void b0() {
        P = true;
    }

    public DeclarationFragment(int i) {
        this.declarationId = i;
    }

    /**
     * Static accessor shared with the loader and SaveDeclarationCallable. database is set in Z, so
     * calling this before Z has run never returns normally.
     */
    public static final AppDatabase getDatabase(DeclarationFragment fragment) {
        AppDatabase appDatabase = fragment.database;
        if (appDatabase != null) {
            return appDatabase;
        }
        q.i.b.c.g("db");
        throw null;
    }
}
