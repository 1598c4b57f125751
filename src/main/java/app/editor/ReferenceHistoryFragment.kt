/*
 * Lists the references saved for one resume and lets the user add, edit or delete them.
 * onCreateView inflates the layout, gets the AppDatabase from the application context, sets up the
 * header button and a single-column recyReference, then calls loadReferences. That method queries
 * by resumeId on an io thread. Back on the main thread, it either fills referenceList and shows
 * the list or shows nodataFound. Deletes and edits arrive from ReferenceAdapter through
 * RowActionCallback. Edits and the add button stack AddReferenceFragment in fragmentContainer with
 * this fragment as target, and a RESULT_OK result makes it reload.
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
import app.databinding.ReferenceListBinding
import app.resume.adapter.ReferenceAdapter
import app.resume.callback.RowActionCallback
import app.resume.callback.ToggleCallback
import app.resume.model.ReferenceEntity
import ui.decoration.GridSpacingItemDecoration
import com.evnenix.databasemodel.AppDatabase
import com.evnenix.resumebuilder.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReferenceHistoryFragment(var resumeId: Int,val saveFragmentData:ToggleCallback) : Fragment(), RowActionCallback {
    lateinit var myBinding: ReferenceListBinding
    lateinit var db: AppDatabase
    lateinit var adapter: ReferenceAdapter
    var actionListener: RowActionCallback? = null
    /**
     * Touched only on the main thread, and every change to it is followed by
     * adapter.notifyDataSetChanged().
     */
    val referenceList = ArrayList<ReferenceEntity>()

    @SuppressLint("CheckResult")
    fun loadReferences() {
        // Only the synchronous setup is inside this try. The DAO call runs later on an io thread,
        // outside it.
        try {
            // Emptying the list first stops a reload after onActivityResult from doubling the
            // rows.
            referenceList.clear()
            adapter.notifyDataSetChanged()
            var references : List<ReferenceEntity>? = null
            // Load the references off the main thread, then update the list on the main thread
            Observable.fromCallable {
                // The rows come back through the captured references. The emitted false
                // exists because fromCallable may not return null, and the subscriber ignores it.
                references = db.referenceDao.getByResumeId(resumeId)
                return@fromCallable false
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
                // null and an empty list are treated alike and lead to the nodataFound view.
                if (references != null && references!!.size > 0) {
                    myBinding.nodataFound.visibility = View.GONE
                    myBinding.recyReference.visibility = View.VISIBLE
                    referenceList.addAll(references!!)
                    adapter.notifyDataSetChanged()
                } else {
                    myBinding.recyReference.visibility = View.GONE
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
        myBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_reference_history, container, false)
        // !! throws if activity is null, so this needs the fragment to be attached here.
        db =
            this.activity?.applicationContext?.let {
                AppDatabase.getInstance(it)
            }!!
        myBinding.header.headerText.text = "Reference History"
        myBinding.header.btnAddExperience.text = "Add Reference"
        myBinding.header.btnAddExperience.setOnClickListener {
            // Tells the owner through saveFragmentData that a form is opening, before the
            // container is made visible.
            saveFragmentData.onToggled(false)
            myBinding.fragmentContainer.visibility = View.VISIBLE
            val fragmentTransaction: FragmentTransaction = fragmentManager!!.beginTransaction()
            // A reference id of 0 means a new entry. onRowEdited passes an existing referenceId
            // for editing.
            val fragment: Fragment = AddReferenceFragment(resumeId,saveFragmentData,0)
            // Registers this fragment as the form's target with request code 201. onActivityResult
            // ignores the code and reloads whenever the result is RESULT_OK.
            fragment.setTargetFragment(this,201)
            fragmentTransaction.add(R.id.fragmentContainer,fragment)
            // The back stack entry lets Back remove the form and bring the list back into view.
            fragmentTransaction.addToBackStack(AddReferenceFragment::class.java.name)
            fragmentTransaction.commit()
        }
        // The cast holds because actionListener is this, so the adapter's row callbacks come back
        // to this fragment.
        adapter = ReferenceAdapter(activity!!.applicationContext, referenceList, actionListener as ReferenceHistoryFragment)
        // One span makes the grid a plain vertical list.
        val gridLayoutManager = GridLayoutManager(activity!!.applicationContext,1)
        myBinding.recyReference.layoutManager = gridLayoutManager
        myBinding.recyReference.addItemDecoration(
            GridSpacingItemDecoration(
                1,
                5,
                true
            )
        )
        myBinding.recyReference.itemAnimator = DefaultItemAnimator()
        myBinding.recyReference.adapter = adapter
        loadReferences()
        return myBinding.root
    }

    override fun onDetach() {
        super.onDetach()
    }

    @SuppressLint("CheckResult")
    override fun onRowDeleted(position: Int) {
        Observable.fromCallable {
            // The position indexes referenceList on the io thread and again in removeAt on the
            // main thread, so the list must not change between the two.
            db.referenceDao.deleteAll(referenceList[position])
            return@fromCallable false
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            referenceList.removeAt(position)
            adapter.notifyDataSetChanged()
            // For example, deleting one of two references leaves one and keeps recyReference
            // shown, while deleting the last one shows nodataFound.
            if(referenceList.size >0){
                myBinding.nodataFound.visibility = View.GONE
                myBinding.recyReference.visibility = View.VISIBLE
            }else{
                myBinding.recyReference.visibility = View.GONE
                myBinding.nodataFound.visibility = View.VISIBLE
            }
        }
    }
    override fun onRowSelected(position: Int) {
    }

    override fun onRowEdited(position: Int) {
        saveFragmentData.onToggled(false)
        myBinding.fragmentContainer.visibility = View.VISIBLE
        val fragmentTransaction : FragmentTransaction = fragmentManager!!.beginTransaction()
        // Uses the row's resumeId, whose !! throws when null, and its referenceId, so the form
        // opens that existing entry.
        val fragment: Fragment = AddReferenceFragment(referenceList[position].resumeId!!,saveFragmentData, referenceList[position].referenceId)
        fragment.setTargetFragment(this@ReferenceHistoryFragment,201)
        fragmentTransaction.add(R.id.fragmentContainer,fragment)
        // fragment.javaClass.name gives AddReferenceFragment's class name here, the same tag the
        // add button uses.
        fragmentTransaction.addToBackStack(fragment.javaClass.name)
        fragmentTransaction.commit()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not compared, so RESULT_OK from either the add or the edit form reloads
        // from the database.
        if (resultCode == Activity.RESULT_OK) {
            loadReferences()
        }
    }
    companion object {
        @JvmField var instance: ReferenceHistoryFragment? = null
    }
}
