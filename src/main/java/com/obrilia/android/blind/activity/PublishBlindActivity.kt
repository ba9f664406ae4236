/*
 * Lets the user publish a new blind box or edit an existing one. The title is typed, while the
 * normal style, hidden style and price are picked from dialogs that report back through
 * selCallback. The chosen values are kept in common_style, hide_style, hide_style_defined and
 * reward_fee. publish checks them and sends them with the title to publishBlind. In edit mode,
 * onCreate first requests the saved box, and showEditInfo fills the form from the answer. A custom
 * hidden-style text returns through onActivityResult. Both requests share the response object,
 * which tells them apart by their string-resource id.
 */
package com.obrilia.android.blind.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.dalvoza.base.interfaces.ChineseTextWatcher
import com.dalvoza.base.interfaces.RetrofitResponse
import com.dalvoza.base.main.BaseActivityByViewBinding
import com.dalvoza.base.main.BaseBean
import com.dalvoza.base.utils.ToastTool
import com.obrilia.android.R
import com.obrilia.android.blind.bean.BlindEditInfoBean
import com.obrilia.android.blind.interfaces.InfoSelCallback
import com.obrilia.android.blind.utils.BlindInfoSelUtils
import com.obrilia.android.blind.utils.BlindInitInfoUtils
import com.obrilia.android.databinding.ActivityPublishBlindBinding
import com.obrilia.android.main.app.Net
import com.obrilia.android.main.app.SelectFragmentContact
import com.obrilia.android.main.ui.SelectFragmentActivity

/**
 * 发布/编辑盲盒：标题、普通款样式、隐藏款、价格。With the extra "key_id" the box is loaded and
 * saved under that id; a successful publish answers RESULT_OK.
 */
class PublishBlindActivity : BaseActivityByViewBinding<ActivityPublishBlindBinding>() {

    companion object {
        /**
         * 隐藏款里的自定义项，选中后填写自定义内容
         */
        const val HIDE_DEFINED = "defined"
        /**
         * Limit handed to ChineseTextWatcher for the title field, together with the tvNum counter.
         */
        const val TITLE_LENGTH = 40
    }

    /**
     * Null or empty means publish mode. Any other value switches the screen title and button text,
     * triggers the load request and is sent back as key_id on save.
     */
    private var key_id: String? = null
    /**
     * These hold the values sent to the server: the picker's data, or the loaded box's value. The
     * text the user sees goes to the item views instead. An empty value means not chosen yet,
     * which publish rejects.
     */
    private var common_style = ""
    private var hide_style = ""
    /**
     * Sent only when hide_style is HIDE_DEFINED. It is also passed back to the custom input screen
     * as its starting text.
     */
    private var hide_style_defined = ""
    private var reward_fee = ""

    override fun initViewBinding(): ActivityPublishBlindBinding {
        return ActivityPublishBlindBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before initView, which picks the titles and right-button text from it.
        key_id = intent.getStringExtra("key_id")
        // Fetches the choices now if they are not cached yet, so the pickers have them.
        BlindInitInfoUtils.getLocal()
        initView()
        if (!key_id.isNullOrEmpty()) {
            getBlindEditInfo()
        }
    }

    private fun initView() {
        val isEdit = !key_id.isNullOrEmpty()
        viewBinding.tvTitle.text = if (isEdit) "编辑盲盒" else "发布盲盒"
        viewBinding.tvLeft.text = "取消"
        viewBinding.tvRight.text = if (isEdit) "保存" else "发布"
        // Caps the title at TITLE_LENGTH; tvNum is given to the same watcher.
        val textWatcher = ChineseTextWatcher(TITLE_LENGTH, viewBinding.editContent)
        textWatcher.setTv(viewBinding.tvNum)
        viewBinding.editContent.addTextChangedListener(textWatcher)

        viewBinding.tvLeft.setOnClickListener { finish() }
        // Each click below first calls hideKepMap with the title field, then publishes or opens
        // its dialog.
        viewBinding.tvRight.setOnClickListener {
            hideKepMap(viewBinding.editContent)
            publish()
        }
        viewBinding.itemNormal.setOnClickListener {
            hideKepMap(viewBinding.editContent)
            BlindInfoSelUtils.showNormalDialog(this, selCallback)
        }
        viewBinding.itemSpecial.setOnClickListener {
            hideKepMap(viewBinding.editContent)
            BlindInfoSelUtils.showSpecialDialog(this, selCallback)
        }
        viewBinding.itemPrice.setOnClickListener {
            hideKepMap(viewBinding.editContent)
            BlindInfoSelUtils.showPriceDialog(this, selCallback)
        }
    }

