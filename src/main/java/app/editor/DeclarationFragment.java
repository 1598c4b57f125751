/*
 * Edits the declaration text of one resume. onCreateView inflates the binding, gets the
 * AppDatabase from the activity's application context, and wires the clear button. It then looks
 * up the resume and its education entry count by resumeId on the RxJava io scheduler and shows the
 * stored declaration on the main thread. The binding, database, resume and entryCount fields are
 * shared with the background loader and with SaveDeclarationCallable. Because those read database
 * through getDatabase, onCreateView must run before either of them.
 */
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

import app.databinding.FragmentDeclarationBinding;
import app.resume.model.ResumeListEntity;

import com.evnenix.databasemodel.AppDatabase;
import com.evnenix.resumebuilder.R;

import java.util.concurrent.Callable;

public final class DeclarationFragment extends androidx.fragment.app.Fragment {
    /**
     * One static instance, held for the whole process and handed out by newInstance.
     */
    public static DeclarationFragment instance = null;
    public FragmentDeclarationBinding binding;
    public int resumeId;
    public int entryCount;
    public AppDatabase database;
    public ResumeListEntity resume;

    public static final DeclarationFragment newInstance(int resumeId) {
        // Only the first call constructs a fragment with its resumeId; each later call returns
        // that same instance, and the resumeId it passes is not used.
        if (instance == null) {
            instance = new DeclarationFragment(resumeId);
        }
        return instance;
    }

    @Override
    @SuppressLint({"CheckResult"})
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ViewDataBinding inflated = androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_declaration, viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflated, "DataBindingUtil.inflate(\u2026ration, container, false)");
        this.binding = (FragmentDeclarationBinding) inflated;

        Activity activity = getActivity();
        Context applicationContext;
        AppDatabase appDatabase;
        // With no activity or application context, appDatabase stays null and the checkNotNull
        // below throws, so onCreateView never finishes with database unset.
        if (activity != null && (applicationContext = activity.getApplicationContext()) != null) {
            appDatabase = AppDatabase.getInstance(applicationContext);
        } else {
            appDatabase = null;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNull(appDatabase);
        database = appDatabase;

        // Gives resume a non-null placeholder built from resumeId with the other arguments null
        // until the loader replaces it with whatever findById returns.
        this.resume = new ResumeListEntity(this.resumeId , null,null,null,null,null,
                null,null,null,null,null,null,null,null,null,32766);

        FragmentDeclarationBinding myBinding = this.binding;
        if (myBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("myBinding");
            throw null;
        }
        // Clearing empties the existing Editable in place; if the input has no text, the click
        // does nothing.
        myBinding.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FragmentDeclarationBinding clickBinding = DeclarationFragment.this.binding;
                if (clickBinding != null) {
                    androidx.appcompat.widget.AppCompatEditText editDeclaration = clickBinding.declarationInput;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editDeclaration, "myBinding.editDeclaration");
                    Editable text = editDeclaration.getText();
                    if (text != null) {
                        text.clear();
                        return;
                    }
                    return;
                }
                // A click arriving while binding is null ends in Kotlin's uninitialized-property
                // exception instead of being ignored.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("myBinding");
                throw null;
            }
        });

        // Runs both lookups off the main thread: the resume and its education entry count, both
        // by resumeId.
        Callable<Object> loadDeclaration =(new Callable<Object>() {
            @Override
            public final Object call() {
                DeclarationFragment fragment = DeclarationFragment.this;
                fragment.resume = DeclarationFragment.getDatabase(fragment).getResumeDao().findById(DeclarationFragment.this.resumeId);
                fragment.entryCount = DeclarationFragment.getDatabase(fragment).getEducationDao().countByResumeId(DeclarationFragment.this.resumeId);
                return Boolean.FALSE;
            }
        });

        // fromCallable runs the loader on the io scheduler and delivers its Boolean on the main
        // thread; the value itself is ignored, and the consumer reads the resume field the loader
        // just set.
        io.reactivex.Observable.fromCallable(loadDeclaration).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer<Object>() {
            @Override
            public final void accept(Object obj) {
                // A null resume or a null declaration leaves the input's current text untouched.
                if (resume != null) {
                    String declaration = resume.declaration;
                    if (declaration != null) {
                        FragmentDeclarationBinding myBinding = binding;
                        if (myBinding != null) {
                            myBinding.declarationInput.setText(String.valueOf(declaration));
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("myBinding");
                            throw null;
                        }
                    }
                }
            }
        });

        FragmentDeclarationBinding rootBinding = this.binding;
        if (rootBinding != null) {
            // The inflated binding's root is the view this fragment shows.
            return rootBinding.getRoot();
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("myBinding");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public DeclarationFragment(int resumeId) {
        // resumeId is fixed here and is the key for both lookups in the loader.
        this.resumeId = resumeId;
    }

    /**
     * Static accessor shared with the loader and SaveDeclarationCallable. database is set in
     * onCreateView, so calling this before onCreateView has run never returns normally.
     */
    public static final AppDatabase getDatabase(DeclarationFragment fragment) {
        AppDatabase appDatabase = fragment.database;
        if (appDatabase != null) {
            return appDatabase;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("db");
        throw null;
    }
}
