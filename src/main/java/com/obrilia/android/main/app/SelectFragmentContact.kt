/*
 * Resolves integer screen codes to the Fragment class that shows that screen, so callers can pass
 * a plain Int and get back a class to instantiate. The constants define the codes, the private map
 * holds the code-to-class pairs filled once in the init block, and getFragment is the only lookup.
 * The map is written only during initialization and only read afterwards. Several codes resolve to
 * the same class, so a class alone does not identify the code that chose it.
 */
package com.obrilia.android.main.app

import androidx.fragment.app.Fragment

import com.obrilia.android.blind.fragment.BlindDetailFragment
import com.obrilia.android.blind.fragment.BlindListFragment
import com.obrilia.android.circle.fragment.BlindWorkListFragment
import com.obrilia.android.circle.fragment.CrowdListFragment
import com.obrilia.android.distribution.fragment.DistributionDetailFragment
import com.obrilia.android.distribution.fragment.OutRecordFragmentKt
import com.obrilia.android.home.fragment.HomeRecommandFragment
import com.obrilia.android.home.fragment.HomeSearchFragment
import com.obrilia.android.home.fragment.ViewImageFragment
import com.obrilia.android.login.fragment.LoginInfoPerfectFragment
import com.obrilia.android.login.fragment.SelAreaFragment
import com.obrilia.android.message.fragment.MsgGoodFragment
import com.obrilia.android.message.fragment.MsgSettingFragment
import com.obrilia.android.message.fragment.UserChatFragment
import com.obrilia.android.model.fragment.ModelMoreCustomFragment
import com.obrilia.android.my.fragment.AboutUsFragment
import com.obrilia.android.my.fragment.AtUserFragment
import com.obrilia.android.my.fragment.BindPhoneFragmentKotlin
import com.obrilia.android.my.fragment.ChangePsdFragment
import com.obrilia.android.my.fragment.CodeManagerFragment
import com.obrilia.android.my.fragment.CustomRecommandFragment
import com.obrilia.android.my.fragment.DataCenterFragment
import com.obrilia.android.my.fragment.EditManagerFragment
import com.obrilia.android.my.fragment.EditTextFragment
import com.obrilia.android.my.fragment.ExchangeFragment
import com.obrilia.android.my.fragment.InfoTextEditFragment
import com.obrilia.android.my.fragment.LogoffFragment
import com.obrilia.android.my.fragment.ModelSubSettingFragment
import com.obrilia.android.my.fragment.ModelUserInfoEditFragment
import com.obrilia.android.my.fragment.ModelWechatSettingFragment
import com.obrilia.android.my.fragment.MyRecommandFragment
import com.obrilia.android.my.fragment.NorUserInfoEditFragment
import com.obrilia.android.my.fragment.OutFragment
import com.obrilia.android.my.fragment.SetOutAccountFragment
import com.obrilia.android.my.fragment.ShieldSettingFragment
import com.obrilia.android.my.fragment.UnlockRecordFragment
import com.obrilia.android.my.fragment.VideoPlayFragment
import com.obrilia.android.my.fragment.WalletModelFragment
import com.obrilia.android.my.fragment.WalletUserFragment

import java.util.HashMap

/**
 * As a Kotlin object it is a single instance whose properties and init block run once, on first
 * access, before getFragment can be used.
 */
object SelectFragmentContact {

    /**
     * Codes run from 10001 to 10047 but skip 10009, 10013 and 10014, so those three numbers have
     * no constant and no map entry.
     */
    val HOME_SEARCH = 10001 //首页搜索
    val INFO_PERFECT = 10002 //信息完善
    val MODEL_INFO_EDIT = 10003 //模特编辑资料
    val MODEL_SUB_SETTING = 10004 //模特可订阅设置
    val USER_INFO_EDIT = 10005 //信息完善用户编辑资料
    val MODEL_WX_SETTING = 10006 //模特微信设置
    val BIND_PHONE = 10007 //绑定手机
    val CHANGE_PSD = 10008 //修改密码
    val MODEL_WALLET= 10010 //模特钱包
    val SET_OUT_ACCOUNT= 10011 //设置提现账号
    val OUT = 10012 //提现
    val SHIELD_SETTING = 10015 //屏蔽设置
    val ABOUT_US = 10016 //关于我们
    val VIEW_CROWD_WORK = 10017 //查看更多众筹
    val DATA_CENTER = 10018 //数据中心
    val UNLOCK_RECORD = 10019 //解锁记录
    val WALLET_USER = 10020 //用户钱包
    val CHAT_PM = 10021 //用户模特消息
    val INFO_CHANGE_NAME = 10022 //信息编辑
    val VIDEO_PLAY = 10023 //视频播放
    val DISTRIBUTION_DETAIL = 10024 //分销详情
    val SEL_AREA = 10025 //选择地区
    val CHAT_SETTING = 10026 //聊天设置
    val AT_CREATE = 10027 //创建@
    val CROWD_SUPPORT_DETAIL = 10028 //支持详情
    val MSG_GOOD = 10029 //消息点赞详情
    val HOME_FOCUS_RECOMMAND = 10030 //首页关注推荐
    val EXPAND_OUT_RECORD = 10031 //提现记录
    val LOGOFF = 10032 //注销
    val EDIT_REMARK = 10033 //编辑备注
    val EDIT_RECOMMAND_WORD = 10034 //编辑推荐语
    val EDIT_NAME = 10035 //编辑昵称
    val BLIND_CUSTOM = 10036 //定制解锁
    val BLIND_LIST = 10037 //盲盒列表
    val BLIND_DETAIL = 10038 //盲盒详情
    val BLIND_UNLOCK_RECORD = 10039 //盲盒解锁记录
    val EDIT_MANAGER = 10040 //编辑我管理的我
    val MY_MODEL_RECOMMAND = 10041 //我的推荐模特
    val CUSTOM_RECOMMAND = 10042 //定制推荐
    val MODEL_CUSTOM_MORE = 10043 //模特更多定制
    val EXCHANGE = 10044 //代币兑换爱心
    val CODE_MANAGE = 10045 //邀请码管理
    val CROWD_LIST = 10046 //众筹列表
    val CIRCLE_BLIND_LIST = 10047 //盲盒作品列表

