/*
 * Chat settings screen for one IM conversation whose id arrives as the "im_id" argument. On start
 * it reads the pin state from the conversation's extField JSON, the ring flag from EaseCommonUtils
 * and the block state from the server blacklist, then loads the peer's user info, whose user_id
 * the block request and ReportUtils need. Pin and ring switches save locally; the block switch
 * posts all three switch states to the backend and, on success, mirrors the block state into the
 * SDK blacklist. Clearing the record empties the conversation and saves a MSG_TYPE_EMPTY
 * placeholder that EmptyAdapterDelegate draws as a hidden row.
 */
package com.obrilia.android.message.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.hyphenate.EMCallBack
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.bean.ConversationExtBean
import com.hyphenate.easeui.utils.EaseCommonUtils
import com.dalvoza.base.interfaces.RetrofitResponse
import com.dalvoza.base.main.BaseBean
import com.dalvoza.base.main.BaseFragmentByViewBinding
import com.obrilia.android.R
import com.obrilia.android.databinding.FragmentMsgSettingBinding
import com.obrilia.android.main.app.Net
import com.obrilia.android.main.bean.BaseUserBean
import com.obrilia.android.main.utils.ReportUtils
import com.obrilia.android.message.bean.ImInfoBean

class MsgSettingFragment: BaseFragmentByViewBinding<FragmentMsgSettingBinding>(){
    /**
     * Parsed form of the conversation's extField; stays null if parsing fails in initData.
     */
    private var infoBean: ConversationExtBean? = null
    private var conversation: EMConversation? = null
    private var im_id = ""
    /**
     * Peer info from the get_info response; blockUser sends nothing until it arrives.
     */
    private var bean: BaseUserBean?=null
    private val gson = Gson()
    /**
     * Created on the first get_info success, so the report row does nothing before that.
     */
    private var reportUtils: ReportUtils?=null

