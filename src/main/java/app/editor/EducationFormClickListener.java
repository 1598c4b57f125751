/*
 * Drives the two buttons of the education form. Index 0 calls the fragment's listener with
 * onToggled(true), sends RESULT_OK to the target fragment if one is set, and pops the back stack.
 * Index 1 checks three rules in order: degree/course, then university/board, then year of passing
 * when graduated is checked. The first failure stops it with a custom-layout toast. When all three
 * pass, it copies the form's inputs into an EducationEntity, runs SaveEducationTask on the io
 * scheduler, and SaveSuccessHandler observes the result on the main thread. Every form read goes
 * through fragment.binding, and a null binding throws UninitializedPropertyAccessException.
 */
package app.editor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.databinding.FragmentAddEducationBinding;
import app.resume.model.EducationEntity;

import com.evnenix.resumebuilder.R;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared click handler for EducationFragment. index chooses the behaviour, and owner must be an
 * EducationFragment because both branches cast it.
 */
public final class EducationFormClickListener implements View.OnClickListener {
    /**
     * Cast to EducationFragment on each click, outside the try in both branches, so a wrong type
     * throws ClassCastException out of onClick instead of being printed.
     */
    public final Object owner;
    /**
     * Fixed at construction; only 0 and 1 are handled.
     */
    public final int index;

