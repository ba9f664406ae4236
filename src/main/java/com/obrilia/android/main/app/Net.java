/*
 * Declares the backend calls as a Retrofit interface. Retrofit builds the implementation, turns
 * the caller's map into a form-urlencoded POST body and returns a cold RxJava Observable that
 * parses the JSON reply into the named bean. Nothing is sent until the Observable is subscribed,
 * and every new subscription sends the request again, so retries or a second subscriber repeat the
 * call on the server. The relative paths resolve against the Retrofit base URL, which must end in
 * a slash. Map keys and values must be non-null, because Retrofit rejects a null entry in a
 * FieldMap with an exception.
 */
package com.obrilia.android.main.app;

import com.dalvoza.base.main.BaseBean;
import com.obrilia.android.auth.bean.AuthStatusBean;
import com.obrilia.android.auth.fragment.ModelAuthFragment;
import com.obrilia.android.blind.bean.BlindDetailBean;
import com.obrilia.android.blind.bean.BlindEditInfoBean;
import com.obrilia.android.blind.bean.BlindInitInfoBean;
import com.obrilia.android.blind.bean.BlindListBean;
import com.obrilia.android.blind.bean.CheckBlindStatusBean;
import com.obrilia.android.blind.bean.ExchangeHideBean;
import com.obrilia.android.blind.bean.PayForBlindBean;
import com.obrilia.android.circle.bean.CircleChildBean;
import com.obrilia.android.distribution.bean.CreateShareUrlBean;
import com.obrilia.android.distribution.bean.DistributionDetailBean;
import com.obrilia.android.distribution.bean.OutRecordBean;
import com.obrilia.android.home.bean.CheckMenuStatusBean;
import com.obrilia.android.home.bean.HomeChildBean;
import com.obrilia.android.home.bean.SearchUserBean;
import com.obrilia.android.login.bean.LoginBean;
import com.obrilia.android.login.bean.RecommandBean;
import com.obrilia.android.main.bean.AllCityBean;
import com.obrilia.android.main.bean.BalanceEnoughBean;
import com.obrilia.android.main.bean.CheckVersionBean;
import com.obrilia.android.main.bean.NormalInfoBean;
import com.obrilia.android.main.bean.PayTypeBean;
import com.obrilia.android.main.bean.ReportTypeBean;
import com.obrilia.android.main.bean.SubSettingBean;
import com.obrilia.android.main.bean.WorkClickBean;
import com.obrilia.android.message.bean.HistoryMsgBean;
import com.obrilia.android.message.bean.ImInfoBean;
import com.obrilia.android.message.bean.MsgGoodBean;
import com.obrilia.android.message.bean.MsgWorkListBean;
import com.obrilia.android.message.bean.MyFansBean;
import com.obrilia.android.model.bean.MissionBean;
import com.obrilia.android.model.bean.ModelFanAndSubPriceBean;
import com.obrilia.android.model.bean.ModelIndexBean;
import com.obrilia.android.model.bean.ModelIndexCustomBean;
import com.obrilia.android.model.bean.ModelWechatPriceBean;
import com.obrilia.android.model.bean.WorkDetailBean;
import com.obrilia.android.my.activity.AccountAndSafeActivity;
import com.obrilia.android.my.bean.AddRecommandBean;
import com.obrilia.android.my.bean.AtUserBean;
import com.obrilia.android.my.bean.CodeManageBean;
import com.obrilia.android.my.bean.CreateCodeBean;
import com.obrilia.android.my.bean.CreateOrderBean;
import com.obrilia.android.my.bean.DataCenterBean;
import com.obrilia.android.my.bean.EditManagerBean;
import com.obrilia.android.my.bean.InviteDetailBean;
import com.obrilia.android.my.bean.ModelEditInfoBean;
import com.obrilia.android.my.bean.MyBean;
import com.obrilia.android.my.bean.MyCollectLikeBean;
import com.obrilia.android.my.bean.MyFocusUserBean;
import com.obrilia.android.my.bean.MyRecommandIndexBean;
import com.obrilia.android.my.bean.MyRecommandListBean;
import com.obrilia.android.my.bean.MySubUserBean;
import com.obrilia.android.my.bean.MyWorkBean;
import com.obrilia.android.my.bean.RechargeListBean;
import com.obrilia.android.my.bean.ShieldSettingBean;
import com.obrilia.android.my.bean.UnlockRecordBean;
import com.obrilia.android.my.bean.WalletBean;
import com.obrilia.android.my.bean.WalletIncomeBean;
import com.obrilia.android.my.bean.WechatSettingBean;
import com.obrilia.android.my.bean.WorkInfoBean;
import com.obrilia.android.my.fragment.SetOutAccountFragment;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of the app's backend. Every call posts the form fields given in the map
 * (the session fields are added to every body by the OkHttp interceptor of MyApplication).
 */
