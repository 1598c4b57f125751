package app.editor;

import android.widget.RadioButton;

import app.databinding.FragmentAddEducationBinding;
import app.resume.model.EducationEntity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Fills the education form from the row LoadEducationTask put in holder; the argument is ignored.
 */
public final class PopulateEducationConsumer<T> implements io.reactivex.functions.Consumer<Object> {
    public final EducationFragment fragment;
    public final Ref.ObjectRef holder;

    @Override
    public final void accept(Object obj) {
        EducationEntity entity = (EducationEntity) this.holder.element;
        Integer graduatedOrPost = null;
        // A text field is written only when the stored value is non-empty, so null or empty values
        // leave whatever the field already shows. With no row in holder, all five fields are
        // skipped.
        CharSequence charSequence2 = entity != null ? entity.degreeOrCourseName : null;
        if (!(charSequence2 == null || charSequence2.length() == 0)) {
            // access$getBinding throws if the view has not been created yet.
            FragmentAddEducationBinding  degreeBinding = EducationFragment.access$getBinding(this.fragment);
            EducationEntity entity2 = (EducationEntity) this.holder.element;
            degreeBinding.degreeCourseInput.setText(entity2 != null ? entity2.degreeOrCourseName : null);
        }
        EducationEntity entity3 = (EducationEntity) this.holder.element;
        CharSequence charSequence3 = entity3 != null ? entity3.universityOrBoard : null;
        if (!(charSequence3 == null || charSequence3.length() == 0)) {
            FragmentAddEducationBinding  universityBinding = EducationFragment.access$getBinding(this.fragment);
            EducationEntity entity4 = (EducationEntity) this.holder.element;
            universityBinding.universityInput.setText(entity4 != null ? entity4.universityOrBoard : null);
        }
        EducationEntity entity5 = (EducationEntity) this.holder.element;
        CharSequence charSequence4 = entity5 != null ? entity5.instituteName : null;
        if (!(charSequence4 == null || charSequence4.length() == 0)) {
            FragmentAddEducationBinding  instituteBinding = EducationFragment.access$getBinding(this.fragment);
            EducationEntity entity6 = (EducationEntity) this.holder.element;
            instituteBinding.instituteInput.setText(entity6 != null ? entity6.instituteName : null);
        }
        EducationEntity entity7 = (EducationEntity) this.holder.element;
        CharSequence charSequence5 = entity7 != null ? entity7.percentageOrCgpa : null;
        if (!(charSequence5 == null || charSequence5.length() == 0)) {
            FragmentAddEducationBinding  percentageBinding = EducationFragment.access$getBinding(this.fragment);
            EducationEntity entity8 = (EducationEntity) this.holder.element;
            percentageBinding.percentageInput.setText(entity8 != null ? entity8.percentageOrCgpa : null);
        }
        EducationEntity entity9 = (EducationEntity) this.holder.element;
        CharSequence charSequence6 = entity9 != null ? entity9.yearOfPassing : null;
        if (!(charSequence6 == null || charSequence6.length() == 0)) {
            FragmentAddEducationBinding  yearBinding = EducationFragment.access$getBinding(this.fragment);
            EducationEntity entity10 = (EducationEntity) this.holder.element;
            yearBinding.yearOfPassingInput.setText(entity10 != null ? entity10.yearOfPassing : null);
        }
        // The radio pair is always set, even when there is no row.
        EducationEntity entity11 = (EducationEntity) this.holder.element;
        if (entity11 != null) {
            graduatedOrPost = entity11.graduatedOrPost;
        }
        // Only 0 selects "graduated". Any other value selects "pursuing": 1, 5, null, or a missing
        // row.
        if (graduatedOrPost == null || graduatedOrPost.intValue() != 0) {
            RadioButton radioButton = EducationFragment.access$getBinding(this.fragment).graduatedRadio;
            Intrinsics.checkNotNullExpressionValue(radioButton, "myBinding.rbGraduated");
            // Both buttons are set explicitly, one off and one on, rather than relying on the
            // group to clear the other.
            radioButton.setChecked(false);
            RadioButton radioButton2 = EducationFragment.access$getBinding(this.fragment).pursuingRadio;
            Intrinsics.checkNotNullExpressionValue(radioButton2, "myBinding.rbPursing");
            radioButton2.setChecked(true);
            return;
        }
        RadioButton radioButton3 = EducationFragment.access$getBinding(this.fragment).graduatedRadio;
        Intrinsics.checkNotNullExpressionValue(radioButton3, "myBinding.rbGraduated");
        radioButton3.setChecked(true);
        RadioButton radioButton4 = EducationFragment.access$getBinding(this.fragment).pursuingRadio;
        Intrinsics.checkNotNullExpressionValue(radioButton4, "myBinding.rbPursing");
        radioButton4.setChecked(false);
    }

    public PopulateEducationConsumer(EducationFragment educationFragment, Ref.ObjectRef objectRef) {
        this.fragment = educationFragment;
        this.holder = objectRef;
    }
}
