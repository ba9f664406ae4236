/*
 * Shows the signed-in user's profile page: header counters, yesterday's statistics and two
 * four-column grids of menu cards, one for creators and one for all users. onActivityCreated wires
 * the click listeners, builds both grids and sizes the notch spacer; it fetches no data itself.
 * Data is fetched by getMy, which runs on every onResume, every un-hide and every pull-to-refresh.
 * A successful getMy fills the views through handlerInfo, copies profile fields into AppData, may
 * show a pop-up ad and then calls createShareUrl, whose result configures missionUtil for sharing.
 * Both requests report to the single response object, which tells them apart by the string
 * resource id used as the request id.
 */
package com.obrilia.android.my.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.dalvoza.base.interfaces.NRetrofitResponse
import com.dalvoza.base.interfaces.RetrofitResponse
import com.dalvoza.base.main.BaseBean
import com.dalvoza.base.main.BaseFragmentByViewBinding
import com.dalvoza.base.utils.AdUtils
import com.dalvoza.base.utils.DeviceUtils
import com.dalvoza.base.view.CustomDialog
import com.obrilia.android.R
import com.obrilia.android.auth.activity.CreaterAuthActivity
import com.obrilia.android.databinding.FragmentMyBinding
import com.obrilia.android.distribution.activity.DistributionActivity
import com.obrilia.android.distribution.bean.CreateShareUrlBean
import com.obrilia.android.main.app.AppData
import com.obrilia.android.main.app.AppInfo
import com.obrilia.android.main.app.Net
import com.obrilia.android.main.app.SelectFragmentContact
import com.obrilia.android.main.ui.SelectFragmentActivity
import com.obrilia.android.main.utils.ActivityUtil
import com.obrilia.android.main.utils.LiuHaiUtils
import com.obrilia.android.message.activity.MyFansActivity
import com.obrilia.android.message.utils.ChatUtils
import com.obrilia.android.model.activity.ModelActivity
import com.obrilia.android.model.utils.MissionUtil
import com.obrilia.android.my.activity.MyCollectLikeActivity
import com.obrilia.android.my.activity.MyFocusSubActivity
import com.obrilia.android.my.activity.MyWorkActivity
import com.obrilia.android.my.activity.PublishActivity
import com.obrilia.android.my.activity.SettingActivity
import com.obrilia.android.my.activity.TradeDetailActivity
import com.obrilia.android.my.adapter.MyFragmentCardAdapter
import com.obrilia.android.my.bean.MyBean
import com.obrilia.android.my.utils.MyFragmentMenuUtils

class MyFragment : BaseFragmentByViewBinding<FragmentMyBinding>(){

