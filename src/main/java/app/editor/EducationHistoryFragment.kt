/*
 * Shows one resume's education entries in a one-column list under a header, querying the database
 * on an IO thread and applying the rows on the main thread. The header button and row edits both
 * call saveFragmentData.onToggled(false), reveal fragmentContainer and push an EducationFragment
 * onto the back stack with this fragment as its target. When that editor reports RESULT_OK,
 * onActivityResult reloads the whole list. Deletes remove the entity from the database first and
 * only then drop it from educationList at the same position.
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
import androidx.recyclerview.widget.GridLayoutManager
import app.resume.adapter.EducationAdapter
import app.resume.callback.RowActionCallback
import app.resume.callback.ToggleCallback
import ui.decoration.GridSpacingItemDecoration
import app.resume.model.EducationEntity
import app.databinding.ListWithHeaderBinding
import com.evnenix.databasemodel.AppDatabase
import com.evnenix.resumebuilder.R
import java.util.concurrent.Callable

/**
 * resumeId picks which rows loadEducation queries, and saveFragmentData is told onToggled(false)
 * before either editor is opened.
 */
class EducationHistoryFragment(
    var resumeId: Int,
    var saveFragmentData: ToggleCallback
): androidx.fragment.app.Fragment(), RowActionCallback {
    private lateinit var adapter: EducationAdapter
    /**
     * The adapter is given this list object, so the list is only cleared, filled or shortened in
     * place, each time followed by notifyDataSetChanged; the positions passed to onRowDeleted and
     * onRowEdited index into it.
     */
    @JvmField var educationList = ArrayList<EducationEntity>()
    private lateinit var database: AppDatabase
    private var callback: RowActionCallback? = null
    lateinit var binding: ListWithHeaderBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The adapter constructor below takes callback cast back to this class, so this assignment
        // must come before it.
        callback = this
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_education_history, container, false)
        // The !! throws if activity or its context is null.
        database = activity?.applicationContext?.let { AppDatabase.getInstance(it) }!!
        binding.header.headerText.text = "Education History"

        binding.header.btnAddExperience.text = "Add Education"
        binding.header.btnAddExperience.setOnClickListener {
            saveFragmentData.onToggled(false)
            binding.fragmentContainer.visibility = View.VISIBLE
            // Open the editor for a new entry; its result comes back through onActivityResult()
            val transaction = fragmentManager!!.beginTransaction()
            // The last argument is 0 for a new entry, where onRowEdited passes an existing
            // entry's educationId.
            val fragment = EducationFragment(resumeId, saveFragmentData, 0)
            // The result comes back to onActivityResult(), which reloads on RESULT_OK whatever the request code
            // is, so 201 is not checked there.
            fragment.setTargetFragment(this@EducationHistoryFragment, 201)
            transaction.add(R.id.fragmentContainer, fragment)
            transaction.addToBackStack(EducationFragment::class.java.name)
            transaction.commit()
        }

        // The adapter must exist before loadEducation runs, because that method calls
        // notifyDataSetChanged on it at once; the lateinit field would throw otherwise.
        adapter = EducationAdapter(activity!!.applicationContext, educationList, callback as EducationHistoryFragment)
        val layoutManager = GridLayoutManager(activity!!.applicationContext, 1)
        binding.educationList.layoutManager = layoutManager
        binding.educationList.addItemDecoration(
            GridSpacingItemDecoration(1, 5, true)
        )
        binding.educationList.itemAnimator = androidx.recyclerview.widget.DefaultItemAnimator()
        binding.educationList.adapter = adapter
        // Needs database, adapter and binding, all set above.
        loadEducation()
        return binding.root
    }

    @SuppressLint("CheckResult")
    fun loadEducation() {
        try {
            var list: List<EducationEntity>? = null
            // The list empties on screen at once. For example, a reload with 3 entries shows 0
            // rows until the query returns and refills them.
            educationList.clear()
            adapter.notifyDataSetChanged()
            // The Boolean the callable returns is never read; the rows travel to the main thread
            // through the captured list variable.
            val callable =
                Callable<Boolean> {
                    list = database.getEducationDao().findAllByResumeId(
                        resumeId
                    )
                    false
                }
            // Query in the background, update the views on the main thread
            io.reactivex.Observable.fromCallable(callable)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(io.reactivex.functions.Consumer<Boolean> {
                    // A null or empty result hides the list and shows nodataFound instead, leaving
                    // educationList empty from the clear above.
                    if (list != null && list!!.size > 0) {
                        binding.nodataFound.visibility = View.GONE
                        binding.educationList.visibility = View.VISIBLE
                        educationList.addAll(
                            list!!
                        )
                        adapter.notifyDataSetChanged()
                    } else {
                        binding.educationList.visibility = View.GONE
                        binding.nodataFound.visibility = View.VISIBLE
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SuppressLint("CheckResult")
    override fun onRowDeleted(position: Int) {
        val callable =
            Callable {
                // The entity is read from educationList on the IO thread, and the same position is
                // removed on the main thread after the delete returns.
                database.getEducationDao().delete(
                    educationList[position]
                )
                false
            }
        io.reactivex.Observable.fromCallable(callable)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(io.reactivex.functions.Consumer<Boolean> {
                educationList.removeAt(position)
                adapter.notifyDataSetChanged()
                // Once the last entry is deleted, size is 0 and the empty-state view replaces the
                // list.
                if (educationList.size > 0) {
                    binding.nodataFound.visibility = View.GONE
                    binding.educationList.visibility = View.VISIBLE
                } else {
                    binding.educationList.visibility = View.GONE
                    binding.nodataFound.visibility = View.VISIBLE
                }
            })
    }

    override fun onRowEdited(position: Int) {
        saveFragmentData.onToggled(false)
        binding.fragmentContainer.visibility = View.VISIBLE
        // Open the editor for the chosen entry; its result comes back through onActivityResult()
        val transaction = fragmentManager!!.beginTransaction()
        // The entity's own resumeId is passed rather than this fragment's field, and the !! throws
        // if that entity has none; its educationId tells the editor which entry to open.
        val fragment =
            EducationFragment(educationList[position].resumeId!!,
                saveFragmentData, educationList[position].educationId)
        fragment.setTargetFragment(this, 201)
        transaction.add(R.id.fragmentContainer, fragment)
        transaction.addToBackStack(EducationFragment::class.java.name)
        transaction.commit()
    }

    /**
     * Selecting a row does nothing here.
     */
    override fun onRowSelected(position: Int) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Any other result code leaves the current list as it is.
        if (resultCode == Activity.RESULT_OK) {
            loadEducation()
        }
    }

    companion object {
        @JvmField var instance: EducationHistoryFragment? = null
        /**
         * Only the first call builds the fragment. Later calls return the cached instance and
         * ignore their resumeId and saveFragmentData.
         */
        @JvmStatic fun getInstance(resumeId: Int, saveFragmentData: ToggleCallback): EducationHistoryFragment {
            var fragment = instance
            if (fragment == null) {
                fragment = EducationHistoryFragment(resumeId, saveFragmentData)
                instance = fragment
            }
            return fragment
        }
    }
}
