// Stand-in for picker.monthyear.listener.OnDateSetListener (a month/year picker library, not
// served by any registry): receives the picked year and the 0-based month.
package picker.monthyear.listener;

public interface OnDateSetListener {
    void onDateSet(int year, int month);
}
