/*
 * Caches the blind-box setup options fetched from the server as JSON in MMKV and turns them into
 * picker rows. Reads go through getLocal, which starts a fetch when no entry is stored and returns
 * null in the meantime. Until that request succeeds, every list getter yields an empty list. The
 * getters never refresh an entry that already exists.
 */
package com.obrilia.android.blind.utils

import com.google.gson.Gson
import com.dalvoza.base.retrofit.BaseRetrofitApi
import com.dalvoza.base.retrofit.MyRetrofitRequest
import com.dalvoza.base.retrofit.NorResponse
import com.obrilia.android.R
import com.obrilia.android.blind.bean.BlindInfoSelBean
import com.obrilia.android.blind.bean.BlindInitInfoBean
import com.obrilia.android.main.app.Net
import com.tencent.mmkv.MMKV

object BlindInitInfoUtils {

    /**
     * MMKV key under which the serialized BlindInitInfoBean is stored.
     */
    const val BLIND_INIT_INFO = "BLIND_INIT_INFO"

    private val request = MyRetrofitRequest()
    private val retrifit = BaseRetrofitApi.getInstance()

    /**
     * Runs asynchronously. Only the success override writes the cache, so any other outcome leaves
     * the stored value unchanged.
     */
    fun initInfo(){
        request.request(R.string.getBlindInitInfo, retrifit.create(Net::class.java).getBlindInitInfo(mapOf()),object : NorResponse<BlindInitInfoBean>(){
            override fun success(actionStringId: Int, data: BlindInitInfoBean) {
                MMKV.defaultMMKV().putString(BLIND_INIT_INFO, Gson().toJson(data))
            }
        })
    }

    fun getLocal():BlindInitInfoBean?{
        val string = MMKV.defaultMMKV().getString(BLIND_INIT_INFO, null)
        // A missing entry triggers a fetch but still returns null now, so the caller gets no data
        // on this call.
        if (string == null) {
            initInfo()
            return null
        }
        // Deserializes on every call, so each getter parses the stored JSON afresh.
        return Gson().fromJson(string, BlindInitInfoBean::class.java)
    }

    /**
     * 获取隐藏款列表数据
     */
    fun getHideList():MutableList<BlindInfoSelBean>{
        // Maps the hidden-style section into description and value rows. The list stays empty when
        // getLocal returns null.
        val list = mutableListOf<BlindInfoSelBean>()
        getLocal()?.let { data ->
            for (bean in data.data.hide.hide_list) {
                list.add(BlindInfoSelBean(bean.hide_type_desc,bean.hide_type))
            }
        }
        return list
    }

    /**
     * 获取普通款列表数据
     */
    fun getCommonList():MutableList<BlindInfoSelBean>{
        // Same mapping for the common-style section.
        val list = mutableListOf<BlindInfoSelBean>()
        getLocal()?.let { data ->
            for (bean in data.data.common.common_list) {
                list.add(BlindInfoSelBean(bean.common_style_desc,bean.common_style))
            }
        }
        return list
    }

    /**
     * 获取价格列表数据
     */
    fun getPriceList():MutableList<BlindInfoSelBean>{
        // Same mapping for the price section, pairing each fee description with its fee value.
        val list = mutableListOf<BlindInfoSelBean>()
        getLocal()?.let { data ->
            for (bean in data.data.coin.coin_list) {
                list.add(BlindInfoSelBean(bean.reward_fee_desc,bean.reward_fee))
            }
        }
        return list
    }
}
