// Stand-in for picker.monthyear.MonthYearPickerDialog (a month/year picker library, not served by
// any registry): a dialog with a month and a year NumberPicker; OK passes the picked year and
// 0-based month to onDateSetListener, which callers assign after show(). The dialog takes the
// theme set with setStyle.
package picker.monthyear;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;

import java.text.DateFormatSymbols;
import java.util.Arrays;

import picker.monthyear.listener.OnDateSetListener;

public class MonthYearPickerDialog extends DialogFragment {
    public OnDateSetListener onDateSetListener;

    /** month is 0-based. */
    public static MonthYearPickerDialog newInstance(int month, int year) {
        Bundle args = new Bundle();
        args.putInt("month", month);
        args.putInt("year", year);
        MonthYearPickerDialog dialog = new MonthYearPickerDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        NumberPicker monthPicker = new NumberPicker(context);
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        monthPicker.setDisplayedValues(Arrays.copyOf(new DateFormatSymbols().getMonths(), 12));
        monthPicker.setValue(getArguments().getInt("month"));
        NumberPicker yearPicker = new NumberPicker(context);
        yearPicker.setMinValue(1900);
        yearPicker.setMaxValue(2100);
        yearPicker.setValue(getArguments().getInt("year"));
        LinearLayout pickers = new LinearLayout(context);
        pickers.setOrientation(LinearLayout.HORIZONTAL);
        pickers.addView(monthPicker);
        pickers.addView(yearPicker);
        return new AlertDialog.Builder(context, getTheme())
                .setView(pickers)
                .setPositiveButton(android.R.string.ok,
                        (dialog, which) -> onDateSetListener.onDateSet(yearPicker.getValue(), monthPicker.getValue()))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
