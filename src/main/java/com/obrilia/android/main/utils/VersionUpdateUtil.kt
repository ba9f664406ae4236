/*
 * Checks the server for a newer app version. Depending on the reply and two flags, it then forces
 * a return to the main screen, opens a web link, or downloads an APK. A downloaded APK is
 * installed only if its signing certificates match the installed app's. checkVersion starts the
 * flow, and the request's callback routes the reply to handlerVersionData, which picks the dialog.
 * setHome and openDialog only have effect if called before the reply arrives. One lazily created
 * progress dialog is shared by the download, permission and progress-handler paths.
 */
package com.obrilia.android.main.utils

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Message

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.dalvoza.base.interfaces.NRetrofitResponse
import com.dalvoza.base.interfaces.RetrofitResponse
import com.dalvoza.base.main.ActivityController
import com.dalvoza.base.main.BaseBean
import com.dalvoza.base.retrofit.BaseRetrofitApi
import com.dalvoza.base.retrofit.MyRetrofitRequest
import com.dalvoza.base.utils.AdUtils
import com.dalvoza.base.utils.DeviceUtils
import com.dalvoza.base.utils.ToastTool
import com.luck.picture.lib.permissions.RxPermissions
import com.obrilia.android.MainActivity
import com.obrilia.android.R
import com.obrilia.android.main.app.AppData
import com.obrilia.android.main.app.Net
import com.obrilia.android.main.bean.CheckVersionBean

import java.io.File
import java.util.HashMap

class VersionUpdateUtil(val context: Activity) {

    private var isHome = false
    private var openDialog = false
    private var progressDialog: ProgressDialog? = null
    private var request = MyRetrofitRequest()
    private var retrofit = BaseRetrofitApi.getInstance()
    private val path = Environment.getExternalStorageDirectory().absolutePath+"/QinMiQuan/"
    /**
     * Fixed when the instance is built, so every download from the same instance writes to the
     * same file name.
     */
    private var objectName = "${System.currentTimeMillis()}.apk"

    fun setHome(){
        isHome = true
    }

    fun openDialog(){
        openDialog = true
    }

    fun checkVersion(){
        var map = HashMap<String, String>()
        map["version"] = DeviceUtils.getVersionCode(context).toString()
        map["packet_name"] = "com.obrilia.android"
        map["type"] = "android"
        // The reply comes back to response tagged with the id R.string.checkVersion, which its
        // success branch uses to reach handlerVersionData.
        request.request(R.string.checkVersion,retrofit.create(Net::class.java).checkVersion(map), response as NRetrofitResponse<*>)
    }

    private fun handlerVersionData(bean: CheckVersionBean) {
        var data = bean.data
        // Only update_type 2 counts as forced; any other value gets the optional dialog.
        val isForce = data.update_type==2

        // A prompt appears only when the reported current version is below latest_version, for
        // example 5 against 6; equal or higher versions fall to the else branch.
        if (data.version<data.latest_version){
            // 首页遇到强制升级时，清除缓存并重新打开主页
                if (isHome && isForce){
                var build = AlertDialog.Builder(context).setCancelable(false).setMessage("请使用最新版本登录")
                    .setPositiveButton("返回登录页面"){ _, _ ->
                        AppData.clearCache()

                        // Runs after AppData.clearCache; then MainActivity is started and this
                        // activity finishes.
                        ActivityController.removeAll()
                        var intent = Intent(context, MainActivity::class.java)
                        context.startActivity(intent)
                        context.finish()
                    }.create()
                build.show()
            }else {
                showUpdateDialog(data.desc, isForce, data.url,data.url_type)
            }

        }else{
            // With no newer version, feedback is shown only when openDialog was called; otherwise
            // the check ends silently.
            if (openDialog){
                var build = AlertDialog.Builder(context).setMessage("已经是最新版本了!").create()
                build.show()
            }
        }
    }