    /**
     * Receives a pick from any of the three dialogs. content is what the item row shows; data is
     * what is stored and later sent.
     */
    private val selCallback = object : InfoSelCallback {
        override fun selData(type: Int, content: String, data: String) {
            when (type) {
                BlindInfoSelUtils.TYPE_NORMAL -> {
                    common_style = data
                    viewBinding.itemNormal.tvRight.text = content
                }
                BlindInfoSelUtils.TYPE_PRICE -> {
                    reward_fee = data
                    viewBinding.itemPrice.tvRight.text = content
                }
                BlindInfoSelUtils.TYPE_SPECIAL -> {
                    if (data == HIDE_DEFINED) {
                        // The custom text is asked for first; the choice counts once it is given.
                        val bundle = Bundle()
                        // The current custom text is passed so the input screen starts from it.
                        // The request code BLIND_CUSTOM routes the answer to onActivityResult.
                        bundle.putInt("type", SelectFragmentContact.BLIND_CUSTOM)
                        bundle.putString("content", hide_style_defined)
                        SelectFragmentActivity.obtain(this@PublishBlindActivity, bundle, SelectFragmentContact.BLIND_CUSTOM)
                    } else {
                        // A preset pick clears the custom text, so a later custom pick opens
                        // empty.
                        hide_style = data
                        hide_style_defined = ""
                        viewBinding.itemSpecial.tvRight.text = content
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed answer with data counts. If the user backs out of the custom screen,
        // hide_style keeps its earlier value; if nothing was picked before, publish still stops at
        // the hidden-style check.
        if (requestCode == SelectFragmentContact.BLIND_CUSTOM && resultCode == RESULT_OK && data != null) {
            hide_style = HIDE_DEFINED
            // A missing extra becomes empty text. hide_style is then set to custom while the item
            // shows nothing.
            hide_style_defined = data.getStringExtra("content") ?: ""
            viewBinding.itemSpecial.tvRight.text = hide_style_defined
        }
    }

    private fun getBlindEditInfo() {
        // The !! is reached only from onCreate after the non-empty check. The answer arrives in
        // response under R.string.get_info.
        request.request(
            R.string.get_info,
            retrofit.create(Net::class.java).getBlindEditInfo(mapOf("key_id" to key_id!!)),
            response
        )
    }

    /**
     * Copies a loaded box into both the stored values and the item texts. Null values become empty
     * strings, so publish treats them as unset.
     */
    private fun showEditInfo(data: BlindEditInfoBean.DataBean) {
        viewBinding.editContent.setText(data.title)
        common_style = data.common_style ?: ""
        viewBinding.itemNormal.tvRight.text = data.common_style_desc
        reward_fee = data.reward_fee ?: ""
        viewBinding.itemPrice.tvRight.text = data.reward_fee_desc
        hide_style = data.hide_style ?: ""
        hide_style_defined = data.hide_style_defined ?: ""
        // A custom hidden style shows its own text. Otherwise, or when that text is empty, the
        // server's description is shown.
        viewBinding.itemSpecial.tvRight.text =
            if (hide_style == HIDE_DEFINED && hide_style_defined.isNotEmpty()) hide_style_defined else data.hide_style_desc
    }

    /**
     * Checks title, normal style, hidden style and price in that order. It stops at the first one
     * missing with a toast and sends nothing. Example: with a title but no normal style, only the
     * normal-style toast appears.
     */
    private fun publish() {
        val title = viewBinding.editContent.text.toString().trim()
        when {
            TextUtils.isEmpty(title) -> ToastTool.showErrorToast("请输入盲盒标题")
            common_style.isEmpty() -> ToastTool.showErrorToast("请设置普通款")
            hide_style.isEmpty() -> ToastTool.showErrorToast("请设置隐藏款")
            reward_fee.isEmpty() -> ToastTool.showErrorToast("请设置盲盒金额")
            else -> {
                val map = HashMap<String, String>()
                // Present only in edit mode, so the same publishBlind call saves the existing box
                // instead of creating one.
                key_id?.let { if (it.isNotEmpty()) map["key_id"] = it }
                map["title"] = title
                map["common_style"] = common_style
                map["hide_style"] = hide_style
                // The custom text is sent only together with the custom hidden style.
                if (hide_style == HIDE_DEFINED) {
                    map["hide_style_defined"] = hide_style_defined
                }
                map["reward_fee"] = reward_fee
                // Cancelled in response on either success or error.
                showProgress("发布中...")
                request.request(R.string.editWork, retrofit.create(Net::class.java).publishBlind(map), response)
            }
        }
    }

    /**
     * Shared by the load and publish requests; the id given to request.request tells which one
     * answered.
     */
    private val response = object : RetrofitResponse {
        override fun success(id: Int, bean: BaseBean) {
            when (id) {
                // A null data leaves the form as it was.
                R.string.get_info -> {
                    (bean as BlindEditInfoBean).data?.let { showEditInfo(it) }
                }
                R.string.editWork -> {
                    cancelProgress()
                    ToastTool.showRightToast(if (key_id.isNullOrEmpty()) "发布成功" else "保存成功")
                    // Lets a caller that started this screen for a result know a box was published
                    // or saved.
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }

        override fun error(id: Int, throwable: Throwable?) {
            // On any error only the progress is hidden; the form keeps its values, so the user can
            // tap again.
            cancelProgress()
        }
    }
}
