/*
 * Uploads local files to an Alibaba Cloud OSS bucket and reports the resulting public URL through
 * a callback. On construction an encrypted config (Base64, then RSA) is parsed into endpoint,
 * credentials, bucket and CDN host, and an OSSClient is built from them. If parsing fails, canUse
 * is cleared and a blocking dialog is shown. OssFileUp builds a dated, user-specific object name,
 * compresses png/jpg files first, and starts an asynchronous put whose success yields host plus
 * object name. The companion keeps one shared instance and rebuilds it while canUse is false.
 */
package com.obrilia.android.main.utils

import android.app.AlertDialog
import android.util.Log
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.dalvoza.base.utils.Base64Util
import com.dalvoza.base.utils.DateUtil
import com.dalvoza.base.utils.RSAUtil
import com.obrilia.android.main.app.AppData
import com.obrilia.android.main.app.AppInfo
import com.obrilia.android.main.app.MyApplication
import org.json.JSONObject

class OssUtilsKotlin {

    private lateinit var endpoint: String
    private lateinit var keyId: String
    private lateinit var secret: String
    private lateinit var bucketName: String

    private lateinit var client: OSS

    /**
     * Counts parse retries in initOssData; after three retries, so four tries in all, parsing
     * gives up for this instance.
     */
    private var times: Int = 0

    /**
     * CDN base joined directly to the object name, with no separator added, to form the URL passed
     * to onOssSuccess.
     */
    private lateinit var host: String

    /**
     * Holds only the most recent upload task; each OssFileUp call overwrites it.
     */
    private var task: OSSAsyncTask<PutObjectResult>? = null

    /**
     * False means the config could not be parsed; OssFileUp then fails at once, and getInstan
     * replaces the instance.
     */
    private var canUse: Boolean = true

    /**
     * The client is built only when the config parsed. Otherwise a blocking dialog is shown and
     * client stays uninitialized, so any later OssFileUp call reports failure without uploading.
     */
    init {
        if (initOssData()) {
            val credentialProvider: OSSPlainTextAKSKCredentialProvider = OSSPlainTextAKSKCredentialProvider(keyId, secret)
            client = OSSClient(MyApplication.getContext(), endpoint, credentialProvider)
        } else {
            canUse = false
            showInitErrorDialog()//showDialog
        }

    }

    /**
     * Delegates with progress reporting off and id 0.
     */
    fun OssFileUp(localPath: String, suffix: String, type: String, callBack: OssInterface) {
        OssFileUp(localPath, suffix, type, callBack, false, 0)
    }

    /**
     * The id is returned in every callback so a caller can tell concurrent uploads apart, and it
     * also ends the object name.
     */
    fun OssFileUp(localPath: String, suffix: String, type: String, callBack: OssInterface?, isProcess: Boolean = false
                  , id: Int = 0) {
        if (!canUse) {
            callBack?.onOssFailure(id)
            return
        }
        // Example with type "avatar", user 42 and id 0: "avatar/42/android/<ymd>/<timestamp
        // without dashes>_42_android_5831_0.png".
        val objectname: String = changePath(type) +
                DateUtil.ymdhms(System.currentTimeMillis().toString()).replace(Regex("-"), "")+ "_" +
                AppData.user_id + "_android_" + random()+"_"+id+suffix
        var path = localPath
        // Only the exact lowercase ".png" and ".jpg" suffixes are compressed; if compress returns
        // null, the original file is uploaded.
        if (suffix == ".png" || suffix == ".jpg") {
            val newFile = MediaUtils.compress(path)
            if (newFile != null) {
                path = newFile.path
            }
        }
        val put = PutObjectRequest(bucketName, objectname, path)
        if (isProcess) {
            put.progressCallback = OSSProgressCallback<PutObjectRequest> { request: PutObjectRequest?, currentSize: Long, totalSize: Long ->
                try {
                    // Converting to Double avoids integer division; 512 of 2048 bytes gives 25. A
                    // zero total gives NaN, which toInt turns into 0, and any exception is
                    // swallowed so progress never stops the upload.
                    val currentBytes: Double = (currentSize.toString() + ".00").toDouble()
                    val totalBytes: Double = (totalSize.toString() + ".00").toDouble()
                    callBack?.onProgress((currentBytes / totalBytes * 100).toInt())
                } catch (e: Exception) {
                }
            }
        }

        // The call returns at once, and the outcome arrives later through the callback object
        // below.
        task =  client.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                Log.d("PutObject", "UploadSuccess")
                val url ="$host$objectname"
                callBack?.onOssSuccess(id, url)
            }

