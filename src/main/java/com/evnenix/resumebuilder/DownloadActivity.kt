/*
 * Lists the files kept in the ResumeData folder under the app's external files directory and lets
 * the user inspect or act on each one through dialogs. onCreate sets up an optional banner ad, the
 * toolbar and a one-column RecyclerView whose adapter shares downloadList. It then either loads
 * the folder at once or, on Android 6 to 12 without storage permissions, asks for them first and
 * loads from onRequestPermissionsResult only if both are granted. The adapter reports back through
 * ItemCallback: onItemSelected opens an Open, Delete, Share chooser handled by FileActionListener,
 * and onItemClicked shows a details dialog.
 */
package com.evnenix.resumebuilder

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.resume.adapter.DownloadFileAdapter
import app.resume.callback.ItemCallback
import ui.decoration.GridSpacingItemDecoration
import app.resume.listener.DismissClickListener
import app.resume.listener.FileActionListener
import app.resume.listener.FinishClickListener
import app.databinding.ListScreenBinding
import app.resume.model.DownloadedFile
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import java.io.File
import java.util.Date

class DownloadActivity : AppCompatActivity(), ItemCallback {
    private lateinit var myBinding: ListScreenBinding
    private lateinit var itemCallback: ItemCallback
    /**
     * Created in onCreate over downloadList. loadDownloadedFiles calls notifyDataSetChanged on it,
     * so it must exist before the first load; onCreate builds it ahead of every load path.
     */
    lateinit var adapter: DownloadFileAdapter
    @JvmField val downloadList = ArrayList<DownloadedFile>()

    /**
     * This method will load all the downloaded resume pdfs.
     */

    private fun loadDownloadedFiles() {
        // Entries are collected into a local list first, so downloadList is touched only when the
        // folder holds at least one entry. An empty folder leaves the old entries in the list and
        // only switches the views.
        val list = ArrayList<DownloadedFile>()
        // getExternalFilesDir(null) can return null when shared storage is not available, and the
        // !! then throws. The folder name matches the one HtmlTemplate.generatePdf writes to.
        val appSpecificExternalDir = File(getExternalFilesDir(null)!!.absolutePath, "ResumeData")
        // Creating the folder before listing it keeps listFiles from returning null on the first
        // run, when nothing has been exported yet.
        if (!appSpecificExternalDir.exists()) {
            appSpecificExternalDir.mkdir()
        }

        // Every entry is taken, with no filter on name or extension, in the order listFiles gives
        // it, which File does not define.
        for (file in appSpecificExternalDir.listFiles()!!) {
            val item = DownloadedFile()
            item.label = file.name
            item.path = file.absolutePath
            // Whole kilobytes by integer division, so the size is truncated: 1500 bytes gives 1
            // KB, and any file under 1024 bytes shows as 0 KB.
            val fileSize = file.length() / 1024
            item.size = "$fileSize KB"
            val lastModDate: Date = Date(file.lastModified())
            // The last-modified time is formatted as day, month and four-digit year separated by
            // dashes, in the device's default time zone.
            val dateText = DateFormat.format("dd-MM-yyyy", lastModDate).toString()
            item.date=dateText
            list.add(item)
        }
        if (list.size > 0) {
            myBinding.nodataFound.visibility = View.GONE
            myBinding.layoutRecycleView.visibility = View.VISIBLE
            downloadList.clear()
            downloadList.addAll(list)
            adapter.notifyDataSetChanged()
        } else {
            myBinding.layoutRecycleView.visibility = View.GONE
            myBinding.nodataFound.visibility = View.VISIBLE
        }
    }

    /**
     * The chooser offers three actions in a fixed order. FileActionListener gets this activity,
     * the same items array and the selected DownloadedFile, so changing the labels or their order
     * here changes what it receives.
     */
    override fun onItemSelected(position: Int) {
        val file = downloadList[position]
        val items = arrayOf("Open File", "Delete File", "Share File")
        AlertDialog.Builder(this)
            .setTitle("PDF Action")
            .setItems(items, FileActionListener(this, items, file))
            .show()

    }

