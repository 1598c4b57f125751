/*
 * Turns a date chosen in the picker dialog into day/month/year text in the fragment's birth-date
 * field, which it reaches through DetailFragment's static binding accessor.
 */
package app.editor;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import java.util.Arrays;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {

    public final DetailFragment fragment;

    public DateSetListener(DetailFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        EditText editText = DetailFragment.getBinding(fragment).birthDateInput;
        StringBuilder builder = new StringBuilder();

        // "%02d" pads to two digits, so day 7 becomes "07".
        builder.append(String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(day)}, 1)));

        builder.append('/');

        // The picker's month is zero-based, so June arrives as 5 and is written "06"; 7 June 1990
        // gives "07/06/1990".
        builder.append(String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(month + 1)}, 1)));

        builder.append('/');

        builder.append(year);


        editText.setText(builder.toString());

    }
}