            // The caller is notified before logging; either exception may be null, so each is
            // logged only when present.
            override fun onFailure(request: PutObjectRequest?, clientExcepion: ClientException?, serviceException: ServiceException?) {
                callBack?.onOssFailure(id)
                clientExcepion?.let {
                    Log.e("PutObjectError", it.message.toString())
                    it.printStackTrace()
                }
                serviceException?.let {
                    Log.e("PutObjectError", it.errorCode)
                    Log.e("PutObjectError", it.requestId)
                    Log.e("PutObjectError", it.hostId)
                    Log.e("PutObjectError", it.rawMessage)
                }
            }

        })

    }

     /**
      * Produces the folder prefix "type/user_id/android/<date>/", which OssFileUp puts in front of
      * each object name.
      */
     fun changePath(type: String): String {
        return type + "/" + AppData.user_id + "/android/" + DateUtil.ymd(System.currentTimeMillis().toString()) + "/"
    }


    /**
     * The decrypted text must be JSON with all five keys; a missing key makes getString throw,
     * which counts as a failed attempt.
     */
    private fun initOssData(): Boolean {
        try {
            val s = RSAUtil.decryptData(Base64Util.decode(AppInfo.oss_info),
                RSAUtil.loadPrivateKey(RSAUtil.key))
            val json = JSONObject(s)

            endpoint = json.getString("EndPoint")
            keyId = json.getString("AccessKeyID")
            secret = json.getString("AccessKeySecret")
            bucketName = json.getString("BucketName")
            host = json.getString("CdnUrl")
            return true
        } catch (e: Exception) {
            // Retries recursively on the same input, so the result usually repeats.
            return if (times < 3) {
                times++

                initOssData()
            } else
                false
        }

    }

    private fun random(): Int {
        // Math.random is in [0,1), so the value runs from 1000 up to 9999 after truncation.
        return (1000 + Math.random() * (9000)).toInt()

    }


    /**
     * Only onOssSuccess must be implemented; failure and progress default to doing nothing.
     */
    abstract class OssInterface {
        abstract fun onOssSuccess(id: Int, url: String)
        open fun onOssFailure(id: Int) {
        }

        open fun onProgress(percent: Int) {}

    }

    /**
     * The dialog cannot be dismissed by back or by touching outside; its only button closes it and
     * finishes the current activity.
     */
    private fun showInitErrorDialog() {
        val activity = MyApplication.getCurrentActivity()
        val dialog = AlertDialog.Builder(activity)
            .setMessage("轻密圈初始化失败,请重启轻密圈")
            .setNegativeButton("关闭") { dialog1, _ -> dialog1.dismiss(); activity.finish() }.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    companion object {
        var instance: OssUtilsKotlin? = null

        /**
         * A single shared instance is created on first call, and created again if its config
         * could not be parsed. isOssNull stays true until then.
         */
        fun getInstan(): OssUtilsKotlin {
            if (instance?.canUse != true) {
                synchronized(OssUtilsKotlin::class.java) {
                    if (instance?.canUse != true) {
                        instance = OssUtilsKotlin()
                    }
                }
            }
            return instance!!
        }
        fun isOssNull() = instance == null
    }


}
