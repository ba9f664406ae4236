package com.obrilia.android.my.fragment

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.dalvoza.base.interfaces.RetrofitResponse
import com.dalvoza.base.main.ActivityController
import com.dalvoza.base.main.BaseBean
import com.dalvoza.base.main.BaseFragmentByViewBinding
import com.dalvoza.base.utils.AdUtils
import com.dalvoza.base.utils.DeviceUtils
import com.dalvoza.base.view.CustomDialog
import com.obrilia.android.R
import com.obrilia.android.databinding.FragmentAboutUsBinding
import com.obrilia.android.main.app.AppInfo
import com.obrilia.android.main.app.Net
import com.obrilia.android.main.bean.CheckVersionBean
import com.obrilia.android.main.ui.WebActivity
import java.io.File
import java.util.Calendar
import java.util.HashMap

class AboutUsFragment : BaseFragmentByViewBinding<FragmentAboutUsBinding>() {
    /**
     * File name for the downloaded package. It is set in handlerVersionData before the dialog
     * opens, and downLoad and its completion callback both read it to build the same file path.
     */
    private var objectName: String? = null
    /**
     * Stays false for the check made in initData, so no dialog appears then. Once the update row
     * is tapped it stays true for every later result.
     */
    private var isPress = false
    /**
     * Download folder on external storage. It ends in a slash, so path + objectName is already a
     * full file path.
     */
    private val path =
        Environment.getExternalStorageDirectory().absolutePath + "/vFans/"

    /**
     * initViewEvent runs before initData so the title and click listeners are in place before the
     * first version request goes out.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViewEvent()
        initData()
        viewBinding.tvVersion.setOnClickListener(View.OnClickListener {
        })

    }

    private fun initData() {
        val string = resources.getString(R.string.about_us_version_tip)
        // The version tip resource is a format pattern, and its placeholder receives the installed
        // version name.
        viewBinding.tvVersion.text = java.lang.String.format(string, DeviceUtils.getVersionName(context))
        viewBinding.tv2.text="Copyright ©" + Calendar.getInstance()[Calendar.YEAR] + "  示例科技"
        checkVersion()
    }

    private fun initViewEvent() {
        initTitle("关于我们",true)
        // The fragment itself is the listener; its click override tells the views apart by id.
        view.findViewById<View>(R.id.view_official).setOnClickListener(this)
        view.findViewById<View>(R.id.tv_agreement).setOnClickListener(this)
        view.findViewById<View>(R.id.view_update).setOnClickListener(this)
    }

    override fun click(v: View?) {
        when (v?.id) {
            R.id.view_update -> {
                // Set before checkVersion so the response handler knows this result should open a
                // dialog.
                isPress = true
                checkVersion()
            }
            // The !! throws if official_website has not been set.
            R.id.view_official -> AdUtils.toWebLoad(context, AppInfo.official_website!!)
            R.id.tv_agreement -> WebActivity.obtain(
                context,
                WebActivity.AGREEMENT,
                ""
            )
            R.id.iv_back -> context.finish()
            else->{}
        }
    }

    /**
     * One callback is shared by every request from this fragment, and the id given to request
     * picks the handler. Errors are ignored, so a failed check shows nothing.
     */
    private val response: RetrofitResponse = object : RetrofitResponse {
        override fun success(id: Int, bean: BaseBean) {
           when(id){
               R.string.checkVersion -> handlerVersionData(bean as CheckVersionBean)
               else -> {}
           }
        }

        override fun error(id: Int, throwable: Throwable) {}
    }

    private fun handlerVersionData(versionBean: CheckVersionBean) {
        val data = versionBean.data
        // Compares the installed version with the server's latest one. For example, version 3 with
        // latest_version 5 takes the update branch, while equal values take the up-to-date branch.
        if (data.version < data.latest_version) {
            //有新版本
            viewBinding.tvUpdate.visibility = View.GONE
            if (isPress) {
                // The current time in milliseconds plus ".apk" gives each download its own file
                // name.
                objectName = System.currentTimeMillis().toString() + ".apk"
                // compulsory is passed as false, so cancel only dismisses the dialog. url_type!!
                // throws if the server leaves it out.
                showUpdateDialog(data.desc, false, data.url, data.url_type!!)
            }
        } else {
//            已经是最新版本
            viewBinding.tvUpdate.visibility = View.GONE
            if (isPress) {
                showLastVersionDialog()
            }
        }
    }