    companion object {
        /**
         * The bundle should hold "im_id", which initData reads with "" as default.
         */
        fun obtain(bundle: Bundle): Fragment {
            val fragment=MsgSettingFragment();
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) : FragmentMsgSettingBinding{
        return FragmentMsgSettingBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initTitle("聊天设置",true)
        // Listeners are attached before initData sets the switches; the isPressed check in
        // switchListner keeps those programmatic changes from saving anything.
        initViewEvent()
        initData()
        getInfoByImId()
    }

    private fun initViewEvent() {
        viewBinding.scBlock.setOnCheckedChangeListener(switchListner)
        viewBinding.scTop.setOnCheckedChangeListener(switchListner)
        viewBinding.scMsgTip.setOnCheckedChangeListener(switchListner)
        val report: View = findViewById(R.id.clyt_report)
        report.setOnClickListener(this)
        val clearRecord: View = findViewById(R.id.clyt_clear_record)
        clearRecord.setOnClickListener(this)
    }


    private fun initData() {
        im_id = arguments!!.getString("im_id", "")
        // A conversation for im_id must exist, since the next line dereferences it with !!.
        conversation = EMClient.getInstance().chatManager().getConversation(im_id)
        val extField: String = conversation!!.extField
        // A parse failure skips setting the switches and the blacklist lookup; an empty extField
        // gives a default bean.
        try {
            infoBean = gson.fromJson(extField,ConversationExtBean::class.java)
                ?: ConversationExtBean(0, "", "", "", 0, 0)
            viewBinding.scTop.isChecked = infoBean!!.makeTopTime > 0
            // Inverted from the ring flag: checked means ringing is disabled for this peer.
            viewBinding.scMsgTip.isChecked = !EaseCommonUtils.isEnableMsgRing(context, EMClient.getInstance().currentUser,im_id)
            setBlockSc()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setBlockSc() {
        EMClient.getInstance().contactManager().aysncGetBlackListFromServer(object : EMValueCallBack<List<String>> {
            override fun onSuccess(value: List<String>) {
                // Posted to the switch's thread because the SDK callback may arrive off the main
                // thread; on error the switch is left as it was.
                viewBinding.scBlock.post{
                    viewBinding.scBlock.isChecked = value.contains(im_id)
                }
            }

            override fun onError(error: Int, errorMsg: String?) {}
        })
    }

    private var switchListner: CompoundButton.OnCheckedChangeListener = object : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(view: CompoundButton, isChecked: Boolean) {
            // isPressed is true only for a user touch, so isChecked set from code in initData or
            // setBlockSc is ignored here.
            if (!view.isPressed) return
            when (view.id) {
                R.id.sc_top -> {
                    val now = System.currentTimeMillis()
                    // Toggles between 0 and the current time in ms: 0 becomes now, a stored time
                    // becomes 0; initData treats any positive value as pinned.
                    if (infoBean!!.makeTopTime > 0) infoBean!!.makeTopTime = 0 else infoBean!!.makeTopTime = now
                    // Writes the bean back as JSON so initData reads the new pin state next time.
                    conversation!!.extField=gson.toJson(infoBean)
                }
                R.id.sc_msg_tip -> EaseCommonUtils.setEnableMsgRing(
                    context,
                    EMClient.getInstance().currentUser,
                    im_id,
                    !viewBinding.scMsgTip.isChecked
                )
                // Unlike the other switches, block goes to the backend first; the SDK blacklist
                // changes only in the workClick response.
                R.id.sc_block -> blockUser()
            }
        }
    }

    /**
     * Runs on a new thread; true adds im_id to the SDK blacklist, false removes it, and the
     * callback results are ignored.
     */
    private fun ImBlockAction(isChecked: Boolean) {
        object : Thread() {
            override fun run() {
                val emCallBack: EMCallBack = object : EMCallBack {
                    override fun onProgress(progress: Int, status: String?) {}
                    override fun onError(code: Int, error: String?) {}
                    override fun onSuccess() {}
                }
                if (isChecked) EMClient.getInstance()
                    .contactManager().aysncAddUserToBlackList(im_id, true, emCallBack) else EMClient.getInstance()
                    .contactManager().aysncRemoveUserFromBlackList(im_id, emCallBack)
            }
        }.start()
    }

    override fun click(v: View?) {
        when(v?.id){
            R.id.iv_back->{context.finish()}
            R.id.clyt_report->{reportUtils?.createReportData()
            }
            R.id.clyt_clear_record->clearMsgTip()
        }
    }

    private fun clearMsgTip() {
        val dialog = AlertDialog.Builder(context)
            .setMessage("确认清除聊天记录？")
            .setNegativeButton("取消") { dialog, which -> }
            .setPositiveButton("确认") { dialog: DialogInterface?, which: Int ->
                if (conversation != null) {
                    // Clears local messages, then asks the server to delete the conversation; the
                    // server result is ignored.
                    conversation!!.clearAllMessages()
                    EMClient.getInstance().chatManager().deleteConversationFromServer(
                        conversation!!.conversationId(),
                        EMConversation.EMConversationType.Chat,
                        true,
                        object : EMCallBack {
                            override fun onSuccess() {}
                            override fun onError(i: Int, s: String?) {}
                            override fun onProgress(i: Int, s: String?) {}
                        })
                }
                // Saved locally rather than sent, even when conversation is null; its tag makes
                // EmptyAdapterDelegate draw it as a hidden row.
                val hintMsg = EMMessage.createTxtSendMessage(" ", im_id)
                hintMsg.setAttribute("intent_type", "MSG_TYPE_EMPTY")
                EMClient.getInstance().chatManager().saveMessage(hintMsg)
            }
            .create()
        dialog.show()
    }


    private val response: RetrofitResponse = object : RetrofitResponse {
        override fun success(id: Int, b: BaseBean?) {
            when(id){
                R.string.get_info->{
                    bean=(b as ImInfoBean).data
                    if (reportUtils == null) reportUtils = ReportUtils(context, bean?.user_id, "user")
                }
                // Mirrors the block switch into the SDK blacklist only after the backend accepts
                // the request.
                R.string.workClick-> ImBlockAction(viewBinding.scBlock.isChecked)
            }
        }

        // Errors are ignored, so a failed block request leaves the switch toggled and the SDK
        // blacklist unchanged.
        override fun error(id: Int, throwable: Throwable?) {
        }
    }

    private fun getInfoByImId() {
        val net = retrofit.create(
            Net::class.java
        )
        request.request(
            R.string.get_info, net.getInfoByImId(mapOf(Pair("click_user_id",im_id))),
            response
        )
    }

    private fun blockUser() {
        // Without user info from get_info the toggle is not sent, though the switch stays flipped.
        val userId = bean?.user_id ?: return
        val net= retrofit.create(Net::class.java)
        val block=if (viewBinding.scBlock.isChecked)"1" else "0"
        val top=if (viewBinding.scTop.isChecked)"1" else "0"
        // Each flag is "1" or "0"; nodisturb is "1" when scMsgTip is checked, meaning ringing is
        // off. Example: blocked, unpinned, ring off sends block=1, top=0, nodisturb=1.
        val nodisturb= if(!viewBinding.scMsgTip.isChecked)"0" else "1"
        // Here click_user_id carries the backend user_id, whereas getInfoByImId sends im_id under
        // the same key.
        request.request(
            R.string.workClick,
            net.editMsgSetting(mapOf(Pair("block",block),
                Pair("top",top),
                Pair("nodisturb",nodisturb),
                Pair("click_user_id",userId))), response
        )
    }


}
