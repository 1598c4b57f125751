/*
 * Handles the confirm click of a dialog that creates a new resume from a title. It hides the
 * keyboard and rejects a blank title with a custom toast. Otherwise it inserts a resume record on
 * an IO thread, then on the main thread closes the progress and title dialogs and opens
 * ResumeCreate with the new resume id.
 */
package app.resume.listener

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import app.resume.model.ResumeListEntity
import com.google.android.material.textfield.TextInputEditText
import com.evnenix.resumebuilder.MainActivity
import com.evnenix.resumebuilder.R
import com.evnenix.resumebuilder.ResumeCreate
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CreateResumeClickListener(
    private val activity: MainActivity,
    private val titleInput: TextInputEditText,
    private val dialog: AlertDialog
) : View.OnClickListener {

    override fun onClick(view: View?) {

        // currentFocus can be null, and a new View is then used so hideSoftInputFromWindow still
        // gets a view to read a window token from.
        var view = activity.currentFocus
        if (view == null) {
            view = View(activity)
        }
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            view.windowToken,
            0
        )

        val title = titleInput.text
        // A null or whitespace-only title leaves the dialog open and shows the toast instead.
        if (title == null || title.isBlank()) {
            val layout = activity.layoutInflater.inflate(R.layout.custom_toast, null)

            val text: TextView = layout.findViewById(R.id.txtvw)
            text.text = "Please enter title."

            with(Toast(activity)) {
                duration = Toast.LENGTH_LONG
                this.view = layout
                show()
            }
        } else {
            val progress = ProgressDialog(activity)
            progress.setMessage("Please wait...")
            progress.show()

            var resumeId: Int? = null

            Observable.fromCallable { // saving record in database
                // The title is trimmed, so "  Dev CV " is stored as "Dev CV", and all other fields
                // start null.
                val resumeListEntity = ResumeListEntity(0, titleInput.text!!.trim().toString(), null, null, null,
                    null, null, null, null, null, null, null, null, null, null)

                activity.database.getResumeDao().insert(resumeListEntity)

                // The highest id after the insert is taken as the new resume's id and passed out
                // through the captured resumeId.
                resumeId = activity.database.getResumeDao().getMaxId()
                false
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    progress.dismiss()

                    dialog.dismiss()

                    val intent = Intent(activity, ResumeCreate::class.java)

                    intent.putExtra("resumeId", resumeId)

                    activity.startActivity(intent)
                }
                .subscribe { }
        }
    }
}
