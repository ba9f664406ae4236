/*
 * Everything on the page hangs off one request. getModelIndex loads the creator's info, showInfo
 * stores it in userInfo and fills the header, and click ignores taps until userInfo is set. Works
 * come from one ModelWorkFragment per tab, which is refreshed with the header on pull-to-refresh
 * and after a purchase. Paid actions run in order: getFanAndSubPrice opens a bottom dialog,
 * checkCoin fills payMap and asks about the balance, the pay dialog's callback calls pay, and pay
 * sends the same payMap.
 */
package com.obrilia.android.model.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.lib_livedatabus.LiveDataBus
import com.bumptech.glide.Glide
import com.dalvoza.base.main.BaseActivityByViewBinding
import com.dalvoza.base.main.BaseBean
import com.dalvoza.base.main.VPAdapter
import com.dalvoza.base.retrofit.NorResponse
import com.dalvoza.base.utils.DeviceUtils
import com.dalvoza.base.utils.ToastTool
import com.dalvoza.base.view.CustomDialog
import com.obrilia.android.R
import com.obrilia.android.databinding.ActivityModelBinding
import com.obrilia.android.home.bean.HomeWorkRefreshEvent
import com.obrilia.android.home.utils.ListClickUtils
import com.obrilia.android.main.app.AppData
import com.obrilia.android.main.app.Net
import com.obrilia.android.main.bean.BalanceEnoughBean
import com.obrilia.android.main.utils.MyMagicNavigator
import com.obrilia.android.main.utils.PayDialogUtil
import com.obrilia.android.main.views.WechatRewardDialog
import com.obrilia.android.message.utils.ChatUtils
import com.obrilia.android.model.adapter.JoinSubPriceAdapter
import com.obrilia.android.model.bean.ModelFanAndSubPriceBean
import com.obrilia.android.model.bean.ModelIndexBean
import com.obrilia.android.model.bean.ModelIndexCustomBean
import com.obrilia.android.model.bean.ModelWechatPriceBean
import com.obrilia.android.model.fragment.ModelWorkFragment
import com.obrilia.android.model.utils.MissionUtil
import com.obrilia.android.model.utils.ModelShareDialog
import com.obrilia.android.model.utils.RewardUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper

/**
 * 模特主页: a creator's profile with the works in tabs, and the ways to follow, chat, tip, buy
 * the WeChat contact, subscribe, join the fan group and share. Subscriptions and the fan group
 * are paid with coins: the balance check, then the pay dialog, then payByCoin.
 */
class ModelActivity : BaseActivityByViewBinding<ActivityModelBinding>() {

