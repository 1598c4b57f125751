/*
 * Handles clicks on the work-experience form: closing it back to its target fragment, validating
 * and saving the entered job, and opening the start or end date picker seeded from the stored
 * date. A save checks organization, then designation, and shows a custom toast for the first blank
 * one. It then builds a new WorkEntity from the inputs and stores it on a background thread, after
 * which WorkSavedConsumer reports to the target and pops the back stack. When workId is non-zero,
 * the date cases read the fragment's workObject.
 */
package app.editor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.resume.model.WorkEntity;

import com.evnenix.resumebuilder.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.text.StringsKt;

import java.util.List;
import java.util.Objects;

/**
 * One listener class serves four controls of WorkExperienceFragment, and index picks the action: 0
 * back, 1 save, 2 start date, 3 end date. fragment must be a WorkExperienceFragment, or every cast
 * throws ClassCastException.
 */
public final class WorkFormClickListener implements View.OnClickListener {
    public WorkFormClickListener(int index, Object fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    /**
     * Picks the action in onClick. A value outside 0 to 3 reaches the default branch and throws.
     */
    public final int index;
    /**
     * Kept as Object and cast to WorkExperienceFragment at each use.
     */
    public final Object fragment;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            // Back closes the form the same way a finished save does: it toggles the listener and
            // sends RESULT_OK to the target even though nothing was stored.
            case 0: {
                ((WorkExperienceFragment) fragment).listener.onToggled(true);
                Context context = ((WorkExperienceFragment) fragment).getContext();
                // The intent only names this fragment class and carries no extras.
                Intent intent = new Intent(context, WorkExperienceFragment.class);
                androidx.fragment.app.Fragment parentFragment = ((WorkExperienceFragment) fragment).getTargetFragment();
                if (parentFragment != null) {
                    parentFragment.onActivityResult(((WorkExperienceFragment) fragment).getTargetRequestCode(), Activity.RESULT_OK, intent);
                }

                // The back stack is popped whether or not a target fragment exists.
                androidx.fragment.app.FragmentManager fragmentManager = ((WorkExperienceFragment) fragment).getFragmentManager();
                if (fragmentManager != null) {
                    // popBackStack is asynchronous, so the form leaves after this click handler
                    // returns.
                    fragmentManager.popBackStack();
                    return;
                }
                return;
            }
            case 1:
                Activity activity;
                Toast toast;

                boolean organizationBlank;
                boolean designationBlank;

                Editable organizationText = ((WorkExperienceFragment) fragment).binding.organizationNameInput.getText();
                // Set to true only when both required fields pass, and only it gates the save
                // below.
                boolean inputValid = false;
                if (organizationText != null) {
                    // A null Editable counts as blank, just like empty text.
                    organizationBlank = StringsKt.isBlank(organizationText);
                } else {
                    organizationBlank = true;
                }

                // Designation starts out blank, so a null designation Editable also fails. It is
                // only checked once the organization passes, so each click shows at most one
                // message.
                designationBlank = true;
                if (organizationBlank) {
                    // Needs an attached activity; a detached fragment makes requireNonNull throw
                    // here.
                    activity = ((WorkExperienceFragment) fragment).getActivity();
                    Objects.requireNonNull(activity);
                    LayoutInflater inflater = activity.getLayoutInflater();

                    // The message goes into custom_toast's txtvw, and the inflated layout becomes
                    // the toast's view.
                    View layout = inflater.inflate(R.layout.custom_toast, null);

                    TextView textView = layout.findViewById(R.id.txtvw);
                    textView.setText("Please Enter Organization Name.");

                    // A plain Toast with a custom view; LENGTH_LONG keeps the message up longer
                    // than LENGTH_SHORT.
                    toast = new Toast(activity);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(layout);
                    toast.show();

                } else {
                    // Example: organization "abc" with designation "  " shows only the designation
                    // message and saves nothing.
                    Editable designationText = ((WorkExperienceFragment) fragment).binding.designationInput.getText();
                    if (designationText != null) {
                        designationBlank = StringsKt.isBlank(designationText);
                    }
                    if (designationBlank) {
                        // Builds the same toast as for the organization, with its own message.
                        activity = ((WorkExperienceFragment) fragment).getActivity();
                        Objects.requireNonNull(activity);
                        LayoutInflater inflater = activity.getLayoutInflater();

                        View layout = inflater.inflate(R.layout.custom_toast, null);

                        TextView textView = layout.findViewById(R.id.txtvw);
                        textView.setText("Please Enter Designation.");

                        toast = new Toast(activity);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setView(layout);
                        toast.show();
                    } else {
                        inputValid = true;
                    }
                }
                if (inputValid) {
                    WorkExperienceFragment workFragment = (WorkExperienceFragment) fragment;
                    Objects.requireNonNull(workFragment);
                    try {
                        // The fragment's id is copied in, so the new entity carries the fragment's
                        // current workId.
                        int workId = workFragment.workId;
                        // Each save builds a fresh entity from the field text instead of reusing
                        // the loaded one. Role and both dates are not checked and may be saved as
                        // empty strings.
                        WorkEntity workEntity = new WorkEntity(workId, null, null, null,
                                null, null, null, null, 254);
                        // workObject is replaced before its fields are filled, so the fragment
                        // already holds this entity when the store runs.
                        workFragment.workObject = workEntity;
                        workEntity.workId = workId;
                        // resumeId comes from the fragment, not from the constructor call.
                        workEntity.resumeId = workFragment.resumeId;
                        // String.valueOf turns a null Editable into the text "null". The two
                        // checked fields cannot be null at this point.
                        workFragment.workObject.organizationName = String.valueOf(workFragment.binding.organizationNameInput.getText());
                        workFragment.workObject.designation = String.valueOf(workFragment.binding.designationInput.getText());
                        workFragment.workObject.role = String.valueOf(workFragment.binding.roleInput.getText());
                        workFragment.workObject.fromDate = String.valueOf(workFragment.binding.fromDateInput.getText());
                        workFragment.workObject.toDate = String.valueOf(workFragment.binding.toDateInput.getText());
                        RadioGroup durationGroup = workFragment.binding.durationGroup;
                        // If no option is checked, companyStatus keeps the value the
                        // constructor gave it.
                        if (durationGroup.getCheckedRadioButtonId() != -1) {
                            // rbPreviously maps to 0 and rbCurrent to 1. Any other checked id also
                            // leaves companyStatus as the constructor set it.
                            if (durationGroup.getCheckedRadioButtonId() == R.id.rbPreviously) {
                                workFragment.workObject.companyStatus = 0;
                            } else if (durationGroup.getCheckedRadioButtonId() == R.id.rbCurrent) {
                                workFragment.workObject.companyStatus = 1;
                            }
                        }
                        // The store runs off the main thread, and WorkSavedConsumer handles the
                        // result on the main thread, as with the load.
                        UpdateExperienceCallable storeCallable = new UpdateExperienceCallable<>(workFragment);
                        // The consumer reports RESULT_OK and pops the back stack only after the
                        // write has finished.
                        Observable.fromCallable(storeCallable).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new WorkSavedConsumer<>(workFragment));
                        return;
                    } catch (Exception e) {
                        // An exception while building the entity or subscribing is printed, and
                        // the form stays open.
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            // Both picker cases pass the year first, then the month; (0, 0) opens the picker at
            // the current month.
            case 2: {
                // Only an existing entry with a stored start date reopens the picker at that
                // month. Every other case opens it at the current month.
                if ((((WorkExperienceFragment) fragment).workId != 0) && (((WorkExperienceFragment) fragment).getWorkObject().fromDate != null)) {
                    String storedDate = ((WorkExperienceFragment) fragment).getWorkObject().fromDate;
                    // Text without "-" skips the split. Otherwise the first part is the month and
                    // the second the year, passed to the picker in year, month order.
                    if (StringsKt.contains(storedDate, "-", false)) {
                        // Example: "03-2021" splits into "03" and "2021", so the picker opens at
                        // year 2021, month 3.
                        List splitList = StringsKt.split(((WorkExperienceFragment) fragment).getWorkObject().fromDate, new String[]{"-"}, false, 0);
                        String monthStr = (String) splitList.get(0);
                        // A dash with no second part makes get(1) throw, and non-digit parts make
                        // parseInt throw.
                        String yearStr = (String) splitList.get(1);
                        ((WorkExperienceFragment) fragment).openFromDatePicker(Integer.parseInt(yearStr), Integer.parseInt(monthStr));
                        return;
                    }
                }
                ((WorkExperienceFragment) fragment).openFromDatePicker(0, 0);
                return;
            }
            case 3: {
                // The same rule as the start date, applied to toDate.
                if ((((WorkExperienceFragment) fragment).workId != 0) && (((WorkExperienceFragment) fragment).getWorkObject().toDate != null)) {
                    String storedDate = ((WorkExperienceFragment) fragment).getWorkObject().toDate;
                    // The fixed label for current work contains no "-", so the picker opens at the
                    // current month.
                    if (StringsKt.contains(storedDate, "-", false)) {
                        // Example: a stored "11-2019" opens the end picker at year 2019, month 11.
                        List splitList = StringsKt.split(((WorkExperienceFragment) fragment).getWorkObject().toDate, new String[]{"-"}, false, 0);
                        String monthStr = (String) splitList.get(0);
                        String yearStr = (String) splitList.get(1);
                        ((WorkExperienceFragment) fragment).openToDatePicker(Integer.parseInt(yearStr), Integer.parseInt(monthStr));
                        return;
                    }
                }
                ((WorkExperienceFragment) fragment).openToDatePicker(0, 0);
                return;
            }
            default:
                // Only indexes 0 to 3 are ever created; throwing null raises a
                // NullPointerException.
                throw null;
        }
    }
}
