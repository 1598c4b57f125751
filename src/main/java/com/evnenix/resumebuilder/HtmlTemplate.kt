/*
 * Renders a saved resume through HTML templates in a WebView and exports it as a PDF. onCreate
 * reads the resumeId and index extras, runs TemplateLoader on an IO thread and hands its result,
 * with a progress dialog, to TemplateLoadSubscriber. Each fillTemplate method takes HTML text,
 * swaps tokens such as #YOUR_NAME# for data from personalInfo and the entity lists, and hides
 * empty sections by rewriting exact opening tags. The download button goes through
 * ActionClickListener, which may request permissions and show an interstitial before generatePdf
 * writes to ResumeData and opens DownloadActivity.
 */
package com.evnenix.resumebuilder

import android.Manifest
import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.Base64
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import app.resume.listener.TemplateLoadSubscriber
import app.resume.listener.TemplateLoader
import app.databinding.WebViewBinding
import app.resume.model.EducationEntity
import app.resume.model.OtherEntity
import app.resume.model.ProjectEntity
import app.resume.model.ReferenceEntity
import app.resume.model.ResumeListEntity
import app.resume.model.WorkEntity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.evnenix.databasemodel.AppDatabase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import lib.pdf.writer.PdfCallback
import lib.pdf.writer.PdfWriter
import ui.decoration.ResumePreferences
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Date

class HtmlTemplate : AppCompatActivity() {

    companion object {
        const val mode = 0
        /**
         * Static accessor for the database field. Because the field is lateinit, calling this
         * before onCreate assigns it throws UninitializedPropertyAccessException.
         */
        @JvmStatic fun getDatabase(template: HtmlTemplate): AppDatabase = template.database
        /**
         * Static wrapper that lets code outside the class reach the private readIndexHtml for a
         * given template index. It returns the same empty string when the file is missing.
         */
        @JvmStatic fun readIndexHtml(template: HtmlTemplate, index: Int): String? = template.readIndexHtml(index)
    }

    lateinit var binding: WebViewBinding
    /**
     * Assigned in onCreate from AppDatabase.getInstance with the application context. Outside code
     * can also read it through the companion's getDatabase.
     */
    lateinit var database: AppDatabase

    @JvmField var resumeId: Int? = null
    /**
     * Set from the index extra in onCreate. readIndexHtml maps an index n to the file name
     * index<n>.html, so index 4 reads index4.html.
     */
    @JvmField var templateIndex: Int = 0
    @JvmField var renderedHtml: String? = null
    /**
     * Source of every personal field in the fill methods. When it is null the safe calls yield
     * null, which most sections treat as missing. The !! uses throw instead and send a fill method
     * to its catch.
     */
    @JvmField var personalInfo: ResumeListEntity? = null
    /**
     * Holds the last loaded interstitial. It is cleared when loading fails and when the ad is
     * dismissed or fails to show, and showInterstitialAd treats null as no ad and exports
     * directly.
     */
    private var interstitialAd: InterstitialAd? = null
    /**
     * These lists start as empty, non-null lists, so a section stays hidden until something
     * assigns data. Several fill methods still branch differently on null and empty, so assigning
     * null is not the same as assigning an empty list.
     */
    @JvmField var educations: List<EducationEntity>? = ArrayList()
    @JvmField var experiences: List<WorkEntity>? = ArrayList()
    @JvmField var projects: List<ProjectEntity>? = ArrayList()
    @JvmField var references: List<ReferenceEntity>? = ArrayList()
    var otherItems: List<OtherEntity>? = ArrayList()
    @JvmField var sectionItems: List<OtherEntity>? = null
    /**
     * skills, hobbies, interests and achievements share OtherEntity. The fill methods print
     * itemDetail and compare otherId with the last item's otherId to decide where commas go.
     */
    @JvmField var skills: List<OtherEntity>? = ArrayList()
    @JvmField var hobbies: List<OtherEntity>? = ArrayList()
    @JvmField var interests: List<OtherEntity>? = ArrayList()
    @JvmField var achievements: List<OtherEntity>? = ArrayList()
    var selectedPosition: Int = 0
    var padding = ""

