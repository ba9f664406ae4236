/*
 * Holds the logged-in user's profile and session flags for the whole process. Each profile
 * property is read once from the MMKV store with ID login when the object is first used, and its
 * setter writes every new value back, so assignments survive restarts. setUserData fills these
 * properties from a login response. clearCache ends the session across MMKV, Firebase, the IM
 * client and push. Login state, the IM login status and the report list live only in memory and
 * start as false or null on each launch.
 */
package com.obrilia.android.main.app

import com.hyphenate.chat.EMClient
import com.dalvoza.base.main.ActivityController
import com.obrilia.android.login.bean.LoginBean
import com.obrilia.android.login.utils.FireBaseUtils
import com.obrilia.android.main.bean.DetailReportBean
import com.obrilia.android.main.jpush.JPushUtil
import com.tencent.mmkv.MMKV

object AppData {


    private val mmkv = MMKV.mmkvWithID("login")
    /**
     * A key that has never been saved decodes to the default given here, 0 for this int.
     */
    var is_authentic = mmkv.decodeInt("is_authentic", 0)
        set(value) {
            field = value
            mmkv.encode("is_authentic", value)
        }
    var nick_name = mmkv.decodeString("nick_name", "")
        set(value) {
            field = value
            mmkv.encode("nick_name", value)
        }
    var u_pic = mmkv.decodeString("u_pic", "")
        set(value) {
            field = value
            mmkv.encode("u_pic", value)
        }
    var im_userid = mmkv.decodeString("im_userid", "") //IM用户id
        set(value) {
            field = value
            mmkv.encode("im_userid", value)
        }
    var user_id = mmkv.decodeString("user_id", "")
        set(value) {
            field = value
            mmkv.encode("user_id", value)
        }

    var user_token = mmkv.decodeString("user_token", "")
        set(value) {
            field = value
            mmkv.encode("user_token", value)
        }
    var perfect_userinfo = mmkv.decodeInt("perfect_userinfo", 0)
        set(value) {
            field = value
            mmkv.encode("perfect_userinfo", value)
        }
    //显示第三方客服的图标
    var chat_pic = mmkv.decodeString("chat_pic", "")
        set(value) {
            field = value
            mmkv.encode("chat_pic", value)
        }

    var mobile = mmkv.decodeString("mobile", "")
        set(value) {
            field = value
            mmkv.encode("mobile", value)
        }

    //保存极光推送id
    var jpush_id = mmkv.decodeString("jpush_id", "")
        set(value) {
            field = value
            mmkv.encode("jpush_id", value)
        }

    /**
     * Kept only in memory; getReportList returns null until setReportList is called.
     */
    private var reportList:List<DetailReportBean>? = null

    private var isLogin:Boolean = false



    fun clearCache() {
        // clearAll empties the login store. The two assignments after it then write empty user_id
        // and user_token back through their setters, while the other properties keep their
        // in-memory values until reassigned or the process restarts.
        mmkv.clearAll()
        user_id = ""
        user_token=""
        //清除firebase登录保存的信息
        FireBaseUtils.exit()
        //清除环信信息
        EMClient.getInstance().logout(true)
        //停止推送并删除别名
        JPushUtil.exit(MyApplication.getContext())
        // Removing all activities comes last, after Firebase, the IM client and push have been
        // signed out.
        ActivityController.removeAll()
    }

    fun setUserData(bean: LoginBean.DataBean) {
        // Each assignment goes through its setter, so all seven values are persisted one by one;
        // chat_pic, mobile and jpush_id keep whatever they held before.
        user_id = bean.user_id
        user_token = bean.xtoken
        nick_name = bean.nick_name
        u_pic = bean.u_pic
        is_authentic = bean.is_authentic
        im_userid = bean.im_userid
        perfect_userinfo = bean.perfect_userinfo
        //登录的时候设置别名
        JPushUtil.setAli(MyApplication.getContext())
    }

    fun isLogin(): Boolean {
        return isLogin
    }

    fun setLogin(login:Boolean){
        isLogin = login
    }



    fun setReportList(reportList: List<DetailReportBean>){
        this.reportList = reportList
    }

    fun getReportList():List<DetailReportBean>?{
        return reportList
    }

    //环信登录状态
    private var im_login_status = false

    fun getIm_login_status(): Boolean {
        return im_login_status
    }

    //设置环信登录状态
    fun setIm_login_status(status:Boolean){
        im_login_status = status
    }

}