    @Override
    public final void onClick(View view) {
        // Index 1 validates the form and saves. Index 0 (the else branch) closes the screen
        // without touching the database, and it runs outside the try, so its exceptions are not
        // caught.
        if (index != 0) {
            if (index != 1) {
                // Any other index throws NullPointerException, as throw null does in Java.
                throw null;
            }
            EducationFragment fragment = (EducationFragment) owner;
            LayoutInflater inflater;
            View layout;
            Toast toast;
            // Runs before the try, so a null owner throws NullPointerException out of onClick
            // rather than being caught.
            Objects.requireNonNull(fragment);
            // Every failure before the save starts, including a missing binding or activity, lands
            // in the catch below. It is printed and the click does nothing else.
            try {
                // fragment.binding is read again before each use rather than held in one local.
                // Each read is null-checked, and a null leads to the throw that closes its block
                // further down.
                FragmentAddEducationBinding degreeBinding = fragment.binding;
                if (degreeBinding != null) {
                    EditText degreeInput = degreeBinding.degreeCourseInput;
                    // Each Intrinsics.checkNotNull call throws NullPointerException carrying the
                    // given text when its value is null; inside the try, that exception is caught
                    // and printed.
                    Intrinsics.checkNotNullExpressionValue(degreeInput, "myBinding.editDegreeCourse");
                    CharSequence degreeText = degreeInput.getText();
                    // The length check does not trim, so a degree of three spaces passes rule 1
                    // and is saved as three spaces.
                    String message = "Please enter Degree/Course Name.";
                    // Rule 1: degree/course is required. The toast built here is shown by the
                    // shared lines after the branches join.
                    if (degreeText == null || degreeText.length() == 0) {
                        // getActivity() returns null when the fragment is not attached.
                        // checkNotNull then throws and the catch prints it, so no toast appears.
                        Activity activity = fragment.getActivity();
                        Intrinsics.checkNotNull(activity);
                        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
                        Intrinsics.checkNotNullParameter(activity, "mContext");
                        Intrinsics.checkNotNullParameter(message, "message");
                        
                        // The toast view is inflated with a null parent and is only handed to the
                        // toast in the shared tail after the branches join.
                        inflater = activity.getLayoutInflater();
                        Intrinsics.checkNotNullExpressionValue(inflater, "mContext.getLayoutInflater()");
                        layout = inflater.inflate(R.layout.custom_toast, 
                               null);
                        Intrinsics.checkNotNullExpressionValue(layout, "inflater.inflate(R.layout.custom_toast,null)");
                        // txtvw inside custom_toast must be a TextView, or the cast on the next
                        // line throws ClassCastException, which the catch prints.
                        View messageView = layout.findViewById(R.id.txtvw);
                        Intrinsics.checkNotNullExpressionValue(messageView, "layout.findViewById<TextView>(R.id.txtvw)");
                        ((TextView) messageView).setText(message);
                        
                        // Only created here; its duration, view and show come after the branches
                        // join.
                        toast = new Toast(activity);
                    } else {
                        // Reached only when the degree is non-empty, so university is checked only
                        // after the degree passes.
                        FragmentAddEducationBinding universityBinding = fragment.binding;
                        if (universityBinding != null) {
                            EditText universityInput = universityBinding.universityInput;
                            Intrinsics.checkNotNullExpressionValue(universityInput, "myBinding.editUniversity");
                            CharSequence universityText = universityInput.getText();
                            // Rule 2: university/board is required. An empty value falls to the
                            // toast built after this block.
                            if (!(universityText == null || universityText.length() == 0)) {
                                // Example: degree "BSc" and university "Delhi" both non-empty lead
                                // here, where the year of passing decides between a toast and a
                                // save.
                                FragmentAddEducationBinding yearBinding = fragment.binding;
                                if (yearBinding != null) {
                                    EditText yearInput = yearBinding.yearOfPassingInput;
                                    Intrinsics.checkNotNullExpressionValue(yearInput, "myBinding.editYearOfPassing");
                                    CharSequence yearText = yearInput.getText();
                                    // Rule 3: year of passing is required only when "graduated" is
                                    // checked. With "pursuing" or nothing checked, an empty year
                                    // is saved as an empty string.
                                    if (yearText == null || yearText.length() == 0) {
                                        // The binding is read for the radio group only when the
                                        // year is empty; with a year typed, the group is not
                                        // checked here and the save follows directly.
                                        FragmentAddEducationBinding  graduationBinding = fragment.binding;
                                        if (graduationBinding != null) {
                                            RadioGroup graduatedGroup = graduationBinding.graduatedGroup;
                                            Intrinsics.checkNotNullExpressionValue(graduatedGroup, "myBinding.rbgGraduated");
                                            // The comparison is by the id R.id.rbGraduated, so
                                            // changing that button's id in the layout changes
                                            // which choice makes the year required.
                                            if (graduatedGroup.getCheckedRadioButtonId() == R.id.rbGraduated) {
                                                Activity activity = fragment.getActivity();
                                                Intrinsics.checkNotNull(activity);
                                                Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
                                                Intrinsics.checkNotNullParameter(activity, "mContext");
                                                Intrinsics.checkNotNullParameter("Please enter year of passing.", "message");
                                                LayoutInflater yearInflater = activity.getLayoutInflater();
                                                Intrinsics.checkNotNullExpressionValue(yearInflater, "mContext.getLayoutInflater()");
                                                View yearLayout = yearInflater.inflate(R.layout.custom_toast, 
                                                							  null);
                                                Intrinsics.checkNotNullExpressionValue(yearLayout, "inflater.inflate(R.layout.custom_toast,null)");
                                                View messageView = yearLayout.findViewById(R.id.txtvw);
                                                Intrinsics.checkNotNullExpressionValue(messageView, "layout.findViewById<TextView>(R.id.txtvw)");
                                                ((TextView) messageView).setText("Please enter year of passing.");
                                                // Uses its own locals with the same duration and
                                                // layout as the shared tail, so toast and layout
                                                // stay unassigned on this path, which returns right
                                                // after.
                                                Toast yearToast = new Toast(activity);
                                                yearToast.setDuration(Toast.LENGTH_LONG);
                                                yearToast.setView(yearLayout);
                                                yearToast.show();
                                                // This toast is shown in place, so it returns
                                                // instead of reaching the shared show below.
                                                return;
                                            }
                                        }
                                        else {
                                            // throwUninitializedPropertyAccessException throws, so
                                            // the throw null after it is not reached. The
                                            // exception is a RuntimeException and lands in the
                                            // catch, like every such throw in this method.
                                            Intrinsics.throwUninitializedPropertyAccessException("myBinding");
                                            throw null;
                                        }
                                    }
                                    // The form's educationId and resumeId become the row's.
                                    // SaveEducationTask then inserts when educationId is 0 and
                                    // updates otherwise.
                                    int educationId = fragment.educationId;
                                    // Only educationId goes into the constructor and the other
                                    // seven arguments are null. The fields below are set one by
                                    // one from the form.
                                    EducationEntity educationEntity = new EducationEntity(educationId, null, null, null, null, null, null, null);
                                    educationEntity.educationId = educationId;
                                    educationEntity.resumeId = fragment.resumeId;
                                    FragmentAddEducationBinding degreeSaveBinding = fragment.binding;
                                    if (degreeSaveBinding != null) {
                                        EditText degreeSaveInput = degreeSaveBinding.degreeCourseInput;
                                        Intrinsics.checkNotNullExpressionValue(degreeSaveInput, "myBinding.editDegreeCourse");
                                        // String.valueOf keeps the text exactly as typed, without
                                        // trimming; a null text would become the string "null".
                                        educationEntity.degreeOrCourseName = String.valueOf(degreeSaveInput.getText());
                                        FragmentAddEducationBinding universitySaveBinding = fragment.binding;
                                        if (universitySaveBinding != null) {
                                            EditText universitySaveInput = universitySaveBinding.universityInput;
                                            Intrinsics.checkNotNullExpressionValue(universitySaveInput, "myBinding.editUniversity");
                                            educationEntity.universityOrBoard = String.valueOf(universitySaveInput.getText());
                                            FragmentAddEducationBinding instituteSaveBinding = fragment.binding;
                                            if (instituteSaveBinding != null) {
                                                EditText instituteSaveInput = instituteSaveBinding.instituteInput;
                                                Intrinsics.checkNotNullExpressionValue(instituteSaveInput, "myBinding.editInstitute");
                                                // Institute, and percentage/CGPA below it, have no
                                                // rule and are saved even when empty.
                                                educationEntity.instituteName = String.valueOf(instituteSaveInput.getText());
                                                FragmentAddEducationBinding yearSaveBinding = fragment.binding;
                                                if (yearSaveBinding != null) {
                                                    EditText yearSaveInput = yearSaveBinding.yearOfPassingInput;
                                                    Intrinsics.checkNotNullExpressionValue(yearSaveInput, "myBinding.editYearOfPassing");
                                                    educationEntity.yearOfPassing = String.valueOf(yearSaveInput.getText());
                                                    FragmentAddEducationBinding percentageSaveBinding = fragment.binding;
                                                    if (percentageSaveBinding != null) {
                                                        EditText percentageSaveInput = percentageSaveBinding.percentageInput;
                                                        Intrinsics.checkNotNullExpressionValue(percentageSaveInput, "myBinding.editPercentage");
                                                        educationEntity.percentageOrCgpa = String.valueOf(percentageSaveInput.getText());
                                                        FragmentAddEducationBinding groupSaveBinding = fragment.binding;
                                                        if (groupSaveBinding != null) {
                                                            RadioGroup graduatedGroup = groupSaveBinding.graduatedGroup;
                                                            Intrinsics.checkNotNullExpressionValue(graduatedGroup, "myBinding.rbgGraduated");
                                                            // A checked id of -1 means no button is selected.
                                                            // graduatedOrPost then keeps whatever the
                                                            // constructor gave it.
                                                            if (graduatedGroup.getCheckedRadioButtonId() != -1) {
                                                                // The group is fetched again through a fresh binding
                                                                // read before the ids are compared; its checked id
                                                                // is the one just tested against -1.
                                                                FragmentAddEducationBinding graduatedCheckBinding = fragment.binding;
                                                                if (graduatedCheckBinding != null) {
                                                                    RadioGroup graduatedCheckGroup = graduatedCheckBinding.graduatedGroup;
                                                                    Intrinsics.checkNotNullExpressionValue(graduatedCheckGroup, "myBinding.rbgGraduated");
                                                                    if (graduatedCheckGroup.getCheckedRadioButtonId() == R.id.rbGraduated) {
                                                                        // 0 means graduated and 1 means pursuing.
                                                                        // PopulateEducationConsumer reads 0 as graduated and
                                                                        // any other value as pursuing.
                                                                        educationEntity.graduatedOrPost = 0;
                                                                    } else {
                                                                        FragmentAddEducationBinding pursuingCheckBinding = fragment.binding;
                                                                        if (pursuingCheckBinding != null) {
                                                                            RadioGroup pursuingCheckGroup = pursuingCheckBinding.graduatedGroup;
                                                                            Intrinsics.checkNotNullExpressionValue(pursuingCheckGroup, "myBinding.rbgGraduated");
                                                                            // A checked id that is neither rbGraduated nor
                                                                            // rbPursing sets nothing, so graduatedOrPost keeps
                                                                            // its constructor value in that case too.
                                                                            if (pursuingCheckGroup.getCheckedRadioButtonId() == R.id.rbPursing) {
                                                                                educationEntity.graduatedOrPost = 1;
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("myBinding");
                                                                            throw null;
                                                                        }
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("myBinding");
                                                                    throw null;
                                                                }
                                                            }
                                                            // Saving starts only after all three rules pass.
                                                            // SaveSuccessHandler then closes the screen the same
                                                            // way index 0 does.
                                                            SaveEducationTask saveTask = new SaveEducationTask<>(fragment, educationEntity);
                                                            // fromCallable runs saveTask on an io thread, and
                                                            // SaveSuccessHandler gets the result on the main
                                                            // thread. This happens after onClick returns, so
                                                            // exceptions raised during the save are not seen by
                                                            // the catch below.
                                                            io.reactivex.Observable.fromCallable(saveTask).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                                                    .subscribe(new SaveSuccessHandler<>(fragment));
                                                                return;
                                                            
                                                        }
                                                        // Reached when the binding is null at the
                                                        // groupSaveBinding read. Each throw pair below
                                                        // closes one earlier null check in reverse order:
                                                        // percentage, year, institute, university and
                                                        // degree, then the yearBinding check.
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
                                    Intrinsics.throwUninitializedPropertyAccessException("myBinding");
                                    throw null;
                                }
                                // Reached when the binding read into yearBinding is null.
                                Intrinsics.throwUninitializedPropertyAccessException("myBinding");
                                throw null;
                            }
                            // Reached only when university/board is empty.
                            Activity activity = fragment.getActivity();
                            // Example: degree "BSc" with an empty university comes here. The year
                            // and radio group are never read, and nothing is saved.
                            Intrinsics.checkNotNull(activity);
                            Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
                            Intrinsics.checkNotNullParameter(activity, "mContext");
                            Intrinsics.checkNotNullParameter("Please enter University or Board Name.", "message");
                            LayoutInflater universityInflater = activity.getLayoutInflater();
                            Intrinsics.checkNotNullExpressionValue(universityInflater, "mContext.getLayoutInflater()");
                            // Assigns the shared layout, so the tail below attaches this message
                            // view to the toast.
                            layout = universityInflater.inflate(R.layout.custom_toast, 
                            						  null);
                            
                            Intrinsics.checkNotNullExpressionValue(layout, "inflater.inflate(R.layout.custom_toast,null)");
                            View messageView = layout.findViewById(R.id.txtvw);
                            Intrinsics.checkNotNullExpressionValue(messageView, "layout.findViewById<TextView>(R.id.txtvw)");
                            ((TextView) messageView).setText("Please enter University or Board Name.");
                            // Assigned so that the shared lines after the branches show this
                            // toast.
                            toast = new Toast(activity);
                        } else {
                            // Reached when the binding read into universityBinding is null.
                            Intrinsics.throwUninitializedPropertyAccessException("myBinding");
                            throw null;
                        }
                    }
                    // Shared tail for the degree and university messages; both paths set toast
                    // and layout before getting here.
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(layout);
                    toast.show();
                    return;
                }
                // Reached when the first binding read is null. The exception is caught and
                // printed, so the click has no visible effect.
                Intrinsics.throwUninitializedPropertyAccessException("myBinding");
                throw null;
            } catch (Exception e) {
                // Errors are only printed, so a failure before the save leaves the screen open
                // with no message.
                e.printStackTrace();
            }
        } else {
            ((EducationFragment) owner).listener.onToggled(true);
            // The intent carries no extras; it only names EducationFragment as its component.
            Context context = ((EducationFragment) owner).getContext();
            Intent intent = new Intent(context, EducationFragment.class);
            
            // getTargetRequestCode() returns the code the target was registered with, so the
            // receiving fragment can tell this result apart.
            Fragment target = ((EducationFragment) owner).getTargetFragment();
            // Without a target fragment no result is sent, but the back stack is still popped.
            if (target != null) {
                // RESULT_OK is sent only when a target fragment is set.
                target.onActivityResult(((EducationFragment) owner).getTargetRequestCode(), Activity.RESULT_OK, intent);
            }
            // SaveSuccessHandler runs the same three steps after a save; keep both in step.
            FragmentManager fragmentManager = ((EducationFragment) owner).getFragmentManager();
            if (fragmentManager != null) {
                // popBackStack is asynchronous: the pop is queued on the fragment manager and runs
                // after this click returns.
                fragmentManager.popBackStack();
            }
        }
    }

    /**
     * Neither index nor owner is checked here; both are checked only when a click arrives.
     */
    public EducationFormClickListener(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }
}
