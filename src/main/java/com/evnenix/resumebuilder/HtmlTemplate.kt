package com.evnenix.resumebuilder

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

class HtmlTemplate : AppCompatActivity() {

    /**
     * mNumber picks the action: 0 closes the activity, 1 starts PDF export, and any other value
     * throws.
     */
    class ActionClickListener(private val mNumber: Int,private val mActivity:HtmlTemplate) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (mNumber) {
                0 -> {
                    mActivity.finish()

                }
                1 -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        val connectivityManager = mActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val activeNetworkInfo = connectivityManager.activeNetworkInfo

                        // Offline, the PDF is generated at once, skipping both the permission
                        // request and the interstitial ad.
                        if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting) {
                            mActivity.generatePdf()
                            return
                        }
                        if (mActivity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                            || mActivity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(mActivity,
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), 100)
                        } else {
                            mActivity.showInterstitialAd()
                        }
                    }else{
                        // Below M no runtime permission or network check is made, so the ad path
                        // runs even offline.
                        mActivity.showInterstitialAd()
                    }
                }
                else -> {
                    throw NullPointerException()
                }
            }
        }
    }



}
