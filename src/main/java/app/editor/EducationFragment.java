/*
 * Builds the add/edit education screen: onCreateView inflates the form, opens the app database,
 * and attaches EducationFormClickListener to the back and save buttons. When educationId is
 * nonzero, LoadEducationTask fetches the row on an io thread into a shared Ref.ObjectRef.
 * PopulateEducationConsumer then reads that holder on the main thread to fill the form. The
 * binding and database fields are set only in onCreateView, so getBinding and getDatabase, which
 * throw when their field is unset, work only after the view is created.
 */
package app.editor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.databinding.FragmentAddEducationBinding;
import app.resume.callback.ToggleCallback;

import com.evnenix.databasemodel.AppDatabase;
import com.evnenix.resumebuilder.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Editor for one education row of the resume resumeId. An educationId of 0 means a new row; any
 * other value is loaded on open and updated on save.
 */
public final class EducationFragment extends Fragment {
    /**
     * Set in onCreateView and read by the click listeners and, through getBinding, by
     * PopulateEducationConsumer.
     */
    public FragmentAddEducationBinding binding;
    public AppDatabase database;
    public int resumeId;
    public ToggleCallback listener;
    /**
     * Zero gives a blank form and, on save, an insert; a nonzero value triggers the load below.
     */
    public int educationId;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_education, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.inflate(…cation, container, false)");
        this.binding = (FragmentAddEducationBinding) binding;
        AppDatabase instance = null;
        Activity activity = getActivity();
        // Uses the application context, so the database handle is not tied to this activity; a
        // detached fragment leaves instance null and the check below throws.
        if (!(activity == null || (context = activity.getApplicationContext()) == null)) {
            instance = AppDatabase.getInstance(context);
        }
        Intrinsics.checkNotNull(instance);
        // Must be assigned before the load is subscribed, because LoadEducationTask calls
        // getDatabase.
        this.database = instance;

        FragmentAddEducationBinding backButtonBinding = this.binding;
        if (backButtonBinding != null) {
            // Index 0 on the back button picks EducationFormClickListener's close branch; index 1
            // on the save button picks its validate-and-save branch.
            backButtonBinding.backButton.setOnClickListener(new EducationFormClickListener(0, this));

            FragmentAddEducationBinding saveButtonBinding = this.binding;
            if (saveButtonBinding != null) {
                saveButtonBinding.saveButton.setOnClickListener(new EducationFormClickListener(1, this));

                if (this.educationId != 0) {
                    // Shared between the io-thread writer and the main-thread reader; the reader
                    // runs only after the callable returns, so it sees the loaded row, or null if
                    // the lookup returned nothing.
                    Ref.ObjectRef objectRef = new Ref.ObjectRef();
                    objectRef.element = null;
                    LoadEducationTask loadTask = new LoadEducationTask<>(this, objectRef);
                    // The callable's Boolean result is ignored; PopulateEducationConsumer reads
                    // the row from the holder instead.
                    io.reactivex.Observable.fromCallable(loadTask).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new PopulateEducationConsumer<>(this, objectRef));

                }
                FragmentAddEducationBinding rootBinding = this.binding;
                if (rootBinding != null) {
                    return rootBinding.getRoot();
                }
                Intrinsics.throwUninitializedPropertyAccessException("myBinding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("myBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("myBinding");
        throw null;
    }

    public EducationFragment(int resumeId, ToggleCallback toggleCallback, int educationId) {
        // Throws at construction if no callback is supplied, since SaveSuccessHandler calls it
        // unconditionally.
        Intrinsics.checkNotNullParameter(toggleCallback, "saveFragmentData");
        this.resumeId = resumeId;
        this.listener = toggleCallback;
        this.educationId = educationId;
    }

    /**
     * Static accessor for the binding that throws instead of returning null when onCreateView has
     * not run.
     */
    public static final FragmentAddEducationBinding  getBinding(EducationFragment educationFragment) {
        FragmentAddEducationBinding  current = educationFragment.binding;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("myBinding");
        throw null;
    }

    public final AppDatabase getDatabase() {
        AppDatabase  current = this.database;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("db");
        throw null;
    }
}
