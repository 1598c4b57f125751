package com.evnenix.resumebuilder

import android.Manifest
import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.resume.listener.TemplateLoadSubscriber
import app.resume.listener.TemplateLoader
import app.databinding.WebViewBinding
import app.resume.model.ResumeListEntity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.evnenix.databasemodel.AppDatabase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import lib.pdf.writer.PdfCallback
import lib.pdf.writer.PdfWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStream
import java.util.Date

class HtmlTemplate : AppCompatActivity() {

    lateinit var binding: WebViewBinding
    lateinit var database: AppDatabase

    private var pageCount: Int? = null
    private var counter: Int = 0
    private var resumeTitle: String? = null
    private var personalInfo: ResumeListEntity? = null
    private var interstitialAd: InterstitialAd? = null

    /**
     * This suppression covers the JavaScript setting below.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_html_template)
        database = AppDatabase.getInstance(applicationContext)

        // The empty title keeps the toolbar from showing the activity label.
        binding.toolbar.toolbar.title = ""
        setSupportActionBar(binding.toolbar.toolbar)

        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }
        val navClickListener: View.OnClickListener = View.OnClickListener {
            onBackPressed()
        }
        binding.toolbar.toolbar.setNavigationOnClickListener(navClickListener)
        binding.webview.settings.loadsImagesAutomatically = true
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.isScrollbarFadingEnabled = false
        // Overview mode together with a wide viewport scales the page to fit the screen width.
        binding.webview.settings.loadWithOverviewMode = true
        binding.webview.settings.useWideViewPort = true
        binding.webview.settings.builtInZoomControls = true
        binding.webview.settings.displayZoomControls = false

        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                binding.pageLoadProgress.visibility = View.GONE
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.pageLoadProgress.visibility = View.VISIBLE
            }
        }
        // getInt returns 0 when the key is absent, so pageCount is null only when there are no
        // extras at all.
        pageCount = intent.extras?.getInt("resumeId")
        // This throws if the activity is started without extras.
        counter = intent.extras!!.getInt("index")

        val progressDialog = ProgressDialog(this)
        progressDialog.setMessage("Please wait...")
        progressDialog.show()

        // The template is read on an IO thread and handed to the subscriber on the main thread,
        // together with the dialog it shows.
        Observable.fromCallable(TemplateLoader(this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TemplateLoadSubscriber(this, progressDialog))

        binding.downloadButton.setOnClickListener {
            // The ad path runs when the storage permission is already granted or the device is
            // below API 23, where it is granted at install. Otherwise both storage permissions are
            // requested under code 100.
            if (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED)
            )
                showInterstitialAd()
            else {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ), 100
                )
            }
        }

        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = cm.activeNetworkInfo
        // The ad is requested only if a network is up at creation. Otherwise interstitialAd stays
        // null.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting) {
            loadInterstitialAd()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Index 0 and index 1 follow the request order, WRITE then READ. Both must be granted
        // before the ad path runs. The request code is not checked.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED &&
            grantResults[1] == PackageManager.PERMISSION_GRANTED
        ) {
            showInterstitialAd()
        } else {
            val msgPermissionPdf = resources.getString(R.string.msg_Permission_pdf)
            val layout = layoutInflater.inflate(R.layout.custom_toast, null)
            val txtText = layout.findViewById<TextView>(R.id.txtvw)
            txtText.text = msgPermissionPdf
            val toast = Toast(this)
            toast.duration = Toast.LENGTH_LONG
            toast.view = layout
            toast.show()
        }
    }

    fun generatePdf() {
        try {
            val date = Date()
            // The file name is the name, an underscore, a 12-hour timestamp with no AM/PM, then
            // ".pdf". A null personalInfo or name puts the literal text "null" in front.
            val fileName = "${personalInfo?.name}_" +
                DateFormat.format("dd-MM-yyyy hh:mm:ss", Date(date.time)).toString() + ".pdf"
            val resumeData = File(getExternalFilesDir(null)!!.absolutePath, "ResumeData")
            if (!resumeData.exists()) {
                resumeData.mkdir()
            }
            File(resumeData, fileName)
            val progressDialog = ProgressDialog(this)
            progressDialog.setMessage("Please wait...")
            progressDialog.show()
            val webView = binding.webview
            val pdfDirectory = File(getExternalFilesDir(null)!!.absolutePath, "ResumeData")
            if (!pdfDirectory.exists()) {
                pdfDirectory.mkdir()
            }
            // This renders what the WebView currently shows, so it depends on the template having
            // finished loading.
            PdfWriter.createPdf(this, webView, pdfDirectory, fileName, object : PdfCallback {
                override fun onSuccess(path: String) {
                    progressDialog.dismiss()
                    val intent = Intent(this@HtmlTemplate, DownloadActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    // The preview is finished after a successful save, so going back does not
                    // return to it.
                    finish()
                }

                override fun onFailure() {
                    progressDialog.dismiss()
                    val layout = layoutInflater.inflate(R.layout.custom_toast, null)
                    val txtText = layout.findViewById<TextView>(R.id.txtvw)
                    txtText.text = "PDF Generate Failed"
                    val toast = Toast(this@HtmlTemplate)
                    toast.duration = Toast.LENGTH_LONG
                    toast.view = layout
                    toast.show()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Throws(FileNotFoundException::class)
    fun openTemplateStream(fileName: String): InputStream {
        // Templates are read from app-internal storage. A missing file surfaces to the caller as
        // FileNotFoundException.
        val pdf = File(filesDir.absolutePath, "Resumetemplate")
        if (!pdf.exists()) {
            pdf.mkdir()
        }
        val path = File(pdf, fileName)
        return FileInputStream(path)
    }

    fun loadInterstitialAd() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this,
            getString(R.string.interstitialAd),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Clearing the field on failure keeps no earlier ad around to be shown.
                    this@HtmlTemplate.interstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    this@HtmlTemplate.interstitialAd = interstitialAd
                }
            })
    }
}