    companion object {
        /**
         * type 1 opens the subscription, type 2 the paid WeChat contact, once the page has loaded.
         */
        fun obtain(context: Context, user_id: String, type: Int = 0) {
            val intent = Intent(context, ModelActivity::class.java)
            intent.putExtra("user_id", user_id)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    /**
     * Empty when the extra is missing, and every request then sends an empty click_user_id.
     */
    private var user_id = ""
    private var type = 0
    /**
     * null until the first successful getModelIndex, and click returns early while it is.
     */
    private var userInfo: ModelIndexBean.DataBean.UserInfoBean? = null
    /**
     * Each tab's index is passed to its ModelWorkFragment, so this order and the fragments' order
     * must stay in step.
     */
    private val tabs = arrayOf<CharSequence>("精选", "视频", "相册", "订阅")
    private val fragments = ArrayList<Fragment>()
    private lateinit var missionUtil: MissionUtil
    /**
     * Set when the user closes the mission banner; showInfo checks it so a refresh does not bring
     * the banner back.
     */
    private var missionClosed = false

    /**
     * Fields of the subscription or fan group being paid for; the balance check and the payment
     * both send them.
     */
    private val payMap = HashMap<String, String>()
    /**
     * The callback's key_id and position are ignored; pay reads everything from payMap, which the
     * last checkCoin filled.
     */
    private val payDialogUtil = PayDialogUtil(object : PayDialogUtil.Callback {
        override fun callback(key_id: String, position: Int) {
            pay()
        }
    })

    override fun initViewBinding(): ActivityModelBinding = ActivityModelBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        user_id = intent.getStringExtra("user_id") ?: ""
        type = intent.getIntExtra("type", 0)
        setStatusBar(R.color.white, true)
        initToolBar("", false)
        // Created before anything else because showInfo and click both use it, and a lateinit read
        // before this point would throw.
        missionUtil = MissionUtil(context, user_id)
        missionUtil.initShare(viewBinding.webView)
        missionUtil.setListerner(object : MissionUtil.MissionListener {
            override fun shareSuccess() {
                // A finished mission lets the fan group be joined; the server sets its price.
                getFanAndSubPrice(true)
            }
        })
        initViewEvent()
        initVp()
        getModelIndex()
    }

    private fun initViewEvent() {
        // Load-more is off, so the layout only does pull-to-refresh.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false)
        viewBinding.iv1.setOnClickListener { finish() }
        viewBinding.smartRefreshLayout.setOnRefreshListener {
            // Reloads the header and only the visible tab's fragment; the other tabs keep their
            // lists as they are.
            getModelIndex()
            (fragments[viewBinding.vp.currentItem] as ModelWorkFragment).refresh()
        }
        // The activity is the click listener for all of these, so every tap lands in click, keyed
        // by view id.
        arrayOf(
            viewBinding.ivFocus, viewBinding.ivShare, viewBinding.viewPm, viewBinding.ivPm,
            viewBinding.tvPm, viewBinding.viewReward, viewBinding.ivReward, viewBinding.tvReward,
            viewBinding.viewWechat, viewBinding.ivWechat, viewBinding.tvWechat, viewBinding.tvSub,
            viewBinding.clytJoinFanGroup, viewBinding.clytMission, viewBinding.ivMissionClose,
            viewBinding.viewCustom, viewBinding.ivCustom, viewBinding.tvCustom
        ).forEach { it.setOnClickListener(this) }
    }

    private fun initVp() {
        for (position in tabs.indices) {
            fragments.add(ModelWorkFragment.obtain(user_id, position))
        }
        val navigator = MyMagicNavigator(context, viewBinding.vp, tabs, 16)
        navigator.setAdjustMode(true)
        viewBinding.magicIndicator.setNavigator(navigator)
        // A limit equal to the tab count keeps all four fragments alive, so switching tabs does
        // not rebuild them.
        viewBinding.vp.offscreenPageLimit = tabs.size
        viewBinding.vp.adapter = VPAdapter(supportFragmentManager, fragments)
        ViewPagerHelper.bind(viewBinding.magicIndicator, viewBinding.vp)
    }

    override fun click(v: View?) {
        // Taps before the first load, or after it failed, do nothing.
        val info = userInfo ?: return
        when (v?.id) {
            // The response's status, 1 after following, becomes the new is_focus, so the icon and
            // later taps match the server.
            R.id.iv_focus -> ListClickUtils.follow(user_id, -1) { bean, _ ->
                ToastTool.showRightToast(if (bean.status == 1) "关注成功" else "取消关注成功")
                info.is_focus = bean.status
                showFocus(info.is_focus)
            }
            R.id.iv_share -> {
                // With a share reward set, its rate is shown first and the invite link is shared.
                if (!info.user_invite_rate.isNullOrEmpty()) {
                    ModelShareDialog.showDialog(context, info.user_invite_rate) {
                        share(MissionUtil.Mod.INVITE)
                    }
                } else share(MissionUtil.Mod.NOR)
            }
            // The chat needs both the creator's im_userid and the app user_id.
            R.id.view_pm, R.id.iv_pm, R.id.tv_pm -> ChatUtils.toChatPage(context, info.im_userid, user_id)
            // A missing picture, name or remark is passed as an empty string.
            R.id.view_reward, R.id.iv_reward, R.id.tv_reward -> RewardUtils(
                context, info.is_authentic, user_id, info.u_pic ?: "", info.nick_name ?: "", info.remark ?: ""
            ).showRewardDialog()
            R.id.view_wechat, R.id.iv_wechat, R.id.tv_wechat -> showWechatDialog()
            R.id.tv_sub -> showSub(info)
            // One price request serves both offers; true picks the fan-group dialog, false the
            // subscription dialog.
            R.id.clyt_join_fan_group -> getFanAndSubPrice(true)
            R.id.clyt_mission -> missionUtil.getMissionInfo()
            R.id.iv_mission_close -> {
                // Closing hides the banner for the life of the page only, and missionClosed stops
                // later showInfo calls from showing it again.
                missionClosed = true
                viewBinding.clytMission.visibility = View.GONE
            }
            R.id.view_custom, R.id.iv_custom, R.id.tv_custom -> getModelCustom()
        }
    }

    private fun getModelIndex() {
        // Asks for page 1 with layout_type good, but only the response's user_info is used here.
        request.request(
            R.string.getModelIndex,
            retrofit.create(Net::class.java).getModelIndexData(
                mapOf("click_user_id" to user_id, "layout_type" to "good", "page" to "1")
            ),
            object : NorResponse<ModelIndexBean>() {
                override fun success(id: Int, bean: ModelIndexBean) {
                    // Both paths end the refresh, so a failed load does not leave the indicator
                    // spinning.
                    finishRefreshLoad(viewBinding.smartRefreshLayout)
                    showInfo(bean.data.user_info)
                }

                override fun error(id: Int, throwable: Throwable?) {
                    finishRefreshLoad(viewBinding.smartRefreshLayout)
                }
            })
    }

    private fun showInfo(info: ModelIndexBean.DataBean.UserInfoBean) {
        userInfo = info
        // Compared with the signed-in id in AppData; on your own page the social and paid controls
        // below are hidden.
        val isSelf = user_id == AppData.user_id
        viewBinding.ivAvatar.setInfo(info.is_authentic, user_id, info.u_pic, false)
        Glide.with(this).load(info.cover_pic).into(viewBinding.ivBg)
        viewBinding.tvName.text = info.nick_name
        viewBinding.tvTitle.text = info.nick_name
        viewBinding.tvRemark.text = info.remark
        viewBinding.tvSign.text = info.signature
        // Empty parts are dropped before joining: with no area only the fans part shows, with
        // fans_num null counting as 0, and with an area both parts are joined by " | ".
        viewBinding.tvCityFans.text = listOf(info.area_name ?: "", "粉丝 " + (info.fans_num ?: "0"))
            .filter { it.isNotEmpty() }.joinToString(" | ")
        // Only the non-empty values among height, weight, birthday and constellation are kept;
        // with just height and birthday set, the text is those two joined by " | ".
        viewBinding.tvModelInfo.text = listOf(info.height, info.weight, info.birthday, info.constellation)
            .filter { !it.isNullOrEmpty() }.joinToString(" | ")
        viewBinding.tvGroupPrice.text = info.sub_price
        viewBinding.tvGroupTip.text = info.sub_price_remark
        // is_sub 1 means subscribed; any other value shows the subscribe label.
        viewBinding.tvSub.text = if (info.is_sub == 1) "已订阅" else "订阅"
        showFocus(info.is_focus)
        // Your own page offers nothing to follow, chat, tip, buy or join.
        viewBinding.ivFocus.visibility = if (isSelf) View.GONE else View.VISIBLE
        viewBinding.llytBottom.visibility = if (isSelf) View.GONE else View.VISIBLE
        // The fan-group banner needs someone else's page and fansgroup_not_join 1; the mission
        // banner also needs fansgroup_task_free 1 and must not have been closed.
        val canJoin = !isSelf && info.fansgroup_not_join == 1
        viewBinding.clytJoinFanGroup.visibility = if (canJoin) View.VISIBLE else View.GONE
        viewBinding.clytMission.visibility =
            if (canJoin && info.fansgroup_task_free == 1 && !missionClosed) View.VISIBLE else View.GONE
        // Null link fields become empty strings; both the normal set and the invite set are stored
        // on every load, and share chooses between them by Mod.
        missionUtil.setNorUrl(info.link ?: "", info.link_title ?: "", info.link_desc ?: "", info.copy_link ?: "", info.link_logo ?: "")
        missionUtil.setInvite(
            info.user_invite_rate_url ?: "", info.link_title ?: "",
            info.user_invite_rate_link_desc ?: "", info.user_invite_rate_link ?: ""
        )
        // The page was opened for the subscription or the WeChat contact: do it once.
        if (!isSelf) {
            when (type) {
                1 -> showSub(info)
                2 -> showWechatDialog()
            }
        }
        // Reset even on your own page, so only the first load after opening can open a dialog.
        type = 0
    }

    private fun showFocus(is_focus: Int) {
        // 0 means not followed; any other value shows the followed icon.
        viewBinding.ivFocus.setImageResource(if (is_focus == 0) R.mipmap.list_follow else R.mipmap.list_followed)
    }

    private fun share(mod: MissionUtil.Mod) {
        // The mode is set first, so the dialog opens for the chosen kind of share.
        missionUtil.setIsMissionShare(mod)
        missionUtil.showShareDialog()
    }

    /**
     * The subscription options, after the creator's subscription notice when there is one.
     */
    private fun showSub(info: ModelIndexBean.DataBean.UserInfoBean) {
        if (!info.comSubTips.isNullOrEmpty()) {
            // The price request is passed as the notice's callback, so it runs from there rather
            // than straight away.
            ModelShareDialog.showCircleTip(context, info.comSubTips) { getFanAndSubPrice(false) }
        } else getFanAndSubPrice(false)
    }

    private fun getFanAndSubPrice(isFanGroup: Boolean) {
        request.request(
            R.string.get_info,
            retrofit.create(Net::class.java).getModelFanAndSubPrice(mapOf("click_user_id" to user_id)),
            object : NorResponse<ModelFanAndSubPriceBean>() {
                override fun success(id: Int, bean: ModelFanAndSubPriceBean) {
                    // The same response feeds whichever dialog the flag chose.
                    if (isFanGroup) showJoinFanGroupDialog(bean.data) else showJoinSubDialog(bean.data)
                }
            })
    }

    /**
     * Lists the subscription options in the dialog's swipe_target, the first one selected, and
     * shows the selected price in tv_money. Returns the adapter to read the selection from.
     */
    private fun initSubList(dialog: CustomDialog, data: ModelFanAndSubPriceBean.DataBean): JoinSubPriceAdapter {
        // A null option list becomes an empty one: the dialog opens with no rows, tv_money keeps
        // its layout text, and selectedSid returns null, so confirming does nothing.
        val list = data.vip_sub ?: ArrayList()
        // isSelect is reset on every item, so exactly one item, the first, starts selected.
        list.forEachIndexed { index, item -> item.isSelect = index == 0 }
        val adapter = JoinSubPriceAdapter(R.layout.listitem_join_sub_price, list)
        val money = dialog.findViewById<TextView>(R.id.tv_money)
        if (list.isNotEmpty()) money.text = list[0].money
        // Single choice: tapping row 2 clears row 0, marks row 2 and puts row 2's money in
        // tv_money.
        adapter.setOnItemClickListener { _, _, position ->
            list.forEachIndexed { index, item -> item.isSelect = index == position }
            money.text = list[position].money
            adapter.notifyDataSetChanged()
        }
        val recycler = dialog.findViewById<RecyclerView>(R.id.swipe_target)
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = adapter
        return adapter
    }

    /**
     * The sid of the selected option, or null when the list is empty.
     */
    private fun selectedSid(adapter: JoinSubPriceAdapter): String? =
        adapter.data.firstOrNull { it.isSelect }?.sid

    /**
     * 订阅: pick an option, then pay it with coins.
     */
    private fun showJoinSubDialog(data: ModelFanAndSubPriceBean.DataBean) {
        // Declared before the builder so the click lambda can read it; it is assigned once the
        // dialog exists and initSubList can find its views.
        var adapter: JoinSubPriceAdapter? = null
        val dialog = CustomDialog.Builder(context)
            .setContentView(R.layout.dialog_join_sub)
            .setDialogWidth(DeviceUtils.getWindowWidth(context))
            .setDialogGravity(Gravity.BOTTOM)
            .setDialogListener { view, _, dialog ->
                when (view.id) {
                    R.id.iv_close -> dialog.dismiss()
                    R.id.tv_confirm -> {
                        val sid = adapter?.let { selectedSid(it) }
                        if (sid != null) {
                            // Dismissed only when an option is chosen, so with no options the
                            // dialog stays open.
                            checkCoin("subscribe", sid)
                            dialog.dismiss()
                        }
                    }
                }
            }.create()
        dialog.setTextViewText(R.id.tv_title, data.nick_name_remark)
        dialog.setTextViewText(R.id.tv1, data.vip_sub_remark)
        adapter = initSubList(dialog, data)
        dialog.show()
    }

    /**
     * 加入粉丝团: the fan group at its price, or one of the subscription options.
     */
    private fun showJoinFanGroupDialog(data: ModelFanAndSubPriceBean.DataBean) {
        var adapter: JoinSubPriceAdapter? = null
        val dialog = CustomDialog.Builder(context)
            .setContentView(R.layout.dialog_join_fangroup)
            .setDialogWidth(DeviceUtils.getWindowWidth(context))
            .setDialogGravity(Gravity.BOTTOM)
            .setDialogListener { view, _, dialog ->
                when (view.id) {
                    R.id.iv_close -> dialog.dismiss()
                    R.id.tv_confirm -> {
                        // The fan group sends no sid, so checkCoin leaves that key out of payMap.
                        checkCoin("fansgroup", null)
                        dialog.dismiss()
                    }
                    R.id.tv_vip_confirm -> {
                        val sid = adapter?.let { selectedSid(it) }
                        if (sid != null) {
                            checkCoin("subscribe", sid)
                            dialog.dismiss()
                        }
                    }
                }
            }.create()
        dialog.setTextViewText(R.id.tv_fans_title, data.nick_name_remark)
        dialog.setTextViewText(R.id.tv_left, data.fansgroup_price)
        dialog.setTextViewText(R.id.tv_right, data.fansgroup_old_price)
        dialog.setTextViewText(R.id.tv_num, data.sub_num)
        dialog.setTextViewText(R.id.tv_vip_title, data.vip_sub_remark)
        adapter = initSubList(dialog, data)
        dialog.show()
    }

    /**
     * Asks the server whether the balance covers it; the pay dialog then pays or leads to
     * recharging.
     */
    private fun checkCoin(payType: String, sid: String?) {
        // Cleared first so a sid from an earlier subscription cannot reach a fan-group payment.
        payMap.clear()
        payMap["type"] = payType
        // key_id is the creator's user_id for both kinds of payment.
        payMap["key_id"] = user_id
        if (sid != null) payMap["sid"] = sid
        request.request(
            R.string.getBalanceEnough,
            retrofit.create(Net::class.java).getBalanceEnough(payMap),
            object : NorResponse<BalanceEnoughBean>() {
                override fun success(id: Int, bean: BalanceEnoughBean) {
                    // status 1 becomes the dialog's flag for a balance that covers the payment.
                    payDialogUtil.showUCoinPayDialog(bean.data.reward_fee, bean.data.status == 1)
                }
            })
    }

    private fun pay() {
        // payMap is read at this moment, so it holds what the last checkCoin put in it.
        request.request(
            R.string.payByCoin,
            retrofit.create(Net::class.java).payByCoin(payMap),
            object : NorResponse<BaseBean>() {
                override fun success(id: Int, bean: BaseBean) {
                    ToastTool.showRightToast("支付成功")
                    // Feeds showing this creator's works unlock them too.
                    LiveDataBus.get().with("work_buy", HomeWorkRefreshEvent::class.java)
                        .postValue(HomeWorkRefreshEvent(user_id, "sub"))
                    // The header is reloaded, and every tab, not only the visible one, is told to
                    // refresh its paid content.
                    getModelIndex()
                    fragments.forEach { (it as ModelWorkFragment).buyRefresh() }
                }
            })
    }

    private fun showWechatDialog() {
        request.request(
            R.string.get_info,
            retrofit.create(Net::class.java).getModelWechatPrice(mapOf("click_user_id" to user_id)),
            object : NorResponse<ModelWechatPriceBean>() {
                override fun success(id: Int, bean: ModelWechatPriceBean) {
                    // A new dialog for each request, filled from this response.
                    val dialog = WechatRewardDialog(context, user_id)
                    dialog.handlerData(bean.data)
                    dialog.show()
                }
            })
    }

    /**
     * 推荐模特: the creators this creator recommends.
     */
    private fun getModelCustom() {
        request.request(
            R.string.get_info,
            retrofit.create(Net::class.java).getModelIndexCustom(mapOf("click_user_id" to user_id, "page" to "1")),
            object : NorResponse<ModelIndexCustomBean>() {
                override fun success(id: Int, bean: ModelIndexCustomBean) {
                    ModelShareDialog.showModelRecommandDialog(context, user_id, bean)
                }
            })
    }

    override fun onDestroy() {
        // MissionUtil's bitmaps are cleared before the activity is torn down.
        missionUtil.clearBitmap()
        super.onDestroy()
    }
}
