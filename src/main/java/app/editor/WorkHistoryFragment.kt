/*
 * Shows the work-history entries of one resume in a single-column list and lets the user add, edit
 * or delete them. Entries are read from or deleted in the database on an IO thread. Back on the
 * main thread, workList and the adapter are updated, and the view switches between the list and a
 * no-data view. Adding or editing opens WorkExperienceFragment in fragmentWorkContainer with this
 * fragment as its target, and a RESULT_OK reaching onActivityResult reloads the list.
 */
package app.editor

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.resume.adapter.WorkAdapter
import app.resume.callback.RowActionCallback
import app.resume.callback.ToggleCallback
import ui.decoration.GridSpacingItemDecoration
import app.resume.model.WorkEntity
import app.databinding.WorkListBinding
import com.evnenix.databasemodel.AppDatabase
import com.evnenix.resumebuilder.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

class WorkHistoryFragment(private var resumeId: Int, var saveFragmentData: ToggleCallback) : Fragment(), RowActionCallback {

    private var callback: RowActionCallback? = null
    lateinit var binding: WorkListBinding
    private lateinit var db: AppDatabase
    private lateinit var adapter: WorkAdapter
    /**
     * Backing list handed to WorkAdapter; every change to it is followed by notifyDataSetChanged
     * on the main thread.
     */
    private var workList: ArrayList<WorkEntity> = ArrayList()

    companion object{
        @JvmField var instance: WorkHistoryFragment? = null
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        callback = this

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_work_history, container, false)

        // The !! throws if the fragment is not attached to an activity when the view is created.
        db = activity?.applicationContext?.let { AppDatabase.getInstance(it) }!!

        binding.header.headerText.text = "Work Experience"

        binding.header.btnAddExperience.text = "Work Experience"

        binding.header.btnAddExperience.setOnClickListener {
            try {

                saveFragmentData.onToggled(false)

                binding.fragmentWorkContainer.visibility = View.VISIBLE

                val transaction = fragmentManager!!.beginTransaction()

                // A work id of 0 opens the editor for a new entry; onRowEdited passes the existing
                // row's workId instead.
                val fragment = WorkExperienceFragment(resumeId, saveFragmentData, 0)

                // Request code 202 marks adding and 201 marks editing, but onActivityResult
                // ignores the code and reloads on any RESULT_OK.
                fragment.setTargetFragment(this, 202)

                transaction.add(R.id.fragmentWorkContainer, fragment)

                transaction.addToBackStack(fragment.javaClass.name)

                transaction.commit()

            } catch (ex: Exception) {

                ex.printStackTrace()

            }
        }

        // callback holds this fragment, so the adapter reports row actions back to the
        // RowActionCallback methods below.
        adapter = WorkAdapter(activity!!.applicationContext, workList, callback as WorkHistoryFragment)

        val layoutManager = GridLayoutManager(activity!!.applicationContext, 1)

        binding.workListData.layoutManager = layoutManager

        binding.workListData.addItemDecoration(GridSpacingItemDecoration(1, 5, true))

        binding.workListData.itemAnimator = DefaultItemAnimator()

        binding.workListData.adapter = adapter

        loadWorkList()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    // load work list and show in view
    @SuppressLint("CheckResult")
    private fun loadWorkList() {
        try {
            // Cleared first so a reload after an edit replaces the entries rather than appending
            // duplicates.
            workList.clear()
            adapter.notifyDataSetChanged()

            var list: List<WorkEntity>? = null

            // The query result leaves the IO thread through the captured list; the Callable
            // returns false only because the Observable must emit a non-null value.
            Observable.fromCallable(Callable {
                list = db.getWorkHistoryDao().getByResumeId(resumeId)
                false
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { if (list != null && list!!.count() > 0) {
                        // Runs on the main thread; a non-empty result shows the list, while a null
                        // or empty one falls to the else branch and shows nodataFound.
                        binding.nodataFound.visibility = View.GONE
                        binding.workListData.visibility = View.VISIBLE

                        workList.addAll(list!!)

                        adapter.notifyDataSetChanged()
                    }
                    else {
                        binding.workListData.visibility = View.GONE
                        binding.nodataFound.visibility = View.VISIBLE
                    }
                    }
        } catch (ex: Exception) {

            ex.printStackTrace()

        }
    }

    // delete the selected work experience
    @SuppressLint("CheckResult")
    override fun onRowDeleted(position: Int) {
        Observable.fromCallable {
            // The row is deleted in the database on the IO thread before the in-memory row is
            // removed on the main thread.
            db.getWorkHistoryDao().delete(workList[position])
            false
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { workList.removeAt(position)
                    adapter.notifyDataSetChanged()
                    // Example: deleting one of three entries leaves two and keeps the list
                    // visible; deleting the only entry shows nodataFound.
                    if (workList.count() > 0) {
                        binding.nodataFound.visibility = View.GONE
                        binding.workListData.visibility = View.VISIBLE
                    }
                    else {
                        binding.workListData.visibility = View.GONE
                        binding.nodataFound.visibility = View.VISIBLE
                    }
                }
    }

    // open the selected work experience for editing
    override fun onRowEdited(position: Int) {

        saveFragmentData.onToggled(false)

        binding.fragmentWorkContainer.visibility = View.VISIBLE

        val transaction = fragmentManager!!.beginTransaction()

        // The editor receives the row's own resumeId rather than the fragment's resumeId field,
        // and !! throws if it is null.
        val fragment = WorkExperienceFragment(workList[position].resumeId!!, saveFragmentData, workList[position].workId)

        fragment.setTargetFragment(this, 201)

        transaction.add(R.id.fragmentWorkContainer, fragment)

        transaction.addToBackStack(WorkExperienceFragment::class.java.name)

        transaction.commit()
    }

    override fun onRowSelected(position: Int) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            loadWorkList()
        }
    }

}
