/*
 * Fills the education form on the main thread from the row that LoadEducationTask left in the
 * shared holder, once the load finishes; the emitted value is ignored. Each of the five text
 * fields is set only when its stored string is non-null and non-empty, so blank columns leave the
 * field as inflated. The radio pair is then set from graduatedOrPost. A null holder skips every
 * text field and checks pursuing.
 */
package app.editor;

import android.widget.RadioButton;

import app.databinding.FragmentAddEducationBinding;
import app.resume.model.EducationEntity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PopulateEducationConsumer<T> implements io.reactivex.functions.Consumer<Object> {
    public final EducationFragment fragment;
    /**
     * Written by LoadEducationTask before this consumer runs; it holds an EducationEntity or null.
     */
    public final Ref.ObjectRef holder;

    @Override
    public final void accept(Object obj) {
        // Null if the lookup returned nothing.
        EducationEntity entity = (EducationEntity) this.holder.element;
        Integer graduatedOrPost = null;
        CharSequence degree = entity != null ? entity.degreeOrCourseName : null;
        // Example: a degreeOrCourseName of "" leaves the field untouched, while "BSc" is written
        // into it.
        if (!(degree == null || degree.length() == 0)) {
            // getBinding throws if the view has not been created yet.
            FragmentAddEducationBinding  degreeBinding = EducationFragment.getBinding(this.fragment);
            EducationEntity current = (EducationEntity) this.holder.element;
            // Re-reads the holder, which still refers to the entity checked above, so setText
            // receives the non-empty string.
            degreeBinding.degreeCourseInput.setText(current != null ? current.degreeOrCourseName : null);
        }
        entity = (EducationEntity) this.holder.element;
        CharSequence university = entity != null ? entity.universityOrBoard : null;
        if (!(university == null || university.length() == 0)) {
            FragmentAddEducationBinding  universityBinding = EducationFragment.getBinding(this.fragment);
            EducationEntity current = (EducationEntity) this.holder.element;
            universityBinding.universityInput.setText(current != null ? current.universityOrBoard : null);
        }
        entity = (EducationEntity) this.holder.element;
        CharSequence institute = entity != null ? entity.instituteName : null;
        if (!(institute == null || institute.length() == 0)) {
            FragmentAddEducationBinding  instituteBinding = EducationFragment.getBinding(this.fragment);
            EducationEntity current = (EducationEntity) this.holder.element;
            instituteBinding.instituteInput.setText(current != null ? current.instituteName : null);
        }
        entity = (EducationEntity) this.holder.element;
        CharSequence percentage = entity != null ? entity.percentageOrCgpa : null;
        // Percentage or CGPA is copied as stored text, with no parsing or range check.
        if (!(percentage == null || percentage.length() == 0)) {
            FragmentAddEducationBinding  percentageBinding = EducationFragment.getBinding(this.fragment);
            EducationEntity current = (EducationEntity) this.holder.element;
            percentageBinding.percentageInput.setText(current != null ? current.percentageOrCgpa : null);
        }
        entity = (EducationEntity) this.holder.element;
        CharSequence year = entity != null ? entity.yearOfPassing : null;
        if (!(year == null || year.length() == 0)) {
            FragmentAddEducationBinding  yearBinding = EducationFragment.getBinding(this.fragment);
            EducationEntity current = (EducationEntity) this.holder.element;
            yearBinding.yearOfPassingInput.setText(current != null ? current.yearOfPassing : null);
        }
        entity = (EducationEntity) this.holder.element;
        if (entity != null) {
            graduatedOrPost = entity.graduatedOrPost;
        }
        // Only a stored 0 selects graduated; null, 1 or any other value checks pursuing and
        // unchecks graduated. Example: a graduatedOrPost of 0 falls through to the block below,
        // while 2 ends here.
        if (graduatedOrPost == null || graduatedOrPost.intValue() != 0) {
            RadioButton graduatedRadio = EducationFragment.getBinding(this.fragment).graduatedRadio;
            Intrinsics.checkNotNullExpressionValue(graduatedRadio, "myBinding.rbGraduated");
            // Both buttons are set explicitly, so the pair ends in one state whether or not they
            // share a radio group.
            graduatedRadio.setChecked(false);
            RadioButton pursuingRadio = EducationFragment.getBinding(this.fragment).pursuingRadio;
            Intrinsics.checkNotNullExpressionValue(pursuingRadio, "myBinding.rbPursing");
            pursuingRadio.setChecked(true);
            return;
        }
        // Reached only when graduatedOrPost equals 0.
        RadioButton graduatedRadio = EducationFragment.getBinding(this.fragment).graduatedRadio;
        Intrinsics.checkNotNullExpressionValue(graduatedRadio, "myBinding.rbGraduated");
        graduatedRadio.setChecked(true);
        RadioButton pursuingRadio = EducationFragment.getBinding(this.fragment).pursuingRadio;
        Intrinsics.checkNotNullExpressionValue(pursuingRadio, "myBinding.rbPursing");
        pursuingRadio.setChecked(false);
    }

    public PopulateEducationConsumer(EducationFragment educationFragment, Ref.ObjectRef objectRef) {
        this.fragment = educationFragment;
        this.holder = objectRef;
    }
}
