/*
 * Edits one text value (a remark, recommendation text or nickname) chosen by the "ActivityType"
 * argument and prefilled from "content". Tapping the right title action rejects empty input, then
 * returns the text to the hosting activity as a "content" extra with RESULT_OK and finishes it.
 * For every type except EDIT_NAME, that return happens only after editModelInfo succeeds. initData
 * must set num before it builds the watcher, because the watcher receives the limit when it is
 * constructed.
 */
package com.obrilia.android.my.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dalvoza.base.interfaces.ChineseTextWatcher
import com.dalvoza.base.interfaces.RetrofitResponse
import com.dalvoza.base.main.BaseBean
import com.dalvoza.base.main.BaseFragmentByViewBinding
import com.dalvoza.base.utils.ToastTool
import com.obrilia.android.R
import com.obrilia.android.databinding.FragmentEditTextBinding
import com.obrilia.android.main.app.Net
import com.obrilia.android.main.app.SelectFragmentContact

class EditTextFragment : BaseFragmentByViewBinding<FragmentEditTextBinding>() {

    companion object {
        /**
         * Factory that attaches the caller's bundle as arguments; initData reads an "ActivityType"
         * int and, optionally, a "content" string from it.
         */
        fun obtain(bundle: Bundle): Fragment {
            val fragment = EditTextFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set from the "content" argument in initData; because it is lateinit, reading it before
     * initData has run throws.
     */
    lateinit var content: String
    var type = 0
    /**
     * Limit handed to the text watcher: it stays 46 for remark and recommendation editing, and
     * initData lowers it to 14 for EDIT_NAME.
     */
    var num = 46
    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEditTextBinding {
        return FragmentEditTextBinding.inflate(inflater!!, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initData()
    }

    private fun initView() {
        viewBinding.title.tvRight.setTextColor(resources.getColor(R.color.theme_color))
    }

    override fun click(v: View?) {
        when (v?.id) {
            R.id.iv_back -> context.finish()
            R.id.tv_right -> {
                val etContent = viewBinding.editContent.text.toString()
                if (TextUtils.isEmpty(etContent)) {
                    ToastTool.showErrorToast("内容不能为空")
                    return
                }
                // Nicknames go straight back to the calling activity with no request here; every
                // other type is saved to the server first.
                if (type == SelectFragmentContact.EDIT_NAME) {
                    setResult(etContent)
                } else {
                    editInfo(etContent)
                }
            }
        }
    }

    private fun initData() {
        // arguments!! throws if the fragment was built without a bundle; a missing key reads as 0,
        // the same as the field default.
        type = arguments!!.getInt("ActivityType")
        val name = arguments!!.getString("content", "")
        content = name
        when (type) {
            SelectFragmentContact.EDIT_REMARK -> {
                initTitle("修改认证说明", "", "完成", true)
                viewBinding.editContent.hint = "请输入新认证说明..."
            }
            SelectFragmentContact.EDIT_RECOMMAND_WORD -> {
                initTitle("编辑推荐语", "", "完成", true)
                viewBinding.editContent.hint = "精心编写推荐语，获得更多粉丝关注..."
                viewBinding.tvTip.visibility = View.VISIBLE
            }
            SelectFragmentContact.EDIT_NAME -> {
                initTitle("编辑昵称", "", "完成", true)
                viewBinding.editContent.hint = "请输入昵称"
                viewBinding.editContent.minLines = 1
                num = 14
            }
        }
        // The watcher is attached before setText, so prefilled text also passes through it and the
        // count view starts in step with the content.
        viewBinding.tvNum.text = ""
        val watcher = ChineseTextWatcher(num, viewBinding.editContent)
        watcher.setTv(viewBinding.tvNum)
        viewBinding.editContent.addTextChangedListener(watcher)
        if (!TextUtils.isEmpty(content)) {
            viewBinding.editContent.setText(content)
        }
    }

    private fun setResult(content: String) {
        val intent = Intent()
        intent.putExtra("content", content)
        context.setResult(Activity.RESULT_OK, intent)
        context.finish()
    }

    //提交修改，成功后返回结果
    private fun editInfo(content: String) {
        // Sends a one-entry map keyed by getField(), for example {"remark": text} for EDIT_REMARK;
        // the result is set only in success, so a failed request leaves the screen open.
        request.request(R.string.editWork, retrofit.create(Net::class.java).editModelInfo(mapOf(Pair(getField(), content))), object : RetrofitResponse {
            override fun success(id: Int, bean: BaseBean?) {
                setResult(content)
            }

            override fun error(id: Int, throwable: Throwable?) {

            }
        })
    }

    /**
     * Maps type to the server field name that editInfo sends.
     */
    private fun getField(): String {
        return if (type == SelectFragmentContact.EDIT_REMARK) {
            "remark"
        } else if (type == SelectFragmentContact.EDIT_RECOMMAND_WORD) {
            "signature"
        } else if (type == SelectFragmentContact.EDIT_NAME) {
            "nick_name"
        } else {
            ""
        }
    }
}
