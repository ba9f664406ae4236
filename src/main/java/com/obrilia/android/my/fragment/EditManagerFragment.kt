/*
 * Edits a manager account. On start it loads the current manager username into the phone field,
 * and the title bar's right button submits the phone and password. Submission is blocked with an
 * error toast unless both fields are filled. A successful save shows a confirmation toast and
 * closes the activity, while a failed save leaves the screen as it is.
 */
package com.obrilia.android.my.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dalvoza.base.interfaces.RetrofitResponse
import com.dalvoza.base.main.BaseBean
import com.dalvoza.base.main.BaseFragmentByViewBinding
import com.dalvoza.base.retrofit.NorResponse
import com.dalvoza.base.utils.ToastTool
import com.obrilia.android.R
import com.obrilia.android.databinding.FragmentEditManagerBinding
import com.obrilia.android.main.app.Net
import com.obrilia.android.my.bean.EditManagerBean

class EditManagerFragment : BaseFragmentByViewBinding<FragmentEditManagerBinding>() {
    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentEditManagerBinding = FragmentEditManagerBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViewEvent()
        initData()
    }

    private fun initViewEvent() {
        // Sets the title together with text for the right-side action button, which acts as the
        // submit button below.
        initTitle("编辑圈子管理员", "", "完成", true)
        viewBinding.title.ivBack.setOnClickListener {
            context.finish()
        }
        viewBinding.title.tvRight.setTextColor(resources.getColor(R.color.theme_color))
        viewBinding.title.tvRight.setOnClickListener {
            // Both checks must pass before setManager runs, and each failure stops after one
            // toast.
            if (viewBinding.editPhone.text.isNullOrEmpty()) {
                ToastTool.showErrorToast("手机号不能为空")
                return@setOnClickListener
            }
            if (viewBinding.editPsd.text.isNullOrEmpty()) {
                ToastTool.showErrorToast("密码不能为空")
                return@setOnClickListener
            }
            setManager()
        }
    }

    private fun initData() {
        getManager()
    }

    private fun setManager() {
        // Sends the field texts as manager_user and manager_pwd under the setInfo request id.
        request.request(R.string.setInfo,
            retrofit.create(Net::class.java)
                .setManager(
                    mapOf(
                        "manager_user" to viewBinding.editPhone.text.toString(),
                        "manager_pwd" to viewBinding.editPsd.text.toString()
                    )
                ), object : RetrofitResponse {
                override fun success(id: Int, bean: BaseBean?) {
                    ToastTool.showRightToast("编辑成功")
                    context.finish()
                }

                // On failure the screen stays open with the entered values kept.
                override fun error(id: Int, throwable: Throwable?) {

                }
            })
    }

    private fun getManager() {
        request.request(R.string.get_info,
            retrofit.create(Net::class.java).getManager(mapOf()), object : NorResponse<EditManagerBean>() {
                override fun success(id: Int, bean: EditManagerBean?) {
                    viewBinding.editPhone.setText(bean!!.data.manager_user)
                }
            })
    }
}
