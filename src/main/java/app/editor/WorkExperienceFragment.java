/*
 * Hosts a form for adding or editing one work-experience entry, built through data binding.
 * onCreateView gets the shared database, creates a fresh WorkEntity for workId, wires the buttons,
 * the duration radio group and both date fields, and loads the stored entry when workId is
 * non-zero. The two picker methods write 1-based "month-year" strings into workObject and show the
 * chosen month as text. workObject and binding are shared by every callback and accessor, so
 * onCreateView must run before the pickers or getters are used.
 */
package app.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.FragmentAddWorkExperienceBinding;
import app.resume.callback.ToggleCallback;
import app.resume.model.WorkEntity;

import com.evnenix.databasemodel.AppDatabase;
import com.evnenix.resumebuilder.R;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import picker.monthyear.MonthYearPickerDialog;
import picker.monthyear.listener.OnDateSetListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Objects;

public final class WorkExperienceFragment extends androidx.fragment.app.Fragment {
    public int resumeId;
    public ToggleCallback listener;
    /**
     * A value of 0 marks a new entry, so onCreateView skips loading stored data for it.
     */
    public int workId;
    public FragmentAddWorkExperienceBinding binding;
    public AppDatabase database;

    /**
     * Replaced with a new instance on each onCreateView; the pickers and the getters all read or
     * write this same object.
     */
    public WorkEntity workObject;

    public WorkExperienceFragment(final int resumeId, final ToggleCallback saveFragmentData,
                                  final int workId) {
        super();
        this.resumeId = resumeId;
        this.listener = saveFragmentData;
        this.workId = workId;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public View onCreateView(final LayoutInflater inflater,
                  final ViewGroup container, final Bundle savedInstanceState) {
        final ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_work_experience, container,
                false);
        binding = (FragmentAddWorkExperienceBinding) viewDataBinding;
        final Activity activity = this.getActivity();
        // appDatabase stays null if the fragment has no activity or the activity has no
        // application context; requireNonNull then throws NullPointerException instead of letting
        // a null database through.
        AppDatabase appDatabase = null;
        if (activity != null) {
            final Context applicationContext = activity.getApplicationContext();
            if (applicationContext != null) {
                appDatabase = AppDatabase.getInstance(applicationContext);
            }
        }
        Objects.requireNonNull(appDatabase);
        this.database = appDatabase;
        // Only the id is set here; the date fields stay null until a picker or the background load
        // fills them, and 254 is passed on as it stands.
        workObject = new WorkEntity(workId, null, null,
                null, null, null, null,
                null, 254);

        // The back button, save button, from-date field and to-date field each get their own
        // WorkFormClickListener, told apart by codes 0 to 3 and all holding this fragment.
        binding.backButton.setOnClickListener(
                new WorkFormClickListener(0, this));
        binding.saveButton.setOnClickListener(
                new WorkFormClickListener(1, this));
        binding.durationGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Only the to-date text changes here and workObject.toDate is left alone; any
                // other checked id leaves the text as it was.
                switch (checkedId) {
                    case R.id.rbCurrent:
                        binding.toDateInput.setText("Til Today");
                        break;
                    case R.id.rbPreviously:
                        binding.toDateInput.setText("");
                        break;
                    default:
                        break;
                }
            }
        });

        binding.fromDateInput.setOnClickListener(
                new WorkFormClickListener(2, this));
        binding.toDateInput.setOnClickListener(
                new WorkFormClickListener(3, this));
        if (workId != 0) {
            // Load the stored entry in the background and fill the form on the main thread.
            final LoadWorkCallable loadCallable = new LoadWorkCallable<>(this);
            Observable.fromCallable(loadCallable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    new FillFormConsumer<>(this));
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * year is a year and month a 1-based month; both 0 opens the picker at the current month. For
     * example, month 3 becomes Calendar month 2.
     */
    public void openFromDatePicker(final int year, final int month) {
        // Holds the current date and time, so a chosen month keeps today's day of month and time
        // when it is formatted.
        final Calendar calendar = Calendar.getInstance();
        int pickerMonth = 0;
        int pickerYear = 0;
        // Both values must be 0 to use today's month; a 0 in just one of them takes the else
        // branch, so year 2021 with month 0 gives picker month -1.
        if (year == 0 && month == 0) {
            pickerYear = calendar.get(Calendar.YEAR);
            pickerMonth = calendar.get(Calendar.MONTH);
        } else {
            pickerYear = year;
            pickerMonth = month - 1;
        }

        final MonthYearPickerDialog picker = MonthYearPickerDialog.newInstance(pickerMonth, pickerYear);
        final FragmentManager fragmentManager = getFragmentManager();
        // With no fragment manager the dialog is never shown, but its listener is still assigned
        // below.
        if (fragmentManager != null)
            picker.show(fragmentManager, null);
        picker.onDateSetListener = new OnDateSetListener() {
            @Override
            public final void onDateSet(int selectedYear, int selectedMonth) {
                // selectedMonth is used as a 0-based Calendar month; for example 2 with 2021
                // stores "3-2021" and shows "March 2021" in the default locale.
                calendar.set(Calendar.YEAR, selectedYear);
                calendar.set(Calendar.MONTH, selectedMonth);
                workObject.fromDate = selectedMonth + 1 + "-" + selectedYear;
                final SimpleDateFormat stringFormat = new SimpleDateFormat("MMMM yyyy");
                binding.fromDateInput.setText(stringFormat.format(calendar.getTime()));
            }
        };

    }

    /**
     * Works like openFromDatePicker, but gives the dialog the Material dialog theme and writes
     * toDate and the to-date field instead.
     */
    public void openToDatePicker(final int year, final int month) {
        final Calendar calendar = Calendar.getInstance();
        int pickerMonth = 0;
        int pickerYear = 0;
        if (year == 0 && month == 0) {
            pickerYear = calendar.get(Calendar.YEAR);
            pickerMonth = calendar.get(Calendar.MONTH);
        } else {
            pickerYear = year;
            pickerMonth = month - 1;
        }
        final MonthYearPickerDialog picker = MonthYearPickerDialog.newInstance(pickerMonth, pickerYear);

        picker.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Dialog);
        final FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null)
            picker.show(fragmentManager, null);
        picker.onDateSetListener = new OnDateSetListener() {
            @Override
            public final void onDateSet(int selectedYear, int selectedMonth) {
                calendar.set(Calendar.YEAR, selectedYear);
                calendar.set(Calendar.MONTH, selectedMonth);
                // For example, selectedMonth 11 with 2020 stores "12-2020" and shows "December
                // 2020".
                workObject.toDate = selectedMonth + 1 + "-" + selectedYear;
                final SimpleDateFormat stringFormat = new SimpleDateFormat("MMMM yyyy");
                binding.toDateInput.setText(stringFormat.format(calendar.getTime()));
            }
        };
    }

    public final AppDatabase getDatabase() {
        return database;
    }

    /**
     * Returns the live instance, not a copy, so a caller's edits change the form's own entry.
     */
    public final WorkEntity getWorkObject() {
        return workObject;
    }

    /**
     * Returns the same object as getWorkObject.
     */
    public final WorkEntity getWork() {
        return workObject;
    }
}