    //下载
    private fun downLoad(url:String) {
        showProgress()
        AndroidNetworking.download(url, path, objectName)
            .setTag("bbbbb")
            .setPriority(Priority.MEDIUM)
            .build()
            .setDownloadProgressListener { bytesDownloaded, totalBytes ->
                val message = Message.obtain()
                // Percentage for the progress bar: 512 of 2048 bytes gives 0.25 × 100 = 25. It is
                // posted through handler so that handleMessage updates the dialog.
                message.what = (bytesDownloaded * 1.0 / totalBytes * 100).toInt()
                handler.sendMessage(message)
            }
            .startDownload(object : DownloadListener {
                override fun onDownloadComplete() {
                    cancelDialog()
                    val apk = File(path+objectName)
                    // The APK goes to the installer only when its signatures match; otherwise the
                    // file is deleted without any message.
                    if (hasSameSignature(apk)) {
                        installAPK(apk)
                    } else {
                        apk.delete()
                    }
                }

                override fun onError(anError: ANError) {
                    // A failed download only closes the progress dialog; nothing is retried or
                    // reported.
                    cancelDialog()
                }
            })
    }


    /**版本更新弹框
     * @param content 下载弹框的内容
     */
    private fun showUpdateDialog(content:String,isForce:Boolean, url:String,url_type:String) {
        var negativeText = if (isForce) "退出app"else "以后提醒"
        var build = AlertDialog.Builder(context)
            .setMessage(content)
            .setTitle("版本更新")
            .setPositiveButton("更新"){ _, _ ->
               if (url_type=="web"){
                   AdUtils.toWebLoad(context,url)
               }else{
                   // The dialog is already showing while permission is requested, so the denial
                   // branch must dismiss it; downLoad calls showProgress again on the same
                   // instance.
                   showProgress()
                   requestStoragePermission(url)
               }
            }
            .setNegativeButton(negativeText){ dialog, _ ->
                if (isForce){
                    // A forced update leaves no way to keep using the app: the negative button
                    // removes all activities instead of just closing the dialog.
                    ActivityController.removeAll()
                }else{
                    dialog.dismiss()
                }

            }.setCancelable(false)
            .create()
            build.setCanceledOnTouchOutside(false)
        build.show()
    }

    /**检查权限 */
    private fun requestStoragePermission(url:String) {
        val rxPermissions = RxPermissions(context)
        rxPermissions
            .request( Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe { aBoolean -> if (aBoolean!!) {
                downLoad(url)

            } else {
                cancelDialog()
                ToastTool.showErrorToast("禁止读写权限，下载失败")
            }
            }
    }

    /**取消 */
    private fun cancelDialog() {
        progressDialog?.dismiss()
    }

    @Suppress("DEPRECATION")
    private fun hasSameSignature(file: File): Boolean {
        if (!file.exists()) return false
        val pm = context.packageManager
        // Returns false when the archive cannot be parsed into package info.
        val archive = pm.getPackageArchiveInfo(file.absolutePath, PackageManager.GET_SIGNATURES) ?: return false
        val installed = pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
        val archiveSigs = archive.signatures ?: return false
        val installedSigs = installed.signatures ?: return false
        // Comparing sets ignores order and duplicates; an archive with no signatures is rejected
        // even if the installed app also has none.
        return archiveSigs.isNotEmpty() && archiveSigs.toSet() == installedSigs.toSet()
    }

    /**安装 */
    fun installAPK(file: File) {
        if (!file.exists()) return
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        //判断是否是AndroidN以及更高的版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N onward the file is shared through this FileProvider authority as a
            // content URI. The read grant lets the installer open it.
            val contentUri = FileProvider.getUriForFile(
                context, "com.obrilia.android.fileprovider", file
            )
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(
                Uri.fromFile(file),
                "application/vnd.android.package-archive"
            )
        }
        context.startActivity(intent)
    }


    /**
     * Bound to the looper of the thread that builds this object. It receives the percentage in
     * msg.what.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            progressDialog?.let {
                it.setProgress(msg.what)
            }
        }
    }

    /**
     * Creates the dialog once and reuses it, so repeated calls never stack several dialogs.
     */
    private fun showProgress() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(context)
            progressDialog!!.setMessage("下载中")
            progressDialog!!.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            progressDialog!!.setCancelable(false)
            progressDialog!!.setCanceledOnTouchOutside(false)

        }
        progressDialog!!.show()
    }
    private val response = object : RetrofitResponse{
        override fun success(id: Int, bean: BaseBean) {
            when(id){
                R.string.checkVersion ->{
                    handlerVersionData(bean as CheckVersionBean)
                }
            }
        }

        // Failures of the version request are ignored, so no dialog appears.
        override fun error(id: Int, throwable: Throwable) {

        }
    }
}
