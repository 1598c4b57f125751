/*
 * Lets the user enter or edit one project entry of a resume: title, description, role, team size
 * and a start and end month. onCreateView inflates the layout, takes the shared database from the
 * application context, creates an empty ProjectEntity and wires the back button, save button and
 * both date fields to ProjectClickListener with indices 0 to 3. When projectId is nonzero it also
 * starts an asynchronous load on the io scheduler, and that result is handled on the main thread.
 * The two picker methods write a "month-year" string into the shared project and a "MMMM yyyy"
 * label into the matching input.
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
import androidx.fragment.app.FragmentManager;

import app.databinding.FragmentAddProjectBinding;
import app.resume.callback.ToggleCallback;
import app.resume.model.ProjectEntity;

import com.evnenix.databasemodel.AppDatabase;
import com.evnenix.resumebuilder.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import picker.monthyear.MonthYearPickerDialog;
import picker.monthyear.listener.OnDateSetListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Objects;

public final class AddProjectFragment extends Fragment {
    /**
     * Set in onCreateView and read either through getBinding or directly by ProjectClickListener;
     * those readers throw UninitializedPropertyAccessException while it is still null.
     */
    public FragmentAddProjectBinding binding;
    public AppDatabase database;
    /**
     * Shared with ProjectClickListener: the date pickers write into it, and the save handler
     * replaces it with a fresh entity.
     */
    public ProjectEntity project;
    /**
     * 0 marks a new project: no load is started, and the date fields always open the picker at the
     * current month.
     */
    public int projectId;
    public ToggleCallback saveFragmentData;
    public int resumeId;

    /**
     * month is 1-based, and (0, 0) is the only pair that means no date. Any other pair becomes the
     * picker's 0-based index month - 1, so (2020, 3) opens at index 2, March 2020.
     */
    public final void showStartDatePicker(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        int monthIndex;
        // (0, 0) means no stored date: start from the current month
        if (year == 0 && month == 0) {
            year = calendar.get(Calendar.YEAR);
            monthIndex = calendar.get(Calendar.MONTH);
        } else {
            monthIndex = month - 1;
        }
        MonthYearPickerDialog dialog = MonthYearPickerDialog.newInstance(monthIndex, year);
        // With no fragment manager the dialog is not shown, but the listener below is still
        // attached to it.
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            dialog.show(fragmentManager, null);
        }
        dialog.onDateSetListener = new OnDateSetListener() {
            @Override
            public final void onDateSet(int selectedYear, int selectedMonth) {
                calendar.set(Calendar.YEAR, selectedYear);
                calendar.set(Calendar.MONTH, selectedMonth);
                AddProjectFragment.this.getProject().projectFrom = selectedMonth + 1 + "-" + selectedYear;
                SimpleDateFormat format = new SimpleDateFormat("MMMM yyyy");
                AddProjectFragment.getBinding(AddProjectFragment.this).fromDateInput.setText(format.format(calendar.getTime()));
            }
        };
    }

    /**
     * Same as showStartDatePicker, but writes projectTo and the toDateInput field.
     */
    public final void showEndDatePicker(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        int monthIndex;
        // (0, 0) means no stored date: start from the current month
        if (year == 0 && month == 0) {
            year = calendar.get(Calendar.YEAR);
            monthIndex = calendar.get(Calendar.MONTH);
        } else {
            monthIndex = month - 1;
        }
        MonthYearPickerDialog dialog = MonthYearPickerDialog.newInstance(monthIndex, year);
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            dialog.show(fragmentManager, null);
        }
        dialog.onDateSetListener = new OnDateSetListener() {
            @Override
            public final void onDateSet(int selectedYear, int selectedMonth) {
                calendar.set(Calendar.YEAR, selectedYear);
                calendar.set(Calendar.MONTH, selectedMonth);
                AddProjectFragment.this.getProject().projectTo = selectedMonth + 1 + "-" + selectedYear;
                SimpleDateFormat format = new SimpleDateFormat("MMMM yyyy");
                AddProjectFragment.getBinding(AddProjectFragment.this).toDateInput.setText(format.format(calendar.getTime()));
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching to viewGroup; the fragment system attaches the returned root
        // view itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_add_project, viewGroup, false);
        this.binding = (FragmentAddProjectBinding) inflated;
        Activity activity = getActivity();
        AppDatabase appDatabase = null;
        if (activity != null) {
            Context applicationContext = activity.getApplicationContext();
            if (applicationContext != null) {
                appDatabase = AppDatabase.getInstance(applicationContext);
            }
        }
        // Throws NullPointerException when the fragment has no activity or context, so the
        // database field is never left null past this point.
        Objects.requireNonNull(appDatabase);
        this.database = appDatabase;
        // 254: every field after the id keeps its default value
        this.project = new ProjectEntity(this.projectId, null, null, null, null, null, null, null, 254);
        FragmentAddProjectBinding backButtonBinding = this.binding;
        if (backButtonBinding != null) {
            backButtonBinding.backButton.setOnClickListener(new ProjectClickListener(0, this));
            FragmentAddProjectBinding saveButtonBinding = this.binding;
            if (saveButtonBinding != null) {
                saveButtonBinding.saveButton.setOnClickListener(new ProjectClickListener(1, this));
                // Only an existing project is loaded. The callable runs on the io scheduler, and
                // its result reaches the consumer on the main thread after this method has
                // returned.
                if (this.projectId != 0) {
                    Observable.fromCallable(new LoadProjectCallable<>(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FillProjectConsumer<>(this));
                }
                FragmentAddProjectBinding fromDateBinding = this.binding;
                if (fromDateBinding != null) {
                    fromDateBinding.fromDateInput.setOnClickListener(new ProjectClickListener(2, this));
                    FragmentAddProjectBinding toDateBinding = this.binding;
                    if (toDateBinding != null) {
                        toDateBinding.toDateInput.setOnClickListener(new ProjectClickListener(3, this));
                        ViewDataBinding rootBinding = this.binding;
                        if (rootBinding != null) {
                            return rootBinding.getRoot();
                        }
                        // Each null check of the binding ends in
                        // UninitializedPropertyAccessException; the throw null after it is never
                        // reached.
                        Intrinsics.throwUninitializedPropertyAccessException("myBinding");
                        throw null;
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
        Intrinsics.throwUninitializedPropertyAccessException("myBinding");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Takes the owning resume's id, the callback that the back button notifies, and the project
     * id, which is 0 for a new entry.
     */
    public AddProjectFragment(int resumeId, ToggleCallback saveFragmentData, int projectId) {
        this.resumeId = resumeId;
        this.saveFragmentData = saveFragmentData;
        this.projectId = projectId;
    }

    /**
     * Static, so the picker listeners can reach the binding through AddProjectFragment.this; it
     * throws while the view has not been created.
     */
    public static final FragmentAddProjectBinding getBinding(AddProjectFragment addProjectFragment) {
        FragmentAddProjectBinding projectBindingBase = addProjectFragment.binding;
        if (projectBindingBase != null) {
            return projectBindingBase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("myBinding");
        throw null;
    }

    /**
     * Throws UninitializedPropertyAccessException until onCreateView has stored the database.
     */
    public final AppDatabase getDatabase() {
        AppDatabase appDatabase = this.database;
        if (appDatabase != null) {
            return appDatabase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("db");
        throw null;
    }

    /**
     * Same rule as getDatabase. The date-field click handlers read projectFrom and projectTo
     * through this accessor.
     */
    public final ProjectEntity getProject() {
        ProjectEntity projectEntity = this.project;
        if (projectEntity != null) {
            return projectEntity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("objectProject");
        throw null;
    }
}