    /**
     * Returns null for any code without an entry, e.g. getFragment(10009) gives null while
     * getFragment(CHAT_PM), that is 10021, gives UserChatFragment's class. Callers get a Class,
     * not an instance, and must create the fragment themselves.
     */
    fun getFragment(type: Int): Class<out Fragment>? {
        return map[type]
    }

    /**
     * This declaration must stay above the init block because Kotlin runs property initializers
     * and init blocks in source order. If it were moved below, the puts would run against a map
     * that does not exist yet.
     */
    private val map = HashMap<Int, Class<out Fragment>>()

    /**
     * Each constant is put exactly once and all values are distinct. Putting the same key twice
     * would silently replace the earlier class, because HashMap keeps only the last value for a
     * key.
     */
    init {
        map[HOME_SEARCH] = HomeSearchFragment::class.java
        map[INFO_PERFECT] = LoginInfoPerfectFragment::class.java
        map[MODEL_INFO_EDIT] = ModelUserInfoEditFragment::class.java
        map[MODEL_SUB_SETTING] = ModelSubSettingFragment::class.java
        map[USER_INFO_EDIT] = NorUserInfoEditFragment::class.java
        map[MODEL_WX_SETTING] = ModelWechatSettingFragment::class.java
        map[BIND_PHONE] = BindPhoneFragmentKotlin::class.java
        map[CHANGE_PSD] = ChangePsdFragment::class.java
        map[MODEL_WALLET] = WalletModelFragment::class.java
        map[SET_OUT_ACCOUNT] = SetOutAccountFragment::class.java
        map[OUT] = OutFragment::class.java
        map[SHIELD_SETTING] = ShieldSettingFragment::class.java
        map[ABOUT_US] = AboutUsFragment::class.java
        map[VIEW_CROWD_WORK] =  ViewImageFragment::class.java
        map[DATA_CENTER] =  DataCenterFragment::class.java
        map[UNLOCK_RECORD] =  UnlockRecordFragment::class.java
        map[WALLET_USER] =  WalletUserFragment::class.java
        map[CHAT_PM] =  UserChatFragment::class.java
        map[INFO_CHANGE_NAME] =  InfoTextEditFragment::class.java
        map[VIDEO_PLAY] = VideoPlayFragment::class.java
        map[DISTRIBUTION_DETAIL] = DistributionDetailFragment::class.java
        map[SEL_AREA] = SelAreaFragment::class.java
        map[CHAT_SETTING] = MsgSettingFragment::class.java
        map[AT_CREATE] = AtUserFragment::class.java
        // UnlockRecordFragment also serves UNLOCK_RECORD and BLIND_UNLOCK_RECORD, so three codes
        // share one class and the lookup result cannot tell them apart.
        map[CROWD_SUPPORT_DETAIL] = UnlockRecordFragment::class.java
        map[MSG_GOOD] = MsgGoodFragment::class.java
        map[HOME_FOCUS_RECOMMAND] = HomeRecommandFragment::class.java
        map[EXPAND_OUT_RECORD] = OutRecordFragmentKt::class.java
        map[LOGOFF] = LogoffFragment::class.java
        // EDIT_REMARK, EDIT_RECOMMAND_WORD and EDIT_NAME all resolve to EditTextFragment, so
        // anything that differs between these three screens has to come from outside this map.
        map[EDIT_REMARK] = EditTextFragment::class.java
        map[EDIT_RECOMMAND_WORD] = EditTextFragment::class.java
        map[EDIT_NAME] = EditTextFragment::class.java
        // BLIND_CUSTOM reuses InfoTextEditFragment, the same class as INFO_CHANGE_NAME.
        map[BLIND_CUSTOM] = InfoTextEditFragment::class.java
        map[BLIND_LIST] = BlindListFragment::class.java
        map[BLIND_DETAIL] = BlindDetailFragment::class.java
        map[BLIND_UNLOCK_RECORD] = UnlockRecordFragment::class.java
        map[EDIT_MANAGER] = EditManagerFragment::class.java
        map[MY_MODEL_RECOMMAND] = MyRecommandFragment::class.java
        map[CUSTOM_RECOMMAND] = CustomRecommandFragment::class.java
        map[MODEL_CUSTOM_MORE] = ModelMoreCustomFragment::class.java
        map[EXCHANGE] = ExchangeFragment::class.java
        map[CODE_MANAGE] = CodeManagerFragment::class.java
        map[CROWD_LIST] = CrowdListFragment::class.java
        // A new screen needs both a constant above and a put here; a constant without a put makes
        // getFragment return null for that code.
        map[CIRCLE_BLIND_LIST] = BlindWorkListFragment::class.java

    }


}
