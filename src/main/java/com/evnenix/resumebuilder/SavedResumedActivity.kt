/*
 * Shows the resumes saved in the app database as a one-column list, with a banner ad when a
 * network is available. onCreate opens the database, builds SavedResumeAdapter over resumeList
 * with this activity as its ItemCallback, and finally calls loadSavedResumes. That method queries
 * db.resumeDao.all on an IO thread and copies the rows into resumeList on the main thread.
 * onItemSelected opens TemplateListActivity for a resume, and onItemClicked shows a popup menu
 * whose choices go to ResumeMenuClickListener.
 */
package com.evnenix.resumebuilder

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.resume.adapter.SavedResumeAdapter
import app.resume.callback.ItemCallback
import ui.decoration.GridSpacingItemDecoration
import app.resume.listener.CloseSavedResumesClickListener
import app.resume.listener.ResumeMenuClickListener
import app.databinding.ResumeListBinding
import app.resume.model.ResumeListEntity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.evnenix.databasemodel.AppDatabase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class SavedResumedActivity : AppCompatActivity(), ItemCallback {
    /**
     * Assigned in onCreate before loadSavedResumes runs. Other classes reach it through the
     * companion's getDatabase.
     */
    lateinit var db:AppDatabase
    private lateinit var myBinding: ResumeListBinding
     private var callBackSavedResume: ItemCallback? = null
     private lateinit var adapter: SavedResumeAdapter
     /**
      * Shared by reference with SavedResumeAdapter, so it is refilled with clear and addAll and
      * followed by notifyDataSetChanged, never replaced.
      */
     @JvmField val resumeList = ArrayList<ResumeListEntity>()
    companion object{
         const val INITIAL_STATE=0
         // Returns the activity's db. Because db is lateinit, calling this before onCreate assigns
         // it throws.
         @JvmStatic fun getDatabase(activity: SavedResumedActivity): AppDatabase = activity.db
    }
    /**
     * Load all the saved resumes.
     * */
     @SuppressLint("CheckResult")
     fun loadSavedResumes() {
        try {
            // savedList is captured by both lambdas: it is written on the IO thread, then read on
            // the main thread after observeOn delivers the signal.
            var savedList: List<ResumeListEntity>? = null
            // RxJava 2 does not allow a null emission, so the callable emits false as a done
            // signal and passes the rows through savedList.
            Observable.fromCallable<Any?> {
                savedList = db.resumeDao.all
                false
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Any?> {
                    @Throws(Exception::class)
                    override fun accept(result: Any?) {
                        // A null or empty result hides the list and shows nodataFound, leaving
                        // resumeList as it was.
                        if (savedList != null && savedList!!.size > 0) {
                            resumeList.clear()
                            binding.nodataFound.visibility = View.GONE
                            binding.recyclerResumeList.visibility = View.VISIBLE
                            resumeList.addAll(savedList!!)
                            adapter.notifyDataSetChanged()
                        } else {
                            binding.recyclerResumeList.visibility = View.GONE
                            binding.nodataFound.visibility = View.VISIBLE
                        }
                    }
                })
        } catch (e: Exception) {
            // The try covers only building and subscribing the chain. The query itself runs later
            // on the IO thread, outside it.
            e.printStackTrace()
        }
    }

    /**
     * Read-only alias for myBinding, used inside the subscriber.
     */
    private val binding: ResumeListBinding
        get() {
            return myBinding
        }

    override fun onItemSelected(position: Int) {
        // Passes the selected resume's resumeId in the resumeId extra, the same key HtmlTemplate
        // reads from its intent.
        val templateIntent = Intent(this, TemplateListActivity::class.java)
        templateIntent.putExtra("resumeId", resumeList[position].resumeId)

        templateIntent.putExtra("name", resumeList[position].resumeId)
        startActivity(templateIntent)

    }


    override fun onItemClicked(position: Int, clickedView: View) {
        // The popup is anchored to the clicked view, and ResumeMenuClickListener receives this
        // activity and the position to act on.
        val popup = PopupMenu(this, clickedView)
        val menuInflater = popup.menuInflater
        menuInflater.inflate(R.menu.popup_menu, popup.menu)
        popup.setOnMenuItemClickListener(ResumeMenuClickListener(this,position))
        popup.show() //showing popup menu
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the adapter is built, which takes it as its callback.
        callBackSavedResume = this
        myBinding=DataBindingUtil.setContentView(this,R.layout.activity_saved_resumed)

        /*codeto setup ad*/
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // The banner is added only if a network is connected or connecting when the screen is
        // created.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting) {
            val adRequest: AdRequest = AdRequest.Builder().build()
            val bannerAd = AdView(this)

            // 2. Attempt to retrieve an ad.
            bannerAd.setAdSize(AdSize.BANNER)
            bannerAd.adUnitId = this.getString(R.string.bannerId)
            bannerAd.loadAd(adRequest)
            myBinding.layoutAddView.addView(bannerAd)
        }

        // db is assigned only here, after the ad setup and before loadSavedResumes at the end of
        // onCreate.
        db= AppDatabase.getInstance(applicationContext)

        /*Code to setup toolbal*/
        myBinding.toolbar.toolbar.title = ""
        setSupportActionBar(myBinding.toolbar.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
        myBinding.toolbar.title.text=resources.getString(R.string.lbl_saved_resumed)
        myBinding.toolbar.toolbar.setNavigationOnClickListener(
            CloseSavedResumesClickListener(this)
        )

        // callBackSavedResume was set at the top of onCreate, so the !! here does not throw.
        adapter = SavedResumeAdapter(applicationContext, resumeList, callBackSavedResume!!)
        // A span count of 1 gives a single column.
        val mLayoutManager = GridLayoutManager(this, 1)
        myBinding.recyclerResumeList.layoutManager = mLayoutManager
        myBinding.recyclerResumeList.addItemDecoration(GridSpacingItemDecoration(1, 5, true))
        myBinding.recyclerResumeList.itemAnimator = DefaultItemAnimator()
        myBinding.recyclerResumeList.adapter = adapter
        loadSavedResumes()
    }



}
