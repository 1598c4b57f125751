/*
 * Handles two kinds of tap on the detail screen, and type, fixed at construction, chooses which.
 * Type 0 builds a date picker that opens on today and can go no later than the current moment. It
 * stores the picker on fragment.datePickerDialog and shows it, and a DateSetListener bound to the
 * same fragment receives the chosen date. Type 1 starts the CropImage pick flow, first asking for
 * camera permission when the library says it is needed.
 */
package app.editor;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;
import java.util.Objects;

/**
 * Dispatches on type. For both types, target must be a DetailFragment, or the cast throws
 * ClassCastException.
 */
public final class DetailClickHandler implements View.OnClickListener {

    // 0: pick the birth date, 1: change the photo
    public final int type;
    /**
     * Cast to DetailFragment on each click, never at construction, so a wrong type only fails when
     * the view is tapped.
     */
    public final Object target;

    public DetailClickHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }


    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                DetailFragment fragment = (DetailFragment) this.target;

                int day, month, year;
                // Reads the current date in the default time zone, so the picker opens on today.
                Calendar calendar = Calendar.getInstance();
                day = calendar.get(Calendar.DAY_OF_MONTH);
                // Calendar months are zero-based, which matches DatePickerDialog, so the value is
                // passed unchanged.
                month = calendar.get(Calendar.MONTH);
                year = calendar.get(Calendar.YEAR);
                Activity activity = Objects.requireNonNull(fragment.getActivity());


                // Each tap builds a new dialog and overwrites the field, so the field always holds
                // the most recent one.
                fragment.datePickerDialog = new DatePickerDialog(activity, new DateSetListener(fragment), year, month, day);


                // Dates after the current moment cannot be picked.
                fragment.datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

                fragment.datePickerDialog.show();
                return;
            }
            case 1: {
                DetailFragment fragment = (DetailFragment) this.target;
                    Activity activity = Objects.requireNonNull(fragment.getActivity());
                    // When this check holds, camera permission is requested with code 2011, and
                    // DetailFragment opens the picker after the grant. Otherwise it opens at once.
                    if (com.theartofdev.edmodo.cropper.CropImage.isExplicitCameraPermissionRequired(activity.getApplicationContext())) {
                        fragment.requestPermissions(new String[]{"android.permission.CAMERA"}, 2011);
                    } else {
                        com.theartofdev.edmodo.cropper.CropImage.startPickImageActivity(Objects.requireNonNull(fragment.getActivity()));
                    }

            return;
            }
            default:
                // Any type other than 0 or 1 throws NullPointerException.
                throw null;
        }

    }

}