    /**
     * Holds the latest profile payload; only handlerInfo assigns it and only the ivEdit listener
     * reads it.
     */
    private lateinit var bean:MyBean.DataBean
    /**
     * Built on first access, which only happens in the get_info success branch, so AppData.user_id
     * must already be non-null by then.
     */
    private val missionUtil:MissionUtil by lazy {
        initMissionUtils()
    }
    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMyBinding {
        // attachToParent is false because the fragment hands the inflated root back to the
        // framework rather than adding it itself.
        return FragmentMyBinding.inflate(inflater,container,false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViewEvent()
        initData()
        initLiuhai()
    }

    private fun initData() {
        initCreaterCenter()
        initNorCenter()
    }

    private fun initLiuhai(){
        // Runs once, 200 ms after posting, and resizes the view_liuhai spacer only when
        // LiuHaiUtils.hasNotch reports a notch; otherwise the layout height is kept.
        viewBinding.clytFansNum.postDelayed({
            if (LiuHaiUtils.hasNotch(context)) {
                val layoutParams = findViewById<View>(R.id.view_liuhai).layoutParams
                layoutParams.height = LiuHaiUtils.getNotchHeight(context)
            }
        },200)
    }

    //普通用户布局
    private fun initNorCenter() {
        // Four columns, so six normal items fill one full row plus two cells of a second row.
        viewBinding.swipeNor.layoutManager = GridLayoutManager(context,4)
        val adapter = MyFragmentCardAdapter(MyFragmentMenuUtils.norData)
        // Positions follow the order of MyFragmentMenuUtils.norData; a position outside 0..5
        // matches no branch and the tap does nothing.
        adapter.setOnItemClickListener { _, _, position ->
            when(position){
                //我赞过的
                0 -> MyCollectLikeActivity.obtain(context, 0)
                //我的收藏
                1 -> MyCollectLikeActivity.obtain(context, 2)
                //交易记录
                2 -> ActivityUtil.obtain(
                    context,
                    TradeDetailActivity::class.java
                )
                3 -> SelectFragmentActivity.obtain(
                    context,
                    SelectFragmentContact.EXCHANGE
                )
                // The chat target is AppInfo.hxin_prefix joined with "10011", and the bare "10011"
                // is passed as the second argument.
                4 -> ChatUtils.toChatPage(
                    context,
                    AppInfo.hxin_prefix + "10011",
                    "10011"
                )
                //系统设置
                5 -> ActivityUtil.obtain(
                    context,
                    SettingActivity::class.java
                )
            }
        }
        viewBinding.swipeNor.adapter=adapter
    }

    //创作者布局
    private fun initCreaterCenter() {
        // Same four-column grid as the normal menu, but fed from createrData and shown only inside
        // cardCreater.
        viewBinding.swipeTarget.layoutManager = GridLayoutManager(context,4)
        val adapter = MyFragmentCardAdapter(MyFragmentMenuUtils.createrData)
        // Positions 0..7 are handled; only position 0 stays on this screen and opens the publish
        // dialog instead of starting a page.
        adapter.setOnItemClickListener { _, _, position ->
            when(position){
                //发布 ->
                0 -> showPublishDialog()
                //作品 ->
                1 -> MyWorkActivity.obtain(context)
                //模特钱包
                2 -> SelectFragmentActivity.obtain(context, SelectFragmentContact.MODEL_WALLET)
                //数据中心 ->
                3 -> SelectFragmentActivity.obtain(context, SelectFragmentContact.DATA_CENTER)
                4 -> SelectFragmentActivity.obtain(context, SelectFragmentContact.MODEL_SUB_SETTING)
                //微信绑定
                5 -> SelectFragmentActivity.obtain(context, SelectFragmentContact.MODEL_WX_SETTING)
                //盲盒
                6 -> SelectFragmentActivity.obtain(context, SelectFragmentContact.BLIND_LIST)
                //我的
                7 -> ModelActivity.obtain(context,AppData.user_id)
            }
        }
        viewBinding.swipeTarget.adapter = adapter
    }

    private fun initMissionUtils(): MissionUtil {
        // The non-null assertion throws if user_id is still null when missionUtil is first
        // touched.
        return MissionUtil(context, AppData.user_id!!)
    }

    private fun initViewEvent() {
        // A refresh reloads only the profile; the share URL request follows automatically from the
        // profile success branch.
        viewBinding.smartRefreshLayout.setOnRefreshListener {
            getMy()
        }
        // The page is a single profile, so only pull-to-refresh is enabled.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false)
        viewBinding.itemVerif.tvRight.setText("去认证")
        viewBinding.clytGooded.setOnClickListener {
            SelectFragmentActivity.obtain(context, SelectFragmentContact.MSG_GOOD)
        }
        viewBinding.clytFansNum.setOnClickListener {
            ActivityUtil.obtain(context, MyFansActivity::class.java)
        }
        viewBinding.clytFocus.setOnClickListener {
            MyFocusSubActivity.obtain(context, MyFocusSubActivity.Type.FOCUS)
        }
        viewBinding.viewWallet.setOnClickListener {
            SelectFragmentActivity.obtain(context, SelectFragmentContact.WALLET_USER)
        }
        viewBinding.viewShare.setOnClickListener {
            DistributionActivity.obtain(context, 1)
        }
        viewBinding.llytYesterday.setOnClickListener {
            SelectFragmentActivity.obtain(context, SelectFragmentContact.DATA_CENTER)
        }
        viewBinding.ivEdit.setOnClickListener {
            // bean is lateinit and set only in handlerInfo, so a tap before the first
            // profile response arrives does nothing.
            if (!::bean.isInitialized) return@setOnClickListener
            // is_authentic 0 opens the plain user editor; any other value opens the model editor.
            if (bean.is_authentic == 0) {
                SelectFragmentActivity.obtain(context, SelectFragmentContact.USER_INFO_EDIT)
            } else {
                SelectFragmentActivity.obtain(context, SelectFragmentContact.MODEL_INFO_EDIT)
            }
        }
        viewBinding.itemVerif.setOnClickListener {
            CreaterAuthActivity.obtain(context, "1")
        }
    }

    /**
     * Called only from the getMy success branch, each time with fresh server data, so every view
     * and AppData field is overwritten.
     */
    private fun handlerInfo(bean: MyBean.DataBean) {
        this.bean=bean
        //保存数据
        AppData.nick_name = bean.nick_name
        AppData.u_pic = bean.u_pic
        AppData.is_authentic = bean.is_authentic
        // Null or empty mobile is stored as "", so AppData.mobile is never null from this path.
        AppData.mobile = if (TextUtils.isEmpty(bean.mobile)) "" else bean.getMobile()
        AppData.chat_pic = bean.show_pic

        viewBinding.tvNickname.text=bean.nick_name
        viewBinding.ivAvatar.setInfo(bean.is_authentic,bean.user_id,bean.u_pic,true)

        // Only 0 counts as unauthenticated: for example 0 shows the "去认证" row and hides the
        // creator grid, while 1 or any other value does the opposite.
        if (bean.is_authentic==0){//未认证
            viewBinding.cardCreater.visibility=View.GONE
            viewBinding.itemVerif.visibility=View.VISIBLE
        }else{
            viewBinding.cardCreater.visibility=View.VISIBLE
            viewBinding.itemVerif.visibility=View.GONE
        }
        // For example user_id 1024 renders as "Id:1024".
        viewBinding.tvId.text="Id:${bean.user_id}"
        viewBinding.tvFollowNum.text=bean.focus_num
        viewBinding.tvFanNum.text=bean.fans_sub_num
        viewBinding.tvGoodedNum.text=bean.be_like_num
        //昨日浏览
        setYesterData(viewBinding.tvYesterdayLook,bean.read_num)
        //昨日点赞
        setYesterData(viewBinding.tvYesterdayGood,bean.interact_num)
        //昨日新增粉丝
        setYesterData(viewBinding.tvYesterdayFans,bean.fans_num)
        //昨日金币收入
        setYesterData(viewBinding.tvYesterdayMoeny,bean.income_num)
    }

    /**
     * Used for the four yesterday counters: null or "" shows "0", while "37" is shown unchanged.
     */
    private fun setYesterData(tv: TextView, num: String?) {
        tv.text=if (num.isNullOrEmpty()) "0" else num
    }

    private fun showPublishDialog() {
        // The dialog is rebuilt on every tap of position 0, so no dialog state survives between
        // taps.
        CustomDialog.Builder(context)
            .setContentView(R.layout.dialog_select_publish)
            .setDialogGravity(Gravity.BOTTOM)
            .setDialogWidth(DeviceUtils.getDialogWidth(context, 20))
            .setDialogListener { v: View, res: Int, dialog: CustomDialog ->
                when (v.id) {
                    // Container, icon and label of each option share one branch, so a tap anywhere
                    // on the row publishes; the dialog is dismissed after the page is launched.
                    R.id.clyt_album, R.id.iv1, R.id.tv1 -> {
                        PublishActivity.obtain(
                            context,
                            PublishActivity.PubType.ALBUM
                        )
                        dialog.dismiss()
                    }
                    R.id.clyt_video, R.id.iv2, R.id.tv2 -> {
                        PublishActivity.obtain(
                            context,
                            PublishActivity.PubType.VIDEO
                        )
                        dialog.dismiss()
                    }
                    R.id.clyt_crowd, R.id.iv3, R.id.tv3 -> {
                        PublishActivity.obtain(
                            context,
                            PublishActivity.PubType.CROWD_ALBUM
                        )
                        dialog.dismiss()
                    }
                     // Cancel only closes the dialog; taps on any other view id are ignored and
                     // leave it open.
                     R.id.tv_cancel -> dialog.dismiss()
                }
            }
            .create()
            .show()
    }

    /**
     * One callback serves both requests; the id argument is the string resource passed to
     * request.request.
     */
    private val response: RetrofitResponse =
        object : RetrofitResponse{
            override fun success(id: Int, bean: BaseBean) {
                // Called before the id switch, so the refresh spinner stops for either response,
                // including ones this switch ignores.
                finishRefreshLoad(viewBinding.smartRefreshLayout)
                when(id){
                    R.string.getMy ->{
                        val my = bean as MyBean
                        val data = my.data
                        handlerInfo(data)
                        // The banner is checked on every profile success, so a non-null pop_banner
                        // shows its ad again on each resume or un-hide.
                        if (null != my.extdata.pop_banner) {
                            AdUtils.showAdDialog(context, my.extdata.pop_banner)
                        }
                        // Chained here so the share data is requested only after the profile has
                        // loaded and handlerInfo has run.
                        createShareUrl()
                    }
                    R.string.get_info ->{
                        val mdata = bean as CreateShareUrlBean
                        val createShareBean = mdata.data
                        // initShare attaches the web view first, then setNorUrl supplies image,
                        // title, intro, link and photo, and the mode is set to NOR last.
                        missionUtil!!.initShare(viewBinding.web)
                        missionUtil!!.setNorUrl(
                            createShareBean.cut_photo_url,
                            createShareBean.title,
                            createShareBean.introduce,
                            createShareBean.expand_url,
                            createShareBean.photo
                        )
                        missionUtil!!.setIsMissionShare(MissionUtil.Mod.NOR)
                    }
                    else->{}
                }
            }

            // On failure only the spinner stops; views and AppData keep the values from the last
            // successful load.
            override fun error(id: Int, throwable: Throwable?) {
                finishRefreshLoad(viewBinding.smartRefreshLayout)
            }
        }

    private fun getMy(){
        // Sends an empty parameter map and tags the call with R.string.getMy so the shared
        // callback routes it to handlerInfo.
        request.request(R.string.getMy,retrofit.create(Net::class.java).getMy(emptyMap()),response as NRetrofitResponse<*>)
    }

    private fun createShareUrl(){
        // Tagged with R.string.get_info so its result reaches the missionUtil branch of the shared
        // callback.
        request.request(R.string.get_info,retrofit.create(Net::class.java).createShareUrl(emptyMap()),response as NRetrofitResponse<*>)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the fragment is switched back in with show/hide, onResume does not run, so the
        // profile is fetched here instead.
        if (!hidden) getMy()
    }

    override fun onResume() {
        super.onResume()
        // Every return to the page reloads the profile, which also repeats the share URL request
        // and the pop-up check.
        getMy()
    }
}
