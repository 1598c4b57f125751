package app.editor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.databinding.FlowerEducationBinding;
import app.resume.model.EducationEntity;

import com.evnenix.resumebuilder.R;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared click handler for EducationFragment. index chooses the behaviour, and owner must be an
 * EducationFragment because both branches cast it.
 */
public final class EducationFormClickListener implements View.OnClickListener {
    public final Object owner;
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
            Toast toast2;
            Objects.requireNonNull(fragment);
            // Every failure before the save starts, including a missing binding or activity, lands
            // in the catch below. It is printed and the click does nothing else.
            try {
                FlowerEducationBinding flowerEducationBinding = fragment.binding;
                if (flowerEducationBinding != null) {
                    EditText editText = flowerEducationBinding.degreeCourseInput;
                    Intrinsics.checkNotNullExpressionValue(editText, "myBinding.editDegreeCourse");
                    CharSequence editable = editText.getText();
                    String str = "Please enter Degree/Course Name.";
                    // Rule 1: degree/course is required. The toast built here is shown by the
                    // shared lines after the branches join.
                    if (editable == null || editable.length() == 0) {
                        Activity activity = fragment.getActivity();
                        Intrinsics.checkNotNull(activity);
                        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
                        Intrinsics.checkNotNullParameter(activity, "mContext");
                        Intrinsics.checkNotNullParameter(str, "message");
                        
                        inflater = activity.getLayoutInflater();
                        Intrinsics.checkNotNullExpressionValue(inflater, "mContext.getLayoutInflater()");
                        layout = inflater.inflate(R.layout.custom_toast, 
                               (ViewGroup) null);
                        Intrinsics.checkNotNullExpressionValue(layout, "inflater.inflate(R.layout.custom_toast,null)");
                        View findViewById = layout.findViewById(R.id.txtvw);
                        Intrinsics.checkNotNullExpressionValue(findViewById, "layout.findViewById<TextView>(R.id.txtvw)");
                        ((TextView) findViewById).setText(str);
                        
                        // Only created here; its duration, view and show come after the branches
                        // join.
                        toast2 = new Toast(activity);
                    } else {
                        FlowerEducationBinding universityBinding = fragment.binding;
                        if (universityBinding != null) {
                            EditText editText2 = universityBinding.universityInput;
                            Intrinsics.checkNotNullExpressionValue(editText2, "myBinding.editUniversity");
                            CharSequence txt = editText2.getText();
                            // Rule 2: university/board is required. An empty value falls to the
                            // toast built after this block.
                            if (!(txt == null || txt.length() == 0)) {
                                FlowerEducationBinding yearBinding = fragment.binding;
                                if (yearBinding != null) {
                                    EditText editText3 = yearBinding.yearOfPassingInput;
                                    Intrinsics.checkNotNullExpressionValue(editText3, "myBinding.editYearOfPassing");
                                    CharSequence txt2 = editText3.getText();
                                    // Rule 3: year of passing is required only when "graduated" is
                                    // checked. With "pursuing" or nothing checked, an empty year
                                    // is saved as an empty string.
                                    if (txt2 == null || txt2.length() == 0) {
                                        FlowerEducationBinding  graduationBinding = fragment.binding;
                                        if (graduationBinding != null) {
                                            RadioGroup radioGroup = graduationBinding.graduatedGroup;
                                            Intrinsics.checkNotNullExpressionValue(radioGroup, "myBinding.rbgGraduated");
                                            if (radioGroup.getCheckedRadioButtonId() == R.id.rbGraduated) {
                                                Activity appCompatActivity3 = fragment.getActivity();
                                                Intrinsics.checkNotNull(appCompatActivity3);
                                                Intrinsics.checkNotNullExpressionValue(appCompatActivity3, "activity!!");
                                                Intrinsics.checkNotNullParameter(appCompatActivity3, "mContext");
                                                Intrinsics.checkNotNullParameter("Please enter year of passing.", "message");
                                                LayoutInflater inflater5 = appCompatActivity3.getLayoutInflater();
                                                Intrinsics.checkNotNullExpressionValue(inflater5, "mContext.getLayoutInflater()");
                                                View layout3 = inflater5.inflate(R.layout.custom_toast, 
                                                							  (ViewGroup) null);
                                                Intrinsics.checkNotNullExpressionValue(layout3, "inflater.inflate(R.layout.custom_toast,null)");
                                                View findViewById3 = layout3.findViewById(R.id.txtvw);
                                                Intrinsics.checkNotNullExpressionValue(findViewById3, "layout.findViewById<TextView>(R.id.txtvw)");
                                                ((TextView) findViewById3).setText("Please enter year of passing.");
                                                Toast toast4 = new Toast(appCompatActivity3);
                                                toast4.setDuration(Toast.LENGTH_LONG);
                                                toast4.setView(layout3);
                                                toast4.show();
                                                // This toast is shown in place, so it returns
                                                // instead of reaching the shared show below.
                                                return;
                                            }
                                        }
                                        else {
                                            Intrinsics.throwUninitializedPropertyAccessException("myBinding");
                                            throw null;
                                        }
                                    }
                                    // The form's educationId and resumeId become the row's.
                                    // SaveEducationTask then inserts when educationId is 0 and
                                    // updates otherwise.
                                    int i = fragment.educationId;
                                    int i2 = i;
                                    EducationEntity educationEntity = new EducationEntity(i2, null, null, null, null, null, null, null);
                                    educationEntity.educationId = i2;
                                    educationEntity.resumeId = fragment.resumeId;
                                    FlowerEducationBinding degreeSaveBinding = fragment.binding;
                                    if (degreeSaveBinding != null) {
                                        EditText editText12 = degreeSaveBinding.degreeCourseInput;
                                        Intrinsics.checkNotNullExpressionValue(editText12, "myBinding.editDegreeCourse");
                                        educationEntity.degreeOrCourseName = String.valueOf(editText12.getText());
                                        FlowerEducationBinding universitySaveBinding = fragment.binding;
                                        if (universitySaveBinding != null) {
                                            EditText editText14 = universitySaveBinding.universityInput;
                                            Intrinsics.checkNotNullExpressionValue(editText14, "myBinding.editUniversity");
                                            educationEntity.universityOrBoard = String.valueOf(editText14.getText());
                                            FlowerEducationBinding instituteSaveBinding = fragment.binding;
                                            if (instituteSaveBinding != null) {
                                                EditText editText4 = instituteSaveBinding.instituteInput;
                                                Intrinsics.checkNotNullExpressionValue(editText4, "myBinding.editInstitute");
                                                educationEntity.instituteName = String.valueOf(editText4.getText());
                                                FlowerEducationBinding yearSaveBinding = fragment.binding;
                                                if (yearSaveBinding != null) {
                                                    EditText editText5 = yearSaveBinding.yearOfPassingInput;
                                                    Intrinsics.checkNotNullExpressionValue(editText5, "myBinding.editYearOfPassing");
                                                    educationEntity.yearOfPassing = String.valueOf(editText5.getText());
                                                    FlowerEducationBinding percentageSaveBinding = fragment.binding;
                                                    if (percentageSaveBinding != null) {
                                                        EditText editText6 = percentageSaveBinding.percentageInput;
                                                        Intrinsics.checkNotNullExpressionValue(editText6, "myBinding.editPercentage");
                                                        educationEntity.percentageOrCgpa = String.valueOf(editText6.getText());
                                                        FlowerEducationBinding groupSaveBinding = fragment.binding;
                                                        if (groupSaveBinding != null) {
                                                            RadioGroup radioGroup2 = groupSaveBinding.graduatedGroup;
                                                            Intrinsics.checkNotNullExpressionValue(radioGroup2, "myBinding.rbgGraduated");
                                                            // A checked id of -1 means no button is selected.
                                                            // graduatedOrPost then keeps whatever the
                                                            // constructor gave it.
                                                            if (radioGroup2.getCheckedRadioButtonId() != -1) {
                                                                FlowerEducationBinding graduatedCheckBinding = fragment.binding;
                                                                if (graduatedCheckBinding != null) {
                                                                    RadioGroup radioGroup3 = graduatedCheckBinding.graduatedGroup;
                                                                    Intrinsics.checkNotNullExpressionValue(radioGroup3, "myBinding.rbgGraduated");
                                                                    if (radioGroup3.getCheckedRadioButtonId() == R.id.rbGraduated) {
                                                                        // 0 means graduated and 1 means pursuing.
                                                                        // PopulateEducationConsumer reads 0 as graduated and
                                                                        // any other value as pursuing.
                                                                        educationEntity.graduatedOrPost = 0;
                                                                    } else {
                                                                        FlowerEducationBinding pursuingCheckBinding = fragment.binding;
                                                                        if (pursuingCheckBinding != null) {
                                                                            RadioGroup radioGroup4 = pursuingCheckBinding.graduatedGroup;
                                                                            Intrinsics.checkNotNullExpressionValue(radioGroup4, "myBinding.rbgGraduated");
                                                                            if (radioGroup4.getCheckedRadioButtonId() == R.id.rbPursing) {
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
                                                            io.reactivex.Observable.fromCallable(saveTask).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                                                    .subscribe(new SaveSuccessHandler<>(fragment));
                                                                return;
                                                            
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
                                    Intrinsics.throwUninitializedPropertyAccessException("myBinding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("myBinding");
                                throw null;
                            }
                            // Reached only when university/board is empty.
                            Activity appCompatActivity2 = fragment.getActivity();
                            Intrinsics.checkNotNull(appCompatActivity2);
                            Intrinsics.checkNotNullExpressionValue(appCompatActivity2, "activity!!");
                            Intrinsics.checkNotNullParameter(appCompatActivity2, "mContext");
                            Intrinsics.checkNotNullParameter("Please enter University or Board Name.", "message");
                            LayoutInflater inflater4 = appCompatActivity2.getLayoutInflater();
                            Intrinsics.checkNotNullExpressionValue(inflater4, "mContext.getLayoutInflater()");
                            layout = inflater4.inflate(R.layout.custom_toast, 
                            						  (ViewGroup) null);
                            
                            Intrinsics.checkNotNullExpressionValue(layout, "inflater.inflate(R.layout.custom_toast,null)");
                            View findViewById2 = layout.findViewById(R.id.txtvw);
                            Intrinsics.checkNotNullExpressionValue(findViewById2, "layout.findViewById<TextView>(R.id.txtvw)");
                            ((TextView) findViewById2).setText("Please enter University or Board Name.");
                            Toast toast3 = new Toast(appCompatActivity2);
                            // Assigned so that the shared lines after the branches show this
                            // toast.
                            toast2=toast3;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("myBinding");
                            throw null;
                        }
                    }
                    // Shared tail for the degree and university messages; both paths set toast2
                    // and layout before getting here.
                    toast2.setDuration(Toast.LENGTH_LONG);
                    toast2.setView(layout);
                    toast2.show();
                    return;
                }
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
            
            Fragment target = ((EducationFragment) owner).getTargetFragment();
            if (target != null) {
                // -1 is Activity.RESULT_OK, and it is sent only when a target fragment is set.
                target.onActivityResult(((EducationFragment) owner).getTargetRequestCode(), -1, intent);
            }
            // SaveSuccessHandler runs the same three steps after a save; keep both in step.
            FragmentManager fragmentManager = ((EducationFragment) owner).getFragmentManager();
            if (fragmentManager != null) {
                fragmentManager.popBackStack();
            }
        }
    }

    public EducationFormClickListener(int i, Object obj) {
        this.index = i;
        this.owner = obj;
    }
}
