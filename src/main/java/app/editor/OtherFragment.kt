/*
 * Shows and edits five sections of short text entries for one resume, each kept in its own list
 * and RecyclerView and stored through database.sectionDao under a 0..4 section code and resumeId.
 * onCreateView binds each adapter to its still-empty list, then LoadListsCallable fills all five
 * lists on an IO thread and ListsLoadedConsumer refreshes the adapters on the main thread. Adding
 * and editing both go through showInfoDialog, whose SaveClickListener writes the entry, reloads
 * that one section and refreshes through AdaptersRefresher. onRowDeleted removes the row from its
 * list and from the table before the same refresh.
 */
package app.editor

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.SkillsBinding
import app.resume.adapter.OtherDetailAdapter
import app.resume.callback.SectionRowCallback
import app.resume.callback.ToggleCallback
import app.resume.model.OtherEntity
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.evnenix.databasemodel.AppDatabase
import com.evnenix.resumebuilder.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable
import ui.decoration.GridSpacingItemDecoration

/**
 * resumeId limits every findByType query and is stamped on every saved entry, so only rows of that
 * resume are shown or written.
 */
class OtherFragment(val resumeId: Int, private val saveFragmentData: ToggleCallback) :
    Fragment(), SectionRowCallback {
    private lateinit var binding: SkillsBinding
    /**
     * One adapter per section, created in onCreateView; calling notifyAdapters before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var techSkillAdapter: OtherDetailAdapter
    lateinit var areaAdapter: OtherDetailAdapter
    lateinit var achievementAdapter: OtherDetailAdapter
    lateinit var hobbyAdapter: OtherDetailAdapter
    lateinit var personalAdapter: OtherDetailAdapter
    /**
     * Assigned in onCreateView and read by the background callables for every load, save and
     * delete.
     */
    lateinit var database: AppDatabase
    /**
     * Assigned on the main thread in SaveClickListener just before its callable runs, and read by
     * that callable on the IO thread.
     */
    private lateinit var editedItem: OtherEntity
    private var listener: SectionRowCallback? = null
    /**
     * Each adapter holds the same list object it was given, so loads clear and refill these lists
     * in place, and the adapters see new rows after notifyDataSetChanged.
     */
    val techSkillList = ArrayList<OtherEntity>()
    val areaList = ArrayList<OtherEntity>()
    val achievementList = ArrayList<OtherEntity>()
    val hobbyList = ArrayList<OtherEntity>()
    val personalList = ArrayList<OtherEntity>()
    companion object{

        @JvmField var instance:OtherFragment? = null
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // SectionRowCallback events from all five adapters come back to this fragment; the type
        // argument tells them apart.
        listener = this
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_other, container, false)
        // The !! throws NullPointerException if the fragment has no activity when its view is
        // created.
        database = activity?.applicationContext?.let { AppDatabase.getInstance(it) }!!
        val context = activity!!.applicationContext

        // The last argument is the section type the adapter reports back in SectionRowCallback events,
        // and it must match the list it is given.
        techSkillAdapter = OtherDetailAdapter(context, techSkillList, this,0)
        // A span count of 1 lays the grid out as a single column; the decoration below is given
        // the same span count.
        val layoutManager = GridLayoutManager(context, 1)
        binding.recyTechnicalSkill.layoutManager = layoutManager
        binding.recyTechnicalSkill.addItemDecoration(
            GridSpacingItemDecoration(
                1,
                5,
                true
            )
        )
        binding.recyTechnicalSkill.itemAnimator = DefaultItemAnimator()
        binding.recyTechnicalSkill.adapter = techSkillAdapter

        areaAdapter = OtherDetailAdapter(context, areaList, this,1)
        val areaLayoutManager = GridLayoutManager(context, 1)
        binding.recyAreaOfInterest.layoutManager = areaLayoutManager
        binding.recyAreaOfInterest.addItemDecoration(
            GridSpacingItemDecoration(
                1,
                5,
                true
            )
        )
        binding.recyAreaOfInterest.itemAnimator = DefaultItemAnimator()
        binding.recyAreaOfInterest.adapter = areaAdapter

        achievementAdapter = OtherDetailAdapter(context, achievementList, this,2)
        val achievementLayoutManager = GridLayoutManager(context, 1)
        binding.recyAchivements.layoutManager = achievementLayoutManager
        binding.recyAchivements.addItemDecoration(
            GridSpacingItemDecoration(
                1,
                5,
                true
            )
        )
        binding.recyAchivements.itemAnimator = DefaultItemAnimator()
        binding.recyAchivements.adapter = achievementAdapter

        hobbyAdapter = OtherDetailAdapter(context, hobbyList, this,3)
        val hobbyLayoutManager = GridLayoutManager(context, 1)
        binding.recyHobby.layoutManager = hobbyLayoutManager
        binding.recyHobby.addItemDecoration(GridSpacingItemDecoration(1, 5, true))
        binding.recyHobby.itemAnimator = DefaultItemAnimator()
        binding.recyHobby.adapter = hobbyAdapter

        personalAdapter = OtherDetailAdapter(context, personalList, this,4)
        val personalLayoutManager = GridLayoutManager(context, 1)
        binding.recyPersonalStrenght.layoutManager = personalLayoutManager
        binding.recyPersonalStrenght.addItemDecoration(GridSpacingItemDecoration(1, 5, true))
        binding.recyPersonalStrenght.itemAnimator = DefaultItemAnimator()
        binding.recyPersonalStrenght.adapter = personalAdapter

        // Each header button opens a blank add dialog for its section index, matching the index
        // given to that section's adapter.
        binding.imgTechSkill.setOnClickListener(SectionClickListener(0,this))
        binding.imgAreaOfInterest.setOnClickListener(SectionClickListener(1,this))
        binding.imgAchievement.setOnClickListener(SectionClickListener(2,this))
        binding.imgHobby.setOnClickListener(SectionClickListener(3,this))
        binding.imgPersonalStrength.setOnClickListener(SectionClickListener(4,this))

        // The lists start empty, and the adapters are bound to them before loading;
        // ListsLoadedConsumer refreshes the adapters once all five lists are filled.
        val callable = LoadListsCallable(this)
        // The five database reads run on an IO thread, and the refresh is delivered on the main
        // thread, where adapters must be notified.
        Observable.fromCallable(callable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(ListsLoadedConsumer(this))
        return binding.root
    }
    override fun onResume() {
        super.onResume()
    }

    /**
     * Maps a section index to its title string and opens the dialog with id 0 and isNew false,
     * which SaveClickListener treats as an insert; an index outside 0..4 does nothing.
     */
    class SectionClickListener(val section:Int,val fragment: OtherFragment):View.OnClickListener{

        override fun onClick(view: View) {
            when(section){
                0->{
                    val title=fragment.resources.getString(R.string.lbl_technical_skill)
                    fragment.showInfoDialog(title, 0, 0, "", false)
                }
                1->{
                    val title=fragment.resources.getString(R.string.lbl_area_of_interest)
                    fragment.showInfoDialog(title, 1, 0, "", false)
                }

                2->{
                    val title=fragment.resources.getString(R.string.lbl_achievements_awards)
                    fragment.showInfoDialog(title, 2, 0, "", false)
                }
                3 ->{
                    val title=fragment.resources.getString(R.string.lbl_hobby)
                    fragment.showInfoDialog(title, 3, 0, "", false)
                }
                4->{
                    val title=fragment.resources.getString(R.string.lbl_personal_strength)
                    fragment.showInfoDialog(title, 4, 0, "", false)
                }
            }
        }

    }
    /**
     * Builds a dialog from add_info_dialog. message is put in the text box only when isNew is
     * true, so an edit shows the current text and an add starts blank. sectionType, id and isNew
     * pass unchanged to SaveClickListener. Example: editing hobby row 2 calls showInfoDialog(hobby
     * title, 3, that row's otherId, its detail, true).
     */
    fun showInfoDialog(
        title: String,
        sectionType:Int,
        id: Int,
        message: String,
        isNew:Boolean) {
        val builder = AlertDialog.Builder(activity)
        //Inflate the dialog layout file
        val inflater = layoutInflater
        // Inflated with no parent because the AlertDialog supplies the container once setView is
        // applied.
        val dialogRoot =
            inflater.inflate(R.layout.add_info_dialog, null)
        builder.setView(dialogRoot)
        val dialogTitle =
            dialogRoot.findViewById<TextView>(R.id.dialogTitle)
        val msgBox = dialogRoot.findViewById<TextInputEditText>(R.id.editMessageBox)
        if(isNew){
            msgBox.setText(message)
        }
        val saveButton = dialogRoot.findViewById<MaterialButton>(R.id.btnSave)
        val cancelButton = dialogRoot.findViewById<MaterialButton>(R.id.btnCancel)

        dialogTitle.text = title
        val dialog = builder.create()
        // The safe calls leave a button without a listener if the layout lacks that id, rather
        // than throwing.
        saveButton?.setOnClickListener(
            SaveClickListener(this,msgBox,dialog,id,sectionType,isNew)
        )
        cancelButton?.setOnClickListener(DismissClickListener(dialog))
        dialog.show()
    }

    /**
     * Holds the open dialog and its text box so one click can check the input, close the dialog
     * and start the write.
     */
    class SaveClickListener(val fragment:OtherFragment,val msgBox:TextInputEditText,val dialog: AlertDialog,val id:Int,val sectionType: Int,val isNew: Boolean):View.OnClickListener{

        override fun onClick(view: View) {
            // Blank or whitespace-only input shows a custom toast and leaves the dialog open, so
            // nothing is written.
            if(msgBox.text.isNullOrBlank()){
                val mContext=fragment.activity!!
                val inflater = mContext.getLayoutInflater()
                val layout: View = inflater.inflate(R.layout.custom_toast, null)
                val text =
                    layout.findViewById<TextView>(R.id.txtvw)
                text.text = "Please Enter Detail"
                val toast = Toast(mContext)
                toast.duration = Toast.LENGTH_LONG
                toast.view = layout
                toast.show()
            }
            else{
                // The entity is built fresh from id, section, resume and text. An add passes id 0
                // from SectionClickListener, and an edit passes the row's otherId.
                dialog.dismiss()
                fragment.editedItem = OtherEntity(id)
                fragment.editedItem.typeSkill = sectionType
                fragment.editedItem.resumeId = fragment.resumeId
                fragment.editedItem.itemDetail = msgBox.text.toString()
                // Writes the entry, then reloads only the edited section from the database, so
                // that list reflects the stored rows and their ids. A sectionType outside 0..4 is
                // written but reloads no list.
                val callable = Callable<Any> {
                    val dao = fragment.database.sectionDao
                    // isNew is true only when the dialog was opened from an existing row through
                    // onRowEdited; the section header buttons pass false.
                    if (isNew) {
                        dao.update(fragment.editedItem)
                    } else {
                        dao.insert(fragment.editedItem)
                    }
                    if (sectionType == 0) {
                        fragment.techSkillList.clear()
                        fragment.techSkillList.addAll(dao.findByType(sectionType, fragment.resumeId))
                    } else if (sectionType == 1) {
                        fragment.areaList.clear()
                        fragment.areaList.addAll(dao.findByType(sectionType, fragment.resumeId))
                    } else if (sectionType == 2) {
                        fragment.achievementList.clear()
                        fragment.achievementList.addAll(dao.findByType(sectionType, fragment.resumeId))
                    } else if (sectionType == 3) {
                        fragment.hobbyList.clear()
                        fragment.hobbyList.addAll(dao.findByType(sectionType, fragment.resumeId))
                    } else if (sectionType == 4) {
                        fragment.personalList.clear()
                        fragment.personalList.addAll(dao.findByType(sectionType, fragment.resumeId))
                    }
                    false
                }
                // Same threading as the initial load: the write and reload run on IO, and the
                // adapter refresh runs on the main thread.
                Observable.fromCallable(callable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(AdaptersRefresher(fragment))
            }
        }

    }

    /**
     * Ignores the emitted value and only triggers the refresh once the save callable has
     * completed.
     */
    class AdaptersRefresher(val fragment: OtherFragment):Consumer<Any>{

        override fun accept(t: Any) {
            fragment.notifyAdapters()
        }

    }

    /**
     * Closes the dialog without saving anything.
     */
    class DismissClickListener(val editwindow: AlertDialog): View.OnClickListener{
        override fun onClick(view: View) {
            editwindow.dismiss()
        }

    }

    /**
     * Reads the tapped row's otherId and text from the list for its type and opens the dialog
     * prefilled. position must be a valid index in that list, or the lookup throws
     * IndexOutOfBoundsException. An unknown type returns without a dialog.
     */
    override fun onRowEdited(position: Int, type: Int) {
        var title =  ""
        var sectId = -1
        var itemId = -1
        var msg = ""
        // The type code is the same 0..4 section index passed to each adapter and to findByType: 0
        // technical skill, 1 area of interest, 2 achievements, 3 hobby, 4 personal strength.
        if (type == 0) {
            title = resources.getString(R.string.lbl_technical_skill)
            sectId = 0
            itemId = techSkillList[position].otherId
            msg = techSkillList[position].itemDetail.toString()
        } else if (type == 1) {
            title = resources.getString(R.string.lbl_area_of_interest)
            sectId = 1
            itemId = areaList[position].otherId
            msg = areaList[position].itemDetail.toString()
        } else if (type == 2) {
            title = resources.getString(R.string.lbl_achievements_awards)
            sectId = 2
            itemId = achievementList[position].otherId
            msg = achievementList[position].itemDetail.toString()
        } else if (type == 3) {
            title = resources.getString(R.string.lbl_hobby)
            sectId = 3
            itemId = hobbyList[position].otherId
            msg = hobbyList[position].itemDetail.toString()
        } else if (type == 4) {
            title = resources.getString(R.string.lbl_personal_strength)
            sectId = 4
            itemId = personalList[position].otherId
            msg = personalList[position].itemDetail.toString()
        } else {
            return
        }
        // Passing true makes showInfoDialog prefill the text and makes SaveClickListener call
        // update instead of insert.
        showInfoDialog(title, sectId, itemId, msg, true)
    }

    override fun onRowSelected(position: Int, type: Int) {
        //nothing
    }

    @SuppressLint("CheckResult")
    override fun onRowDeleted(position: Int, type: Int) {
        val callable = Callable<Any> {
            var skillEntity: OtherEntity? = null
            if (type == 0) {
                skillEntity = OtherEntity(techSkillList[position].otherId)
                techSkillList.removeAt(position)
            } else if (type == 1) {
                skillEntity = OtherEntity(areaList[position].otherId)
                areaList.removeAt(position)
            } else if (type == 2) {
                skillEntity = OtherEntity(achievementList[position].otherId)
                achievementList.removeAt(position)
            } else if (type == 3) {
                skillEntity = OtherEntity(hobbyList[position].otherId)
                hobbyList.removeAt(position)
            } else if (type == 4) {
                skillEntity = OtherEntity(personalList[position].otherId)
                personalList.removeAt(position)
            }
            database.sectionDao.delete(skillEntity)
            false
        }
        Observable.fromCallable(callable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe { item: Any? -> notifyAdapters() }
    }

    /**
     * Refreshes all five adapters because the initial load changes every list. Saves and deletes
     * change one list but use the same full refresh.
     */
    private fun notifyAdapters() {
        areaAdapter.notifyDataSetChanged()
        techSkillAdapter.notifyDataSetChanged()
        achievementAdapter.notifyDataSetChanged()
        personalAdapter.notifyDataSetChanged()
        hobbyAdapter.notifyDataSetChanged()
    }


    /**
     * Loads sections 0 to 4 in order for resumeId. Each list is cleared and refilled from
     * findByType, so a repeated load replaces rows rather than duplicating them.
     */
    class LoadListsCallable(val fragment: OtherFragment):Callable<Any> {

        override fun call(): Any {
            val dao = fragment.database.sectionDao
            fragment.techSkillList.clear()
            fragment.techSkillList.addAll(dao.findByType(0, fragment.resumeId))
            fragment.areaList.clear()
            fragment.areaList.addAll(dao.findByType(1, fragment.resumeId))
            fragment.achievementList.clear()
            fragment.achievementList.addAll(dao.findByType(2, fragment.resumeId))
            fragment.hobbyList.clear()
            fragment.hobbyList.addAll(dao.findByType(3, fragment.resumeId))
            fragment.personalList.clear()
            fragment.personalList.addAll(dao.findByType(4, fragment.resumeId))
            // The result is ignored by ListsLoadedConsumer.
            return false
        }

    }

    /**
     * Runs on the main thread after LoadListsCallable finishes, so the adapters redraw only once
     * all five lists are filled.
     */
    class ListsLoadedConsumer(val fragment: OtherFragment):Consumer<Any>{

        override fun accept(item: Any) {
            fragment.notifyAdapters()
        }

    }
}