public interface Net {
    /**
     * The reply parses into AddRecommandBean rather than the bare BaseBean, so the answer to this
     * add carries data of its own for the caller.
     */
    @FormUrlEncoded
    @POST("api/recommend/custom/add")
    Observable<AddRecommandBean> addCustomRecommand(@FieldMap Map<String, String> map);

    /**
     * A BaseBean reply keeps only the fields BaseBean declares, because the JSON parser drops all
     * others. The new binding is read back through getPhoneBind.
     */
    @FormUrlEncoded
    @POST("api/user/mobile/bind")
    Observable<BaseBean> bindPhone(@FieldMap Map<String, String> map);

    /**
     * Only the common envelope comes back, so a screen that shows subscriptions has to call
     * getMySubUserData again to see the change.
     */
    @FormUrlEncoded
    @POST("api/user/subscribe/cancel")
    Observable<BaseBean> cancelSub(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/blindbox/status")
    Observable<CheckBlindStatusBean> checkBlindStatus(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/app/version/check")
    Observable<CheckVersionBean> checkVersion(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/opus/menu/status")
    Observable<CheckMenuStatusBean> checkWorkMenu(@FieldMap Map<String, String> map);

    /**
     * createCode, getCodeManageIndex and exchangeCode share the ticket paths. Creating and
     * exchanging change server state on each subscription, while the list call only reads.
     */
    @FormUrlEncoded
    @POST("api/ticket/create")
    Observable<CreateCodeBean> createCode(@FieldMap Map<String, String> map);

    /**
     * Every subscription posts again and so may create another order. A retry operator or a second
     * subscriber on the same Observable means a second request.
     */
    @FormUrlEncoded
    @POST("api/recharge/order/create")
    Observable<CreateOrderBean> createRechargeOrder(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/distribution/share/url")
    Observable<CreateShareUrlBean> createShareUrl(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/opus/delete")
    Observable<BaseBean> deleteWork(@FieldMap Map<String, String> map);

    /**
     * editModelInfo returns only BaseBean, so the saved profile can be seen only by reading it
     * again through getModelEditInfo.
     */
    @FormUrlEncoded
    @POST("api/user/info/edit")
    Observable<BaseBean> editModelInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/message/setting/edit")
    Observable<BaseBean> editMsgSetting(@FieldMap Map<String, String> map);

    /**
     * Like payments, exchange calls must be subscribed once per user action, because resubscribing
     * sends the exchange again.
     */
    @FormUrlEncoded
    @POST("api/ticket/exchange")
    Observable<BaseBean> exchangeCode(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/distribution/exchange")
    Observable<BaseBean> exchangeCoin(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/blindbox/exchange/hide")
    Observable<ExchangeHideBean> exchangeHide(@FieldMap Map<String, String> map);

    /**
     * The reply is only BaseBean, so the caller learns success from the envelope and keeps its own
     * follow state. workClick, by contrast, returns the new state and count.
     */
    @FormUrlEncoded
    @POST("api/user/follow")
    Observable<BaseBean> follow(@FieldMap Map<String, String> map);

    /**
     * The provinces in AllCityBean and their sub_area lists form the two levels of the address
     * picker, and each row shows area_name.
     */
    @FormUrlEncoded
    @POST("api/area/list")
    Observable<AllCityBean> getAllCity(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/app/info")
    Observable<NormalInfoBean> getAppInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/at/list")
    Observable<AtUserBean> getAtUserList(@FieldMap Map<String, String> map);

    /**
     * The check and any later payment are separate requests, so the balance reported here can
     * change before the payment is sent.
     */
    @FormUrlEncoded
    @POST("api/pay/balance/check")
    Observable<BalanceEnoughBean> getBalanceEnough(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/blindbox/detail")
    Observable<BlindDetailBean> getBlindDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/blindbox/init")
    Observable<BlindInitInfoBean> getBlindInitInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/blindbox/list")
    Observable<BlindListBean> getBlindList(@FieldMap Map<String, String> map);

    /**
     * getCircleBlindList, getCrowdList and getMyWork all parse into MyWorkBean, so a field added
     * to or renamed in that bean has to fit all three replies.
     */
    @FormUrlEncoded
    @POST("api/circle/blindbox/list")
    Observable<MyWorkBean> getCircleBlindList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/circle/list")
    Observable<CircleChildBean> getCircleData(@FieldMap Map<String, String> map);

    /**
     * Each subscription asks the server for another code, so this call must not be retried
     * automatically or subscribed twice.
     */
    @FormUrlEncoded
    @POST("api/send/mobile/code")
    Observable<BaseBean> getCode(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/ticket/list")
    Observable<CodeManageBean> getCodeManageIndex(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/crowd/list")
    Observable<MyWorkBean> getCrowdList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/data/center")
    Observable<DataCenterBean> getDataCenterInfo(@FieldMap Map<String, String> map);

    /**
     * Paging, if the server uses it, travels in the map like every other field. The interface adds
     * no parameter of its own.
     */
    @FormUrlEncoded
    @POST("api/user/fans/list")
    Observable<MyFansBean> getFansData(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/message/history/users")
    Observable<HistoryMsgBean> getHistoryMsg(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/info/im")
    Observable<ImInfoBean> getInfoByImId(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/distribution/invite/list")
    Observable<InviteDetailBean> getInviteDetailData(@FieldMap Map<String, String> map);

    /**
     * getManager reads and setManager writes the same record. The write returns only BaseBean, so
     * a new getManager call shows what was saved.
     */
    @FormUrlEncoded
    @POST("api/user/manager/info")
    Observable<EditManagerBean> getManager(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/mission/info")
    Observable<MissionBean> getMissionInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/info/detail")
    Observable<ModelEditInfoBean> getModelEditInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/model/custom/list")
    Observable<ModelIndexCustomBean> getModelIndexCustom(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/model/sub/price")
    Observable<ModelFanAndSubPriceBean> getModelFanAndSubPrice(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/model/index")
    Observable<ModelIndexBean> getModelIndexData(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/model/wechat/price")
    Observable<ModelWechatPriceBean> getModelWechatPrice(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/message/likes/list")
    Observable<MsgGoodBean> getMsgGoodList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/message/opus/list")
    Observable<MsgWorkListBean> getMsgWorkList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/my")
    Observable<MyBean> getMy(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/collect/list")
    Observable<MyCollectLikeBean> getMyCollectLikeData(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/focus/list")
    Observable<MyFocusUserBean> getMyFocusUserData(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/recommend/index")
    Observable<MyRecommandIndexBean> getMyRecommandIndex(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/recommend/custom/list")
    Observable<MyRecommandListBean> getMyRecommandList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/subscribe/list")
    Observable<MySubUserBean> getMySubUserData(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/opus/list")
    Observable<MyWorkBean> getMyWork(@FieldMap Map<String, String> map);

    /**
     * The reply types of getOutAccount, getPhoneBind and verifSubmit are nested inside screen
     * classes, so moving or renaming those classes also breaks this interface.
     */
    @FormUrlEncoded
    @POST("api/withdraw/account/info")
    Observable<SetOutAccountFragment.OutAccountBean> getOutAccount(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/withdraw/record/list")
    Observable<OutRecordBean> getOutDetail(@FieldMap Map<String, String> map);

    /**
     * getPayType and getRechargePayType use different paths but share PayTypeBean, so both lists
     * use the same rows and the same local isSelect flag.
     */
    @FormUrlEncoded
    @POST("api/pay/type/list")
    Observable<PayTypeBean> getPayType(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/mobile/info")
    Observable<AccountAndSafeActivity.BindPhoneBean> getPhoneBind(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/recharge/coin/list")
    Observable<RechargeListBean> getRecharList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/recharge/pay/type")
    Observable<PayTypeBean> getRechargePayType(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/register/recommend")
    Observable<RecommandBean> getRegRecommand(@FieldMap Map<String, String> map);

    /**
     * Report reasons arrive as DetailReportBean rows whose isSelect stays false unless the JSON
     * carries that key, so every list starts with nothing chosen.
     */
    @FormUrlEncoded
    @POST("api/report/type/list")
    Observable<ReportTypeBean> getReportType(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/block/list")
    Observable<ShieldSettingBean> getShieldList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/opus/unlock/list")
    Observable<UnlockRecordBean> getUnlockRecord(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/opus/video/list")
    Observable<HomeChildBean> getVideoListNew(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/wallet/detail")
    Observable<WalletBean> getWalletDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/wallet/income/list")
    Observable<WalletIncomeBean> getWalletIncome(@FieldMap Map<String, String> map);

    /**
     * getWechatSetting and setWechatSetting are a read and write pair. The write answers with only
     * BaseBean, so the settings must be read again to show the stored values.
     */
    @FormUrlEncoded
    @POST("api/user/wechat/setting")
    Observable<WechatSettingBean> getWechatSetting(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/opus/detail")
    Observable<WorkDetailBean> getWorkDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/info/perfect")
    Observable<BaseBean> infoPerfect(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/login")
    Observable<LoginBean> login(@FieldMap Map<String, String> map);

    /**
     * Withdrawal, coin payment and blind box purchase each act on the server once per
     * subscription, so each belongs in a single subscribe per tap and never under a retry.
     */
    @FormUrlEncoded
    @POST("api/withdraw/submit")
    Observable<BaseBean> outSubmit(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/pay/coin")
    Observable<BaseBean> payByCoin(@FieldMap Map<String, String> map);

    /**
     * payForBlindBox returns PayForBlindBean rather than BaseBean, so unlike payByCoin its reply
     * carries purchase data for the caller.
     */
    @FormUrlEncoded
    @POST("api/blindbox/pay")
    Observable<PayForBlindBean> payForBlindBox(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/password/reset")
    Observable<BaseBean> resetPsd(@FieldMap Map<String, String> map);

    /**
     * Search results come back as MyRecommandListBean, the same type getMyRecommandList returns,
     * so search and list results have the same shape.
     */
    @FormUrlEncoded
    @POST("api/recommend/custom/search")
    Observable<MyRecommandListBean> searchCustomModel(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/search")
    Observable<SearchUserBean> searchUser(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/manager/edit")
    Observable<BaseBean> setManager(@FieldMap Map<String, String> map);

    /**
     * setOutAcconut writes what getOutAccount reads. Its BaseBean reply carries no account, so the
     * stored account is seen only through getOutAccount.
     */
    @FormUrlEncoded
    @POST("api/withdraw/account/edit")
    Observable<BaseBean> setOutAcconut(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/recommend/type/edit")
    Observable<BaseBean> setRecommandType(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/opus/top")
    Observable<BaseBean> setTop(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/wechat/setting/edit")
    Observable<BaseBean> setWechatSetting(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/message/upload")
    Observable<BaseBean> uploadMsgToServer(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/mission/share")
    Observable<BaseBean> uploadShare(@FieldMap Map<String, String> map);

    /**
     * The reply parses into a type nested in ModelAuthFragment. getAuthStatus reads the
     * verification state back as AuthStatusBean.
     */
    @FormUrlEncoded
    @POST("api/auth/model/submit")
    Observable<ModelAuthFragment.VerifSubmitBean> verifSubmit(@FieldMap Map<String, String> map);

    /**
     * One path answers every kind of click. The reply's click_type says which click was applied,
     * so one handler can update the matching state and count.
     */
    @FormUrlEncoded
    @POST("api/opus/click")
    Observable<WorkClickBean> workClick(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/logoff")
    Observable<BaseBean> zhuxiao(@FieldMap Map<String, String> map);

    // ---- screens: creator verification, distribution detail, circle settings
    @FormUrlEncoded
    @POST("api/auth/model/info")
    Observable<AuthStatusBean> getAuthStatus(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/distribution/user/list")
    Observable<DistributionDetailBean> getDistributionDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user/sub/setting")
    Observable<SubSettingBean> getSubSetting(@FieldMap Map<String, String> map);

    /**
     * Edits what getSubSetting reads. Only BaseBean comes back, so the settings must be read again
     * to show the stored values.
     */
    @FormUrlEncoded
    @POST("api/user/sub/setting/edit")
    Observable<BaseBean> setSubSetting(@FieldMap Map<String, String> map);

    // ---- publishing (PublishActivity, PublishBlindActivity)
    @FormUrlEncoded
    @POST("api/opus/edit/info")
    Observable<WorkInfoBean> getWorkInfo(@FieldMap Map<String, String> map);

    /**
     * Each subscription publishes again, so a retried or doubly subscribed call can publish the
     * same work twice. getWorkInfo above loads an existing work for editing.
     */
    @FormUrlEncoded
    @POST("api/opus/publish")
    Observable<BaseBean> publishWork(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/crowd/opus/upload")
    Observable<BaseBean> uploadCrowdOpus(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/blindbox/edit/info")
    Observable<BlindEditInfoBean> getBlindEditInfo(@FieldMap Map<String, String> map);

    /**
     * publishBlind and getBlindEditInfo mirror the work pair above for blind boxes, with the same
     * rule of one subscription per publish.
     */
    @FormUrlEncoded
    @POST("api/blindbox/publish")
    Observable<BaseBean> publishBlind(@FieldMap Map<String, String> map);
}
