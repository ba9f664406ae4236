/*
 * Shows the country and region code picker. It requests app info, flattens each letter group into
 * a header item plus entry items in mlist, and only then builds the adapter and side bar. Tapping
 * an entry returns its code to the host activity as an OK result and finishes it.
 */
package com.obrilia.android.login.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalvoza.base.interfaces.RetrofitResponse
import com.dalvoza.base.main.BaseBean
import com.dalvoza.base.main.BaseFragmentByViewBinding
import com.obrilia.android.R
import com.obrilia.android.databinding.FragmentSelAreaBinding
import com.obrilia.android.login.adapter.SelAreaAdapter
import com.obrilia.android.login.bean.SelAreaBean
import com.obrilia.android.login.utils.MySidebarPresenter
import com.obrilia.android.main.app.Net
import com.obrilia.android.main.bean.NormalInfoBean

class SelAreaFragment: BaseFragmentByViewBinding<FragmentSelAreaBinding>() {

    private val mlist=ArrayList<SelAreaBean>()

    private val sidebarPresenter=MySidebarPresenter()

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSelAreaBinding {
        return FragmentSelAreaBinding.inflate(inflater,container,false)
    }

    /**
     * The request is sent here, and the list is built only in its success callback.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViewEvent()
        getAreaData()
    }


    private fun initViewEvent(){
        initTitle("选择国家和地区",true)
    }

    override fun click(v: View?) {
        when(v?.id){
            R.id.iv_back ->{
                context.finish()
            }
        }
    }

    private fun getAreaData(){
        val call=retrofit.create(Net::class.java).getAppInfo(emptyMap())
        request.request(R.string.get_info,call,object :RetrofitResponse{
            override fun success(id: Int, bean: BaseBean?) {
                // The cast expects a NormalInfoBean; a null or any other bean makes it throw.
                handleData(bean as NormalInfoBean)
            }

            override fun error(id: Int, throwable: Throwable?) {

            }

        })
    }

    private fun handleData(normalInfoBean: NormalInfoBean){
        for(bean in normalInfoBean.data.phone_code){
            // For example, a group titled B with two entries adds three items: header B, then two
            // type-2 rows with their codes.
            mlist.add(SelAreaBean(bean.title).apply {
                this.letter= bean.title
                this.type=1
            })
            for(bean1 in bean.list){
                mlist.add(SelAreaBean(bean1.name).apply {
                    this.type=2
                    this.code=bean1.code
                })
            }
        }
        // The adapter is built after mlist is filled, so it starts with the whole list.
        initAdapter()
    }

    private fun initAdapter(){
        val adapter=SelAreaAdapter(mlist)
        adapter.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
               // The position indexes mlist, the list given to the adapter, and header rows are
               // ignored. The caller reads the chosen code from the "code" extra.
               if(mlist[position].type!=1){
                   val intent=Intent()
                   intent.putExtra("code",mlist[position].code)
                   context.setResult(Activity.RESULT_OK,intent)
                   context.finish()
               }
            }
        })
        viewBinding.swipeTarget.layoutManager=LinearLayoutManager(context)
        viewBinding.swipeTarget.adapter=adapter
        // The presenter links the side bar, the list and the floating header, and then receives
        // the side bar's touch events.
        sidebarPresenter.setupWithRecyclerView(viewBinding.swipeTarget,adapter,viewBinding.floatingHeader)
        viewBinding.sideBarContact.setOnTouchEventListener(sidebarPresenter)
    }
}
