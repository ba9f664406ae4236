/*
 * Caches app-wide settings from the server in the default MMKV store. That store is a different
 * instance from the login store that AppData.clearCache empties, so these values outlive a logout.
 * Each property is loaded once on first access and written back by its setter. setAppInfo saves
 * the full response as JSON and copies six of its fields into their own properties.
 */
package com.obrilia.android.main.app

import com.google.gson.Gson
import com.obrilia.android.main.bean.NormalInfoBean
import com.tencent.mmkv.MMKV

object AppInfo {
    // The API URL; the system property obrilia.api_url points runs and tests at another server.
    val test_api_url: String = System.getProperty("obrilia.api_url", "http://test-api.example/")

    val mmkv = MMKV.defaultMMKV()

    var hxin_prefix = mmkv.decodeString("hxin_prefix", "")
        set(value) {
            field = value
            mmkv.encode("hxin_prefix", value)
        }


    var oss_info = mmkv.decodeString("oss_info", "")
        set(value) {
            field = value
            mmkv.encode("oss_info", value)
        }
    //用户协议
    var agreement = mmkv.decodeString("reg_agreement", "")
        set(value) {
            field = value
            mmkv.encode("reg_agreement", value)
        }
    //隐私政策
    var privacy_policy = mmkv.decodeString("privacy_policy", "")
        set(value) {
            field = value
            mmkv.encode("privacy_policy", value)
        }
    //官方网站
    var official_website = mmkv.decodeString("official_website", "")
        set(value) {
            field = value
            mmkv.encode("official_website", value)
        }
    //虚拟币名称
    var coin_name = mmkv.decodeString("coin_name", "")
        set(value) {
            field = value
            mmkv.encode("coin_name", value)
        }
    //城市列表
    var all_city = mmkv.decodeString("all_city", "")
        set(value) {
            field = value
            mmkv.encode("all_city", value)
        }

    //存储应用信息的json字符串
    var appInfo = mmkv.decodeString("appInfo", "")
        set(value) {
            field = value
            mmkv.encode("appInfo", value)
        }

    fun setAppInfo(infoBean: NormalInfoBean) {
        val dataBean = infoBean.data
        // The whole bean is serialized, not just data, so appInfo keeps the wrapper as well;
        // all_city is not set here and keeps its stored value.
        appInfo = Gson().toJson(infoBean)
        oss_info = dataBean.oss_info
        agreement = dataBean.agreement
        privacy_policy = dataBean.privacy_policy
        official_website = dataBean.official_website
        coin_name = dataBean.coin_name
        hxin_prefix = dataBean.hxin_prefix
    }
}