    /**
     * action picks what a click does: 0 closes the activity, 1 starts PDF export, and any other value
     * throws.
     */
    class ActionClickListener(private val action: Int,private val mActivity:HtmlTemplate) : View.OnClickListener {
        override fun onClick(v: View?) {
            // onCreate builds this listener with action 1 for the download button. The 0 branch
            // only finishes the activity.
            when (action) {
                0 -> {
                    mActivity.finish()

                }
                1 -> {
                    // From Android 6 on, the connectivity check comes first. An offline device
                    // exports at once, with no permission request and no ad.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        val connectivityManager = mActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val activeNetworkInfo = connectivityManager.activeNetworkInfo

                        // With no active network the interstitial could not have been preloaded,
                        // and the return skips the permission block below.
                        if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting) {
                            mActivity.generatePdf()
                            return
                        }
                        // From Android 13 on, these permissions are never granted, and the PDF goes
                        // to the app's own folder, which needs none.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                            && (mActivity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                            || mActivity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                            // Both permissions are requested under code 100. The answer arrives in
                            // HtmlTemplate.onRequestPermissionsResult, which shows the ad on a
                            // full grant or a toast otherwise.
                            ActivityCompat.requestPermissions(mActivity,
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), 100)
                        } else {
                            // Permissions are already held, or the check does not apply.
                            // showInterstitialAd ends in generatePdf whether or not an ad is
                            // loaded.
                            mActivity.showInterstitialAd()
                        }
                    }else{
                        // Below Android 6 neither connectivity nor permissions are checked here.
                        // showInterstitialAd still exports when no ad is loaded.
                        mActivity.showInterstitialAd()
                    }
                }
                else -> {
                    throw NullPointerException()
                }
            }
        }
    }

    /**
     * Suppresses the lint warning raised by enabling JavaScript on the WebView further down.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Data binding inflates the layout and sets the content view. Everything below reaches
        // views through binding, so it must be assigned first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_html_template)
        // The database is opened before the loader starts. TemplateLoader receives this activity,
        // and the companion exposes database to outside code.
        database = AppDatabase.getInstance(applicationContext)

        binding.toolbar.toolbar.title = ""
        setSupportActionBar(binding.toolbar.toolbar)

        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }
        // The toolbar's navigation icon is routed to onBackPressed, so it behaves like the system
        // back key.
        val navClickListener: View.OnClickListener = View.OnClickListener {
            onBackPressed()
        }
        binding.toolbar.toolbar.setNavigationOnClickListener(navClickListener)
        // Images load on their own and scripts run, so templates may embed images and use
        // JavaScript.
        binding.webview.settings.loadsImagesAutomatically = true
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.isScrollbarFadingEnabled = false
        // loadWithOverviewMode together with useWideViewPort zooms a page wider than the screen
        // out until its width fits.
        binding.webview.settings.loadWithOverviewMode = true
        binding.webview.settings.useWideViewPort = true
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        binding.webview.settings.builtInZoomControls = true
        binding.webview.settings.displayZoomControls = false

        // The client only drives pageLoadProgress: shown when a page starts, hidden when it
        // finishes. Page loading itself keeps the default WebViewClient behaviour.
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                binding.pageLoadProgress.visibility = View.GONE
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.pageLoadProgress.visibility = View.VISIBLE
            }
        }
        // getInt returns 0 when the key is absent, so resumeId is null only when there are no
        // extras at all.
        resumeId = intent.extras?.getInt("resumeId")
        // intent.extras!! throws when the intent has no extras, so the activity cannot start
        // without a bundle. If the bundle lacks index, templateIndex reads as 0, the same as its
        // initial value.
        templateIndex = intent.extras!!.getInt("index")

        // The dialog is shown before loading starts and is passed, with this activity, to
        // TemplateLoadSubscriber.
        val progressDialog = ProgressDialog(this)
        progressDialog.setMessage("Please wait...")
        progressDialog.show()

        // TemplateLoader runs as a callable on an IO thread and its result is delivered on the
        // main thread. onCreate carries on without waiting, and the returned subscription is not
        // stored.
        Observable.fromCallable(TemplateLoader(this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TemplateLoadSubscriber(this, progressDialog))

        // The download button uses action 1, which chooses between direct export, a permission
        // request and the interstitial.
        binding.downloadButton.setOnClickListener(ActionClickListener(1, this))

        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // The interstitial is preloaded only when a network is up at creation. Otherwise
        // interstitialAd stays null and every export skips the ad.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting) {
            loadInterstitialAd()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The request code is not inspected. In this class permissions are requested only from
        // ActionClickListener, under code 100.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Entries 0 and 1 follow the order of the request, write then read, and both must be
        // granted to continue.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED &&
            grantResults[1] == PackageManager.PERMISSION_GRANTED
        ) {
            // With both granted, the same ad-then-export path runs as in the click listener.
            showInterstitialAd()
        } else {
            // Any denial shows the permission message in a long custom toast built from
            // custom_toast, and no PDF is written.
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
        // Exceptions thrown while setting up the export are printed and swallowed. Failures that
        // PdfWriter reports later come through onFailure instead.
        try {
            val date = Date()
            // The name is personalInfo's name, an underscore and the current time as dd-MM-yyyy
            // hh:mm:ss, plus .pdf. hh is the 12-hour clock, so 15:04:05 is written as 03:04:05,
            // and a null name appears as the text null.
            val fileName = "${personalInfo?.name}_" +
                DateFormat.format("dd-MM-yyyy hh:mm:ss", Date(date.time)).toString() + ".pdf"
            // Makes sure the ResumeData folder exists under the app's external files directory.
            // DownloadActivity lists the same folder.
            val resumeData = File(getExternalFilesDir(null)!!.absolutePath, "ResumeData")
            if (!resumeData.exists()) {
                resumeData.mkdir()
            }
            File(resumeData, fileName)
            // A progress dialog covers the export and is dismissed in both PdfCallback branches.
            val progressDialog = ProgressDialog(this)
            progressDialog.setMessage("Please wait...")
            progressDialog.show()
            val webView = binding.webview
            val pdfDirectory = File(getExternalFilesDir(null)!!.absolutePath, "ResumeData")
            if (!pdfDirectory.exists()) {
                pdfDirectory.mkdir()
            }
            // PdfWriter gets this activity, the WebView, the target folder and the file name, and
            // reports back through the PdfCallback object below.
            PdfWriter.createPdf(this, webView, pdfDirectory, fileName, object : PdfCallback {
                override fun onSuccess(path: String) {
                    progressDialog.dismiss()
                    // On success the download list opens with CLEAR_TOP and CLEAR_TASK set and
                    // this activity finishes, so back does not return to the template.
                    val intent = Intent(this@HtmlTemplate, DownloadActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finish()
                }

                // On failure a long custom toast reports it and the template stays on screen, so
                // the user can tap download again.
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

    /**
     * Opens a template from the Resumetemplate folder in internal storage, creating the folder on
     * first use. A missing file throws FileNotFoundException, which readIndexHtml catches. The
     * caller owns the returned stream and must close it.
     */
    @Throws(FileNotFoundException::class)
    fun openTemplateStream(fileName: String): InputStream {
        val templateDir = File(filesDir.absolutePath, "Resumetemplate")
        if (!templateDir.exists()) {
            templateDir.mkdir()
        }
        // For the name index2.html this resolves to Resumetemplate/index2.html under filesDir.
        val path = File(templateDir, fileName)
        return FileInputStream(path)
    }

    /**
     * Loading is asynchronous. interstitialAd is set only when onAdLoaded fires, so an export
     * started before that skips the ad.
     */
    fun loadInterstitialAd() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this,
            getString(R.string.interstitialAd),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // After a failed load nothing here requests another ad, because the only other
                    // load call runs after an ad has been dismissed.
                    this@HtmlTemplate.interstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    this@HtmlTemplate.interstitialAd = interstitialAd
                }
            })
    }

    /**
     * Either shows the loaded interstitial and leaves the export to its callback, or exports at
     * once when no ad is loaded.
     */
    fun showInterstitialAd() {
        if (interstitialAd != null) {

            // The callback must be registered before show, so that a dismissal or a failed show
            // still leads to the export.
            interstitialAd?.setFullScreenContentCallback(object :
                FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    interstitialAd = null
                    // Marks saveExport as true in ResumePreferences once an ad has been dismissed.
                    // apply writes the change asynchronously.
                    ResumePreferences.preferences.edit().putBoolean("saveExport", true).apply()
                    generatePdf()
                    // An interstitial object is shown once, so a new one is requested for the next
                    // export.
                    loadInterstitialAd()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when fullscreen content failed to show.
                    interstitialAd = null
                    // A failed show still exports but, unlike a dismissal, requests no new ad, so
                    // later exports in this activity run without one.
                    generatePdf()
                }

                override fun onAdShowedFullScreenContent() {

                }
            })
            if (interstitialAd!= null) {
                interstitialAd?.show(this)
            }
        } else {
           generatePdf()
        }
    }

    /**
     * Reads template index<index>.html into one string. Lines are joined with no separator, so the
     * template's line breaks are dropped. A token split across two lines gets glued together. A
     * missing file or read error returns "" rather than null.
     */
    private fun readIndexHtml(index: Int): String? {
        return try {
            applicationContext.assets
            // Index 3 opens Resumetemplate/index3.html from internal storage through
            // openTemplateStream.
            val stream = openTemplateStream("index$index.html")
            // InputStreamReader with no charset uses the platform default, which on Android is
            // UTF-8.
            val bufferedReader = BufferedReader(InputStreamReader(stream))

            val stringBuilder = StringBuilder()
            // readLine returns null at end of file, and the elvis break ends the loop there.
            while (true) {
                val readLine = bufferedReader.readLine() ?: break
                stringBuilder.append(readLine)
            }
            stream!!.close()
            // Logs the whole template text at info level under a tag made of the index followed by
            // resume, for example 3resume.
            Log.i("${index}resume", "convertToHtmlString: $stringBuilder")
            stringBuilder.toString()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            ""
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }


    }

    /**
     * Fills the template's tokens from personalInfo and the lists. Any exception, including a null
     * personalInfo or name reaching !!, returns null instead of partial HTML. Empty
     * fields hide their section by adding display: none to an exact opening tag, so each tag here
     * must match the template character for character, leading spaces included.
     */
    fun fillTemplate8(str: String): String? {

        // Each step reassigns template because String.replace returns a new string. replace also
        // swaps every occurrence, so a token used twice is filled twice.
        var template = str
        return try {
            // objective
            if (personalInfo?.objective.isNullOrEmpty()) {
                // A null personalInfo counts as an empty objective here, since the safe call gives
                // null and isNullOrEmpty accepts it.
                template = template.replace(
                    "<div class=\"main-text\" id=\"objective\">",
                    "<div class=\"main-text\" id=\"objective\" style=\"display: none;\">"
                )
            } else {
                // With text present, the placeholder is swapped for the objective as it stands,
                // with no wrapping span.
                template = template.replace("objective will be here", personalInfo?.objective!!)
            }

            // Declaration
            var declarationTarget = "<div class=\"footer\" id=\"declaration\">"
            // By default the target and the replacement hide the footer div; a non-empty
            // declaration swaps both, so the one replace below fills the token instead.
            var declarationReplacement = "<div class=\"footer\" id=\"declaration\" style=\"display: none;\">"
            if (!personalInfo?.declaration.isNullOrEmpty()) {
                declarationReplacement =
                    "<span  style=\"color:black;font-weight:600;\">${personalInfo?.declaration!!}</span>"
                declarationTarget = "declaration will be here"
            }

            // With a declaration D, this replace turns the placeholder into a bold black span
            // holding D. Without one it rewrites the footer div opening tag as hidden.
            template = template.replace(declarationTarget, declarationReplacement)

            //img
            var photoTarget = "<div class=\"profile\">"
            var photoReplacement = ""
            // With no photo the profile div is hidden. With a photo, photoTarget becomes
            // {IMAGE_PLACEHOLDER} and is replaced by a data URI, so the template must carry that
            // token where the image source goes.
            photoReplacement = if (personalInfo?.photoUrl.isNullOrEmpty()) {
                "<div class=\"profile\" style=\"display: none;\">"
            } else {
                val bitmap =
                    BitmapFactory.decodeFile(personalInfo?.photoUrl?.replace("file://", ""));
                val baos = ByteArrayOutputStream();
                // The bitmap is recompressed as JPEG at quality 100 into memory, and those bytes
                // are what get base64-encoded.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);


                val byteArrayImage = baos.toByteArray();
                // Base64.DEFAULT wraps the output with a newline every 76 characters.
                val encodedImage: String =
                    Base64.encodeToString(byteArrayImage, Base64.DEFAULT); // String value

                // An empty encoding hides the profile div instead, with photoTarget still set to
                // the profile opening tag.
                if (encodedImage.isEmpty()) {
                    "<div class=\"profile\" style=\"display: none;\">"
                } else {
                    photoTarget = "{IMAGE_PLACEHOLDER}"
                    "data:image/bmp;base64,$encodedImage"
                }
            }
            // Applies whichever pair was chosen: the image token to a data URI, or the profile tag
            // to its hidden form.
            template = template.replace(photoTarget, photoReplacement)

            //N
            val nameToken = "#YOUR_NAME#"
            // The name is required. A null personalInfo or name throws at !! and the method
            // returns null, while an empty name simply removes the token.
            val name = personalInfo!!.name
            template = template.replace(nameToken, name!!)


            // A null or empty designation removes the whole <p>#PROFESSION#</p> paragraph.
            // Otherwise only the token is swapped for a bold span.
            if (personalInfo?.designation.isNullOrEmpty()) {
                template = template.replace("<p>#PROFESSION#</p>", "")
            } else {
                template = template.replace(
                    "#PROFESSION#",
                    "<span   style=\"font-weight:600\"  >${personalInfo?.designation}</span>"
                )
            }
            //            mail
            template = if (personalInfo?.email == null) {
                // Email and phone are tested only for null, so an empty string still yields an
                // empty bold span, and a null one removes the token.
                template.replace("#name@yourdomain.com#", "")
            } else {
                val emailToken = "#name@yourdomain.com#"
                val emailHtml =
                    "<span  style=\"font-weight:600\"  >${personalInfo?.email}</span>"
                template.replace(emailToken, emailHtml!!)
            }
            //            No
            template = if (personalInfo?.phoneNumber == null) {
                template.replace("#CONTACT_NO#", "")
            } else {
                val phoneToken = "#CONTACT_NO#"
                val phoneHtml =
                    "<span  style=\"font-weight:600\"  >${personalInfo?.phoneNumber}</span>"
                template.replace(phoneToken, phoneHtml)
            }
            //            Address
            template = if (personalInfo?.address.isNullOrEmpty()) {
                template.replace("#Address#", "")
            } else {
                val addressToken = "#Address#"
                val addressHtml =
                    "<span  style=\"font-weight:600\"  >${personalInfo?.address}</span>"
                template.replace(addressToken, addressHtml)
            }


//            Dob
            if (personalInfo?.dateOfBirth.isNullOrEmpty()) {
                // With no date of birth the dob row is hidden by its exact opening tag. Otherwise
                // only the #Dob# token is filled.
                template = template.replace(
                    " <tr id=\"dob\">",
                    " <tr id=\"dob\" style=\"display: none;\">"
                )
            } else {
                val dobToken = "#Dob#"
                val dobHtml =
                    "<span  style=\"font-weight:600\"  >${personalInfo?.dateOfBirth}</span>"
                template = template.replace(dobToken, dobHtml)
            }

//            Gender
            if (personalInfo?.gender == null) {
                // gender is an integer code: 0 prints Male and every other value prints Female, so
                // 1 and 2 both give Female. null hides the row.
                template =
                    template.replace("<tr id=\"gender\">", "<tr id=\"gender\" style=\"display: none;\"> ")
            } else {
                val genderString = if (personalInfo?.gender == 0) "Male" else "Female"
                val genderToken = "#Gender#"
                val genderHtml =
                    "<span style=\"font-weight:600\"  >$genderString</span>"
                template = template.replace(genderToken, genderHtml)
            }

//            Nationality
            if (personalInfo?.nationality.isNullOrEmpty()) {
                template =
                    template.replace("<tr id=\"nationality\">", "<tr id=\"nationality\" style=\"display: none;\">")
            } else {
                val nationalityToken = "#Nationality#"
                val nationalityHtml =
                    "<span style=\"font-weight:600\"  >${personalInfo?.nationality}</span>"
                template = template.replace(nationalityToken, nationalityHtml)
            }

//                marital Status

            if (personalInfo?.maritalStatus == null) {
                // 0 prints Married and any other code UnMarried. A null status hides the
                // marital_status row.
                template =
                    template.replace("<tr id=\"marital_status\">", "<tr id=\"marital_status\" style=\"display: none;\"> ")
            } else {
                val maritalText =
                    if (personalInfo?.maritalStatus == 0) "Married" else "UnMarried"
                val maritalToken = "#Marital Status#"
                val maritalHtml =
                    "<span style=\"font-weight:600\"  >$maritalText</span>"
                template = template.replace(maritalToken, maritalHtml)
            }

//            Language

            if (personalInfo?.knownLanguage.isNullOrEmpty()) {
                // A null or empty language string hides the language row.
                template =
                    template.replace("<tr id=\"language\">", "<tr id=\"language\" style=\"display: none;\">")
            } else {
                val languagesToken = "#Languages#"
                val languagesHtml =
                    "<span style=\"font-weight:600\"  >${personalInfo?.knownLanguage}</span>"
                template = template.replace(languagesToken, languagesHtml)
            }


            // Each hobby gets its own bold span with the comma inside it. [Chess, Music] gives a
            // span holding Chess, followed by a span holding Music with no comma.
            if (hobbies.isNullOrEmpty()) {
                template =
                    template.replace("<tr id=\"hobbies\">", "<tr id=\"hobbies\" style=\"display:none;\">")
            } else {
                val allHobbies = StringBuilder()
                // The last item is found by otherId, not by position. With A (id 1) and B (id 2)
                // only B loses its comma, and any earlier item that shares B's otherId loses it
                // too.
                val endEntity = hobbies?.lastOrNull()

                for (hobby in hobbies!!) {
                    allHobbies.append("<span style=\"font-weight:600\"  >")
                    allHobbies.append(hobby.itemDetail)
                    if (endEntity?.otherId != hobby.otherId) {
                        allHobbies.append(",")
                    }
                    allHobbies.append("</span>")
                }
                val hobbiesToken = "#Hobbies#"
                val hobbiesHtml = allHobbies.toString()
                template = template.replace(hobbiesToken, hobbiesHtml)
            }

            // A null or empty skills list hides the skill div by its exact main-text opening tag.
            if (skills.isNullOrEmpty()) {
                template = template.replace(
                    "<div class=\"main-text\" id=\"skill\">",
                    "<div class=\"main-text\" id=\"skill\" style=\"display: none;\">"
                )
            } else {
                val allSkills = StringBuilder()
                val endEntity = skills?.lastOrNull()

                // The skills span opens a table row and cell, so [Java, SQL] becomes one row
                // holding Java,SQL inside a bold span.
                allSkills.append("<tr><td> \n")
                for (skill in skills!!) {
                    allSkills.append(skill.itemDetail)
                    if (endEntity?.otherId != skill.otherId) {
                        allSkills.append(",")
                    }
                }
                allSkills.append("</td></tr>")

                val skillsToken = "#Skills#"
                val skillsHtml = "<span style=\"font-weight:600\">$allSkills</span>"
                template = template.replace(skillsToken, skillsHtml)
            }



            // Same swap pattern as the declaration. The defaults hide the experience div, and data
            // retargets the single replace to #Experience#.
            var experienceTarget = " <div id=\"experience\">"
            var experienceReplacement = " <div id=\"experience\" style=\"display: none;\">"
            if (!experiences.isNullOrEmpty()) {
                val experienceBuilder = StringBuilder()

                // Each job becomes a div with the organization as a heading, then designation,
                // duration and role paragraphs. A null field prints as null, because
                // StringBuilder.append writes null for a null string.
                for (work in experiences!!) {
                    experienceBuilder.append("<div>")
                    experienceBuilder.append("\n<h3 style=\"color:black\"><b>")
                    experienceBuilder.append(work.organizationName)
                    experienceBuilder.append("</b></h3>")
                    experienceBuilder.append("\n<p style=\"color:black;font-weight:600;\">")
                    experienceBuilder.append(work.designation)
                    experienceBuilder.append("</p>")
                    experienceBuilder.append("\n<p style=\"color:black;font-weight:600;\">Duration - ")
                    experienceBuilder.append(work.fromDate)
                    experienceBuilder.append(" - ")
                    experienceBuilder.append(work.toDate)
                    experienceBuilder.append("</b></p>")
                    experienceBuilder.append("\n<p  style=\"color:black;font-weight:600;\">")
                    experienceBuilder.append(work.role)
                    experienceBuilder.append("</p>")
                    experienceBuilder.append("\n</div>")
                }
                experienceTarget = "#Experience#"
                experienceReplacement =
                    experienceBuilder.toString()
            }
            template = template.replace(experienceTarget, experienceReplacement)

            var educationTarget = "<div id=\"education\">"
            var educationReplacement = "<div id=\"education\" style=\"display: none;\">"
            // With no educations the defaults hide the education div. Otherwise the single replace
            // targets #Education#.
            if (!educations.isNullOrEmpty()) {
                val educationBuilder = StringBuilder()
                for (education in educations!!) {

                    // graduatedOrPost 0 selects a percent sign, and null or any other value
                    // selects CGPA. So 75 with code 0 prints 75 %, and 8.2 with code 1 prints 8.2
                    // CGPA.
                    val grade = (if (education.graduatedOrPost == null) {
                        " CGPA"
                    } else if (education.graduatedOrPost!! == 0) {
                        " %"
                    } else {
                        " CGPA"
                    })

                    educationBuilder.append("<div >")
                    educationBuilder.append("\n<h3 style=\"color:black\"><b>")
                    educationBuilder.append(education.universityOrBoard)
                    educationBuilder.append("</b></h3>")
                    educationBuilder.append("\n<p  style=\"color:black;font-weight:600;\">")
                    educationBuilder.append(education.instituteName)
                    educationBuilder.append(" - " + education.degreeOrCourseName)
                    // The grade and its unit sit in a black bold element on the Grades line, after
                    // the institute and degree line.
                    educationBuilder.append("</b></p> <p class=\"education\"  style=\"color:black;font-weight:600;\">Grades - " + "<b style=\"color:#000\">" + education.percentageOrCgpa + grade + "</b>" + "</p >")
                    educationBuilder.append("\n<p  style=\"color:black;font-weight:600;\">Year of passing : <b>")
                    educationBuilder.append(education.yearOfPassing)
                    educationBuilder.append("</b>")
                    educationBuilder.append("\n</div>")
                }
                educationTarget = "#Education#"
                educationReplacement =
                    educationBuilder.toString()
            }

            template = template.replace(educationTarget, educationReplacement)

            // Projects follow the same swap. The defaults hide the project div, and data retargets
            // the replace to #Projects#.
            var projectTarget = "<div id=\"project\">"
            var projectReplacement = "<div id=\"project\" style=\"display: none;\">"
            if (!projects.isNullOrEmpty()) {
                val projectBuilder = StringBuilder()

                for (project in projects!!) {
                    projectBuilder.append("<div>")
                    projectBuilder.append("\n<p style=\"color:black;font-weight:bold;\"><b>")
                    projectBuilder.append(project.projectTitle)
                    projectBuilder.append("</b></p>")
                    projectBuilder.append("\n<p style=\"color:black;font-weight:600;\"> <b> <span>Duration - </span> </b>")
                    projectBuilder.append(project.projectFrom)
                    projectBuilder.append(" - ")
                    projectBuilder.append(project.projectTo)
                    projectBuilder.append("</p>")
                    projectBuilder.append("\n<p> <b><span  style=\"color:black;font-weight:600;\">Team Size - </span><b>")
                    // Team size is followed by the word person, so 4 reads 4 person.
                    projectBuilder.append(project.projectTeamSize)
                    projectBuilder.append(" person</b></p>\n")
                    projectBuilder.append("<p  style=\"color:black;font-weight:600;\">\n")
                    projectBuilder.append(project.projectDesc)
                    projectBuilder.append("</p>")
                    projectBuilder.append("\n</div>")

                }
                projectTarget = "#Projects#"
                projectReplacement =
                    projectBuilder.toString()
            }
            template = template.replace(projectTarget, projectReplacement)



            // Achievements use the same pattern. The target starts with a space, so it matches
            // only the tag with that exact indentation.
            var achievementTarget = " <div id=\"achievements\">"
            var achievementReplacement = " <div id=\"achievements\" style=\"display: none;\">"

            if (!achievements.isNullOrEmpty()) {
                val achievementBuilder = StringBuilder()
                // Each achievement is a paragraph in its own div, in list order.
                for (achievement in achievements!!) {
                    achievementBuilder.append("<div>")
                    achievementBuilder.append("<p style=\"color:black;font-weight:600;\">")
                    achievementBuilder.append(achievement.itemDetail)
                    achievementBuilder.append("</p>")
                    achievementBuilder.append("</div>")
                }

                achievementTarget = "#Achievements#"
                achievementReplacement =
                    achievementBuilder.toString()
            }
            template = template.replace(achievementTarget, achievementReplacement)




            var referenceTarget = "<div id=\"references\">"
            var referenceReplacement = "<div id=\"references\" style=\"display: none;\">"

            // References are hidden when the list is null or empty. Otherwise each one yields a
            // job div with the name, organization and designation joined by a dash, the email and
            // the phone.
            if (!this.references.isNullOrEmpty()) {
                val referenceBuilder = StringBuilder()
                val referenceIterator = this.references!!.iterator()
                while (referenceIterator.hasNext()) {
                    val referenceEntity = referenceIterator.next()
                    referenceBuilder.append("<div class=\"job\">")
                    referenceBuilder.append("\n<p style=\"color:black;font-weight:600;\"><b><span >Name - </span></b>")
                    referenceBuilder.append(referenceEntity.referenceName)
                    referenceBuilder.append("</p>")
                    referenceBuilder.append("\n")
                    referenceBuilder.append("<p style=\"color:black;font-weight:600;\"><b><span>Company - </span></b>")
                    referenceBuilder.append(referenceEntity.refOrganization + " - " + referenceEntity.refDesignation)
                    referenceBuilder.append("</p>")
                    referenceBuilder.append("\n")
                    referenceBuilder.append("<p style=\"color:black;font-weight:600;\"><b><spa>Email - </span></b>")
                    referenceBuilder.append(referenceEntity.refEmail)
                    referenceBuilder.append("</p>")
                    referenceBuilder.append("\n")
                    referenceBuilder.append("<p style=\"color:black;font-weight:600;\"><b><span>Phone : </span></b>")
                    referenceBuilder.append(referenceEntity.refPhoneNumber)
                    referenceBuilder.append("</p>")
                    referenceBuilder.append("\n")
                    referenceBuilder.append("</div>")
                }
                referenceTarget = "#References#"
                referenceReplacement =
                    referenceBuilder.toString()
            }
            template = template.replace(referenceTarget, referenceReplacement)


            // Logs only the length of the finished HTML, not its content.
            Log.i("Stringaaaaa", "resume1: " + template.length)
            template
        } catch (e: Exception) {
            // Any failure, such as an unreadable photo or a missing name, discards the partial
            // result and returns null.
            e.printStackTrace()
            null
        }
    }

    // Fills the HTML template placeholders with the resume data and hides the sections that have no data.
    fun fillTemplate5(str: String): String? {
        // value is reused for several jobs: the photo path, then its base64 text, then the hide
        // target of each list section.
        var value: String?
        try {
            // target and replacement are reused by each step. Personal values pass through
            // htmlText before insertion, so markup characters show as text.
            var target = ""
            var replacement = ""

            // A null personalInfo or an empty objective hides the left objective div by its exact
            // opening tag.
            if (personalInfo?.objective.isNullOrEmpty()) {
                target = "<div class=\"left\" id=\"objective\">"
                replacement = "<div class=\"left\" id=\"objective\" style=\"display: none;\">"
            } else {
                var objective = personalInfo?.objective
                 // The escaped objective replaces the placeholder inside a light black span. For
                 // example, a < b is written as a &lt; b.
                 objective="<span style=\"color:black;font-weight:300;\">${htmlText(objective)}</span>"
                target = "objective will be here"
                replacement = objective
            }

            // The first replace works on str, and every later step works on dataTemplate.
            var dataTemplate = str.replace(target, replacement)

            // Same rule for the declaration: null or empty hides the left declaration div,
            // otherwise the escaped text fills the placeholder.
            if (personalInfo?.declaration.isNullOrEmpty()) {
                target = "<div class=\"left\" id=\"declaration\">"
                replacement = "<div class=\"left\" id=\"declaration\" style=\"display: none;\">"
                dataTemplate = dataTemplate.replace(target, replacement)
            } else {
                val declaration = personalInfo?.declaration
                target= "declaration will be here"
                replacement = "<span style=\"color:black;font-weight:300;\">${htmlText(declaration)}</span>"
                dataTemplate = dataTemplate.replace(target, replacement)
            }

            //encoding the photo if photo exists
            if (personalInfo?.photoUrl != null) {
                // Only a null photoUrl skips decoding. An empty path reaches decodeFile, which
                // returns null, and compress then throws, so the method returns null.
                value = personalInfo?.photoUrl?.replace("file://", "")
                val bitmap = BitmapFactory.decodeFile(value)
                val baos = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                value = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
                if (value!!.isNotEmpty()) {
                    target = "{IMAGE_PLACEHOLDER}"
                    // A non-empty encoding swaps the image token for a data URI. Both else
                    // branches hide the profile div instead.
                    replacement = "data:image/bmp;base64,$value"
                } else {
                    target = "<div class=\"profile\">"
                    replacement = "<div class=\"profile\" style=\"display: none;\">"
                }
            } else {
                target = "<div class=\"profile\">"
                replacement = "<div class=\"profile\" style=\"display: none;\">"
            }

            dataTemplate = dataTemplate.replace(target, replacement)
            // Only a non-null empty name clears the token. A null name goes to the else branch,
            // where htmlText turns it into the text null inside the white span.
            if (personalInfo?.name?.isEmpty() == true) {
                dataTemplate = dataTemplate.replace("#YOUR_NAME#", "")
            } else {
                dataTemplate = dataTemplate.replace(
                    "#YOUR_NAME#", "<span style=\"color:white\">" + htmlText(personalInfo?.name)  + "</span>"
                )
            }


                // Same rule for designation: an empty one removes the <h1>#PROFESSION#</h1>
                // heading, and a null one prints as null.
                if (personalInfo?.designation?.isEmpty() == true) {
                    dataTemplate = dataTemplate.replace("<h1>#PROFESSION#</h1>", "")
                } else {
                    dataTemplate = dataTemplate.replace(
                        "#PROFESSION#", "<span style=\"color:black\">" + htmlText(personalInfo?.designation) + "</span>"
                    )
                }


            // The email is read once here and reused when the contact line is built below.
            val email = personalInfo?.email
            if (email?.isEmpty() == true) {
                dataTemplate = dataTemplate.replace("#name@yourdomain.com#", "")
            } else {
                dataTemplate = dataTemplate.replace(
                    "#name@yourdomain.com#",
                    "<span style=\"color:white;font-weight:600;\"></span>"
                )
            }


            val phone = personalInfo?.phoneNumber
            if (phone?.isEmpty() == true) {
                if (email?.isEmpty() == true) {
                    dataTemplate = dataTemplate.replace(
                        "#CONTACT_NO#", ""
                    )
                } else {
                    dataTemplate = dataTemplate.replace(
                        "#CONTACT_NO#",
                        "<span style=\"color:white;font-weight:600;\">${htmlText(email)}</span>"
                    )
                }
            } else {

                if (email?.isEmpty() == true) {
                    dataTemplate = dataTemplate.replace(
                        "#CONTACT_NO#",
                        "<span style=\"color:white;font-weight:600;\">${htmlText(phone)}</span>"
                    )
                } else {
                    dataTemplate = dataTemplate.replace(
                        "#CONTACT_NO#",
                        "<span style=\"color:white;font-weight:600;\">${htmlText(phone)} | ${htmlText(email)}</span>"
                    )
                }
            }


            // A null or empty address removes the token. Otherwise the escaped address is
            // right-aligned in a white bold span.
            val address = personalInfo?.address
            if (address.isNullOrEmpty()) {
                dataTemplate = dataTemplate.replace("#Address#", "")
            } else {
                dataTemplate = dataTemplate.replace(
                    "#Address#",
                    "<span style=\"color:white;font-weight:600;float:right;text-align: right;\">${htmlText(address)}</span>"
                )
            }

            val dob = personalInfo?.dateOfBirth
            // The removal target is the whole Date Of Birth list item, so label and token vanish
            // together when no date is set.
            if (dob.isNullOrEmpty()) {
                dataTemplate = dataTemplate.replace(
                    "<li><span>Date Of Birth: </span>#Dob#</li>",
                    ""
                )
            } else {
                dataTemplate = dataTemplate.replace(
                    "#Dob#",
                    "<span style=\"color:black;font-weight:300;\">${htmlText(dob)}</span>"
                )
            }


            if (personalInfo?.gender == null) {
                dataTemplate = dataTemplate.replace(
                    "<li><span>Gender : </span>#Gender#</li>",
                    ""
                )
            } else if (personalInfo?.gender != null) {

                // 0 prints Male and any other value Female. A null gender removes the whole Gender
                // list item instead.
                val sex = if (personalInfo?.gender != 0) "Female" else "Male"

                dataTemplate = dataTemplate.replace(
                    "#Gender#",
                    "<span style=\"color:black;font-weight:300;\">${sex}</span>"
                )
            } else {
                dataTemplate = dataTemplate.replace(
                    "<li><span>Gender :</span>#Gender#</li>",
                    ""
                )
            }


            val nationality = personalInfo?.nationality
            // The hide target keeps its leading space, matching the nationality item exactly as
            // indented in the template.
            if (nationality.isNullOrEmpty()) {
                dataTemplate = dataTemplate.replace(
                    " <li id=\"nationality\">",
                    " <li id=\"nationality\" style=\"display: none;\">"
                )
            } else {
                dataTemplate = dataTemplate.replace(
                    "#Nationality#",
                    "<span style=\"color:black;font-weight:300;\">${htmlText(nationality)}</span>"
                )
            }

            val maritalStatus = personalInfo?.maritalStatus
            if (maritalStatus == null) {
                dataTemplate = dataTemplate.replace(
                    "<li><span>Marital Status: </span>#Marital Status#</li>",
                    ""
                )
            } else {
                // 0 prints Married and any other value UnMarried. A null status removes the
                // Marital Status item.
                val maritalText = if (maritalStatus.toInt() != 0) "UnMarried" else "Married"
                dataTemplate = dataTemplate.replace(
                    "#Marital Status#",
                    "<span style=\"color:black;font-weight:300;\">${maritalText}</span>"
                )
            }


            val knownLanguage = personalInfo?.knownLanguage
            // A null or empty language string removes the Languages item together with its label.
            if (knownLanguage.isNullOrEmpty()) {
                dataTemplate = dataTemplate.replace(
                    "<li><span>Languages: </span>#Languages#</li>",
                    ""
                )
            } else {
                dataTemplate = dataTemplate.replace(
                    "#Languages#",
                    "<span style=\"color:black;font-weight:300;\">${htmlText(knownLanguage)}</span>"
                )
            }



            // Both null and empty hide the left skill div.
            if (skills == null || skills!!.isEmpty()) {
                value = "<div class=\"left\" id=\"skill\">"
                replacement = "<div class=\"left\" id=\"skill\" style=\"display: none;\">"
                dataTemplate = dataTemplate.replace(value, replacement)
            } else {
                // last() is safe because the list is known to be non-empty here. An item that
                // shares the last one's otherId also gets no comma.
                val lastSkill = skills?.last()
                val buffer = StringBuilder()
                // Skills are escaped one by one and joined with commas in a single table cell, so
                // [C, Go] becomes C,Go inside one light black span.
                buffer.append("<tr><td style=\"color:black;font-weight:300;\">\n")

                for (skill in skills!!) {
                    buffer.append(htmlText(skill.itemDetail))

                    if ( lastSkill == null || lastSkill.otherId != skill.otherId) {
                        buffer.append(",")
                    }
                }
                buffer.append("\n</td></tr>")
                val skillHtml = "<span style=\"color:black;font-weight:300;\">${buffer.toString()}</span>"


                dataTemplate = dataTemplate.replace(
                    "#Skills#",
                    skillHtml
                )

            }


            // Only a non-null empty interests list hides the hobby div. A null list falls to the
            // else branch, where interests!! throws and the method returns null.
            if (interests != null && interests!!.isEmpty()) {
                value = "<div class=\"left\" id=\"hobby\">"
                replacement = "<div class=\"left\" id=\"hobby\" style=\"display: none;\">"
                dataTemplate = dataTemplate.replace(value, replacement)
            } else {
                val buffer = StringBuilder()
                val lastInterest = interests?.last()

                // Interests, not the hobbies list, fill the #Hobby# token in this template, each
                // in its own span with the comma inside.
                for (hobby in interests!!) {
                    buffer.append("<span style=\"color:black;font-weight:300;\">")
                    buffer.append(htmlText(hobby.itemDetail))
                    if (  lastInterest == null || lastInterest.otherId != hobby.otherId) {
                        buffer.append(",")
                    }
                    buffer.append("</span>")

                }
                dataTemplate = dataTemplate.replace(
                    "#Hobby#",
                    "" + buffer.toString() + ""
                )
            }

            // Null or empty hides the left references div. Otherwise each reference becomes an
            // unordered list.
            if (references == null || references!!.isEmpty()) {
                value = "<div class=\"left\" id=\"references\">"
                replacement = "<div class=\"left\" id=\"references\" style=\"display: none;\">"
                dataTemplate = dataTemplate.replace(value, replacement)
            } else {
                val buffer = StringBuilder()

                for (reference in references!!) {
                    // The list holds the name, the email, the organization and designation joined
                    // by a dash, and a Phone line, each value escaped.
                    buffer.append("<ul  class=\"job\">\n" + "<li style=\"color:black;font-weight:300;\">")
                    buffer.append(htmlText(reference.referenceName))
                    buffer.append("</li>\n")

                    buffer.append("<li style=\"color:black;font-weight:300;\">")
                    buffer.append(htmlText(reference.refEmail))
                    buffer.append("</li>\n")


                    buffer.append("<li style=\"color:black;font-weight:300;\">")
                    buffer.append(htmlText(reference.refOrganization) + " - " + htmlText(reference.refDesignation))
                    buffer.append("</li>\n")

                    buffer.append("<li style=\"color:black;font-weight:300;\"><span style=\"color:black;font-weight:300;\" >Phone : </span>")
                    buffer.append(htmlText(reference.refPhoneNumber))
                    buffer.append("</li>\n")
                    buffer.append("</ul>")

                }
                dataTemplate = dataTemplate.replace(
                    "#References#",
                    buffer.toString()
                )
            }


            // Null or empty hides the left experience div.
            if (experiences == null || experiences!!.isEmpty()) {
                value = "<div class=\"left\" id=\"experience\">"
                replacement = "<div class=\"left\" id=\"experience\" style=\"display: none;\">"
                dataTemplate = dataTemplate.replace(value, replacement)
            } else {
                val buffer = StringBuilder()
                for (work in experiences!!) {
                    // Each job opens with its from and to dates in a year paragraph, followed by
                    // organization, designation and role.
                    buffer.append("<div class=\"job\">\n" + "<p  class=\"year\"  style=\"color:#2356a7\">")
                    buffer.append(htmlText(work.fromDate))
                    buffer.append(" - ")
                    buffer.append(htmlText(work.toDate))

                    // buffer.run lets the appends below be called without repeating the builder's
                    // name.
                    buffer.run {
                        append("</p>\n" + "<p  style=\"color:black;font-weight:600;\">")
                        append(htmlText(work.organizationName))
                        append("</p>\n" + "<p  style=\"color:black;font-weight:300;\">")
                        append(htmlText(work.designation))
                        append("</p>\n" + "<p  style=\"color:black;font-weight:300;\">")
                        append(htmlText(work.role))
                        append("</p>\n" + "</div>")
                    }
                }
                dataTemplate = dataTemplate.replace(
                    "#Experience#",
                    buffer.toString()
                )
            }


            // Null or empty hides the left education div.
            if (educations == null || educations!!.isEmpty()) {
                value = "<div class=\"left\" id=\"education\">"
                replacement = "<div class=\"left\" id=\"education\" style=\"display: none;\">"
                dataTemplate = dataTemplate.replace(value, replacement)
            } else {
                val buffer = StringBuilder()
                for (education in educations!!) {
                    // A percent sign is used only when graduatedOrPost is non-null and 0. Null or
                    // any other value prints CGPA.
                    val gradeSuffix = if (null != education.graduatedOrPost && 0 == education.graduatedOrPost?.toInt()) {
                        " %"
                    } else " CGPA"

                    buffer.run {
                        append("<div class=\"job\"><div>")
                        append("<h3  style=\"color:black\"> <b>")
                        append(htmlText(education.universityOrBoard))
                        append("</b></h3>\n"+"<p style=\"color:black;font-weight:300;\">")
                        append(htmlText(education.instituteName))
                        append(" - ")
                        append(htmlText(education.degreeOrCourseName))
                        append("</b></p> <p class=\"education\" style=\"color:black;font-weight:300;\">Grades - ")
                        append(htmlText(education.percentageOrCgpa))
                        append(gradeSuffix)
                        append("</p>\n<p style=\"color:black;font-weight:300;\">Year of passing : ")
                        append(htmlText(education.yearOfPassing))
                        append("</p>\n</div></div>")
                    }

                }
                dataTemplate = dataTemplate.replace("#Education#",
                    buffer.toString()
                )
            }

            // The section id here is projects, plural, and the hide target must match that exact
            // tag.
            if (projects == null || projects!!.isEmpty()) {
                value = "<div class=\"left\" id=\"projects\">"
                replacement = "<div class=\"left\" id=\"projects\" style=\"display: none;\">"
                dataTemplate = dataTemplate.replace(value, replacement)
            } else {
                val projectBuffer = StringBuilder()
                for (project in projects!!) {
                    projectBuffer.run {
                        // Each project shows its dates in a year paragraph, then its title, team
                        // size and description.
                        append("<div  class=\"job\">\n<p class=\"year\" style=\"color:#2356a7\">")
                        append(htmlText(project.projectFrom))
                        append(" - ")
                        append(htmlText(project.projectTo))
                        append("</p>\n" + "<p  style=\"color:black;font-weight:600;\">")
                        append(htmlText(project.projectTitle))
                        append("</p><p  style=\"color:black;font-weight:300;\">Team Size - ")
                        append(htmlText(project.projectTeamSize))
                        append("</p><p  style=\"color:black;font-weight:300;\">")
                        append(htmlText(project.projectDesc))
                        append("</p></div>")
                    }
                }
                dataTemplate = dataTemplate.replace(
                    "#Projects#",
                    projectBuffer.toString()
                )
            }

            // Null or empty hides the left achievements div. Otherwise each achievement becomes
            // its own escaped paragraph.
            if (achievements == null || achievements!!.isEmpty()) {
                value = "<div class=\"left\" id=\"achievements\">"
                replacement = "<div class=\"left\" id=\"achievements\" style=\"display: none;\">"
                dataTemplate = dataTemplate.replace(value, replacement)
            } else {
                val achievementBuffer = StringBuilder()
                for (achievement in achievements!!) {
                    achievementBuffer.run {
                        append("<p style=\"color:black;font-weight:300;\">")
                        append(htmlText(achievement.itemDetail))
                        append("</p>")
                    }
                }
                dataTemplate = dataTemplate.replace(
                    "#Achievements#",
                    achievementBuffer.toString()
                )
        }
            // Returning from inside the try is the success path; the catch returns null.
            return dataTemplate
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Works on the same left-class layout and tokens as fillTemplate5, escaping through esc, but
     * tests null and empty field by field. Any exception returns null.
     */
    fun fillTemplate9(target: String): String? {
        var result = target
        return try {
            // A null objective and an empty one both hide the objective div. Otherwise the escaped
            // text fills the placeholder.
            if (personalInfo?.objective != null) {
                if (personalInfo?.objective == null || personalInfo?.objective!!.isNotEmpty()) {
                    result = result.replace("objective will be here", "<span style=\"color:black;font-weight:300;\">" + esc(personalInfo?.objective) + "</span>")
                } else {
                    result = result.replace("<div class=\"left\" id=\"objective\">", "<div class=\"left\" id=\"objective\" style=\"display: none;\">")
                }
            } else {
                result = result.replace("<div class=\"left\" id=\"objective\">", "<div class=\"left\" id=\"objective\" style=\"display: none;\">")
            }

            // Same two-level test for the declaration: null or empty hides its left div.
            if (personalInfo?.declaration != null) {

                if (personalInfo?.declaration!!.isEmpty()) {
                    result = result.replace("<div class=\"left\" id=\"declaration\">", "<div class=\"left\" id=\"declaration\" style=\"display: none;\">")
                } else {
                    result = result.replace("declaration will be here", "<span style=\"color:black;font-weight:300;\">" + esc(personalInfo?.declaration) + "</span>")
                }
            } else {
                result = result.replace("<div class=\"left\" id=\"declaration\">", "<div class=\"left\" id=\"declaration\" style=\"display: none;\">")
            }

            var photoReplacement = "<div class=\"profile\" style=\"display: none;\">"
            var photoTarget = "<div class=\"profile\">"

            // Only a null photoUrl keeps the defaults, and any non-null path is decoded.
            if (personalInfo?.photoUrl != null) {

                photoReplacement = if (personalInfo?.photoUrl != null) {
                    // An empty or unreadable path makes decodeFile return null, and compress then
                    // throws into the catch.
                    val bitmap = BitmapFactory.decodeFile(personalInfo?.photoUrl?.replace("file://",""))
                    val baos: ByteArrayOutputStream = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                    val imageBytes: ByteArray = baos.toByteArray();
                    val encodedImage: String = Base64.encodeToString(imageBytes, Base64.DEFAULT);
                    if (encodedImage.isNotEmpty()) {
                        photoTarget = "{IMAGE_PLACEHOLDER}"
                        "data:image/bmp;base64,$encodedImage"

                    } else {
                        "<div class=\"profile\" style=\"display: none;\">"
                    }
                } else {
                    "<div class=\"profile\" style=\"display: none;\">"
                }
            } else {
                photoReplacement = "<div class=\"profile\" style=\"display: none;\">"

            }

            // One replace covers both outcomes. photoTarget is the image marker when a photo was
            // encoded. Otherwise it is the profile div opening tag, which photoReplacement
            // rewrites as hidden.
            result = result.replace(photoTarget, photoReplacement)

            // Only a non-null empty name clears the token. A null name is escaped as the text null
            // inside the white span.
            if (personalInfo?.name != null && personalInfo?.name?.isEmpty()!!) {
                result = result.replace("#YOUR_NAME#", "")
            } else {
                result = result.replace("#YOUR_NAME#", "<span style=\"color:white\">" + esc(personalInfo?.name) + "</span>")
            }

            // An empty designation removes the <h1>#PROFESSION#</h1> heading, and a null one
            // prints null.
            if (personalInfo?.designation != null && personalInfo?.designation!!.isEmpty()) {
                result = result.replace("<h1>#PROFESSION#</h1>", "")
            } else {
                result = result.replace("#PROFESSION#", "<span style=\"color:black\">" + esc(personalInfo?.designation) + "</span>")
            }
            if (personalInfo?.email != null && personalInfo?.email!!.isEmpty()) {
                result = result.replace("#name@yourdomain.com#", "")
            } else {
                result = result.replace(
                    "#name@yourdomain.com#",
                    "<span style=\"color:white;font-weight:600;\"></span>"
                )
            }
            // Here only a non-null empty value counts as missing. Phone empty shows only the
            // email, email empty shows only the phone, and both present print phone | email. A
            // null phone with a real email prints null | email.
            if ((personalInfo?.phoneNumber != null && personalInfo?.phoneNumber!!.isEmpty())) {
                if (personalInfo?.email != null && personalInfo?.email!!.isEmpty()) {
                    result = result.replace(
                        "#CONTACT_NO#",
                        ""
                    )
                } else {
                    result = result.replace(
                        "#CONTACT_NO#",
                        "<span style=\"color:white;font-weight:600;\">" + esc(personalInfo?.email) + "</span>" ///showing email onle
                    )
                }

            } else {
                if (personalInfo?.email != null && personalInfo?.email!!.isEmpty()) {
                    result = result.replace(
                        "#CONTACT_NO#",
                        "<span style=\"color:white;font-weight:600;\">" +

                                esc(personalInfo?.phoneNumber) +
                                "</span>"
                    )
                } else {

                    result = result.replace(
                        "#CONTACT_NO#",
                        "<span style=\"color:white;font-weight:600;\">" +

                                esc(personalInfo?.phoneNumber) + " | " +
                                esc(personalInfo?.email) + "</span>"
                    )
                }

            }

            // A null or empty address removes the token. Otherwise it is right-aligned in a white
            // bold span.
            if (personalInfo?.address != null) {
                if (personalInfo?.address!!.isEmpty()) {
                    result = result.replace("#Address#", "")
                } else {
                    result = result.replace(
                        "#Address#",
                        "<span style=\"color:white;font-weight:600;float:right;text-align: right;\">" + esc(personalInfo?.address) + "</span>"
                    )
                }
            } else {
                result = result.replace("#Address#", "")

            }

            // Null and empty both remove the whole Date Of Birth item.
            if (personalInfo?.dateOfBirth != null) {
                if (personalInfo?.dateOfBirth!!.isEmpty()) {
                    result = result.replace(
                        "<li><span>Date Of Birth: </span>#Dob#</li>",
                        ""
                    )
                } else {
                    result = result.replace("#Dob#", "<span style=\"color:black;font-weight:300;\">" + esc(personalInfo?.dateOfBirth) + "</span>")
                }
            } else {
                result = result.replace("<li><span>Date Of Birth: </span>#Dob#</li>", "")
            }


            // 0 is for male, anything else for female
            if (personalInfo?.gender == null) {
                result = result.replace(
                    "<li><span>Gender : </span>#Gender#</li>",
                    ""
                )
            } else {
                if (personalInfo?.gender != null) {
                    // The mapping prints Female for every non-zero code.
                    result =  result.replace(
                        "#Gender#",
                        "<span style=\"color:black;font-weight:300;\">" + (if (personalInfo?.gender != 0) {
                            "Female"
                        } else {
                            "Male"
                        }) + "</span>"
                    )
                } else {
                    result = result.replace(
                        "<li><span>Gender :</span>#Gender#</li>",
                        ""
                    )
                }
            }

            // Null or empty hides the nationality item by its space-indented opening tag.
            if (personalInfo?.nationality != null) {
                if (personalInfo?.nationality!!.isEmpty()) {
                    result = result.replace(
                        " <li id=\"nationality\">",
                        " <li id=\"nationality\" style=\"display: none;\">"
                    )
                } else {
                    result = result.replace(
                        "#Nationality#",
                        "<span style=\"color:black;font-weight:300;\">" + esc(personalInfo?.nationality) + "</span>"
                    )
                }
            } else {
                result = result.replace(
                    " <li id=\"nationality\">",
                    " <li id=\"nationality\" style=\"display: none;\">"
                )
            }
            // 0 is for married, anything else for unmarried

            if (personalInfo?.maritalStatus != null) {
                if (personalInfo?.maritalStatus != null) {
                    // Any non-null status fills the token.
                    result = result.replace("#Marital Status#", "<span style=\"color:black;font-weight:300;\">" + (if (personalInfo?.maritalStatus != 0) "UnMarried" else "Married") + "</span>")
                } else {
                    result = result.replace(
                        "<li><span>Marital Status: </span>#Marital Status#</li>",
                        ""
                    )
                }
            } else {
                result = result.replace(
                    "<li><span>Marital Status: </span>#Marital Status#</li>",
                    ""
                )
            }


            // Null or empty removes the Languages item together with its label.
            if (personalInfo?.knownLanguage != null) {
                if (personalInfo?.knownLanguage!!.isEmpty()) {
                    result = result.replace(
                        "<li><span>Languages: </span>#Languages#</li>",
                        ""
                    )
                } else {
                    result = result.replace(
                        "#Languages#",
                        "<span style=\"color:black;font-weight:300;\">" + esc(personalInfo?.knownLanguage) + "</span>"
                    )
                }
            } else {
                result = result.replace(
                    "<li><span>Languages: </span>#Languages#</li>",
                    ""
                )
            }


            // Null and empty both hide the left skill div.
            if(skills != null) {
                if (skills!!.isNotEmpty()) {
                    val skillsBuilder = StringBuilder()
                    skillsBuilder.append("<tr><td style=\"color:black;font-weight:300;\">\n")
                    val last = skills?.last()
                    // Each skill goes through a small StringBuilder that holds the escaped text
                    // and, unless it shares the last item's otherId, a comma. [A, B, C] gives
                    // A,B,C.
                    for (skill in this.skills!!) {
                        skillsBuilder.apply {
                            append(
                                StringBuilder().apply {
                                    append(esc(skill.itemDetail))
                                if (last == null || last.otherId != skill.otherId) {
                                    append(",")
                                }
                            })
                        }
                    }
                    skillsBuilder.append("\n</td></tr>")
                    result = result.replace(
                        "#Skills#",
                        "<span style=\"color:black;font-weight:300;\">" + skillsBuilder.toString() + "</span>"
                    )
                } else {
                    result = result.replace(
                        "<div class=\"left\" id=\"skill\">",
                        "<div class=\"left\" id=\"skill\" style=\"display: none;\">"
                    )
                }
            }else{
                    result = result.replace(
                        "<div class=\"left\" id=\"skill\">",
                        "<div class=\"left\" id=\"skill\" style=\"display: none;\">"
                    )
            }

            if (interests != null && interests!!.isEmpty()) {
                result = result.replace(
                    "<div class=\"left\" id=\"hobby\">",
                    "<div class=\"left\" id=\"hobby\" style=\"display: none;\">"
                )
            } else {
                val sb = StringBuilder()
                val last = interests?.last()
                // A null interests list reaches this branch, and the !! here throws, so the catch
                // returns null for the whole page. Only a non-null empty list hides the hobby
                // section.
                for (hobby in this.interests!!) {
                    sb.apply {
                        append("<span style=\"color:black;font-weight:300;\">")
                        append(esc(hobby.itemDetail))
                        if (last == null || last.otherId != hobby.otherId) {
                            append(",")
                        }
                        append("</span>")
                    }
                }
                // Interests fill the #Hobby# token, each in its own light span.
                result = result.replace("#Hobby#", sb.toString())
            }

            // Null or empty hides the left references div. Otherwise each reference becomes an
            // unordered list of name, email, company and phone.
            if (references == null || references!!.isEmpty()) {
                result = result.replace(
                    "<div class=\"left\" id=\"references\">",
                    "<div class=\"left\" id=\"references\" style=\"display: none;\">"
                )
            } else {
                val sb = StringBuilder()
                for (reference in references!!) {
                    sb.apply {
                        append("<ul  class=\"job\">\n" + "<li style=\"color:black;font-weight:300;\">")
                        append(esc(reference.referenceName))
                        append("</li>\n")
                        append("<li style=\"color:black;font-weight:300;\">")
                        append(esc(reference.refEmail))
                        append("</li>\n")
                        append("<li style=\"color:black;font-weight:300;\">")
                        append(
                            esc(reference.refOrganization) + " - " + esc(reference.refDesignation)
                        )
                        append("</li>\n")
                        append("<li style=\"color:black;font-weight:300;\"><span style=\"color:black;font-weight:300;\" >Phone : </span>")
                        append(esc(reference.refPhoneNumber))
                        append("</li>\n")
                        append("</ul>")
                    }

                }
                val referencesHtml = sb.toString()
                result = result.replace(
                    "#References#",
                    referencesHtml
                )
            }

            // Null and empty both hide the left experience div. Otherwise each job shows its
            // dates, organization, designation and role.
            if (experiences != null) {
                if (experiences!!.isEmpty()) {
                    result = result.replace(
                        "<div class=\"left\" id=\"experience\">",
                        "<div class=\"left\" id=\"experience\" style=\"display: none;\">"
                    )
                } else {
                    val sb = StringBuilder()
                    for (work in experiences!!) {
                        sb.apply {
                            append("<div class=\"job\">\n" + "<p  class=\"year\"  style=\"color:#2356a7\">")
                            append(esc(work.fromDate))
                            append(" - ")
                            append(esc(work.toDate))
                            append("</p>\n")
                            append("<p  style=\"color:black;font-weight:600;\">")
                            append(esc(work.organizationName))
                            append("</p>\n")
                            append("<p  style=\"color:black;font-weight:300;\">")
                            append(esc(work.designation))
                            append("</p>\n")
                            append("<p  style=\"color:black;font-weight:300;\">")
                            append(esc(work.role))
                            append("</p>\n")
                            append("</div>")
                        }

                    }

                    val experienceHtml = sb.toString()
                    result = result.replace(

                        "#Experience#",
                        experienceHtml
                    )
                }
            } else {
                result = result.replace(
                    "<div class=\"left\" id=\"experience\">",
                    "<div class=\"left\" id=\"experience\" style=\"display: none;\">"
                )
            }

            // Null and empty both hide the left education div.
            if (educations != null) {
                if (educations!!.isEmpty()) {
                    result = result.replace(
                        "<div class=\"left\" id=\"education\">",
                        "<div class=\"left\" id=\"education\" style=\"display: none;\">"
                    )
                } else {
                    val sb = StringBuilder()
                    for (education in educations!!) {
                        sb.apply {
                            append(
                                "<div class=\"job\">" +
                                        "<div><h3  style=\"color:black\"> <b>"
                            )
                            append(esc(education.universityOrBoard))
                            append("</b></h3>\n" + "<p style=\"color:black;font-weight:300;\">")
                            // Grades print percentageOrCgpa followed by " %" when graduatedOrPost
                            // is 0, and " CGPA" otherwise.
                            append(
                                esc(education.instituteName) + " - " + esc(education.degreeOrCourseName) + "</b></p>" +
                                        " <p class=\"education\" style=\"color:black;font-weight:300;\">Grades - " + esc(education.percentageOrCgpa) +
                                        (if (education.graduatedOrPost == 0){
                                            " %" ///0 for percentage, anything else for cgpa

                                        }else{
                                            " CGPA"
                                        }) +
                                        "</p>\n"
                            )
                            append(
                                "<p style=\"color:black;font-weight:300;\">Year of passing : " + esc(education.yearOfPassing) +
                                        "</p>\n</div></div>"
                            )
                        }

                    }

                    val educationHtml =sb.toString()
                    result = result.replace(
                        "#Education#",
                       educationHtml
                    )
                }
            } else {
                result = result.replace(
                    "<div class=\"left\" id=\"education\">",
                    "<div class=\"left\" id=\"education\" style=\"display: none;\">"
                )
            }

            // Null or empty hides the div with the plural projects id, as in fillTemplate5.
            if (projects == null || projects!!.isEmpty()) {
                result = result.replace(
                    "<div class=\"left\" id=\"projects\">",
                    "<div class=\"left\" id=\"projects\" style=\"display: none;\">"
                )
            } else {
                val sb = StringBuilder()

                for (project in projects!!) {
                    sb.apply {
                        append(
                            "<div  class=\"job\">\n" +
                                    "<p class=\"year\" style=\"color:#2356a7\">"
                        )
                        // Dates come first in a year paragraph, followed by the title, team size
                        // and description.
                        append(
                            esc(project.projectFrom) + " - " + esc(project.projectTo) + "</p>" +
                                    "\n<p  style=\"color:black;font-weight:600;\">"
                        )
                        append(esc(project.projectTitle))
                        append(
                            "</p><p  style=\"color:black;font-weight:300;\">Team Size - " +

                                    esc(project.projectTeamSize) + "</p>" +
                                    "<p  style=\"color:black;font-weight:300;\">" + esc(project.projectDesc) +
                                    "</p></div>"
                        )
                    }

                }
                val projectsHtml = sb.toString()
                result = result.replace(
                    "#Projects#",
                    projectsHtml
                )
            }

            // Null or empty hides the achievements div. Otherwise each achievement is one escaped
            // paragraph.
            if (achievements == null || achievements!!.isEmpty()) {
                result = result.replace(
                    "<div class=\"left\" id=\"achievements\">",
                    "<div class=\"left\" id=\"achievements\" style=\"display: none;\">")
            } else {
                val sb = StringBuilder()
                for (achievement in achievements!!) {
                    sb.apply {
                        append("<p style=\"color:black;font-weight:300;\">")
                        append(esc(achievement.itemDetail))
                        append("</p>")
                    }

                }
                result = result.replace(
                    "#Achievements#", sb.toString()
                )
            }

            result
        } catch (e: Exception) {
            // Any exception, such as a failed photo decode or a null interests list, is printed
            // and the method returns null.
            e.printStackTrace()
            null
        }
    }

    /**
     * Fills the resume HTML template with the personal details, hobbies, skills, experience,
     * education, projects, achievements and references. Sections without data are hidden.
     * Returns null if filling fails.
     */
    fun fillTemplate1(str: String): String? {

        // Show and hide tag pairs for education, projects and achievements are fixed up front. The
        // achievements pair starts with a space, so it matches only a tag with that leading space.
        val educationShown = "<div id=\"education\">"
        val educationHide = "<div id=\"education\" style=\"display: none;\">"

        val projectShowm = "<div id=\"project\">"
        val projectHide = "<div id=\"project\" style=\"display: none;\">"

        val achevementShowm = " <div id=\"achievements\">"
        val achevementHide = " <div id=\"achievements\" style=\"display: none;\">"

        // html is rebuilt by each replace, and String.replace swaps every occurrence of the
        // target.
        var html = str

        // The try wraps only the replacements. The success return comes after it, and the catch
        // returns null.
        try {
            // A null or empty objective hides the main-text objective div. Otherwise the objective
            // fills the placeholder as it stands.
            if (personalInfo?.objective.isNullOrEmpty()) {
                html = html.replace("<div class=\"main-text\" id=\"objective\">", "<div class=\"main-text\" id=\"objective\" style=\"display: none;\">")

            } else html = html.replace("objective will be here", "${personalInfo?.objective!!}")



            // keyword and valueFor are reused by each step: a branch sets the pair, and one
            // replace applies it.
            var keyword: String?
            var valueFor: String?

            if (!personalInfo?.declaration.isNullOrEmpty()) {
                keyword = "declaration will be here"
                valueFor = "<span  style=\"color:black;font-weight:600;\">${personalInfo?.declaration!!}</span>"
            } else {
                keyword = "<div class=\"footer\" id=\"declaration\">"
                valueFor = "<div class=\"footer\" id=\"declaration\" style=\"display: none;\">"

            }
            html = html.replace(keyword, valueFor)


            //image work
            keyword = "<div class=\"profile\">"
            // The defaults hide the profile div. Only a non-empty photo path whose encoding is
            // non-empty switches the pair to the image token and a data URI.
            valueFor = "<div class=\"profile\" style=\"display: none;\">"
            if (personalInfo?.photoUrl != null && personalInfo?.photoUrl!!.isNotEmpty()) {

                // decodeFile returns null for an unreadable path and compress then throws, so a
                // bad photo path returns null for the whole page.
                val bitmap = BitmapFactory.decodeFile(personalInfo?.photoUrl!!.replace("file://", ""))
                val baos = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                val imageBytes = baos.toByteArray()
                val imageString = Base64.encodeToString(imageBytes, Base64.DEFAULT)
                if (imageString.isNotEmpty()) {
                    valueFor = "data:image/bmp;base64,$imageString"
                    keyword = "{IMAGE_PLACEHOLDER}"


                }
            }
            html = html.replace(keyword, valueFor)


            //name work
            keyword = "#YOUR_NAME#"
            // personalInfo and name are both required here. Either one being null throws at !! and
            // the method returns null.
            valueFor = personalInfo?.name!!
            html = html.replace(keyword, valueFor)


            // A null or empty designation removes the <p>#PROFESSION#</p> paragraph. Otherwise the
            // token becomes a bold span.
            if (personalInfo?.designation != null) {
                if (personalInfo?.designation!!.isEmpty()) {
                    keyword = "<p>#PROFESSION#</p>"
                    valueFor = ""
                } else {
                    keyword = "#PROFESSION#"
                    valueFor = "<span   style=\"font-weight:600\"  >${personalInfo?.designation}</span>"

                }
            } else {
                keyword = "<p>#PROFESSION#</p>"
                valueFor = ""
            }
            html = html.replace(keyword, valueFor)


            //Email work
            if (personalInfo?.email != null) {
                // Email and phone are tested only for null, so an empty value still yields an
                // empty bold span.
                keyword = "#name@yourdomain.com#"
                valueFor = "<span  style=\"font-weight:600\"  >${personalInfo?.email}</span>"
            } else {

                keyword = "#name@yourdomain.com#"
                valueFor = ""

            }

            html = html.replace(keyword, valueFor)

            //contact number
            if (personalInfo?.phoneNumber != null) {
                keyword = "#CONTACT_NO#"
                valueFor = "<span  style=\"font-weight:600\"  >${personalInfo?.phoneNumber}</span>"

            } else {

                keyword = "#CONTACT_NO#"
                valueFor = ""

            }

            html = html.replace(keyword, valueFor)


            //Address
            if (personalInfo?.address != null && personalInfo?.address!!.isNotEmpty()) {
                keyword = "#Address#"
                valueFor = "<span  style=\"font-weight:600\"  >${personalInfo?.address}</span>"
            } else {
                keyword = "#Address#"
                valueFor = ""

            }
            html = html.replace(keyword, valueFor)


            //dob
            if (personalInfo?.dateOfBirth != null && personalInfo?.dateOfBirth!!.isNotEmpty()) {
                keyword = "#Dob#"
                valueFor = "<span  style=\"font-weight:600\"  >${personalInfo?.dateOfBirth}</span>"
            } else {

                // With no date of birth, the space-indented dob row is hidden by its exact opening
                // tag.
                keyword = " <tr id=\"dob\">"
                valueFor = " <tr id=\"dob\" style=\"display: none;\">"

            }
            html = html.replace(keyword, valueFor)


            //gender
            if (personalInfo?.gender != null) {
                // 0 prints Male and any other code Female. null hides the gender row, and the
                // hiding replacement leaves a space after the tag.
                keyword = "#Gender#"
                valueFor = "<span style=\"font-weight:600\"  >${if (personalInfo?.gender == 0) "Male" else "Female"}</span>"
            } else {

                keyword = "<tr id=\"gender\">"
                valueFor = "<tr id=\"gender\" style=\"display: none;\"> "

            }
            html = html.replace(keyword, valueFor)


            //nationality
            if (personalInfo?.nationality != null && personalInfo?.nationality!!.isNotEmpty()) {
                keyword = "#Nationality#"
                valueFor = "<span style=\"font-weight:600\"  >${personalInfo?.nationality}</span>"
            } else {
                // Unlike the dob row, the nationality hide target has no leading space.
                keyword = "<tr id=\"nationality\">"
                valueFor = "<tr id=\"nationality\" style=\"display: none;\">"

            }
            html = html.replace(keyword, valueFor)


            //martial status
            if (personalInfo?.maritalStatus != null) {
                // 0 prints Married and any other code UnMarried. null hides the marital_status
                // row.
                keyword = "#Marital Status#"
                valueFor = "<span style=\"font-weight:600\"  >${if (personalInfo?.maritalStatus == 0) "Married" else "UnMarried"}</span>"
            } else {

                keyword = "<tr id=\"marital_status\">"
                valueFor = "<tr id=\"marital_status\" style=\"display: none;\"> "

            }
            html = html.replace(keyword, valueFor)


            //languages
            if (personalInfo?.knownLanguage != null && personalInfo?.knownLanguage!!.isNotEmpty()) {
                keyword = "#Languages#"
                valueFor = "<span style=\"font-weight:600\"  >${personalInfo?.knownLanguage}</span>"
            } else {
                keyword = "<tr id=\"language\">"
                valueFor = "<tr id=\"language\" style=\"display: none;\">"

            }
            html = html.replace(keyword, valueFor)

            //hobbies
            if (hobbies == null || hobbies!!.isEmpty()) {
                // Null or empty hides the hobbies row. Otherwise each hobby is a bold span with
                // its comma inside.
                keyword = "<tr id=\"hobbies\">"
                valueFor = "<tr id=\"hobbies\" style=\"display:none;\">"

            } else {
                val sb = StringBuilder()
                // last() is safe because the list is non-empty. An item that shares the last one's
                // otherId gets no comma.
                val last = hobbies!!.last()
                for (hobby in hobbies!!) {
                    sb.append("<span style=\"font-weight:600\"  >")
                    sb.append(hobby.itemDetail)
                    if (last.otherId != hobby.otherId)
                        sb.append(",")
                    sb.append("</span>")
                }
                keyword = "#Hobbies#"
                valueFor = sb.toString()
            }
            html = html.replace(keyword, valueFor)


            // skills
            if (skills == null || skills!!.isEmpty()) {
                keyword = "<div class=\"main-text\" id=\"skill\">"
                valueFor = "<div class=\"main-text\" id=\"skill\" style=\"display: none;\">"

            } else {
                // The builder starts with the opening row and cell, and the closing tags are
                // appended only when valueFor is built.
                val sb = StringBuilder("<tr><td> \n")
                val last = skills!!.last()
                for (skill in skills!!) {
                    // apply on the builder runs the comma check after each item, so [A, B] gives
                    // A,B.
                    sb.append(skill.itemDetail).apply {
                                if (last.otherId != skill.otherId)
                                    sb.append(",")

                            }
                }


                keyword = "#Skills#"
                valueFor = "<span style=\"font-weight:600\">" + sb.append("</td></tr>").toString() + "</span>"
            }
            html = html.replace(keyword, valueFor)


            // The experience pair starts with a space to match the indented tag exactly.
            val experienceShow = " <div id=\"experience\">"
            val experienceHide = " <div id=\"experience\" style=\"display: none;\">"

            if (experiences == null || experiences!!.isEmpty()) {
                keyword = experienceShow
                valueFor = experienceHide

            } else {
                val sb = StringBuilder()
                for (work in experiences!!) {
                    // Each job shows the organization as a heading, then designation, duration and
                    // role. A null field prints as null.
                    sb.append("<div>\n<h3 style=\"color:black\"><b>")
                            .append(work.organizationName)
                    sb.append("</b></h3>\n<p style=\"color:black;font-weight:600;\">")
                            .append(work.designation)
                    sb.append("</p>\n<p style=\"color:black;font-weight:600;\">Duration - ")
                            .append(work.fromDate)
                            .append(" - ")
                            .append(work.toDate)
                    sb.append("</b></p>\n<p  style=\"color:black;font-weight:600;\">")
                            .append(work.role)
                            .append("</p>\n</div>")
                }

                keyword = "#Experience#"
                valueFor = sb.toString()
            }
            html = html.replace(keyword, valueFor)


        if (educations == null || educations!!.isEmpty()) {
            keyword = educationShown
            valueFor = educationHide

        } else {
            val sb = StringBuilder()
            for (education in educations!!) {
                val unit: String
                // Null or any non-zero graduatedOrPost prints CGPA, and only 0 prints a percent
                // sign.
                unit = if (education.graduatedOrPost == null || education.graduatedOrPost != 0) {
                    " CGPA"
                } else {
                    " %"

                }
                sb.append("<div >\n<h3 style=\"color:black\"><b>")
                        .append(education.universityOrBoard)
                sb.append("</b></h3>\n<p  style=\"color:black;font-weight:600;\">")
                        .append(education.instituteName)
                sb.append(" - ")
                        .append(education.degreeOrCourseName)
                sb.append("</b></p> <p class=\"education\"  style=\"color:black;font-weight:600;\">Grades - <b style=\"color:#000\">")
                        .append(education.percentageOrCgpa)
                        .append(unit)
                sb.append("</b></p >\n<p  style=\"color:black;font-weight:600;\">Year of passing : <b>")
                        .append(education.yearOfPassing)
                sb.append("</b>\n</div>")

            }

            keyword = "#Education#"
            valueFor = sb.toString()
        }
        html = html.replace(keyword, valueFor)


        // Null or empty hides the div with the singular project id, as in fillTemplate8.
        if (projects == null || projects!!.isEmpty()) {
            keyword = projectShowm
            valueFor = projectHide

        } else {

            val sb = StringBuilder()

            for (project in projects!!) {
                sb.append("<div>\n<p style=\"color:black;font-weight:bold;\"><b>")
                        .append(project.projectTitle)
                sb.append("</b></p>\n" +
                        "<p style=\"color:black;font-weight:600;\"> <b> <span>Duration - </span> </b>")
                        .append(project.projectFrom)
                        .append(" - ")
                        .append(project.projectTo)
                // Team size is followed by the word person, so 3 reads 3 person.
                sb.append("</p>\n<p> <b><span  style=\"color:black;font-weight:600;\">Team Size - </span><b>")
                        .append(project.projectTeamSize)
                        .append(" person</b></p>\n")
                sb.append("<p  style=\"color:black;font-weight:600;\">\n")
                        .append(project.projectDesc)
                sb.append("</p>\n</div>")
            }

            keyword = "#Projects#"
            valueFor = sb.toString()
        }
        html = html.replace(keyword, valueFor)

        // Null or empty hides the achievements div through the space-prefixed pair.
        if (achievements == null || achievements!!.isEmpty()) {
            keyword = achevementShowm
            valueFor = achevementHide

        } else {
            val sb = StringBuilder()

            for (achievement in achievements!!) {
                sb.append("<div><p style=\"color:black;font-weight:600;\">")
                        .append(achievement.itemDetail)
                sb.append("</p></div>")

            }

            keyword = "#Achievements#"
            valueFor = sb.toString()
        }
        html = html.replace(keyword, valueFor)


        //reference
        if (references == null || references!!.isEmpty()) {
            // Null or empty hides the references div. Otherwise each reference becomes a job div
            // of name, company, email and phone.
            keyword = "<div id=\"references\">"
            valueFor = "<div id=\"references\" style=\"display: none;\">"

        } else {
            val sb = StringBuilder()

            for (reference in references!!) {
                sb.append("<div class=\"job\">\n<p style=\"color:black;font-weight:600;\"><b><span >Name - </span></b>")
                        .append(reference.referenceName)
                sb.append("</p>\n")
                sb.append("<p style=\"color:black;font-weight:600;\"><b><span>Company - </span></b>")
                        .append("${reference.refOrganization} - ${reference.refDesignation}")
                sb.append("</p>\n")
                sb.append("<p style=\"color:black;font-weight:600;\"><b><spa>Email - </span></b>")
                        .append(reference.refEmail)
                sb.append("</p>\n")
                sb.append("<p style=\"color:black;font-weight:600;\"><b><span>Phone : </span></b>")
                        .append(reference.refPhoneNumber)
                sb.append("</p>\n")
                sb.append("</div>")
            }

            keyword = "#References#"
            valueFor = sb.toString()
        }
        html = html.replace(keyword, valueFor)


        // Logs only the length of the result.
        Log.i("Stringaaaaa", "resume1: ${html.length}")
        } catch (ex: Exception) {
            ex.printStackTrace()
            return null
        }

        // Reached only when no exception was thrown.
        return html
    }

    /**
     * Fills templates whose sections use the common class, with a footer div for the declaration
     * and list items for personal details. Values go in as they stand, and any exception returns
     * null.
     */
    fun fillTemplate7(str: String): String? {
        return try {
            // finalTemplate is typed as nullable, so every step uses ?.replace, though it starts
            // from the non-null str.
            var finalTemplate: String? = str
            // The objective fills its placeholder only when it is non-null and non-empty.
            // Otherwise the common objective div is hidden.
            if (personalInfo?.objective != null) {
                if (personalInfo?.objective == null || personalInfo?.objective?.length!! > 0) {
                    finalTemplate = finalTemplate?.replace(
                        "objective will be here",
                        "<span style=\"color:black;font-weight:600;\">" + personalInfo?.objective + "</span>"
                    )
                } else {
                    finalTemplate = finalTemplate?.replace(
                        "<div class=\"common\" id=\"objective\">",
                        "<div class=\"common\" id=\"objective\" style=\"display: none;\">"
                    )
                }
            } else {
                finalTemplate = finalTemplate?.replace(
                    "<div class=\"common\" id=\"objective\">",
                    "<div class=\"common\" id=\"objective\" style=\"display: none;\">"
                )
            }

            // Same rule for the declaration, which hides the footer declaration div when it is
            // null or empty.
            if (personalInfo?.declaration != null) {
                if (personalInfo?.declaration?.length!! > 0) {
                    finalTemplate = finalTemplate?.replace(
                        "declaration will be here",
                        "<span style=\"color:black;font-weight:600;\">" + personalInfo?.declaration + "</span>"
                    )
                } else {
                    finalTemplate = finalTemplate?.replace(
                        "<div class=\"footer\" id=\"declaration\">",
                        "<div class=\"footer\" id=\"declaration\" style=\"display: none;\">"
                    )
                }
            } else {
                finalTemplate = finalTemplate?.replace(
                    "<div class=\"footer\" id=\"declaration\">",
                    "<div class=\"footer\" id=\"declaration\" style=\"display: none;\">"
                )
            }
            // Without a photo, the exact img tag with src {IMAGE_PLACEHOLDER} and an empty alt is
            // hidden. With one, every occurrence of the token becomes the data URI.
            var photoTarget = ""
            var photoReplacement = ""
            if (personalInfo?.photoUrl != null) {
                // Any non-null photoUrl is decoded, an empty one included. A null bitmap makes
                // compress throw, and the method returns null.
                val bitmap =
                    BitmapFactory.decodeFile(
                        personalInfo?.photoUrl?.replace(
                            "file://",
                            ""
                        )
                    )
                val baos = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                val imageBytes = baos.toByteArray()
                val encodedImage: String = Base64.encodeToString(imageBytes, Base64.DEFAULT)
                if (encodedImage.length > 0) {
                    photoTarget = "{IMAGE_PLACEHOLDER}"
                    photoReplacement = "data:image/bmp;base64,$encodedImage"
                } else {
                    photoTarget = "<img src=\"{IMAGE_PLACEHOLDER}\" alt=\"\"/>"
                    photoReplacement = "<img src=\"{IMAGE_PLACEHOLDER}\" alt=\"\" style=\"display: none;\"/>"
                }
            } else {
                photoTarget = "<img src=\"{IMAGE_PLACEHOLDER}\" alt=\"\"/>"
                photoReplacement = "<img src=\"{IMAGE_PLACEHOLDER}\" alt=\"\" style=\"display: none;\"/>"
            }
            finalTemplate =
                finalTemplate?.replace(photoTarget, photoReplacement)
            // A null name leaves nothing in place of the token. Any non-null name, even an empty
            // one, is wrapped in a white span.
            finalTemplate = finalTemplate?.replace(
                "#YOUR_NAME#",
                if (personalInfo?.name != null) "<span style=\"color:white\">" + personalInfo?.name + "</span>" else ""
            )
            // A null or empty designation removes only the token and leaves whatever tags surround
            // it.
            finalTemplate = finalTemplate?.replace(
                "#PROFESSION#",
                if (personalInfo?.designation != null && personalInfo?.designation?.length!! > 0) "<span style=\"color:white\">" + personalInfo?.designation + "</span>" else ""
            )
            // Only a non-null empty email yields nothing. A null email prints as the text null
            // inside the span.
            finalTemplate = finalTemplate?.replace(
                "#name@yourdomain.com#",
                if (personalInfo?.email != null && personalInfo?.email?.length === 0) "" else "<span style=\"color:white;font-weight:600;\">" + personalInfo?.email + "</span>"
            )
            // Phone follows the email rule: only a non-null empty value is dropped.
            finalTemplate = finalTemplate?.replace(
                "#CONTACT_NO#",
                if (personalInfo?.phoneNumber != null && personalInfo?.phoneNumber?.length === 0) "" else "<span style=\"color:white;font-weight:600;\">" + personalInfo?.phoneNumber + "</span>"
            )
            // A null or empty address removes the token. Otherwise it becomes a white bold span.
            finalTemplate = finalTemplate?.replace(
                "#Address#",
                if (personalInfo?.address != null && personalInfo?.address?.length!! > 0) "<span style=\"color:white;font-weight:600;\">" + personalInfo?.address + "</span>" else ""
            )
            // With no date of birth the whole Date Of Birth list item is removed.
            if (personalInfo?.dateOfBirth != null && personalInfo?.dateOfBirth?.length!! > 0) {
                finalTemplate =
                    finalTemplate?.replace(
                        "#Dob#",
                        "<span style=\"color:black\">" + personalInfo?.dateOfBirth + "</span>"
                    )
            } else {
                finalTemplate =
                    finalTemplate?.replace(
                        "<li><span>Date Of Birth: </span>#Dob#</li>",
                        ""
                    )
            }
            // 0 prints Male and any other code Female. null removes the Gender item.
            if (personalInfo?.gender != null) {
                finalTemplate =
                    finalTemplate?.replace(
                        "#Gender#",
                        "<span style=\"color:black\">" + (if (personalInfo?.gender === 0) "Male" else "Female") + "</span>"
                    )
            } else {
                finalTemplate =
                    finalTemplate?.replace(
                        "<li><span>Gender : </span>#Gender#</li>",
                        ""
                    )
            }
            // Null or empty hides the space-indented nationality item.
            if (personalInfo?.nationality != null && personalInfo?.nationality?.length!! > 0) {
                finalTemplate =
                    finalTemplate?.replace(
                        "#Nationality#",
                        "<span style=\"color:black\">" + personalInfo?.nationality + "</span>"
                    )
            } else {
                finalTemplate =
                    finalTemplate?.replace(
                        " <li id=\"nationality\">",
                        " <li id=\"nationality\" style=\"display: none;\">"
                    )
            }
            // 0 prints Married and any other code UnMarried. null removes the Marital Status item.
            if (personalInfo?.maritalStatus != null) {
                finalTemplate =
                    finalTemplate?.replace(
                        "#Marital Status#",
                        "<span style=\"color:black\">" + (if (personalInfo?.maritalStatus === 0) "Married" else "UnMarried") + "</span>"
                    )
            } else {
                finalTemplate =
                    finalTemplate?.replace(
                        "<li><span>Marital Status: </span>#Marital Status#</li>",
                        ""
                    )
            }
            // Null or empty removes the Languages item together with its label.
            if (personalInfo?.knownLanguage != null && personalInfo?.knownLanguage?.length!! > 0) {
                finalTemplate =
                    finalTemplate?.replace(
                        "#Languages#",
                        "<span style=\"color:black\">" + personalInfo?.knownLanguage + "</span>"
                    )
            } else {
                finalTemplate =
                    finalTemplate?.replace("<li><span>Languages: </span>#Languages#</li>", "")
            }

            if (skills != null && skills?.size!! > 0) {
                var skillLists = "<tr><td style=\"color:black;font-weight:600;\">\n"
                val lastSkill = skills?.lastOrNull()

                // Items are comma separated; the last one gets no comma.
                skills?.forEach {
                    // With A (id 1) and B (id 2) the cell reads A,B.
                    skillLists += "${it.itemDetail}${if (lastSkill == null || lastSkill.otherId != it.otherId)"," else ""}"
                }
                skillLists += "\n</td></tr>"
                finalTemplate =
                    finalTemplate?.replace("#Skills#", "<span style=\"color:black\">$skillLists</span>")
            } else {
                // Null or empty hides the common skills div.
                finalTemplate =
                    finalTemplate?.replace(
                        "<div class=\"common\" id=\"skills\">",
                        "<div class=\"common\" id=\"skills\" style=\"display: none;\">"
                    )
            }
            // Any non-null hobbies list fills #Hobby#, so an empty list just removes the token.
            // Only null hides the hobby item.
            if (hobbies != null) {
                var hobbiesHtml = ""
                val lastHobby = hobbies?.lastOrNull()

                hobbies?.forEach {
                    // Each hobby is its own bold span with the comma inside, so [Chess, Music]
                    // yields two spans, and only the first ends in a comma.
                    hobbiesHtml += "<span style=\"color:black;font-weight:600;\">${it.itemDetail}${if (lastHobby == null || lastHobby.otherId != it.otherId) "," else ""}</span>"
                }
                finalTemplate = finalTemplate?.replace("#Hobby#", hobbiesHtml)
            } else {
                finalTemplate =
                    finalTemplate?.replace(
                        "<li id=\"hobby\">",
                        "<li id=\"hobby\" style=\"display: none;\">"
                    )
            }
            // Only an empty list hides interests. The list must be non-null here, because a null
            // list reaches the `!!` below, which throws and makes fillTemplate7 return null.
            if (interests?.size === 0) {
                finalTemplate =
                    finalTemplate?.replace(
                        "<div class=\"common\" id=\"interests\">",
                        "<div class=\"common\" id=\"interests\" style=\"display: none;\">"
                    )
            } else {
                var interestsHtml = ""
                val lastInterest = interests?.lastOrNull()

                interests!!.forEach {
                    interestsHtml += "<span style=\"color:black;font-weight:600;\">${it.itemDetail}${if (lastInterest == null || lastInterest.otherId != it.otherId) "," else ""}</span>"
                }
                finalTemplate = finalTemplate?.replace("#Interests#", interestsHtml)
            }

            // Null or empty hides the common reference div. Otherwise each reference becomes an
            // unordered list with a bottom margin.
            if (references == null || references?.size === 0) {
                finalTemplate =
                    finalTemplate?.replace(
                        "<div class=\"common\" id=\"reference\">",
                        "<div class=\"common\" id=\"reference\" style=\"display: none;\">"
                    )
            } else {
                var referenceString = ""
                references?.forEach {
                    // The list holds the name, the email, the company as organization -
                    // designation, and the phone. Null fields print as null in the string
                    // template.
                    referenceString =
                        "$referenceString<ul  style=\"margin-bottom:10px\">\n<li style=\"color:black;font-weight:600;\">${it.referenceName}</li>\n" +
                                "<li style=\"color:black;font-weight:600;\">${it.refEmail}</li>\n" +
                                "<li style=\"color:black;font-weight:600;\"><span style=\"color:black\">Company - </span>${it.refOrganization + " - " + it.refDesignation}</li>\n" +
                                "<li style=\"color:black;font-weight:600;\"><span style=\"color:black\" >Phone : </span>${it.refPhoneNumber}</li>\n" +
                                "</ul>"
                }
                finalTemplate = finalTemplate?.replace("#References#", referenceString)
            }

            // Null or empty hides the experience div. Otherwise each job shows designation first,
            // then organization, dates and role.
            if (experiences == null || experiences?.size!! === 0) {
                finalTemplate =
                    finalTemplate?.replace(
                        "<div class=\"common\" id=\"experience\">",
                        "<div class=\"common\" id=\"experience\" style=\"display: none;\">"
                    )
            } else {
                var experienceString = ""

                experiences?.forEach {
                    experienceString = "$experienceString<div>\n" +
                            "<p class=\"year\" style=\"color:#592e68\"> <b>${it.designation}</b></p>\n" +
                            "<p class =\"pmargin\" style=\"color:black;font-weight:600;\"><b>${it.organizationName}</b></p>\n" +
                            "<p class =\"year\" style=\"color:#592e68;font-weight:600;\">${it.fromDate + " - " + it.toDate}</p>\n" +
                            "<p class=\"pmargin\" style=\"color:black;font-weight:600;\">${it.role}</p>\n</div>"
                }
                finalTemplate = finalTemplate?.replace("#Experience#", experienceString)
            }

            // Null or empty hides the education div.
            if (educations == null || educations?.size!! === 0) {
                finalTemplate =
                    finalTemplate?.replace(
                        "<div class=\"common\" id=\"education\">",
                        "<div class=\"common\" id=\"education\" style=\"display: none;\">"
                    )
            } else {
                var educationString = ""
                educations?.forEach {
                    // Grades come first, so 8.5 with code 1 prints Grades - 8.5 CGPA and 80 with
                    // code 0 prints Grades - 80 %. Board and degree, year of passing and institute
                    // follow.
                    educationString =
                        educationString + "<div " +
                                "> " +
                                "<p class=\"year\" style=\"color:#592e68;font-weight:600;\">Grades - ${it.percentageOrCgpa + if (it.graduatedOrPost == null || it.graduatedOrPost != 0) " CGPA" else " %"}</p>\n" +
                                "<p class=\"pmargin\" style=\"color:black;font-weight:600;\"><b>${it.universityOrBoard + " - " + it.degreeOrCourseName}</b></p>\n" +
                                "<p class=\"year\" style=\"color:#592e68;font-weight:600;\"> Year of passing : ${it.yearOfPassing}</p>\n" +
                                "<p class=\"pmargin\" style=\"color:black;font-weight:600;\">${it.instituteName}</p>\n" +
                                "</div>"
                }

                finalTemplate = finalTemplate?.replace("#Education#", educationString)
            }

            // Only an empty list hides projects. projects must be non-null here, since the `!!`
            // below throws on null and fillTemplate7 then returns null.
            if (projects?.size === 0) {
                finalTemplate =
                    finalTemplate?.replace(
                        "<div class=\"common\" id=\"project\">",
                        "<div class=\"common\" id=\"project\" style=\"display: none;\">"
                    )
            } else {
                // Each project shows its duration, title, team size and description.
                var projectString = ""
                projects!!.forEach {
                    projectString =
                        "$projectString<div>\n" +
                                "<p class=\"year\" style=\"color:#592e68;font-weight:600;\">Duration - ${it.projectFrom + " - " + it.projectTo}</p><p class=\"pmargin\" style=\"color:black;font-weight:600;\"><b>${it.projectTitle}</b></p>\n" +
                                "<p class=\"year\" style=\"color:#592e68;font-weight:600;\">Team Size - ${it.projectTeamSize}</b></p> " +
                                "<p class=\"pmargin\" style=\"color:black;font-weight:600;\">${it.projectDesc}</p></div>"
                }
                finalTemplate = finalTemplate?.replace("#Projects#", projectString)
            }

            // The achievements step is the last one, and its replace result is returned directly
            // from the try.
            return if (achievements == null || achievements?.size === 0) {
                finalTemplate?.replace(
                    "<div class=\"common\" id=\"achievements\">",
                    "<div class=\"common\" id=\"achievements\" style=\"display: none;\">"
                )
            } else {
                var achievementStrings = ""
                achievements?.forEach {
                    achievementStrings += "<p style=\"color:black;font-weight:600;\">${it.itemDetail}</p>"
                }
                finalTemplate?.replace("#Achievements#", achievementStrings)
            }
        } catch (e: Exception) {
            // Any exception is printed and the method returns null.
            e.printStackTrace()
            null
        }
    }

    // Fills an HTML template with the personal details, skills, hobbies, references,
    // experience, education, projects and achievements of a resume. Sections without
    // data are hidden; any failure yields an empty string.
    fun fillTemplate10(str: String): String {
        // newTemplate stays empty when the chain throws, so this method returns an empty string on
        // failure rather than null.
        var newTemplate = "";
        try {
            // The fill is one chain: each let takes the text so far as it and returns the next
            // version. The result is assigned only if every step succeeds.
            newTemplate = str
                    .let {
                        // The objective fills its placeholder as it stands. Null or empty hides
                        // the main-text objective div.
                        if(!personalInfo?.objective.isNullOrEmpty()) it.replace("objective will be here", personalInfo?.objective!!)
                        else it.replace("<div class=\"main-text\" id=\"objective\">", "<div class=\"main-text\" id=\"objective\" style=\"display: none;\">")
                    }
                    .let {
                        // The declaration follows the same rule with the footer div.
                        if(!personalInfo?.declaration.isNullOrEmpty()) it.replace("declaration will be here", personalInfo?.declaration!!)
                        else it.replace("<div class=\"footer\" id=\"declaration\">", "<div class=\"footer\" id=\"declaration\" style=\"display: none;\">")
                    }
                    .let {
                        var findProfile = "<div class=\"profile\">"
                        // Without a usable photo the profile div gets visibility: hidden, which
                        // keeps its space in the layout, rather than display: none.
                        var replaceProfile = "<div class=\"profile\" style=\"visibility: hidden;\">"
                        if (!personalInfo?.photoUrl.isNullOrEmpty()){
                            // Embed the photo as a base64 data URI
                            val photo = personalInfo?.photoUrl?.replace("file://", "")
                            val bitmap = BitmapFactory.decodeFile(photo)
                            val stream = ByteArrayOutputStream()
                            // The safe call skips compression when decoding fails. The stream then
                            // stays empty, the base64 text is empty, and the profile stays hidden
                            // instead of the method failing.
                            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                            val byteArray = stream.toByteArray()
                            val encodedPhoto = Base64.encodeToString(byteArray, Base64.DEFAULT)
                            if(encodedPhoto.isNotEmpty()){
                                findProfile = "{IMAGE_PLACEHOLDER}"
                                replaceProfile = "data:image/bmp;base64,$encodedPhoto"
                            }
                        }
                        it.replace(findProfile,replaceProfile)
                    }
                    .replace("#YOUR_NAME#", personalInfo?.name?:"")
                    .let {
                        // A null name or personalInfo has already removed the name token through
                        // the elvis default. With no designation, the <h3>#PROFESSION#</h3>
                        // heading is removed.
                        if(!personalInfo?.designation.isNullOrEmpty()) it.replace("#PROFESSION#", personalInfo?.designation!!)
                        else it.replace("<h3>#PROFESSION#</h3>", "")
                    }
                    .let {
                        // personalInfo?.email!! throws when personalInfo or email is null, which
                        // ends the chain with an empty result. An empty email hides the email list
                        // item.
                        if(personalInfo?.email!!.isNotEmpty()) it.replace("#name@yourdomain.com#", personalInfo?.email!!)
                        else it.replace("<li id=\"email\">", "<li id=\"email\" style=\"display: none;\">")
                    }
                    .let {
                        // Phone follows the same rule, and the hide target uses the id conatc_no
                        // exactly as the template spells it.
                        if(personalInfo?.phoneNumber!!.isNotEmpty()) it.replace("#CONTACT_NO#", personalInfo?.phoneNumber!!)
                        else it.replace("<li id=\"conatc_no\">", "<li id=\"conatc_no\" style=\"display: none;\">")
                    }
                    .let {
                        // A null or empty address hides the add list item.
                        if(!personalInfo?.address.isNullOrEmpty()) it.replace("#Address#", personalInfo?.address!!)
                        else it.replace("<li id=\"add\">", "<li id=\"add\" style=\"display: none;\">")
                    }
                    .let {
                        if(!personalInfo?.dateOfBirth.isNullOrEmpty()) it.replace("#Dob#", personalInfo?.dateOfBirth!!)
                        else it.replace("<li id=\"dob\">", "<li id=\"dob\" style=\"display: none;\">")
                    }
                    .let {
                        // 0 prints Male, 1 prints FeMale, and any other code prints Other. null
                        // hides the gender item.
                        if(personalInfo?.gender != null) it.replace("#Gender#", if(personalInfo?.gender == 0) "Male" else if(personalInfo?.gender == 1) "FeMale" else "Other")
                        else it.replace("<li id=\"gender\">", "<li id=\"gender\" style=\"display: none;\">")
                    }
                    .let {
                        if(!personalInfo?.nationality.isNullOrEmpty()) it.replace("#Nationality#", personalInfo?.nationality!!)
                        else it.replace("<li id=\"nationality\">", "<li id=\"nationality\" style=\"display: none;\">")
                    }
                    .let {
                        // 0 prints Married and any other code UnMarried. null hides the mstatus
                        // item.
                        if(personalInfo?.maritalStatus != null) it.replace("#Marital Status#", if(personalInfo?.maritalStatus == 0) "Married" else "UnMarried")
                        else it.replace("<li id=\"mstatus\">", "<li id=\"mstatus\" style=\"display: none;\">")
                    }
                    .let {
                        if(!personalInfo?.knownLanguage.isNullOrEmpty()) it.replace("#Languages#", personalInfo?.knownLanguage!!)
                        else it.replace("<li id=\"lang\">", "<li id=\"lang\" style=\"display: none;\">")
                    }
                    .let {
                        // Skills become one paragraph inside a div, with commas placed by otherId
                        // as elsewhere, so [A, B] gives A,B.
                        if (!skills.isNullOrEmpty()) {
                            val builder = StringBuilder()
                            //its an entity model list
                            skills!!.let{skillsList ->
                                builder.append("<div><p>\n")
                                // Inside this let, it still refers to the HTML text from the outer
                                // let, because this lambda names its own parameter skillsList.
                                val lastSkill = skillsList.last()
                                for (skill in skillsList){
                                    builder.append((
                                            skill.itemDetail +
                                                    if(lastSkill.otherId == skill.otherId) "" else ","))
                                }
                                builder.append("\n</p></div>")
                                it.replace("#Skills#", builder.toString())
                            }
                        }else it.replace("<div class=\"main-text\" id=\"skill\">", "<div class=\"main-text\" id=\"skill\" style=\"display: none;\">")
                    }
                    .let {
                        // Only a non-null empty hobbies list hides the hobby div. A null one
                        // reaches hobbies!! and ends the chain.
                        if (hobbies?.size == 0) {
                            it.replace("<div class=\"main-text\" id=\"hobby\">", "<div class=\"main-text\" id=\"hobby\" style=\"display: none;\">")
                        } else {
                            val builder = StringBuilder()
                            // For a non-empty list the safe call returns the last hobby, whose
                            // otherId decides where the commas stop.
                            val lastHobby = hobbies?.last()
                            for (hobby in hobbies!!){
                                builder.append((
                                        hobby.itemDetail +
                                                if(lastHobby?.otherId == hobby.otherId) "" else ","))
                            }
                            it.replace("#Hobby#", builder.toString())
                        }
                    }
                    .let {
                        // Null or empty hides the references div. Otherwise each reference is a
                        // job div of name, company, email and phone.
                        if (!references.isNullOrEmpty()) {
                            val builder = StringBuilder()
                            references!!.let{referencesList ->
                                for (reference in referencesList){
                                    builder.append("<div class=\"job\">\n"+
                                            "<p style=\"color:black\" > <b><span  style=\"color:black\">Name \t- </span> </b> "+ reference.referenceName +"</p>\n" +
                                            "<p  style=\"color:black\"><b><span style=\"color:black\">Company - </span></b> " + reference.refOrganization + " - " + reference.refDesignation + "</p>\n" +
                                            "<p  style=\"color:black\"> <b><span  style=\"color:black\">Email - </span></b>"+ reference.refEmail +"</p>\n" +
                                            "<p  style=\"color:black\"><b><span  style=\"color:black\">Phone - </span> </b>"+ reference.refPhoneNumber +"</p>\n" +
                                            "</div>")
                                }
                                it.replace("#References#", builder.toString())
                            }
                        }else it.replace("<div class=\"main-text\" id=\"references\">", "<div class=\"main-text\" id=\"references\" style=\"display: none;\">")
                    }
                    .let {
                        // Null or empty hides the experience div. word-break: break-all lets long
                        // organization and designation text wrap at any character.
                        if (!experiences.isNullOrEmpty()) {
                            val builder = StringBuilder()
                            experiences!!.let{experienceList ->
                                for (experience in experienceList){
                                    builder.append("<div class=\"job\"> <div>\n"+
                                            "<h3  style=\"color:black;word-break: break-all;\"> <b>" + experience.organizationName+"</b></h3>\n" +
                                            "<p style=\"color:black;word-break: break-all;\">"+ experience.designation+"</p>\n" +
                                            "<p><b>Duration  "+ experience.fromDate +" - " + experience.toDate + "</b></p>\n" +
                                            "</div>" +
                                            "<p style=\"color:black\">"+ experience.role+"</p>\n" +
                                            "</div>")
                                }
                                it.replace("#Experience#", builder.toString())
                            }
                        }else it.replace("<div class=\"main-text\" id=\"experience\">", "<div class=\"main-text\" id=\"experience\" style=\"display: none;\">")
                    }
                    .let {
                        if (!educations.isNullOrEmpty()) {
                            val builder = StringBuilder()
                            educations!!.let{educationList ->
                                for (education in educationList){
                                    // Only code 0 prints a percent sign; null or any other value
                                    // prints CGPA.
                                    val gradeSuffix = if(education.graduatedOrPost == 0) " %" else  " CGPA"
                                    builder.append("<div class=\"job\"><div><h3  style=\"color:black;word-break: break-all;\"> <b>"
                                            + education.universityOrBoard+"</b></h3>\n<p style=\"color:black;word-break: break-all;\">" +
                                            education.instituteName+" - "+education.degreeOrCourseName+"</b></p> " +
                                            "<p class=\"education\" >Grades - <b style=\"color:#000\">" +
                                            education.percentageOrCgpa+gradeSuffix+"</b></p>\n" +
                                            "<p style=\"color:black\">Year of passing : <b>" +
                                            education.yearOfPassing + "</b></h3>\n" +
                                            "</div></div>")
                                }
                                it.replace("#Education#", builder.toString())
                            }
                        }else it.replace("<div class=\"main-text\" id=\"education\">", "<div class=\"main-text\" id=\"education\" style=\"display: none;\">")
                    }
                    .let {
                        // Each project prints projectRole along with its title, duration, team
                        // size and description.
                        if (!projects.isNullOrEmpty()) {
                            val builder = StringBuilder()
                            projects!!.let{projectList ->
                                for (project in projectList){
                                    builder.append("<div class=\"job\">\n" +
                                            "<div>\n" +
                                            "<h3  style=\"color:black;word-break: break-all;\"><b>" + project.projectTitle+ "</b></h3>\n" +
                                            "<p style=\"color:black;word-break: break-all;\">"+ project.projectRole+"</b></p>" +
                                            "<p>Duration : "+ project.projectFrom +" - " + project.projectTo + "</b></p>\n" +
                                            "<p style=\"color:black;\">Team Size - " + project.projectTeamSize+ "</b></p>" +
                                            "</div> <p style=\"color:black;word-break: break-all;\">"+ project.projectDesc+"</p>" +
                                            "</div>")
                                }
                                it.replace("#Projects#", builder.toString())
                            }
                        }else it.replace("<div class=\"main-text\" id=\"project\">", "<div class=\"main-text\" id=\"project\" style=\"display: none;\">")
                    }
                    .let {
                        // Null or empty hides the achievements div. Otherwise each achievement is
                        // a plain paragraph.
                        if (!achievements.isNullOrEmpty()) {
                            val builder = StringBuilder()
                            achievements!!.let{achievementList ->
                                for (achievement in achievementList){
                                    builder.append(
                                            "<p>"+ achievement.itemDetail  + "</p>")
                                }
                                it.replace("#Achievements#", builder.toString())
                            }
                        }else it.replace("<div class=\"main-text\" id=\"achievements\">", "<div class=\"main-text\" id=\"achievements\" style=\"display: none;\">")
                    }
        }
        catch (e: Exception){
            // The exception is printed and newTemplate keeps its empty initial value.
            e.printStackTrace()
        }


        return newTemplate;
    }

    /**
     * Fills templates with left-class sections and resume5 icon list items for contact details.
     * The result of the last replace is returned, or null when anything throws.
     */
    fun fillTemplate3(str: String): String? {
        return try {
            var html: String = str
            // For Objective
            var objectiveTarget = "<div class=\"left\" id=\"objective\">"
            var objectiveReplacement = "<div class=\"left\" id=\"objective\" style=\"display: none;\">"
            // The placeholder is used unless the objective is non-null and empty. A null
            // objective, or a null personalInfo, writes the text null into the span.
            if (personalInfo?.objective == null || personalInfo?.objective?.length != 0) {
                objectiveTarget = "objective will be here"
                objectiveReplacement = "<span  style=\"color:black;font-weight:300;\">" + personalInfo?.objective + "</span>"
            }
            html = html.replace(objectiveTarget, objectiveReplacement)


            // for declaration
            var declarationTarget = "<div class=\"left\" id=\"declaration\">"
            var declarationReplacement = "<div class=\"left\" id=\"declaration\" style=\"display: none;\">"
            // The declaration uses the same test, so only a non-null empty declaration hides its
            // div.
            if (personalInfo?.declaration == null || personalInfo?.declaration?.length != 0) {
                declarationTarget = "declaration will be here"
                declarationReplacement = "<span  style=\"color:black;font-weight:300;\">" + personalInfo?.declaration + "</span>"
            }
            html = html.replace(declarationTarget, declarationReplacement)




            // for images
            var photoTarget = "<div class=\"profile\">"
            var photoReplacement = "<div class=\"profile\" style=\"display: none;\">"
            // Any non-null photoUrl is decoded. An unreadable or empty path makes decodeFile
            // return null, and assigning that to the non-null Bitmap throws.
            if (personalInfo?.photoUrl != null) {
                val link: String = personalInfo?.photoUrl.toString()
                val finalUrl: String = link.replace("file://", "")
                val bitmap: Bitmap = BitmapFactory.decodeFile(finalUrl)
                val stream = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                val encodedPhoto: String = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
                // Only a non-empty encoding swaps the image token for a data URI. Otherwise the
                // profile div is hidden.
                if (encodedPhoto.length != 0) {
                    photoTarget = "{IMAGE_PLACEHOLDER}"
                    photoReplacement = "data:image/bmp;base64,$encodedPhoto"
                }
            }
            html = html.replace(photoTarget, photoReplacement)


            // for name
            if (personalInfo?.name != null) {
                // A non-null name goes in as it stands, and a null one removes the token.
                html = html.replace("#YOUR_NAME#", personalInfo?.name!!)
            } else {
                html = html.replace("#YOUR_NAME#", "")
            }


            // for Profession
            if (personalInfo?.designation != null) {
                // A null or empty designation removes the <h3>#PROFESSION#</h3> heading.
                if (personalInfo?.designation?.length == 0) {
                    html = html.replace("<h3>#PROFESSION#</h3>", "")
                } else {
                    html = html.replace("#PROFESSION#", personalInfo?.designation!!)
                }
            } else {
                html = html.replace("<h3>#PROFESSION#</h3>", "")
            }


            // for Email Id
            if (personalInfo?.email != null) {
                // A null email removes the Email ID item with its label. Any non-null email, even
                // an empty one, fills the token.
                val emailHtml: String =
                    "<span  style=\"color:black;font-weight:300;\">" + personalInfo?.email + "</span>"
                html = html.replace("#name@yourdomain.com#", emailHtml)
            } else {
                html = html.replace("<li><span>Email ID :</span>#name@yourdomain.com#</li>", "")
            }


            // for Contact
            if (personalInfo?.phoneNumber?.length == 0) {
                // Only a non-null empty phone hides the call item, matched by its full inline
                // style. A null phone prints as null in the span.
                html = html.replace(
                    "<li style=\"style=\"background:url(file:///android_asset/resume5/images/icon_call.png) no-repeat left;padding: 5px;padding-left: 40px;font-size: 17px;margin-top: 10px;\">",
                    "<li style=\"style=\"background:url(file:///android_asset/resume5/images/icon_call.png) no-repeat left;padding: 5px;padding-left: 40px;font-size: 17px;margin-top: 10px;display: none;\">"
                )
            } else {
                html = html.replace(
                    "#CONTACT_NO#",
                    "<span  style=\"color:black;font-weight:300;\">" + personalInfo?.phoneNumber + "</span>"
                )
            }


            // for Address
            if (personalInfo?.address == null || personalInfo?.address?.length == 0) {
                // A null or empty address hides the location item, again matched by its full
                // inline style.
                html = html.replace(
                    "<li style=\"style=\"background:url(file:///android_asset/resume5/images/icon_location.png) no-repeat left;padding: 5px;padding-left: 40px;font-size: 17px;\">",
                    "<li style=\"style=\"background:url(file:///android_asset/resume5/images/icon_location.png) no-repeat left;padding: 5px;padding-left: 40px;font-size: 17px;display: none;\">"
                )
            } else {
                html = html.replace(
                    "#Address#",
                    "<span  style=\"color:black;font-weight:300;\">" + personalInfo?.address + "</span>"
                )
            }


            // for Date Of Birth
            if (personalInfo?.dateOfBirth == null || personalInfo?.dateOfBirth?.length == 0) {
                // A null or empty date of birth removes the Date Of Birth item.
                html = html.replace("<li><span>Date Of Birth: </span>#Dob#</li>", "")
            } else {
                html = html.replace(
                    "#Dob#",
                    "<span  style=\"color:black;font-weight:300;\">" + personalInfo?.dateOfBirth + "</span>"
                )
            }


            // for Gender
            if (personalInfo?.gender != null) {
                // 0 prints Male and any other code Female. A null gender removes a Gender item
                // whose label has no space after the colon.
                val genderText = if (personalInfo?.gender == 0) "Male" else "Female"
                html = html.replace("#Gender#", "<span  style=\"color:black;font-weight:300;\">$genderText</span>")
            } else {
                html = html.replace("<li><span>Gender :</span>#Gender#</li>", "")
            }


            // for Nationality
            if (personalInfo?.nationality == null || personalInfo?.nationality?.length == 0) {
                // Null or empty hides the space-indented nationality item.
                html = html.replace(
                    " <li id=\"nationality\">",
                    " <li id=\"nationality\" style=\"display: none;\">"
                )
            } else {
                html = html.replace(
                    "#Nationality#",
                    "<span  style=\"color:black;font-weight:300;\">" + personalInfo?.nationality + "</span>"
                )
            }


            // for Marital Status
            if (personalInfo?.maritalStatus != null) {
                // 0 prints Married and any other code UnMarried.
                val maritalText = if (personalInfo?.maritalStatus == 0) "Married" else "UnMarried"
                html = html.replace(
                    "#Marital Status#",
                    "<span  style=\"color:black;font-weight:300;\">$maritalText</span>"
                )
            } else {
                html = html.replace("<li><span>Marital Status:</span>#Marital Status#</li>", "")
            }


            // for languages
            if (personalInfo?.knownLanguage != null && personalInfo?.knownLanguage?.length != 0) {
                html = html.replace(
                    "#Languages#",
                    "<span  style=\"color:black;font-weight:300;\">" + personalInfo?.knownLanguage + "</span>"
                )
            } else {
                // The Languages removal target has no space after the colon, so it must match the
                // template exactly.
                html = html.replace("<li><span>Languages:</span>#Languages#</li>", "")
            }


            // for Skills
            if (skills != null && skills?.size!! > 0) {
                // The skills cell is built only for a non-empty list. Each skill gets a comma
                // unless it shares the last item's otherId.
                val sb =
                    StringBuilder("<tr><td  style=\"color:black;font-weight:300;\">\n")
                val last: OtherEntity? = skills?.last()
                for (skill in skills!!) {
                    val itemBuilder = StringBuilder()
                    itemBuilder.append(skill.itemDetail)
                    if (last?.otherId != skill.otherId) {
                        itemBuilder.append(",")
                    }
                    sb.append(itemBuilder.toString())
                }
                sb.append("\n</td></tr>")
                html = html.replace("#Skills#", sb.toString())
            } else {
                html = html.replace(
                    "<div class=\"left\" id=\"skill\">",
                    "<div class=\"left\" id=\"skill\" style=\"display: none;\">"
                )
            }


            // for Hobbies
            if (interests != null && interests?.size!! == 0) {
                // Only a non-null empty interests list hides the hobby div. A null list reaches
                // interests!! and the method returns null.
                html = html.replace(
                    "<div class=\"left\" id=\"hobby\">",
                    "<div class=\"left\" id=\"hobby\" style=\"display: none;\">"
                )
            } else {
                val sb = StringBuilder()
                val last = interests!!.last()
                // Interests fill #Hobby#, each in its own span with the comma inside.
                for (interest in interests!!) {
                    sb.append("<span style=\"color:black;font-weight:300;\">")
                    sb.append(interest.itemDetail)
                    if (last.otherId != interest.otherId) {
                        sb.append(",")
                    }
                    sb.append("</span>")
                }
                html = html.replace("#Hobby#", sb.toString())
            }


            // for References
            if (references != null && references?.size!! > 0) {
                // Each reference is a list of name, organization - designation, email and phone.
                val referenceBuilder = StringBuilder()
                for (reference in references!!) {
                    referenceBuilder.append("<ul class=\"job\">\n<li  style=\"color:black;font-weight:300;\">")
                    referenceBuilder.append(reference.referenceName)
                    referenceBuilder.append("</li>\n")
                    referenceBuilder.append("<li  style=\"color:black;font-weight:300;\">")
                    referenceBuilder.append(reference.refOrganization + " - " + reference.refDesignation)
                    referenceBuilder.append("</li>\n")
                    referenceBuilder.append("<li  style=\"color:black;font-weight:300;\">")
                    referenceBuilder.append(reference.refEmail)
                    referenceBuilder.append("</li>\n")
                    referenceBuilder.append("<li  style=\"color:black;font-weight:300;\">")
                    referenceBuilder.append(reference.refPhoneNumber)
                    referenceBuilder.append("</li>\n")
                    referenceBuilder.append("</ul>")
                }
                html = html.replace("#References#", referenceBuilder.toString())
            } else {
                html = html.replace(
                    "<div class=\"left\" id=\"references\">",
                    "<div class=\"left\" id=\"references\" style=\"display: none;\">"
                )
            }


            // for Work Experience
            if (experiences != null && experiences?.size!! > 0) {
                // Each job shows its dates in a year paragraph, then organization, designation and
                // role.
                val experienceBuilder = StringBuilder()
                for (experienceEntity in experiences!!) {
                    experienceBuilder.append("<div class=\"job\">\n<p  class=\"year\"  style=\"color:#f27421\">")
                    experienceBuilder.append(experienceEntity.fromDate)
                    experienceBuilder.append(" - ")
                    experienceBuilder.append(experienceEntity.toDate)
                    experienceBuilder.append("</p>\n<p  style=\"color:black;font-weight:600;\">")
                    experienceBuilder.append(experienceEntity.organizationName)
                    experienceBuilder.append("</p>\n<p  style=\"color:black;font-weight:300;\">")
                    experienceBuilder.append(experienceEntity.designation)
                    experienceBuilder.append("</p>\n<p  style=\"color:black;font-weight:300;\">")
                    experienceBuilder.append(experienceEntity.role)
                    experienceBuilder.append("</p>\n</div>")
                }
                html = html.replace("#Experience#", experienceBuilder.toString())
            } else {
                html = html.replace(
                    "<div class=\"left\" id=\"experience\">",
                    "<div class=\"left\" id=\"experience\" style=\"display: none;\">"
                )
            }


            // for Education
            var educationTarget = "<div class=\"left\" id=\"education\">"
            var educationReplacement = "<div class=\"left\" id=\"education\" style=\"display: none;\">"
            // When the list is empty or null, educationTarget and educationReplacement keep their
            // defaults and the education div is hidden.
            if (educations != null && educations?.size!! > 0) {
                val educationBuilder = StringBuilder()
                for (educationEntity in educations!!) {
                    educationTarget = "#Education#"
                    var gradeSuffix = " CGPA"
                    // A null graduatedOrPost keeps CGPA, and 0 switches it to a percent sign, so
                    // 70 with code 0 prints 70 %.
                    if (educationEntity.graduatedOrPost != null) {
                        gradeSuffix =
                            if (educationEntity.graduatedOrPost == 0) " %" else " CGPA"
                    }
                    educationBuilder.append("<div class=\"job\"><div><h3  style=\"color:black\"> <b>")
                    educationBuilder.append(educationEntity.universityOrBoard)
                    educationBuilder.append("</b></h3>\n<p  style=\"color:black;font-weight:300;\">")
                    educationBuilder.append(educationEntity.instituteName)
                    educationBuilder.append(" - ")
                    educationBuilder.append(educationEntity.degreeOrCourseName)
                    educationBuilder.append("</b></p> <p class=\"education\"  style=\"color:black;font-weight:300;\">Grades - <b style=\"color:#000\">")
                    educationBuilder.append(educationEntity.percentageOrCgpa)
                    educationBuilder.append(gradeSuffix)
                    educationBuilder.append("</b></p>\n<p  style=\"color:black;font-weight:300;\">Year of passing : <b>")
                    educationBuilder.append(educationEntity.yearOfPassing)
                    educationBuilder.append("</b></h3>\n</div></div>")
                    // The builder is cumulative, so after the last pass educationReplacement holds
                    // every entry. With two educations it contains both job divs.
                    educationReplacement = educationBuilder.toString()
                }
            }
            html = html.replace(educationTarget, educationReplacement)


            // for Projects
            var projectTarget = "<div class=\"left\" id=\"projects\">"
            var projectReplacement = "<div class=\"left\" id=\"projects\" style=\"display: none;\">"
            if (projects != null && projects?.size!! > 0) {
                val projectBuilder = StringBuilder()
                for (projectEntity in projects!!) {
                    // This follows the same pattern as education. The token target is set inside
                    // the loop, and projectReplacement ends up holding all projects.
                    projectTarget = "#Projects#"
                    projectBuilder.append("<div class=\"job\">\n<p class=\"year\" style=\"color:#f27421\">")
                    projectBuilder.append(projectEntity.projectFrom)
                    projectBuilder.append(" - ")
                    projectBuilder.append(projectEntity.projectTo)
                    projectBuilder.append("</p>\n<p  style=\"color:black;font-weight:300;\">")
                    projectBuilder.append(projectEntity.projectTitle)
                    projectBuilder.append("</p><p  style=\"color:black;font-weight:300;\">Team Size - ")
                    projectBuilder.append(projectEntity.projectTeamSize)
                    projectBuilder.append("</p><p  style=\"color:black;font-weight:300;\">")
                    projectBuilder.append(projectEntity.projectDesc)
                    projectBuilder.append("</p></div>")
                    projectReplacement = projectBuilder.toString()
                }
            }
            html = html.replace(projectTarget, projectReplacement)


            // for Achievements
            var achievementsFrom = "<div class=\"left\" id=\"achievements\">"
            // Achievements repeat the education pattern: the target moves to #Achievements# inside
            // the loop, and the value ends up holding every paragraph.
            var achievementsTo = "<div class=\"left\" id=\"achievements\" style=\"display: none;\">"
            if (achievements != null && achievements?.size!! != 0) {
                val achievementBuilder = StringBuilder()
                for (achievement in achievements!!) {
                    achievementsFrom = "#Achievements#"
                    achievementBuilder.append("<p  style=\"color:black;font-weight:300;\">")
                    achievementBuilder.append(achievement.itemDetail)
                    achievementBuilder.append("</p>")
                    achievementsTo = achievementBuilder.toString()
                }
            }
            // This replace is the last expression in the try, so its result is what the method
            // returns.
            html.replace(achievementsFrom, achievementsTo)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // Fills the placeholders of a resume template with the personal details, education, work,
    // project, reference, skill, hobby, interest and achievement data; returns null if that fails.
    fun fillTemplate2(str: String): String? {
        // resume is rebuilt by each step. The templates filled here use common-class sections and
        // resume4 icon list items.
        var resume = str
        try {
            // Each section starts from the hide pair and switches to the token pair only when data
            // exists. One replace then applies whichever pair is set.
            var replaceWith = "<div class=\"common\" id=\"objective\" style=\"display: none;\">"
            var target = "<div class=\"common\" id=\"objective\">"


            // The objective fills the placeholder only when it is non-null and non-empty, escaped
            // through htmlText.
            if (personalInfo?.objective != null) {
                if (personalInfo?.objective == null || personalInfo?.objective?.isNotEmpty() == true) {
                    replaceWith = ("<span style=\"color:black;font-weight:600;\">"
                            + htmlText(personalInfo?.objective) + "</span>")
                    target = "objective will be here"

                }
            }
            resume = resume.replace(target, replaceWith)



            replaceWith = "<div class=\"footer\" id=\"declaration\" style=\"display: none;\">"
            target = "<div class=\"footer\" id=\"declaration\">"


            // The declaration follows the same rule with the footer div.
            if (personalInfo?.declaration != null) {
                if (personalInfo?.declaration == null || personalInfo?.declaration?.isNotEmpty() == true) {
                    replaceWith = ("<span style=\"color:black;font-weight:600;\">"
                            + htmlText(personalInfo?.declaration) + "</span>")
                    target = "declaration will be here"

                }
            }
            resume = resume.replace(target, replaceWith)


            replaceWith = "<div class=\"profile\" style=\"display: none;\">"
            target = "<div class=\"profile\">"

            if (personalInfo?.photoUrl != null) {
                // An empty photo path keeps the profile block hidden
                if (personalInfo?.photoUrl?.isEmpty() != true) {
                    val imageFilePath = personalInfo?.photoUrl?.replace("file://", "")
                    // An unreadable path makes decodeFile return null and compress then throws, so
                    // the method returns null.
                    val bitmap = BitmapFactory.decodeFile(imageFilePath)
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
                    val imageByte = byteArrayOutputStream.toByteArray()
                    val encodedImage = Base64.encodeToString(imageByte, Base64.DEFAULT)
                    // Only a non-empty encoding replaces the image token. Otherwise the profile
                    // div stays hidden.
                    if (encodedImage.isNotEmpty()) {
                        replaceWith ="data:image/bmp;base64,$encodedImage"

                        target = "{IMAGE_PLACEHOLDER}"
                    }
                }
            }

            resume = resume.replace(target, replaceWith)


            // A null name removes the token. Any other name is escaped inside a black span.
            if (personalInfo?.name == null) {
                resume = resume.replace(
                    "#YOUR_NAME#", ""
                )
            } else {
                resume = resume.replace(
                    "#YOUR_NAME#",
                    "<span style=\"color:black\">" + htmlText(personalInfo?.name) + "</span>"
                )
            }

            // An empty designation removes the <h3>#PROFESSION#</h3> heading. A null one passes
            // the outer test, fails the inner empty check and prints null in the span.
            if (personalInfo?.designation == null || personalInfo?.designation?.isNotEmpty() == true) {
                if (personalInfo?.designation?.isEmpty() == true
                ) {
                    resume = resume.replace(
                        "<h3>" + "#PROFESSION#" + "</h3>", ""
                    )
                } else {
                    resume = resume.replace(
                        "#PROFESSION#",
                        "<span style=\"color:black\">" + htmlText(personalInfo?.designation) + "</span>"
                    )
                }
            } else {
                resume = resume.replace(
                    "<h3>" + "#PROFESSION#" + "</h3>", ""
                )
            }

            // Only a non-null empty email hides the email item, matched by its full inline style
            // with the resume4 email icon. A null email prints null.
            if (personalInfo?.email?.isEmpty() == true) {
                resume = resume.replace(
                    "<li style=\"background:url(file:///android_asset/resume4/images/email.png) no-repeat left;padding: 11px;padding-left: 50px;font-size: 18px;\">",
                    "<li style=\"background:url(file:///android_asset/resume4/images/email.png) no-repeat left;padding: 11px;padding-left: 50px;font-size: 18px;display: none;\">"
                )
            } else {
                resume = resume.replace(
                    "#name@yourdomain.com#",
                    "<span style=\"color:black;font-weight:600;\">" + htmlText(personalInfo?.email) + "</span>"
                )
            }

            // Phone uses the same rule with the call icon item.
            if (personalInfo?.phoneNumber?.isEmpty() == true) {
                resume = resume.replace(
                    "<li style=\"background:url(file:///android_asset/resume4/images/call.png) no-repeat left;padding: 11px;padding-left: 50px;font-size: 18px;\">",
                    "<li style=\"background:url(file:///android_asset/resume4/images/call.png) no-repeat left;padding: 11px;padding-left: 50px;font-size: 18px;display: none;\">"
                )
            } else {
                resume = resume.replace(
                    "#CONTACT_NO#",
                    "<span style=\"color:black;font-weight:600;\">" + htmlText(personalInfo?.phoneNumber) + "</span>"
                )
            }

            // Address behaves like designation: empty hides the location item, and null prints
            // null in the span.
            if (personalInfo?.address == null || personalInfo?.address?.isNotEmpty() == true) {
                if (personalInfo?.address?.isEmpty() == true) {
                    resume = resume.replace(
                        "<li style=\"background:url(file:///android_asset/resume4/images/location.png) no-repeat left;padding: 11px;padding-left: 50px;font-size: 18px;\">",
                        "<li style=\"background:url(file:///android_asset/resume4/images/location.png) no-repeat left;padding: 11px;padding-left: 50px;font-size: 18px;display: none;\">"
                    )
                } else {
                    resume = resume.replace(
                        "#Address#",
                        "<span style=\"color:black;font-weight:600;\">" + htmlText(personalInfo?.address) + "</span>"
                    )
                }
            } else {
                resume = resume.replace(
                    "<li style=\"background:url(file:///android_asset/resume4/images/location.png) no-repeat left;padding: 11px;padding-left: 50px;font-size: 18px;\">",
                    "<li style=\"background:url(file:///android_asset/resume4/images/location.png) no-repeat left;padding: 11px;padding-left: 50px;font-size: 18px;display: none;\">"
                )
            }


            // Null and empty both remove the Date Of Birth item.
            if (personalInfo?.dateOfBirth == null) {
                resume = resume.replace("<li><span>Date Of Birth: </span>#Dob#</li>", "")
            } else if (personalInfo?.dateOfBirth?.isEmpty() == true) {
                resume = resume.replace("<li><span>Date Of Birth: </span>#Dob#</li>", "")
            } else {
                resume = resume.replace(
                    "#Dob#",
                    "<span style=\"color:black\">" + htmlText(personalInfo?.dateOfBirth) + "</span>"
                )
            }


            // A null gender removes the Gender item, and any other value fills the token.
            if (personalInfo?.gender == null) {
                resume = resume.replace("<li><span>Gender : </span>#Gender#</li>", "")
            } else if (personalInfo?.gender != null) {
                // 0 stands for male, any other value for female
                var gender = "Female"
                if (personalInfo?.gender == 0) {
                    gender = "Male"
                }
                resume =
                    resume.replace("#Gender#", "<span style=\"color:black\">$gender</span>")
            } else {
                resume = resume.replace("<li><span>Gender :</span>#Gender#</li>", "")
            }

            // A null personalInfo or an empty nationality hides the nationality item. A non-null
            // personalInfo with a null nationality prints null.
            if (personalInfo == null) {
                resume = resume.replace(
                    "<li id=\"nationality\">",
                    "<li id=\"nationality\" style=\"display: none;\">"
                )
            } else if (personalInfo?.nationality?.isEmpty() == true) {
                resume = resume.replace(
                    "<li id=\"nationality\">",
                    "<li id=\"nationality\" style=\"display: none;\">"
                )
            } else {
                resume = resume.replace(
                    "#Nationality#",
                    "<span style=\"color:black\">" + htmlText(personalInfo?.nationality) + "</span>"
                )
            }


            // A null status removes the Marital Status item.
            if (personalInfo?.maritalStatus == null) {
                resume =
                    resume.replace("<li><span>Marital Status: </span>#Marital Status#</li>", "")
            } else if (personalInfo?.maritalStatus != null) {
                // 0 stands for married, any other value for unmarried
                var status = "UnMarried"
                if (personalInfo?.maritalStatus == 0) {
                    status = "Married"
                }
                resume = resume.replace(
                    "#Marital Status#",
                    "<span style=\"color:black\">$status</span>"
                )
            } else {
                resume =
                    resume.replace("<li><span>Marital Status: </span>#Marital Status#</li>", "")
            }


            // Null and empty both remove the Languages item.
            if (personalInfo?.knownLanguage == null) {
                resume = resume.replace("<li><span>Languages: </span>#Languages#</li>", "")
            } else if (personalInfo?.knownLanguage?.isEmpty() == true) {
                resume = resume.replace("<li><span>Languages: </span>#Languages#</li>", "")
            } else {
                resume = resume.replace(
                    "#Languages#",
                    "<span style=\"color:black\">" + htmlText(personalInfo?.knownLanguage) + "</span>"
                )
            }

            // Null or empty hides the common skills div. Otherwise the escaped skills are joined
            // by commas in a table cell.
            if (skills != null) {
                if (skills!!.isNotEmpty()) {
                    val skillBuilder = StringBuilder()
                    skillBuilder.append("<tr><td style=\"color:black;font-weight:600;\">" + "\n")
                    val lastSkill = skills?.last()
                    skills!!.forEach { skillEntity ->
                        val builder = StringBuilder()
                        builder.append(htmlText(skillEntity.itemDetail))
                        if (lastSkill?.otherId != skillEntity.otherId) {
                            builder.append(",")
                        }
                        skillBuilder.append(builder.toString())
                    }
                    skillBuilder.append("\n" + "</td></tr>")
                    resume = resume.replace(
                        "#Skills#",
                        "<span style=\"color:black\">$skillBuilder</span>"
                    )
                } else {
                    resume = resume.replace(
                        "<div class=\"common\" id=\"skills\">",
                        "<div class=\"common\" id=\"skills\" style=\"display: none;\">"
                    )
                }
            } else {
                resume = resume.replace(
                    "<div class=\"common\" id=\"skills\">",
                    "<div class=\"common\" id=\"skills\" style=\"display: none;\">"
                )
            }


            // The builder is declared outside the checks but filled only for a non-empty list.
            val hobbiesBuilder = StringBuilder()
            // Null or empty hides the hobby list item. Otherwise each hobby is a bold span with
            // its comma inside.
            if (hobbies != null) {
                if (hobbies!!.isNotEmpty()) {
                    val lastHobby = hobbies?.last()
                    hobbies!!.forEach { hobby ->
                        hobbiesBuilder.append("<span style=\"color:black;font-weight:600;\">")
                        hobbiesBuilder.append(htmlText(hobby.itemDetail))
                        if (lastHobby?.otherId != hobby.otherId) {
                            hobbiesBuilder.append(",")
                        }
                        hobbiesBuilder.append("</span>")
                    }
                    resume = resume.replace("#Hobby#", hobbiesBuilder.toString())
                } else {
                    resume = resume
                        .replace("<li id=\"hobby\">", "<li id=\"hobby\" style=\"display: none;\">")
                }
            } else {
                resume = resume.replace(
                    "<li id=\"hobby\">",
                    "<li id=\"hobby\" style=\"display: none;\">"
                )
            }


            if (interests != null) {
                val interestsBuilder = StringBuilder()
                if (interests!!.isNotEmpty()) {
                    val lastInterest = interests?.last()
                    interests!!.forEach { interest ->
                        interestsBuilder.append("<span style=\"color:black;font-weight:600;\">")
                        interestsBuilder.append(htmlText(interest.itemDetail))
                        if (lastInterest?.otherId != interest.otherId) {
                            interestsBuilder.append(",")
                        }
                        interestsBuilder.append("</span>")
                    }
                    // The interests list fills #Interests#; when it is null or empty, the
                    // interests div is hidden.
                    resume = resume.replace("#Interests#", interestsBuilder.toString())
                } else {
                    resume = resume.replace(
                        "<div class=\"common\" id=\"interests\">",
                        "<div class=\"common\" id=\"interests\" style=\"display: none;\">"
                    )
                }
            } else {
                resume = resume.replace(
                    "<div class=\"common\" id=\"interests\">",
                    "<div class=\"common\" id=\"interests\" style=\"display: none;\">"
                )
            }

            // Null or empty hides the common reference div. Otherwise each reference lists the
            // name, company, email and a Mobile line.
            if (references == null || references!!.isEmpty()) {
                resume = resume.replace(
                    "<div class=\"common\" id=\"reference\">",
                    "<div class=\"common\" id=\"reference\" style=\"display: none;\">"
                )
            } else {
                val reference = StringBuilder()
                references!!.forEach { referenceEntity ->
                    reference.append(
                        "<ul>\n" +
                                "<li style=\"color:black;font-weight:600;\"><span style=\"color:black\" >Name \t- </span>"
                    )
                    reference.append(htmlText(referenceEntity.referenceName))
                    reference.append("</li>\n")

                    reference.append(
                        "<li style=\"color:black;font-weight:600;\"><span style=\"color:black\">Company - </span>"
                    )
                    reference.append(htmlText(referenceEntity.refOrganization) + " - " + htmlText(referenceEntity.refDesignation))
                    reference.append("</li>\n")

                    reference.append(
                        "<li style=\"color:black;font-weight:600;\"><span style=\"color:black\" >Email - </span>"
                    )
                    reference.append(htmlText(referenceEntity.refEmail))
                    reference.append("</li>\n")

                    reference.append(
                        "<li style=\"color:black;font-weight:600;\"><span style=\"color:black\" >Mobile : </span>"
                    )
                    reference.append(htmlText(referenceEntity.refPhoneNumber))
                    reference.append("</li>\n")
                    reference.append("</ul>")
                }
                resume = resume.replace(
                    "#References#",
                    reference.toString()
                )
            }


            // Null or empty hides the experience div. Otherwise each job shows organization,
            // designation, duration and role.
            if (experiences == null || experiences!!.isEmpty()) {
                resume = resume.replace(
                    "<div class=\"common\" id=\"experience\">",
                    "<div class=\"common\" id=\"experience\" style=\"display: none;\">"
                )
            } else {
                val experience = StringBuilder()
                experiences!!.forEach { experienceEntity ->
                    experience.append("<div class=\"job\"> <div>\n<h3  style=\"color:black\"> <b>")
                    experience.append(htmlText(experienceEntity.organizationName))
                    experience.append("</b></h3>\n")
                    experience.append("<p style=\"color:black;font-weight:600;\">")
                    experience.append(htmlText(experienceEntity.designation))
                    experience.append("</p>\n")
                    experience.append("<p style=\"color:black;font-weight:600;\">Duration - ")
                    experience.append(htmlText(experienceEntity.fromDate))
                    experience.append(" - ")
                    experience.append(htmlText(experienceEntity.toDate))
                    experience.append("</b></p>\n")
                    experience.append("</div><p style=\"color:black;font-weight:600;\">")
                    experience.append(htmlText(experienceEntity.role))
                    experience.append("</p>\n")
                    experience.append("</div>")
                }
                resume = resume.replace(
                    "#Experience#",
                    experience.toString()
                )
            }


            replaceWith = "<div class=\"common\" id=\"education\" style=\"display: none;\">"
            target = "<div class=\"common\" id=\"education\">"

            if (educations != null && educations!!.isNotEmpty()) {
                val education = StringBuilder()
                // For each education, null or any non-zero graduatedOrPost prints CGPA, and only 0
                // prints a percent sign.
                educations!!.forEach { educationsEntity ->


                    val suffix =
                        if (educationsEntity.graduatedOrPost == null || educationsEntity.graduatedOrPost != 0) " CGPA" else " %"

                    education.append("<div class=\"job\"><div>")
                    education.append("<h3  style=\"color:black\"> <b>")
                    education.append(htmlText(educationsEntity.universityOrBoard))
                    education.append("</b></h3>\n<p style=\"color:black;font-weight:600;\">")
                    education.append(htmlText(educationsEntity.instituteName))
                    education.append(" - ")
                    education.append(htmlText(educationsEntity.degreeOrCourseName))
                    education.append("</b></p> <p class=\"education\" style=\"color:black;font-weight:600;\">Grades - ")
                    education.append(htmlText(educationsEntity.percentageOrCgpa))
                    education.append(suffix)
                    education.append("</p>\n<p style=\"color:black;font-weight:600;\">Year of passing : ")
                    education.append(htmlText(educationsEntity.yearOfPassing))
                    education.append("</p>\n</div>")
                    education.append("</div>")
                }
                replaceWith = education.toString()
                target = "#Education#"
            }


            resume = resume.replace(target, replaceWith)


            replaceWith = "<div class=\"common\" id=\"project\" style=\"display: none;\">"
            target = "<div class=\"common\" id=\"project\">"

            // A null projects list passes this test and reaches projects!!, which throws, so the
            // method returns null. An empty list keeps the hide pair.
            if (projects == null || projects!!.isNotEmpty()) {
                if (projects == null || projects!!.isNotEmpty()) {
                    val project = StringBuilder()

                    projects!!.forEach { projectsEntity ->
                        project.append("<div class=\"job\">\n<div>")
                        project.append("\n<h3  style=\"color:black\"><b>")
                        project.append(htmlText(projectsEntity.projectTitle))
                        project.append("</b></h3>\n")
                        project.append("<p style=\"color:black;font-weight:600;\">")
                        // Each project also prints projectRole, between its title and its
                        // duration.
                        project.append(htmlText(projectsEntity.projectRole))
                        project.append("</b></p>" + "<p style=\"color:black;font-weight:600;\">Duration - ")
                        project.append(htmlText(projectsEntity.projectFrom))
                        project.append(" - ")
                        project.append(htmlText(projectsEntity.projectTo))
                        project.append("</b></p>\n")
                        project.append("<p style=\"color:black;font-weight:600;\">Team Size - ")
                        project.append(htmlText(projectsEntity.projectTeamSize))
                        project.append("</b></p>")
                        project.append("</div> <p style=\"color:black;font-weight:600;\">")
                        project.append(htmlText(projectsEntity.projectDesc))
                        project.append("</p></div>")
                    }

                    replaceWith = project.toString()
                    target = "#Projects#"
                }
            }
            resume = resume.replace(target, replaceWith)


            // Null or empty hides the achievements div. Otherwise each achievement is an escaped
            // paragraph.
            if (achievements == null || achievements!!.isEmpty()) {
                resume = resume.replace(
                    "<div class=\"common\" id=\"achievements\">",
                    "<div class=\"common\" id=\"achievements\" style=\"display: none;\">"
                )
            } else {
                val achievement = StringBuilder()
                achievements!!.forEach { achievementsEntity ->
                    achievement.append("<p style=\"color:black;font-weight:600;\">")
                    achievement.append(htmlText(achievementsEntity.itemDetail))
                    achievement.append("</p>")
                }
                resume = resume.replace(
                    "#Achievements#",
                    achievement.toString()
                )
            }
            return resume
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only after an exception, since the success path returns from inside the try.
        return null
    }

    /**
     * Fills the same main-text layout as fillTemplate10, one assignment per step, inserting values
     * as they stand. Any exception is printed and an empty string is returned.
     */
    fun fillTemplate0(replaceHtml: String): String {
        var currentTempHtml: String
        // Experience, education and achievements start from hide pairs that become token pairs
        // when their lists have data.
        var experienceTarget = "<div class=\"main-text\" id=\"experience\">"
        var experienceReplacement =
            "<div class=\"main-text\" id=\"experience\" style=\"display: none;\">"


        var educationTarget = "<div class=\"main-text\" id=\"education\">"
        var educationReplacement =
            "<div class=\"main-text\" id=\"education\" style=\"display: none;\">"

        var achievementTarget = "<div class=\"main-text\" id=\"achievements\">"
        var achievementReplacement =
            "<div class=\"main-text\" id=\"achievements\" style=\"display: none;\">"

        try {
            // The objective fills its placeholder. Null or empty hides the main-text objective
            // div.
            currentTempHtml =
                if (!personalInfo?.objective.isNullOrEmpty()) replaceHtml.replace(
                    "objective will be here",
                    personalInfo?.objective!!
                ) else replaceHtml.replace(
                    "<div class=\"main-text\" id=\"objective\">",
                    "<div class=\"main-text\" id=\"objective\" style=\"display: none;\">"
                )

            // Same for the declaration, with the footer div.
            currentTempHtml =
                if (!personalInfo?.declaration.isNullOrEmpty()) currentTempHtml.replace(
                    "declaration will be here",
                    personalInfo?.declaration!!
                ) else currentTempHtml.replace(
                    "<div class=\"footer\" id=\"declaration\">",
                    "<div class=\"footer\" id=\"declaration\" style=\"display: none;\">"
                )



            // The photo is embedded as base64 data; without a photo the profile block is hidden
            val photoPair = if (!personalInfo?.photoUrl.isNullOrEmpty()) {
                val bitmap =
                    BitmapFactory.decodeFile(personalInfo?.photoUrl?.replace("file://", ""))
                val baos = ByteArrayOutputStream()
                // A null bitmap makes compress throw, and the method then returns an empty string.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                val encodedPhoto =
                    java.lang.String.valueOf(Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT))

                // Without a usable photo the profile div gets visibility: hidden, as in
                // fillTemplate10.
                if (encodedPhoto.isNotEmpty()) {
                    "{IMAGE_PLACEHOLDER}" to "data:image/bmp;base64,$encodedPhoto"
                } else {
                    "<div class=\"profile\">" to "<div class=\"profile\" style=\"visibility: hidden;\">"
                }
            } else {
                "<div class=\"profile\">" to "<div class=\"profile\" style=\"visibility: hidden;\">"
            }

            currentTempHtml =
                currentTempHtml.replace(photoPair.first, photoPair.second)
            // A null name removes the token through the elvis default, and an empty name has the
            // same effect.
            currentTempHtml = currentTempHtml.replace("#YOUR_NAME#", personalInfo?.name ?: "")
            currentTempHtml =
                if (!personalInfo?.designation.isNullOrEmpty()) currentTempHtml.replace(
                    "#PROFESSION#",
                    personalInfo?.designation!!
                ) else currentTempHtml.replace("<h3>#PROFESSION#</h3>", "")

            // personalInfo!! and the !! after isNotEmpty throw when personalInfo or email is null,
            // so the method returns an empty string. An empty email hides the email item.
            val emailPair = if (personalInfo!!.email?.isNotEmpty()!!)
                "#name@yourdomain.com#" to personalInfo!!.email!!
            else
                "<li id=\"email\">" to "<li id=\"email\" style=\"display: none;\">"

            currentTempHtml =
                currentTempHtml.replace(emailPair.first, emailPair.second)

            // Phone uses the same rule and the conatc_no id as the template spells it.
            val phonePair = if (personalInfo!!.phoneNumber?.isNotEmpty()!!)
                "#CONTACT_NO#" to personalInfo!!.phoneNumber!!
            else
                "<li id=\"conatc_no\">" to "<li id=\"conatc_no\" style=\"display: none;\">"

            currentTempHtml = currentTempHtml.replace(
                phonePair.first,
                phonePair.second
            )


            // A null or empty address hides the add item.
            currentTempHtml =
                if (!personalInfo?.address.isNullOrEmpty()) currentTempHtml.replace(
                    "#Address#",
                    personalInfo?.address!!
                ) else currentTempHtml.replace(
                    "<li id=\"add\">",
                    "<li id=\"add\" style=\"display: none;\">"
                )

            currentTempHtml =
                if (!personalInfo?.dateOfBirth.isNullOrEmpty()) currentTempHtml.replace(
                    "#Dob#",
                    personalInfo?.dateOfBirth!!
                ) else currentTempHtml.replace(
                    "<li id=\"dob\">",
                    "<li id=\"dob\" style=\"display: none;\">"
                )

            // 0 prints Male, 1 prints FeMale and any other code Other.
            currentTempHtml =
                if (personalInfo?.gender != null) currentTempHtml.replace(
                    "#Gender#",
                    if (personalInfo?.gender == 0) "Male" else if (personalInfo?.gender == 1) "FeMale" else "Other"
                ) else currentTempHtml.replace(
                    "<li id=\"gender\">",
                    "<li id=\"gender\" style=\"display: none;\">"
                )

            currentTempHtml =
                if (!personalInfo?.nationality.isNullOrEmpty()) currentTempHtml.replace(
                    "#Nationality#",
                    personalInfo?.nationality!!
                ) else currentTempHtml.replace(
                    "<li id=\"nationality\">",
                    "<li id=\"nationality\" style=\"display: none;\">"
                )

            // 0 prints Married and any other code UnMarried. null hides the mstatus item.
            currentTempHtml =
                if (personalInfo?.maritalStatus != null) currentTempHtml.replace(
                    "#Marital Status#",
                    if (personalInfo?.maritalStatus == 0) "Married" else "UnMarried"
                ) else currentTempHtml.replace(
                    "<li id=\"mstatus\">",
                    "<li id=\"mstatus\" style=\"display: none;\">"
                )


            currentTempHtml =
                if (!personalInfo?.knownLanguage.isNullOrEmpty()) currentTempHtml.replace(
                    "#Languages#",
                    personalInfo?.knownLanguage!!
                ) else currentTempHtml.replace(
                    "<li id=\"lang\">",
                    "<li id=\"lang\" style=\"display: none;\">"
                )
            // Null or empty hides the skill div. Otherwise the skills are joined by commas inside
            // one paragraph, so [A, B] gives A,B.
            currentTempHtml =
                if (skills == null || skills!!.isEmpty()) currentTempHtml.replace(
                    "<div class=\"main-text\" id=\"skill\">",
                    "<div class=\"main-text\" id=\"skill\" style=\"display: none;\">"
                ) else {
                    val builder = StringBuilder()
                    val last = skills!!.lastOrNull()
                    builder.append("<div><p>\n")
                    skills?.forEach {
                        builder.append(
                            "${it.itemDetail}${
                                if (last == null || last.otherId != it.otherId) ","
                                else ""
                            }"
                        )
                    }
                    builder.append("\n</p></div>")

                    currentTempHtml.replace("#Skills#", "$builder")
                }

            // Only a non-null empty hobbies list hides the hobby div. A null one reaches hobbies!!
            // and throws.
            currentTempHtml =
                if (hobbies != null && hobbies!!.isEmpty()) currentTempHtml.replace(
                    "<div class=\"main-text\" id=\"hobby\">",
                    "<div class=\"main-text\" id=\"hobby\" style=\"display: none;\">"
                ) else {
                    val builder = StringBuilder()
                    val last = hobbies?.lastOrNull()
                    hobbies!!.forEach {
                        builder.append(
                            "${it.itemDetail}${
                                if (last == null || last.otherId != it.otherId) ","
                                else ""
                            }"
                        )
                    }

                    currentTempHtml.replace("#Hobby#", "$builder")
                }

            // Each reference becomes a job div of name, company, email and phone. Null or empty
            // hides the references div.
            currentTempHtml =
                if (references != null && references!!.isNotEmpty()) {
                    val builder = StringBuilder()
                    references?.forEach {
                        builder.append("<div class=\"job\">")
                        builder.append("\n")
                        builder.append("<p style=\"color:black\" > <b><span  style=\"color:black\">Name \t- </span> </b> ")
                        builder.append("${it.referenceName}")
                        builder.append("</p>")
                        builder.append("\n")

                        builder.append("<p  style=\"color:black\"><b><span style=\"color:black\">Company - </span></b> ")
                        builder.append("${it.refOrganization} - ${it.refDesignation}")
                        builder.append("</p>")
                        builder.append("\n")


                        builder.append("<p  style=\"color:black\"> <b><span  style=\"color:black\">Email - </span></b>")
                        builder.append("${it.refEmail}")
                        builder.append("</p>")
                        builder.append("\n")

                        builder.append("<p  style=\"color:black\"><b><span  style=\"color:black\">Phone - </span> </b>")
                        builder.append("${it.refPhoneNumber}")
                        builder.append("</p>")
                        builder.append("\n")

                        builder.append("</div>")
                    }
                    currentTempHtml.replace("#References#", "$builder")
                } else {
                    currentTempHtml.replace(
                        "<div class=\"main-text\" id=\"references\">",
                        "<div class=\"main-text\" id=\"references\" style=\"display: none;\">"
                    )
                }

            // Each job shows organization, designation, duration and role, and the target then
            // switches to #Experience#.
            if (experiences != null && experiences!!.isNotEmpty()) {
                val builder = StringBuilder()
                experiences?.forEach {
                    builder.append("<div class=\"job\"> <div>")
                    builder.append("\n")
                    builder.append("<h3  style=\"color:black;word-break: break-all;\"> <b>")
                    builder.append("${it.organizationName}")
                    builder.append("</b></h3>")
                    builder.append("\n")
                    builder.append("<p style=\"color:black;word-break: break-all;\">")
                    builder.append("${it.designation}")
                    builder.append("</p>")
                    builder.append("\n")
                    builder.append("<p><b>Duration  ")
                    builder.append("${it.fromDate} - ${it.toDate}")
                    builder.append("</b></p>\n")
                    builder.append("</div><p style=\"color:black\">")
                    builder.append("${it.role}")
                    builder.append("</p>\n")
                    builder.append("</div>")
                }

                experienceTarget = "#Experience#"
                experienceReplacement = builder.toString()
            }

            currentTempHtml =
                currentTempHtml.replace(experienceTarget, experienceReplacement)


            // Each education prints a percent sign only for code 0, and CGPA otherwise.
            if (educations != null && educations!!.isNotEmpty()) {
                val builder = StringBuilder()

                educations?.forEach {

                    builder.append("<div class=\"job\"><div>")

                    builder.append("<h3  style=\"color:black;word-break: break-all;\"> <b>")
                    builder.append("${it.universityOrBoard}")
                    builder.append("</b></h3>")
                    builder.append("\n")

                    builder.append("<p style=\"color:black;word-break: break-all;\">")
                    builder.append("${it.instituteName} - ${it.degreeOrCourseName}")
                    builder.append("</b></p>")

                    builder.append(" <p class=\"education\" >Grades - <b style=\"color:#000\">")
                    builder.append("${it.percentageOrCgpa}")
                    builder.append("${if (it.graduatedOrPost == 0) " %" else " CGPA"}")
                    builder.append("</b></p>")
                    builder.append("\n")

                    builder.append("<p style=\"color:black\">Year of passing : <b>")
                    builder.append("${it.yearOfPassing}")
                    builder.append("</b></h3>\n")
                    builder.append("</div>")
                    builder.append("</div>")
                }

                educationTarget = "#Education#"
                educationReplacement = builder.toString()
            }

            currentTempHtml =
                currentTempHtml.replace(
                    educationTarget,
                    educationReplacement
                )


            var projectTarget = "<div class=\"main-text\" id=\"project\">"
            var projectReplacement =
                "<div class=\"main-text\" id=\"project\" style=\"display: none;\">"

            // Each project includes projectRole along with its title, duration, team size and
            // description.
            if (!projects.isNullOrEmpty()) {
                val builder = StringBuilder()
                projects?.forEach {
                    builder.append("<div class=\"job\">")
                    builder.append("\n")

                    builder.append("<div>")
                    builder.append("\n")

                    builder.append("<h3  style=\"color:black;word-break: break-all;\"><b>")
                    builder.append("${it.projectTitle}")
                    builder.append("</b></h3>")
                    builder.append("\n")

                    builder.append("<p style=\"color:black;word-break: break-all;\">")
                    builder.append("${it.projectRole}")
                    builder.append("</b></p>")

                    builder.append("<p>Duration : ")
                    builder.append("${it.projectFrom} - ${it.projectTo}")
                    builder.append("</b></p>")
                    builder.append("\n")
                    builder.append("<p style=\"color:black;\">Team Size - ")
                    builder.append("${it.projectTeamSize}")
                    builder.append("</b></p></div>")

                    builder.append(" <p style=\"color:black;word-break: break-all;\">")
                    builder.append("${it.projectDesc}")
                    builder.append("</p></div>")

                }

                projectTarget = "#Projects#"
                projectReplacement = builder.toString()
            }

            currentTempHtml =
                currentTempHtml.replace(projectTarget, projectReplacement)


            // Each achievement is a plain paragraph, and the target then switches to
            // #Achievements#.
            if (!achievements.isNullOrEmpty()) {
                val builder = StringBuilder()
                achievements?.forEach {
                    builder.append("<p>")
                    builder.append(it.itemDetail)
                    builder.append("</p>")

                }
                achievementTarget = "#Achievements#"
                achievementReplacement = builder.toString()
            }

            currentTempHtml =
                currentTempHtml.replace(achievementTarget, achievementReplacement)

            return currentTempHtml

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only after an exception.
        return ""
    }

    /**
     * Fills left-class templates with bold contact spans in an 18px font. result stays null until
     * every step has run, so any exception returns null.
     */
    fun fillTemplate4(str: String): String? {
        var tmpAchievements = "<div class=\"left\" id=\"achievements\">"
        var tmpAchievementsValue = "<div class=\"left\" id=\"achievements\" style=\"display: none;\">"
        var result: String? = null
        try {

            // objective
            var tmpObjective = "<div class=\"left\" id=\"objective\">"
            var tmpObjectiveValue = "<div class=\"left\" id=\"objective\" style=\"display: none;\">"
            // A non-empty objective fills the placeholder. Null or empty hides the left objective
            // div.
            if (personalInfo?.objective != null &&
                (personalInfo?.objective?.length != 0)
            ) {
                tmpObjective = "objective will be here"
                tmpObjectiveValue = "<span  style=\"color:black;font-weight:300;\">${personalInfo?.objective}</span>"
            }

            var tmpHTML = str.replace(tmpObjective, tmpObjectiveValue)

            // declaration
            var tmpDeclaration = "<div class=\"left\" id=\"declaration\">"
            var tmpDeclarationValue = "<div class=\"left\" id=\"declaration\" style=\"display: none;\">"

            // Same rule for the declaration.
            if (personalInfo?.declaration != null &&
                (personalInfo?.declaration?.length != 0)){
                tmpDeclaration = "declaration will be here"
                tmpDeclarationValue = "<span style=\"color:black;font-weight:300;\">${personalInfo?.declaration}</span>"
            }

            // Personal Info
            tmpHTML = tmpHTML.replace(tmpDeclaration, tmpDeclarationValue)
            // A null name removes the token. Otherwise the name goes in as it stands.
            if (personalInfo?.name != null) {
                tmpHTML = tmpHTML.replace("#YOUR_NAME#", personalInfo?.name!!)
            } else {
                tmpHTML = tmpHTML.replace("#YOUR_NAME#", "")
            }
            // A null or empty designation removes the <h2>#PROFESSION#</h2> heading.
            if (personalInfo?.designation != null) {
                if (personalInfo?.designation?.length != 0) {
                    tmpHTML = tmpHTML.replace(
                        "#PROFESSION#", "<span  style=\"color:black;font-weight:300;\">" +
                                (personalInfo?.designation.toString() + "</span>")
                    )
                } else {
                    tmpHTML = tmpHTML.replace("<h2>#PROFESSION#</h2>", "")
                }
            } else {
                tmpHTML = tmpHTML.replace("<h2>#PROFESSION#</h2>", "")
            }
            // A null email removes the token. Any non-null email is written in an 18px bold span.
            if (personalInfo?.email != null) {
                tmpHTML = tmpHTML.replace(
                    "#name@yourdomain.com#",
                    "<span style=\"font-size:18px;color:#2356a7;\"><b>" + personalInfo?.email + "</span></b>"
                )
            } else {
                tmpHTML = tmpHTML.replace("#name@yourdomain.com#", "")
            }
            // Phone follows the email rule.
            if (personalInfo?.phoneNumber != null) {
                tmpHTML = tmpHTML.replace(
                    "#CONTACT_NO#",
                    "<span style=\"font-size: 18px;color:#2356a7;\"><b>" + personalInfo?.phoneNumber + "</span></b>"
                )
            } else {
                tmpHTML = tmpHTML.replace("#CONTACT_NO#", "")
            }
            // A null or empty address hides the col-sm-4 address item.
            if (personalInfo?.address != null) {
                if (
                    personalInfo?.address?.length == 0
                ) {
                    tmpHTML = tmpHTML.replace(
                        "<li class=\"col-sm-4 address\">",
                        "<li class=\"col-sm-4 address\" style=\"display: none;\">"
                    )
                } else {
                    tmpHTML = tmpHTML.replace(
                        "#Address#", "<span style=\"font-size: 18px;color:#2356a7;\"><b>" + personalInfo?.address +
                                "</span></b>"
                    )
                }
            } else {
                tmpHTML = tmpHTML.replace(
                    "<li class=\"col-sm-4 address\">",
                    "<li class=\"col-sm-4 address\" style=\"display: none;\">"
                )
            }
            // Empty and null dates remove different items. An empty one targets the DOB item with
            // three spaces before the colon, and a null one the Date Of Birth item. Each is
            // matched exactly.
            if (personalInfo?.dateOfBirth != null) {
                if (personalInfo?.dateOfBirth?.length != 0) {
                    tmpHTML = tmpHTML.replace(
                        "#Dob#",
                        "<span style=\"color:black;font-weight:300;\">" + personalInfo?.dateOfBirth + "</span>"
                    )
                } else {
                    tmpHTML = tmpHTML.replace("<li><span>DOB   :</span>#Dob#</li>", "")
                }
            } else {
                tmpHTML = tmpHTML.replace("<li><span>Date Of Birth </span> #Dob#</li>", "")
            }
            // 0 prints Male and any other code Female. null removes the Gender item with four
            // spaces before the colon.
            if (personalInfo?.gender != null) {
                if (personalInfo?.gender != null) {
                    if (personalInfo?.gender == 0) {
                        tmpHTML = tmpHTML.replace(
                            "#Gender#",
                            "<span style=\"color:black;font-weight:300;\">" + "Male" + "</span>"
                        )
                    } else {
                        tmpHTML = tmpHTML.replace(
                            "#Gender#",
                            "<span style=\"color:black;font-weight:300;\">" + "Female" + "</span>"
                        )
                    }
                } else {
                    tmpHTML = tmpHTML.replace("<li><span>Gender    :</span>#Gender#</li>", "")
                }
            } else {
                tmpHTML = tmpHTML.replace("<li><span>Gender    :</span>#Gender#</li>", "")
            }
            // Null or empty hides the space-indented nationality item.
            if (personalInfo?.nationality != null) {
                if (personalInfo?.nationality?.length != 0) {
                    tmpHTML = tmpHTML.replace(
                        "#Nationality#", "<span style=\"color:black;font-weight:300;\">" +
                                personalInfo?.nationality + "</span>"
                    )
                } else {
                    tmpHTML = tmpHTML.replace(
                        " <li id=\"nationality\">",
                        " <li id=\"nationality\" style=\"display: none;\">"
                    )
                }
            } else {
                tmpHTML = tmpHTML.replace(
                    " <li id=\"nationality\">",
                    " <li id=\"nationality\" style=\"display: none;\">"
                )
            }

            // 0 prints Married and any other code UnMarried.
            if (personalInfo?.maritalStatus != null) {
                if (personalInfo?.maritalStatus != null) {
                    if (personalInfo?.maritalStatus == 0) {
                        tmpHTML = tmpHTML.replace(
                            "#Marital Status#", "<span style=\"color:black;font-weight:300;\">" +
                                    "Married" + "</span>"
                        )
                    } else {
                        tmpHTML = tmpHTML.replace(
                            "#Marital Status#", "<span style=\"color:black;font-weight:300;\">" +
                                    "UnMarried" + "</span>"
                        )
                    }
                } else {
                    tmpHTML = tmpHTML.replace("<li><span>Marital Status    :</span>#Marital Status#</li>", "")
                }
            } else {
                tmpHTML = tmpHTML.replace("<li><span>Marital Status    :</span>#Marital Status#</li>", "")
            }
            // An empty language string removes the Language item and a null one the Languages
            // item, each with its own exact spacing.
            if (personalInfo?.knownLanguage != null) {
                if (personalInfo?.knownLanguage?.length != 0) {
                    tmpHTML = tmpHTML.replace(
                        "#Languages#",
                        "<span style=\"color:black;font-weight:300;\">" + personalInfo?.knownLanguage + "</span>"
                    )
                } else {
                    tmpHTML = tmpHTML.replace("<li><span>Language    :</span>#Languages#</li>", "")
                }
            } else {
                tmpHTML = tmpHTML.replace("<li><span>Languages </span> #Languages#</li>", "")
            }
            // Null or empty hides the left skill div. Otherwise the skills are joined by commas
            // inside a table cell.
            if (skills != null) {
                if (skills!!.size != 0) {
                    val bulletedSkills = StringBuilder("<tr><td style=\"color:black;font-weight:300;\">\n")
                    val lastSkill: OtherEntity? = skills?.last()
                    for (singleSkill in skills!!) {
                        val skillString = StringBuilder()
                        skillString.append(singleSkill.itemDetail)
                        if (lastSkill == null || lastSkill.otherId != singleSkill.otherId) {
                            skillString.append(",")
                        }
                        bulletedSkills.append(skillString)
                    }
                    bulletedSkills.append("\n</td></tr>")
                    tmpHTML = tmpHTML.replace(
                        "#Skills#",
                        "<span style=\"color:black\">$bulletedSkills</span>"
                    )
                } else {
                    tmpHTML = tmpHTML.replace(
                        "<div class=\"left\" id=\"skill\">",
                        "<div class=\"left\" id=\"skill\" style=\"display: none;\">"
                    )
                }
            } else {
                tmpHTML = tmpHTML.replace(
                    "<div class=\"left\" id=\"skill\">",
                    "<div class=\"left\" id=\"skill\" style=\"display: none;\">"
                )
            }
            // Null or empty hides the hobby item. Otherwise each hobby is a black span with its
            // comma inside.
            if (
                hobbies != null
            ) {
                if (hobbies!!.size > 0) {
                    val bulletedHobby = StringBuilder()
                    val lastHobby: OtherEntity? = hobbies?.last()
                    for (singleHobby in hobbies!!) {
                        val hobbyString = StringBuilder()
                        hobbyString.append(singleHobby.itemDetail)
                        if (lastHobby == null || lastHobby.otherId != singleHobby.otherId) {
                            hobbyString.append(",")
                        }
                        bulletedHobby.append("<span style=\"color:black\">")
                            .append(hobbyString)
                            .append("</span>")
                    }
                    tmpHTML = tmpHTML.replace("#Hobby#", bulletedHobby.toString())
                } else {
                    tmpHTML = tmpHTML.replace(
                        "<li id=\"hobby\">",
                        "<li id=\"hobby\" style=\"display: none;\">"
                    )
                }
            } else {
                tmpHTML = tmpHTML.replace("<li id=\"hobby\">", "<li id=\"hobby\" style=\"display: none;\">")
            }
            // Null or empty hides the references div. Otherwise each reference lists name, email,
            // organization and phone, with no designation.
            if (references == null || references != null && references!!.size == 0) {
                tmpHTML = tmpHTML.replace(
                    "<div class=\"left\" id=\"references\">",
                    "<div class=\"left\" id=\"references\" style=\"display:none;\">"
                )
            } else {
                val sb = StringBuilder()
                for (singleReference in references!!) {
                    sb.append("<ul class=\"job\">\n<li>").append(singleReference.referenceName).append("</li>\n")
                        .append("<li>")
                        .append(singleReference.refEmail)
                        .append("</li>\n")
                        .append("<li>")
                        .append(singleReference.refOrganization)
                        .append("</li>\n")
                        .append("<li><span style=\"color:black;font-weight:300;\">Phone - </span>")
                        .append(singleReference.refPhoneNumber)
                        .append("</li>\n")
                        .append("</ul>")
                }
                val fetchedReferences = sb.toString()
                tmpHTML = tmpHTML.replace("#References#", fetchedReferences)
            }
            // Only a non-null empty list hides the education div. A null list reaches educations!!
            // and leaves result null.
            if (educations != null && educations!!.size == 0) {
                tmpHTML = tmpHTML.replace(
                    "<div class=\"left\" id=\"education\">",
                    "<div class=\"left\" id=\"education\" style=\"display: none;\">"
                )
            } else {
                val sb = StringBuilder()
                for (eduModel in educations!!) {
                    // The suffix starts as a percent sign and becomes CGPA for null or any
                    // non-zero code, so only 0 keeps %.
                    var percentage = " %"
                    if (eduModel.graduatedOrPost == null || eduModel.graduatedOrPost != 0) {
                        percentage = " CGPA"
                    }
                    sb.append("<ul class=\"job\"><h3  style=\"color:black\"> <b>")
                        .append(eduModel.universityOrBoard)
                        .append("</b></h3>\n")
                        .append("<p  style=\"color:black;font-weight:300;\">")
                        .append(eduModel.instituteName)
                        .append(" - ")
                        .append(eduModel.degreeOrCourseName)
                        .append("</b></p> ")
                        .append("<p class=\"education\"  style=\"color:black;font-weight:300;\">")
                        .append("Grades - ")
                        .append(eduModel.percentageOrCgpa)
                        .append(percentage)
                        .append("</p >\n")

                        .append("<p  style=\"color:black;font-weight:300;\">")
                        .append("Year of passing :")
                        .append(eduModel.yearOfPassing).append("</h3>\n</ul>")
                }

                val educationalInfo = sb.toString()
                tmpHTML = tmpHTML.replace("#Education#", educationalInfo)
            }
            // Experience follows the same null rule as education: a null list throws at
            // experiences!!.
            if (experiences != null && experiences!!.size == 0) {
                Log.i("null", "resume1: ")
                tmpHTML = tmpHTML.replace(
                    "<div class=\"left\" id=\"experience\">",
                    "<div class=\"left\" id=\"experience\" style=\"display: none;\">"
                )
            } else {
                val sb = StringBuilder()
                // toTypedArray copies the list into an array before iterating.
                for (workModel in experiences!!.toTypedArray<WorkEntity>()) {
                    sb.append("<ul class=\"job\"><h3  style=\"color:black\"> <b>").append(workModel.organizationName)
                        .append("</b></h3>\n")
                        .append("<p style=\"color:black;font-weight:300;\">").append(workModel.designation)
                        .append("</p>\n")
                        .append("<p style=\"color:black;font-weight:300;\">").append("Duration - ")
                        .append(workModel.fromDate)
                        .append(" - ")
                        .append(workModel.toDate).append("</b></p>\n")
                        .append("<p  style=\"color:black;font-weight:300;\">").append(workModel.role).append("</p>\n")
                        .append("</ul>")
                }
                val experiencialInfo = sb.toString()
                tmpHTML = tmpHTML.replace("#Experience#", experiencialInfo)
            }
            val tmpProjects: String
            val tmpProjectsValue: String
            // The projects pair is set in both branches. A null list goes to the else branch and
            // throws at projects!!.
            if (projects != null && projects!!.size == 0) {
                tmpProjects = "<div class=\"left\" id=\"projects\">"
                tmpProjectsValue = "<div class=\"left\" id=\"projects\" style=\"display: none;\">"
            } else {
                val sb = StringBuilder()
                for (projectModel in projects!!) {
                    sb.append("<ul class=\"job\">\n")
                        .append("<li style=\"color:black;font-weight:bold;\"><b>")
                        .append(projectModel.projectTitle)
                        .append("</b></li>\n")
                        .append("<p style=\"color:black;font-weight:300;\"><span>Duration - </span>")
                        .append(projectModel.projectFrom)
                        .append(" - ")
                        .append(projectModel.projectTo).append("</p>\n")
                        .append("<p><span  style=\"color:black;font-weight:300;\">Team Size - </span>")
                        .append(projectModel.projectTeamSize).append(" person</p>\n")
                        .append("<li  style=\"color:black;font-weight:300;\">").append(projectModel.projectDesc)
                        .append("</li>\n")
                        .append("</ul>")
                }
                tmpProjects = "#Projects#"
                tmpProjectsValue = sb.toString()
            }
            tmpHTML = tmpHTML.replace(tmpProjects, tmpProjectsValue)
            // Only a non-null, non-empty list switches the achievements pair to the token.
            if (achievements != null && achievements!!.size != 0)
            {
                val sb = StringBuilder()
                for (singleAchievement in achievements!!) {
                    sb.append("<p style=\"color:black;font-weight:300;\">").append(singleAchievement.itemDetail)
                        .append("</p>")
                }
                tmpAchievements = "#Achievements#"
                tmpAchievementsValue = sb.toString()
            }
            tmpHTML = tmpHTML.replace(tmpAchievements, tmpAchievementsValue)
            // result is set only here, after the last replace, so a thrown exception leaves it
            // null.
            result = tmpHTML
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return result
    }

    /**
     * Fills common-class templates with one named value per step, afterObjective, afterDeclaration
     * and so on, each built from the previous one. Any exception returns null.
     */
    fun fillTemplate6(htmlContent: String): String? {
        val text:String ?
        try {
            // personalInfo is read once into a local, so every step sees the same object.
            val personalInfoData = personalInfo
            //put objective---------------------------------------------------------------
            val objectiveWrongText: String
            var objective: String

            // Null or empty hides the common objective div. Otherwise the objective fills its
            // placeholder in a bold black span.
            if (personalInfoData?.objective == null || personalInfoData.objective!!.isEmpty()) {
                objectiveWrongText=  "<div class=\"common\" id=\"objective\">"
                objective =  "<div class=\"common\" id=\"objective\" style=\"display: none;\">"
            } else {
                objectiveWrongText= "objective will be here"
                objective = "<span  style=\"color:black;font-weight:600;\">"+ personalInfoData?.objective + "</span>"
            }
            val afterObjective = htmlContent.replace(objectiveWrongText, objective)

            //put declaration------------------------------------------------------------------
            val declarationWrongText: String
            var declaration: String

            // Null or empty hides the footer-inner declaration div.
            if (personalInfoData?.declaration == null || personalInfoData?.declaration!!.isEmpty()) {
                declarationWrongText = "<div class=\"footer-inner\" id=\"declaration\">"
                declaration =
                    "<div class=\"footer-inner\" id=\"declaration\" style=\"display: none;\">"
            }
            else {
                declarationWrongText= "declaration will be here"
                declaration= "<span style=\"color:black;font-weight:600;\">"+ personalInfoData?.declaration + "</span>"
            }
            val afterDeclaration = afterObjective.replace(declarationWrongText, declaration)

            //---------------------------------------------------------------------------------
            val afterName:String

            // Only an empty name removes the token. A null name or personalInfo throws at !! and
            // the method returns null.
            if (personalInfoData?.name?.isEmpty() == true) {
                afterName = afterDeclaration.replace("#YOUR_NAME#", "")
            } else {
                afterName = afterDeclaration.replace("#YOUR_NAME#", personalInfoData?.name!!)
            }

            // personal details replace not available data---------------------------------------------------
            val afterProfession: String

            // A null or empty designation removes only the token. Otherwise the designation
            // becomes a bold span.
            afterProfession = if (personalInfoData?.designation.isNullOrEmpty()) {
                afterName.replace("#PROFESSION#", "")
            } else {
                afterName.replace("#PROFESSION#",
                    "<span  style=\"color:#2356a7;font-weight:600;\">"+personalInfoData?.designation + "</span>")
            }

            //---------------------------------------------------------------------------------
            val afterEmail: String

            // Only a non-null empty email removes the token. A null email prints null inside the
            // span.
            if (personalInfoData?.email?.isEmpty() == true) {
                afterEmail = afterProfession.replace("#name@yourdomain.com#", "")
            } else {
                afterEmail = afterProfession.replace(
                    "#name@yourdomain.com#",
                    "<span style=\"font-size:18px;color:#2356a7;\"><b>"+personalInfoData?.email + "</span></b>"
                )
            }

            // personal details replace not available data---------------------------------------------------
            val afterPhone: String

            // Phone uses the same rule as email.
            if (personalInfoData?.phoneNumber?.isEmpty() == true) {
                afterPhone = afterEmail.replace("#CONTACT_NO#", "")
            } else {
                afterPhone = afterEmail.replace(
                    "#CONTACT_NO#", "<span style=\"font-size: 18px;color:#2356a7;\"><b>"+
                            personalInfoData?.phoneNumber + "</span></b>"
                )
            }

            // personal details replace not available data---------------------------------------------------
            val afterAddress: String

            // A null or empty address removes the token.
            afterAddress = if (personalInfoData?.address.isNullOrEmpty()) {
                afterPhone.replace("#Address#", "")
            } else {
                afterPhone.replace("#Address#", "<span style=\"font-size: 18px;color:#2356a7;\"><b>"+
                        personalInfoData?.address + "</span></b>")
            }

            //---------------------------------------------------------------------------------
            val afterDob: String
            val dobToken = "#Dob#"
            var dobText: String

            // A null date removes the Date Of Birth item, and an empty one the DOB item with three
            // spaces before the colon. Otherwise the token is filled.
            if (personalInfoData?.dateOfBirth == null) {
                afterDob = afterAddress.replace("<li><span>Date Of Birth </span> #Dob#</li>", "")
            } else {
                if (personalInfoData?.dateOfBirth!!.isEmpty()) {
                    dobText = "<li><span>DOB   :</span>" + dobToken + "</li>"
                    afterDob = afterAddress.replace(dobText, "")
                } else {
                    dobText = personalInfoData?.dateOfBirth!!
                    dobText = "<span style=\"color:black;font-weight:600;\">"+dobText + "</span>"
                    afterDob = afterAddress.replace(dobToken, dobText)
                }
            }

            //---------------------------------------------------------------------------------
            val afterGender: String
            val genderToken = "#Gender#"
            var genderText: String

            // A null gender removes the Gender item. 0 prints Male and any other code Female.
            if (personalInfoData?.gender == null) {
                afterGender = afterDob.replace("<li><span>Gender    :</span>$genderToken</li>", "")
            } else {
                genderText = "Female"
                if (personalInfoData?.gender == 0)
                    genderText = "Male"
                afterGender = afterDob.replace(genderToken, "<span style=\"color:black;font-weight:600;\">"+genderText + "</span>")
            }
            //---------------------------------------------------------------------------------
            var afterNationality : String

            if (personalInfoData?.nationality.isNullOrEmpty()) {
                afterNationality = afterGender.replace(" <li id=\"nationality\">", " <li id=\"nationality\" style=\"display: none;\">")
            } else {
                // The let only hands the nationality to the replace, and this branch runs only for
                // non-empty text.
                afterNationality = personalInfoData?.nationality.let { afterGender.replace("#Nationality#", "<span style=\"color:black;font-weight:600;\">"+
                        it + "</span>") }

            }

            val maritalToken = "#Marital Status#"
            var maritalText: String

            // A null status removes the Marital Status item. 0 prints Married and any other code
            // UnMarried.
            if (personalInfoData?.maritalStatus == null) {
                afterNationality = afterNationality.replace("<li><span>Marital Status    :</span>$maritalToken</li>", "")
            } else {
                maritalText = "UnMarried"
                if (personalInfoData?.maritalStatus == 0) {
                    maritalText = "Married"
                }
                afterNationality = afterNationality.replace(
                    maritalToken,
                    "<span style=\"color:black;font-weight:600;\">"+maritalText + "</span>"
                )
            }

            //---------------------------------------------------------------------------------
            val languagesWrongText : String
            var languages :String

            // A null language removes the Languages item and an empty one the Language item. Each
            // branch sets its own target and an empty replacement.
            if (personalInfoData?.knownLanguage == null) {
                languagesWrongText = "<li><span>Languages </span> #Languages#</li>"
                languages = ""
            } else {
                if (personalInfoData?.knownLanguage!!.isEmpty()) {
                    languagesWrongText = "<li><span>Language    :</span>" + "#Languages#</li>"
                    languages = ""
                } else {
                    languages = personalInfoData?.knownLanguage!!
                    languages = "<span style=\"color:black;font-weight:600;\">"+languages + "</span>"
                    languagesWrongText = "#Languages#"
                }
            }
            val afterLanguages = afterNationality.replace(languagesWrongText, languages)


            //---------------------------------------------------------------------------------
            val afterSkills: String

            // Null or empty hides the common skills div. Otherwise the skills are joined by commas
            // in a table cell.
            if (skills.isNullOrEmpty()) {
                afterSkills = afterLanguages.replace("<div class=\"common\" id=\"skills\">", "" +
                        "<div class=\"common\" id=\"skills\" style=\"display: none;\">")
            } else {
                val skillsBuilder = StringBuilder()
                skillsBuilder.append("<tr><td style=\"color:black;font-weight:600;\">")
                skillsBuilder.append("\n")
                val lastSkill = skills?.last()
                for (skill in skills!!) {
                    skillsBuilder.append(skill.itemDetail)
                    if (lastSkill?.otherId != skill.otherId) {
                        skillsBuilder.append(",")
                    }
                }
                skillsBuilder.append("\n</td></tr>")
                val skillsHtml = "<span style=\"color:black;font-weight:600;\">"+skillsBuilder.toString() + "</span>"
                afterSkills = afterLanguages.replace("#Skills#", skillsHtml)
            }
            //---------------------------------------------------------------------------------
            val afterInterests: String

            // Only a non-null empty interests list hides the interests div. A null one reaches
            // interests!! and the method returns null.
            if (interests?.isEmpty() == true) {
                afterInterests = afterSkills.replace("<div class=\"common\" id=\"interests\">", "" +
                        "<div class=\"common\" id=\"interests\" style=\"display: none;\">")
            } else {
                // Fills #Interests# from interests. Each item gets its own span, with the comma
                // inside it.
                val interestsBuilder = StringBuilder()
                val lastInterest = interests?.last()
                for (interest in interests!!) {
                    interestsBuilder.append("<span style=\"color:black;font-weight:600;\">")
                    interestsBuilder.append(interest.itemDetail)
                    if (lastInterest?.otherId != interest.otherId) {
                        interestsBuilder.append(",")
                    }
                    interestsBuilder.append("</span>")
                }
                val interestsHtml =  interestsBuilder.toString()
                afterInterests = afterSkills.replace("#Interests#", interestsHtml)
            }

            //---------------------------------------------------------------------------------
            val afterHobbies: String

            // Null or empty hides the hobby item. Otherwise each hobby is its own span.
            if (!hobbies.isNullOrEmpty()) {
                val hobbiesBuilder = StringBuilder()
                val lastHobby = hobbies!!.last()
                for (hobby in hobbies!!) {
                    hobbiesBuilder.append("<span style=\"color:black;font-weight:600;\">")
                    hobbiesBuilder.append(hobby.itemDetail)
                    if (lastHobby.otherId != hobby.otherId) {
                        hobbiesBuilder.append(",")
                    }
                    hobbiesBuilder.append("</span>")
                }
                val hobbiesHtml =  hobbiesBuilder.toString()
                afterHobbies = afterInterests.replace("#Hobby#", hobbiesHtml)
            } else {
                afterHobbies = afterInterests.replace("<li id=\"hobby\">", "<li id=\"hobby\" style=\"display: none;\">")
            }

            //---------------------------------------------------------------------------------
            val afterReferences : String

            // Null or empty hides the common reference div. Otherwise each reference lists name,
            // email, organization and phone.
            if (references.isNullOrEmpty()) {
                afterReferences = afterHobbies.replace("<div class=\"common\" id=\"reference\">", "" +
                        "<div class=\"common\" id=\"reference\" style=\"display:none;\">")
            } else {
                val referencesBuilder = StringBuilder()
                for (reference in references!!) {
                    referencesBuilder.append("<ul class=\"job\">\n<li>")
                    referencesBuilder.append(reference.referenceName)
                    referencesBuilder.append("</li>\n")
                    referencesBuilder.append("<li style=\"color:black;font-weight:600;\">")
                    referencesBuilder.append(reference.refEmail)
                    referencesBuilder.append("</li>\n")
                    referencesBuilder.append("<li style=\"color:black;font-weight:600;\">")
                    referencesBuilder.append(reference.refOrganization)
                    referencesBuilder.append("</li>\n")
                    referencesBuilder.append("<li style=\"color:black;font-weight:600;\"><span>Phone - </span>")
                    referencesBuilder.append(reference.refPhoneNumber)
                    referencesBuilder.append("</li>\n")
                    referencesBuilder.append("</ul>")
                }
                val referencesHtml  =  referencesBuilder.toString()
                afterReferences = afterHobbies.replace("#References#", referencesHtml)
            }

            //---------------------------------------------------------------------------------
            val afterEducation: String

            // Only a non-null empty list hides the education div. A null list reaches educations!!
            // and throws.
            if (educations?.isEmpty() == true) {
                afterEducation = afterReferences.replace("<div class=\"common\" id=\"education\">", "" +
                        "<div class=\"common\" id=\"education\" style=\"display: none;\">")
            } else {
                val educationBuilder = StringBuilder()
                for (education in educations!!) {
                    var gradeSuffix = " CGPA"
                    // Only code 0 prints a percent sign; null or other values keep CGPA.
                    if (education.graduatedOrPost == 0) {
                        gradeSuffix = " %"
                    }
                    educationBuilder.append("<div class=\"job\"><div><h3  style=\"color:black\"> <b>")
                    educationBuilder.append(education.universityOrBoard)
                    educationBuilder.append("</b></h3>\n<p  style=\"color:black;font-weight:600;\">")
                    educationBuilder.append(education.instituteName)
                    educationBuilder.append(" - ")
                    educationBuilder.append(education.degreeOrCourseName)
                    educationBuilder.append("</b></p> <p class=\"education\"  style=\"color:black;font-weight:600;\">Grades - <b style=\"color:#000\">")
                    educationBuilder.append(education.percentageOrCgpa)
                    educationBuilder.append(gradeSuffix)
                    educationBuilder.append("</b></p >\n<p  style=\"color:black;font-weight:600;\">Year of passing : <b>")
                    educationBuilder.append(education.yearOfPassing)
                    educationBuilder.append("</b></h3>\n</div></div>")
                }
                val educationHtml = educationBuilder.toString()
                afterEducation = afterReferences.replace("#Education#", educationHtml)
            }

            //---------------------------------------------------------------------------------
            val afterExperience: String

            // Experience has the same null rule: only a non-null empty list hides its div.
            if (experiences?.isEmpty() == true) {
                Log.i("null", "resume1: ")
                afterExperience = afterEducation.replace("<div class=\"common\" id=\"experience\">", "" +
                        "<div class=\"common\" id=\"experience\" style=\"display: none;\">")
            } else {
                val experienceBuilder = StringBuilder()
                for (experience in experiences!!) {
                    experienceBuilder.append("<div class=\"job\"> <div>\n<h3  style=\"color:black\"> <b>")
                    experienceBuilder.append(experience.organizationName)
                    experienceBuilder.append("</b></h3>\n<p style=\"color:black;font-weight:600;\">")
                    experienceBuilder.append(experience.designation)
                    experienceBuilder.append("</p>\n<p style=\"color:black;font-weight:600;\">Duration - ")
                    experienceBuilder.append(experience.fromDate)
                    experienceBuilder.append(" - ")
                    experienceBuilder.append(experience.toDate)
                    experienceBuilder.append("</b></p>\n</div><p  style=\"color:black;font-weight:600;\">")
                    experienceBuilder.append(experience.role)
                    experienceBuilder.append("</p>\n</div>")

                }
                val experienceHtml = experienceBuilder.toString()
                afterExperience = afterEducation.replace("#Experience#", experienceHtml)
            }

            //---------------------------------------------------------------------------------
            val projectWrongText: String
            var projectText: String

            // Only a non-null empty list hides the project div. A null list throws at projects!!.
            if (projects?.isEmpty() == true) {
                projectWrongText = "<div class=\"common\" id=\"project\">"
                projectText = "<div class=\"common\" id=\"project\" style=\"display: none;\">"

            } else {
                val projectsBuilder = StringBuilder()
                for (project in projects!!) {
                    projectsBuilder.append("<ul class=\"job\">\n<li style=\"color:black;font-weight:bold;\"><b>")
                    projectsBuilder.append(project.projectTitle)
                    projectsBuilder.append("</b></li>\n<p style=\"color:black;font-weight:600;\"> <b> <span style=\"color:black;font-weight:600;\">Duration - </span>")
                    projectsBuilder.append(" </b>")
                    projectsBuilder.append(project.projectFrom)
                    projectsBuilder.append(" - ")
                    projectsBuilder.append(project.projectTo)
                    projectsBuilder.append("</p>\n<p style=\"color:black;font-weight:600;\"> <b><span  style=\"color:black;font-weight:600;\">Team Size - </span><b>")
                    projectsBuilder.append(project.projectTeamSize)
                    // Team size is followed by the word person.
                    projectsBuilder.append(" person")
                    projectsBuilder.append("</b></p>\n")
                    projectsBuilder.append("<li  style=\"color:black;font-weight:600;\">")
                    projectsBuilder.append(project.projectDesc)
                    projectsBuilder.append("</li>\n</ul>")
                }
                projectWrongText = "#Projects#"
                projectText = projectsBuilder.toString()
            }
            val afterProjects = afterExperience.replace(projectWrongText, projectText)
            //---------------------------------------------------------------------------------

            if (achievements.isNullOrEmpty()) {
                // Null or empty achievements hide their div. Otherwise each achievement is a bold
                // black paragraph.
                text = afterProjects.replace("<div class=\"common\" id=\"achievements\">", "" +
                        "<div class=\"common\" id=\"achievements\" style=\"display: none;\">")
            } else {
                val achievementsBuilder = StringBuilder()
                for (achievement in achievements!!) {
                    achievementsBuilder.append("<p style=\"color:black;font-weight:600;\">")
                    achievementsBuilder.append(achievement.itemDetail)
                    achievementsBuilder.append("</p>")
                }
                val achievementsHtml = achievementsBuilder.toString()
                text = afterProjects.replace("#Achievements#", achievementsHtml)
            }

            return text
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only after an exception.
        return null
    }

    /**
     * Converts the value with toString and escapes it with TextUtils.htmlEncode, so a & b becomes
     * a &amp; b and a null value becomes the text null.
     */
    private fun htmlText(value: Any?): String = TextUtils.htmlEncode(value.toString())

    /**
     * Same conversion as htmlText; fillTemplate9 calls this one.
     */
    private fun esc(value: Any?): String = TextUtils.htmlEncode(value.toString())
}
