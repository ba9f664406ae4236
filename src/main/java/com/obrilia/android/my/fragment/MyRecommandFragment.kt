/*
 * Shows the user's recommendation setting as one of two modes, fills in the server's description
 * text and saves the chosen mode. onActivityCreated sets the title, wires the clicks and then
 * fetches the current setting. That response goes through changeMod, so the mode icons follow the
 * stored value. The mode is held only in mod, which changeMod keeps in step with the two selection
 * icons. Tapping the right title text sends mod to the server and closes the host screen on
 * success.
 */
package com.obrilia.android.my.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dalvoza.base.interfaces.RetrofitResponse
import com.dalvoza.base.main.BaseBean
import com.dalvoza.base.main.BaseFragmentByViewBinding
import com.dalvoza.base.retrofit.NorResponse
import com.dalvoza.base.utils.ToastTool
import com.obrilia.android.R
import com.obrilia.android.databinding.FragmentMyRecommandBinding
import com.obrilia.android.main.app.Net
import com.obrilia.android.main.app.SelectFragmentContact
import com.obrilia.android.main.ui.SelectFragmentActivity
import com.obrilia.android.my.bean.MyRecommandIndexBean

/**
 * 我的推荐
 */
class MyRecommandFragment : BaseFragmentByViewBinding<FragmentMyRecommandBinding>() {
    /**
     * 当前推荐方式
     */
    private var mod = Mod.SYS
    private enum class Mod{
        /**
         * 系统推荐
         */
        SYS,
        /**
         * 自定义推荐
         */
        CUSTOM
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMyRecommandBinding {
        return FragmentMyRecommandBinding.inflate(inflater,container,false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initTitle("我的推荐","","确定",true)
        initViewEvent()
        initData()
    }

    private fun initData() {
        getMyRecommandIndex()
    }

    private fun initViewEvent() {
        viewBinding.title.tvRight.setTextColor(resources.getColor(R.color.theme_color))
        viewBinding.title.ivBack.setOnClickListener { context.finish() }

        viewBinding.ivSys.setOnClickListener {
            changeMod(Mod.SYS)
        }

        viewBinding.ivCustom.setOnClickListener {
            changeMod(Mod.CUSTOM)
        }

        viewBinding.title.tvRight.setOnClickListener { setRecommand() }

        viewBinding.viewCustom.setOnClickListener {
            changeMod(Mod.CUSTOM)
            // Switches the local mode to CUSTOM and opens the selection screen. Nothing is sent to
            // the server until the confirm text is tapped.
            SelectFragmentActivity.obtain(context as Activity,SelectFragmentContact.CUSTOM_RECOMMAND)
        }
    }

    /**
     * Returns early when the mode is unchanged. A call with the current mode, including SYS at
     * start, therefore changes no image. Otherwise it greys both icons and then marks only the new
     * one.
     */
    private fun changeMod(mType :Mod){
        if(mod == mType){
            return
        }
        mod = mType
        viewBinding.ivCustom.setImageResource(R.mipmap.circle_select_grey)
        viewBinding.ivSys.setImageResource(R.mipmap.circle_select_grey)
        when(mod){
            Mod.SYS ->{
                viewBinding.ivSys.setImageResource(R.mipmap.circle_selected)
            }
            Mod.CUSTOM ->{
                viewBinding.ivCustom.setImageResource(R.mipmap.circle_selected)
            }
            else ->{}
        }
    }

    /**
     * 获取推荐首页
     */
    private fun getMyRecommandIndex(){
        request.request(R.string.get_info,retrofit.create(Net::class.java).getMyRecommandIndex(mapOf()),object :
            NorResponse<MyRecommandIndexBean>() {
            override fun success(id: Int, bean: MyRecommandIndexBean?) {
                if(null != bean){
                    // Maps the server value 0 to SYS and 1 to CUSTOM. Any other value leaves the
                    // mode and icons as they are.
                    when(bean.data.recommend_type){
                        0 ->{
                            changeMod(Mod.SYS)
                        }
                        1 ->{
                            changeMod(Mod.CUSTOM)
                        }
                        else ->{}
                    }

                    viewBinding.tv1.text = bean.data.recommend_remark.title
                    val sb = StringBuilder()
                    // Adds two line breaks after each entry, so ["a","b"] becomes "a\n\nb\n\n". An
                    // empty list gives an empty text.
                    for(i in bean.data.recommend_remark.content){
                        sb.append(i).append("\n\n")
                    }
                    viewBinding.tv2.text = sb
                }
            }
        })
    }

    /**
     * 设置推荐
     */
    private fun setRecommand(){
        // Sends "0" for SYS and "1" for CUSTOM, the same codes read back in getMyRecommandIndex.
        request.request(R.string.setInfo,retrofit.create(Net::class.java).setRecommandType(mapOf("recommend_type" to if(mod == Mod.SYS) "0" else "1")),object :
            RetrofitResponse {
            override fun success(id: Int, t: BaseBean) {
                ToastTool.showRightToast("设置成功")
                context.finish()
            }

            // A failed save leaves the screen open, and this callback shows no message.
            override fun error(id: Int, throwable: Throwable?) {
            }
        })
    }

}
