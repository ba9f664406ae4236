/*
 * Edits one line of text for one of two purposes, chosen by the "type" argument. A nickname is
 * saved to the server as "nick_name" before it is returned, while BLIND_CUSTOM text is returned
 * without a request. In both cases the text goes back to the hosting activity as a "content" extra
 * with RESULT_OK, and the activity finishes. initData sets the title, hint and length limit num,
 * then attaches the watcher before prefilling, so the prefilled text passes through the watcher.
 */
package com.obrilia.android.my.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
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
import com.obrilia.android.databinding.FragmentInfoTextChangeBinding
import com.obrilia.android.main.app.Net
import com.obrilia.android.main.app.SelectFragmentContact

class InfoTextEditFragment : BaseFragmentByViewBinding<FragmentInfoTextChangeBinding> (){

    companion object {
        fun obtain(bundle: Bundle): Fragment {
            val fragment = InfoTextEditFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Prefilled from the "content" argument, which defaults to an empty string when the key is
     * missing.
     */
    var content: String? = null
    var type = 0
    /**
     * Limit for the text watcher: 14 for nickname editing, raised to 32 for BLIND_CUSTOM.
     */
    var num = 14
    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentInfoTextChangeBinding {
        return FragmentInfoTextChangeBinding.inflate(inflater!!, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViewEvent()
        initData()
    }


    private fun initData() {
        // requireArguments throws IllegalStateException when no bundle was set, and obtain
        // supplies one; the key read here is "type", not "ActivityType".
        type = requireArguments().getInt("type")
        content = requireArguments().getString("content", "")
        if (type == SelectFragmentContact.INFO_CHANGE_NAME) {
            initTitle("昵称修改", "", "完成", true)
            viewBinding.editContent.hint = "请输入昵称"
            viewBinding.editContent.gravity = Gravity.CENTER_VERTICAL
        } else if (type == SelectFragmentContact.BLIND_CUSTOM) {
            initTitle("设置隐藏款", "", "完成", true)
            viewBinding.editContent.hint = "请输入自定义内容"
            viewBinding.editContent.gravity = Gravity.CENTER_VERTICAL
            // The count view is hidden for this type, yet it is still cleared and handed to the
            // watcher below.
            viewBinding.tvNum.visibility = View.GONE
            num = 32
        }
        viewBinding.tvNum.text = ""
        val chineseTextWatcher = ChineseTextWatcher(num, viewBinding.editContent)
        chineseTextWatcher.setTv(viewBinding.tvNum)
        viewBinding.editContent.addTextChangedListener(chineseTextWatcher)
        if (!TextUtils.isEmpty(content)) {
            viewBinding.editContent.setText(content)
        }
    }

    private fun initViewEvent() {
        // Both title views take this fragment as their listener, so their taps arrive in click,
        // which dispatches on the view id.
        val back: View = findViewById(R.id.iv_back)
        back.setOnClickListener(this)
        val right: View = findViewById(R.id.tv_right)
        right.setOnClickListener(this)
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
                // Nickname changes go to the server, and BLIND_CUSTOM text is returned straight to
                // the calling activity; any other type does nothing after the empty check.
                if (type == SelectFragmentContact.INFO_CHANGE_NAME) {
                    editInfo(etContent)
                } else if (type == SelectFragmentContact.BLIND_CUSTOM) {
                    val intent = Intent()
                    intent.putExtra("content", etContent)
                    context.setResult(Activity.RESULT_OK, intent)
                    context.finish()
                }
            }
        }
    }

    //编辑昵称
    private fun editInfo(content: String) {
        //修改昵称
        request.request(R.string.editWork, retrofit.create(Net::class.java).editModelInfo(mapOf(Pair("nick_name", content))), object : RetrofitResponse {
            // Returns the submitted text rather than data from bean, and does so only on success,
            // so a failed request keeps the screen open.
            override fun success(id: Int, bean: BaseBean?) {
                val intent = Intent()
                intent.putExtra("content", content)
                context.setResult(Activity.RESULT_OK, intent)
                context.finish()
            }

            override fun error(id: Int, throwable: Throwable?) {

            }
        })
    }
}
