/*
 * Shows eleven resume template images in a two-column grid and decides on each tap whether the
 * chosen template may open. resumeId arrives as an intent extra and is passed on as the "resumeId"
 * extra to every activity started from here. A TemplateLoadTask runs on an IO thread and its
 * result goes to a TemplateTitleSetter on the main thread, while onItemSelected reads resume and
 * educationCount. A banner ad is added only when a network is connected or connecting.
 */
package com.evnenix.resumebuilder

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.resume.adapter.ResumeTemplateAdapter
import app.resume.callback.ItemCallback
import ui.decoration.GridSpacingItemDecoration
import app.resume.model.ResumeListEntity
import app.resume.listener.CloseClickListener
import app.resume.listener.TemplateLoadTask
import app.resume.listener.TemplateTitleSetter
import app.databinding.TemplateListBinding
import com.evnenix.databasemodel.AppDatabase

class TemplateListActivity : androidx.appcompat.app.AppCompatActivity(), ItemCallback {
    lateinit var binding: TemplateListBinding
    private lateinit var adapter: ResumeTemplateAdapter
    @JvmField var resumeId: Int? = null
    /**
     * Holds drawable resource IDs in grid order, so an adapter position is an index into it and is
     * sent as the "index" extra.
     */
    private lateinit var templateList: ArrayList<Int>
    private lateinit var itemCallback: ItemCallback
    @JvmField var resume: ResumeListEntity? = null
    /**
     * Only compared with 0: zero sends the user back to ResumeCreate, any other value lets the
     * template open.
     */
    @JvmField var educationCount = 0
    lateinit var database: AppDatabase
    /**
     * Returns the lateinit field, so calling it before onCreate has run throws.
     */
    companion object { @JvmStatic fun getDatabase(activity: TemplateListActivity): AppDatabase = activity.database }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Get intent data
        // Without extras this stays null; with extras but no "resumeId" key, getInt gives 0.
        resumeId = intent.extras?.getInt("resumeId")

        // Get database instance
        database = AppDatabase.getInstance(applicationContext)

        // Set view
        itemCallback = this
        binding = DataBindingUtil.setContentView(this, R.layout.activity_template_list)
        binding.toolbar.toolbar.title = ""
        // Use the toolbar as the support action bar
        setSupportActionBar(binding.toolbar.toolbar)

        // Initialize banner ad
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // Without an active network this is null and no ad view is added to layoutAddView.
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting) {
            val adView: com.google.android.gms.ads.AdView = com.google.android.gms.ads.AdView(this)
            adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER)
            adView.setAdUnitId(getString(R.string.bannerId))
            val adRequest = com.google.android.gms.ads.AdRequest.Builder().build()
            adView.loadAd(adRequest)
            binding.layoutAddView.addView(adView)
        }
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
        binding.toolbar.toolbar.setNavigationOnClickListener(CloseClickListener(this))
        templateList = ArrayList<Int>()

        // Add resume template
        templateList.add(R.drawable.t0)
        templateList.add(R.drawable.t1)
        templateList.add(R.drawable.t2)
        templateList.add(R.drawable.t3)
        templateList.add(R.drawable.t4)
        templateList.add(R.drawable.t5)
        templateList.add(R.drawable.t6)
        templateList.add(R.drawable.t7)
        templateList.add(R.drawable.t8)
        templateList.add(R.drawable.t9)
        templateList.add(R.drawable.t10)
        adapter = ResumeTemplateAdapter(applicationContext, templateList, itemCallback)
        // With 2 columns the 11 templates fill 6 rows, the last holding one cell.
        val mLayoutManager = GridLayoutManager(this@TemplateListActivity, 2)
        binding.recyclerTemplateList.layoutManager = mLayoutManager
        binding.recyclerTemplateList.addItemDecoration(
            GridSpacingItemDecoration(2, 4, true)
        )
        binding.recyclerTemplateList.itemAnimator = androidx.recyclerview.widget.DefaultItemAnimator()
        binding.recyclerTemplateList.adapter = adapter
        // Load the resume in the background and hand the result to the main thread
        val loadTask = TemplateLoadTask(this)
        // resume starts null and educationCount starts 0, so a tap before these are set takes the
        // incomplete-details path.
        io.reactivex.Observable.fromCallable(loadTask)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(TemplateTitleSetter(this))
    }

    /**
     * Checks run in order: missing personal details first, then education. For example, a resume
     * with every field filled but educationCount 0 reaches the second branch and shows
     * msg_fill_education. gender is tested only for null; the other fields fail on null or empty.
     */
    override fun onItemSelected(position: Int) {
        // A template can only be chosen once the personal details are complete
        if (resume == null || resume!!.name.isNullOrEmpty()
                || resume!!.designation.isNullOrEmpty() || resume!!.dateOfBirth.isNullOrEmpty()
                || resume!!.email.isNullOrEmpty() || resume!!.phoneNumber.isNullOrEmpty()
                || resume!!.gender == null || resume!!.address.isNullOrEmpty()
                || resume!!.knownLanguage.isNullOrEmpty()) {
            // Both redirects open ResumeCreate with the same resumeId and differ only in the
            // toast. The return keeps the educationCount check from running as well.
            val editIntent = Intent(applicationContext, ResumeCreate::class.java)
            editIntent.putExtra("resumeId", resumeId)
            startActivity(editIntent)
            val toastMsg = resources.getString(R.string.msg_fill_detail)
            val inflater = layoutInflater
            // Inflated with no parent because the view is used only as the custom toast's content.
            val layout = inflater.inflate(R.layout.custom_toast, null)
            val text = layout.findViewById(R.id.txtvw) as TextView
            text.text = toastMsg
            val toast = Toast(this@TemplateListActivity)
            toast.duration = Toast.LENGTH_LONG
            toast.view = layout
            toast.show()
            return
        }
        // Any non-zero educationCount counts as education being filled and opens the chosen template.
        if (educationCount == 0) {
            val editIntent = Intent(applicationContext, ResumeCreate::class.java)
            editIntent.putExtra("resumeId", resumeId)
            startActivity(editIntent)
            val toastMsg = resources.getString(R.string.msg_fill_education)
            val inflater = layoutInflater
            val layout = inflater.inflate(R.layout.custom_toast, null)
            val text = layout.findViewById(R.id.txtvw) as TextView
            text.text = toastMsg
            val toast = Toast(this@TemplateListActivity)
            toast.duration = Toast.LENGTH_LONG
            toast.view = layout
            toast.show()
        } else {
            // The tapped position is sent as "index" next to resumeId, so HtmlTemplate receives
            // the same index as the grid cell.
            val newIntent = Intent(this, HtmlTemplate::class.java)
            newIntent.putExtra("resumeId", resumeId)
            newIntent.putExtra("index", position)
            startActivity(newIntent)
        }
    }

    /**
     * Clicks reported with a view are ignored; only onItemSelected acts.
     */
    override fun onItemClicked(index: Int, view: View) {}
}