    /**
     * setCancelable(false) means a tap outside or the back key does not close this details dialog.
     * Only the Ok button, handled by DismissClickListener.INSTANCE, does.
     */
    override fun onItemClicked(position: Int, clickedView: View) {
        val item = downloadList[position]
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        // The view is inflated with no parent because the AlertDialog supplies its own container
        // when setView is called.
        val view = layoutInflater.inflate(R.layout.file_info_dialog, null)
        builder.setView(view)
        val txtFileName: TextView = view.findViewById(R.id.txtFileName)
        val txtFilePath: TextView = view.findViewById(R.id.txtFilePath)
        val txtModifiedDate: TextView = view.findViewById(R.id.txtModifiedDate)
        val txtFileSize: TextView = view.findViewById(R.id.txtFileSize)
        txtFileName.text = item.label
        txtFilePath.text = item.path
        txtModifiedDate.text = item.date
        txtFileSize.text = item.size
        builder.setPositiveButton("Ok", DismissClickListener.INSTANCE)
        val dialog = builder.create()
        dialog.show()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Data binding inflates the layout and sets it as the content view. Every later view
        // access goes through myBinding, so this must come first.
        myBinding=DataBindingUtil.setContentView(this,R.layout.activity_download_file)
        // Must be set before the adapter is built below, which takes it as its callback.
        itemCallback = this
        /*
        * Code to setup Ad
        * */
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // The banner is added only when a network is connected or connecting at creation time.
        // Offline, layoutAddView stays empty and no later attempt is made.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting) {
            // 1. Create an ad request.
            val adRequest: AdRequest = AdRequest.Builder().build()
            // The AdView is built in code, so its size and unit id must be set before loadAd is
            // called.
            val bannerAd = AdView(this)

                // 2. Attempt to retrieve an ad.
                bannerAd.setAdSize(AdSize.BANNER)
                bannerAd.adUnitId = this.getString(R.string.bannerId)
                bannerAd.loadAd(adRequest)
                myBinding.layoutAddView.addView(bannerAd)

        }

        /*Code to setup toolbal*/
        myBinding.toolbar.toolbar.setTitle("")
        setSupportActionBar(myBinding.toolbar.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
        myBinding.toolbar.title.text="Downloaded PDF File"
        myBinding.toolbar.toolbar.setNavigationOnClickListener(FinishClickListener(this))
        // The adapter gets the application context and this activity as its ItemCallback, and
        // shares downloadList by reference.
        adapter = DownloadFileAdapter(applicationContext, downloadList, itemCallback)
        val mLayoutManager = GridLayoutManager(this, 1)
        myBinding.recyclerDownload.layoutManager = mLayoutManager
        myBinding.recyclerDownload.addItemDecoration(GridSpacingItemDecoration(1, 5, true))
        myBinding.recyclerDownload.itemAnimator = DefaultItemAnimator()
        myBinding.recyclerDownload.adapter = adapter
        // Builds the same ResumeData path that loadDownloadedFiles uses, so txtPdfPath can show
        // where PDFs live even before any permission is granted.
        var appSpecificExternalDir = File(getExternalFilesDir(null)!!.absolutePath, "ResumeData")
        if (!appSpecificExternalDir.exists()) {
            appSpecificExternalDir.mkdir()
        }
        myBinding.txtPdfPath.text=appSpecificExternalDir.absolutePath

        /*Check permission for external storage*/
        // From Android 13 on, these permissions are never granted, and the app's own folder
        // needs none.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // If either permission is missing, both are requested together under request code 100
            // and loading waits for onRequestPermissionsResult.
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                    ), 100
                )
            }else{
                loadDownloadedFiles()
            }
        } else {
            // Below Android 6 runtime permissions do not apply, and from Android 13 on the check
            // is skipped, so the folder is read straight away.
            loadDownloadedFiles()
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>,
        grantResults: IntArray
    ) {
        // The request code is not inspected, so any permission result delivered here is handled as
        // the storage request.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result arrays are empty when the request is cancelled
        if (grantResults.size > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    loadDownloadedFiles()
        } else {
            // A denial of either permission, or a cancelled request with empty arrays, lands here.
            // The list stays unloaded and a long custom toast shows the permission message.
            val message = resources.getString(R.string.msg_Permission_pdf)
            /*Create custom toast to show message*/
            val inflater = layoutInflater
            val layout= inflater.inflate(R.layout.custom_toast, null)

            //set text in custom toast
            val text= layout.findViewById<TextView>(R.id.txtvw)
            text.text = message

            //create custom toast
            val toast = Toast(this)
            toast.duration = Toast.LENGTH_LONG
            toast.view=layout
            toast.show()
        }
    }

}
