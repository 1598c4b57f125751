/*
 * Shows the projects stored for one resume in a single-column RecyclerView, and shows an
 * empty-state view instead when there are none. onCreateView wires up the binding, the database,
 * the header button and the adapter, then calls loadProjects. loadProjects reads rows on an io
 * thread and fills the shared projectList on the main thread. The adapter reports row actions back
 * through RowActionCallback: a delete removes the row from the database and then from projectList,
 * and an edit opens AddProjectFragment for that row. The add and edit forms are stacked in
 * fragmentProjectContainer with this fragment as their target, and a RESULT_OK result triggers a
 * fresh load.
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
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ProjectListBinding
import app.resume.adapter.ProjectAdapter
import app.resume.callback.RowActionCallback
import app.resume.callback.ToggleCallback
import app.resume.model.ProjectEntity
import ui.decoration.GridSpacingItemDecoration
import com.evnenix.databasemodel.AppDatabase
import com.evnenix.resumebuilder.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ProjectHistoryFragment(var resumeId: Int, val saveFragmentData: ToggleCallback) :
    Fragment(), RowActionCallback {
    lateinit var myBinding: ProjectListBinding
    lateinit var db: AppDatabase
    lateinit var adapter: ProjectAdapter
    var actionListener: RowActionCallback? = null
    /**
     * Changed only on the main thread, and each clear, addAll or removeAt below is followed by
     * adapter.notifyDataSetChanged().
     */
    val projectList = ArrayList<ProjectEntity>()

    @SuppressLint("CheckResult")
    fun loadProjects() {
        // The try covers only the synchronous steps. The query runs later on an io thread, outside
        // this block.
        try {
            // Clearing before each load makes a reload replace the rows rather than append to
            // them. This matters because onActivityResult calls this method again.
            projectList.clear()
            adapter.notifyDataSetChanged()
            var projects : List<ProjectEntity>? = null
            // Load the projects off the main thread, then update the list on the main thread
            Observable.fromCallable {
                // The rows travel through the captured projects. The emitted false only
                // satisfies fromCallable, which may not return null, and is ignored downstream.
                projects = db.projectDao.getByResumeId(resumeId)
                return@fromCallable false
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
                // A null result and an empty one both take the else branch. For example, zero rows
                // hides projectList and shows nodataFound.
                if (projects != null && projects!!.size > 0) {
                    myBinding.nodataFound.visibility = View.GONE
                    myBinding.projectList.visibility = View.VISIBLE
                    projectList.addAll(projects!!)
                    adapter.notifyDataSetChanged()
                } else {
                    myBinding.projectList.visibility = View.GONE
                    myBinding.nodataFound.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        actionListener = this
        myBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_project_history, container, false)
        // The !! throws when activity is null, so this needs the fragment to be attached when the
        // view is created.
        db =
            this.activity?.applicationContext?.let {
                AppDatabase.getInstance(it)
            }!!
        myBinding.header.headerText.text = "Project History"
        myBinding.header.btnAddExperience.text = "Add Project"
        myBinding.header.btnAddExperience.setOnClickListener {
            saveFragmentData.onToggled(false)
            myBinding.fragmentProjectContainer.visibility = View.VISIBLE
            val fragmentTransaction: FragmentTransaction = fragmentManager!!.beginTransaction()
            // A project id of 0 opens the form for a new entry. onRowEdited passes an existing
            // projectId to edit one.
            val fragment: Fragment = AddProjectFragment(resumeId, saveFragmentData,0)
            // Request code 201 is passed along with the target. onActivityResult below does not
            // check it and reloads on any RESULT_OK.
            fragment.setTargetFragment(this, 201)
            fragmentTransaction.add(R.id.fragmentProjectContainer, fragment)
            // Putting the form on the back stack lets Back pop it and return to the list.
            fragmentTransaction.addToBackStack(AddProjectFragment::class.java.name)
            fragmentTransaction.commit()
        }
        // actionListener was set to this at the start of onCreateView, so the cast succeeds and
        // row callbacks arrive at this fragment.
        adapter = ProjectAdapter(activity!!.applicationContext, projectList, actionListener as ProjectHistoryFragment)
        // A span count of 1 gives a single column.
        val gridLayoutManager = GridLayoutManager(activity!!.applicationContext,1)
        myBinding.projectList.layoutManager = gridLayoutManager
        myBinding.projectList.addItemDecoration(
            GridSpacingItemDecoration(
                1,
                5,
                true
            )
        )
        myBinding.projectList.itemAnimator = DefaultItemAnimator()
        myBinding.projectList.adapter = adapter
        loadProjects()
        return myBinding.root
    }

    override fun onDetach() {
        super.onDetach()
    }

    @SuppressLint("CheckResult")
    override fun onRowDeleted(position: Int) {
        Observable.fromCallable {
            // The row is read by position on the io thread and removed by the same position on the
            // main thread, so both steps expect projectList to be unchanged in between.
            db.projectDao.deleteAll(projectList[position])
            return@fromCallable false
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            projectList.removeAt(position)
            adapter.notifyDataSetChanged()
            // For example, deleting one of three rows leaves two and keeps the list visible, while
            // deleting the only row switches to nodataFound.
            if(projectList.size >0){
                myBinding.nodataFound.visibility = View.GONE
                myBinding.projectList.visibility = View.VISIBLE
            }else{
                myBinding.projectList.visibility = View.GONE
                myBinding.nodataFound.visibility = View.VISIBLE
            }
        }
    }

    override fun onRowSelected(position: Int) {

    }

    override fun onRowEdited(position: Int) {
        saveFragmentData.onToggled(false)
        myBinding.fragmentProjectContainer.visibility = View.VISIBLE
        val fragmentTransaction : FragmentTransaction = fragmentManager!!.beginTransaction()
        // The form gets the row's own resumeId rather than the field, and !! throws if that row
        // has none. projectId picks the entry to edit.
        val fragment: Fragment = AddProjectFragment(projectList[position].resumeId!!,saveFragmentData, projectList[position].projectId)
        fragment.setTargetFragment(this@ProjectHistoryFragment,201)
        fragmentTransaction.add(R.id.fragmentProjectContainer,fragment)
        fragmentTransaction.addToBackStack(AddProjectFragment::class.java.name)
        fragmentTransaction.commit()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            loadProjects()
        }
    }
    companion object {
        @JvmField var instance: ProjectHistoryFragment? = null
    }
}