    /**
     * 没有新版本
     */
    private fun showLastVersionDialog() {
        val dialog = CustomDialog.Builder(context)
            .setContentView(R.layout.dialog_nor_no_close)
            .setDialogWidth(
                DeviceUtils.getDialogWidth(
                    context,
                    100
                )
            )
            .setDialogListener { view, _, dialog ->
                when (view.id) {
                    R.id.tv_confirm -> dialog.dismiss()
                }
            }.create()
        dialog.setTextViewText(R.id.tv_first_content, "已经是最新版本,无需更新。")
        // The second content line is hidden, so the dialog shows one message.
        dialog.setViewVisible(R.id.tv_second_content, false)
        dialog.setTextViewText(R.id.tv_confirm, "确定")
        dialog.show()
    }

    /**
     * 显示升级弹窗
     * @param content 内容
     * @param compulsory 是否强制更新  true:强制更新 false:不强制更新
     * @param url 链接地址
     * @param type web-网页打开, 其他-下载更新包
     */
    private fun showUpdateDialog(
        content: String,
        compulsory: Boolean,
        url: String,
        type: String
    ) {
        val dialog = CustomDialog.Builder(context)
            .setContentView(R.layout.dialog_new_nor)
            .setDialogWidth(
                DeviceUtils.getDialogWidth(
                    context,
                    100
                )
            )
            .setDialogListener { view, _, dialog ->
                when (view.id) {
                    R.id.tv_cancel -> {
                        // When compulsory is true, cancel closes every activity tracked by
                        // ActivityController instead of letting the user go on.
                        if (compulsory) {
                            //强制更新
                            ActivityController.removeAll()
                        } else {
                            dialog.dismiss()
                        }
                    }
                    // For type "web" the url opens as a page and the dialog stays open. Any other
                    // type dismisses the dialog and downloads the package.
                    R.id.tv_confirm ->                             //立即更新
                        if (type == "web") {
                            AdUtils.toWebLoad(context, url)
                        } else {
                            //更新包地址
                            dialog.dismiss()
                            showProgress()
                            downLoad(url)
                        }
                }
            }.create()
        dialog.setTextViewText(R.id.tv_first_content, content)
        dialog.setViewVisible(R.id.tv_second_content, false)
        dialog.setTextViewText(R.id.tv_confirm, "立即更新")
        dialog.show()
    }

    private fun downLoad(url: String) {
        showProgress()
        // Saves into path with objectName as the file name, so objectName must already be set by
        // handlerVersionData.
        AndroidNetworking.download(url, path, objectName)
            .setTag("bbbbb")
            .setPriority(Priority.MEDIUM)
            .build()
            .setDownloadProgressListener { bytesDownloaded, totalBytes ->
                val message = Message.obtain()
                // Percent for the horizontal bar, carried in message.what. For example, 2,500,000
                // of 10,000,000 bytes gives 25.
                val progress = (bytesDownloaded.toDouble() / totalBytes * 100).toInt()
                message.what = progress
                // Progress is sent through handler, so the dialog is updated in handleMessage
                // rather than inside the download listener.
                handler.sendMessage(message)
            }
            .startDownload(object : DownloadListener {
                override fun onError(anError: ANError) {
                    // Closing the dialog is the only step taken when a download fails.
                    cancelProgress()
                }

                override fun onDownloadComplete() {
                    cancelProgress()
                    // Rebuilds the same path the download wrote to from path and objectName.
                    installAPK(File(path + objectName))
                }
            })
    }

    /**
     * 安装
     * @param file
     */
    private fun installAPK(file: File) {
        // Returns without any message when the file is missing.
        if(!file.exists()) return
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (Build.VERSION.SDK_INT >= 24) {
            val uri = FileProvider.getUriForFile(
                context, "com.obrilia.android.fileprovider",
                file
            )
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(
                Uri.fromFile(file),
                "application/vnd.android.package-archive"
            )
        }
        context.startActivity(intent)
    }

    override fun showProgress() {
        // The dialog is built once and reused for later downloads. It cannot be cancelled, so it
        // stays up until the download completes or fails.
        if (progressDialog == null) {
            progressDialog = ProgressDialog(context)
            progressDialog!!.setMessage("下载中")
            progressDialog!!.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            progressDialog!!.setCancelable(false)
            progressDialog!!.setCanceledOnTouchOutside(false)
        }
        progressDialog!!.show()
    }

    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // msg.what holds the percent from the progress listener; nothing happens while the
            // dialog is null.
            progressDialog?.progress = msg.what
        }
    }

    /**
     * 检测版本更新。
     */
    private fun checkVersion() {
        val map = HashMap<String, String>()
        // The request carries fixed values. The server reply supplies both version and
        // latest_version, which handlerVersionData compares.
        map["version"] = "1"
        map["packet_name"] = "com.obrilia.android"
        map["type"] = "android"
        // R.string.checkVersion serves as the request id that response matches on.
        request.request(
            R.string.checkVersion,
            retrofit.create(Net::class.java).checkVersion(map),
            response
        )
    }

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAboutUsBinding {
        return FragmentAboutUsBinding.inflate(inflater,container,false)
    }

}
