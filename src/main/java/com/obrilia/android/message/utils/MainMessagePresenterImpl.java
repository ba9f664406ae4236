/*
 * Conversation-list presenter that keeps pin state inside each conversation's ext field as
 * ConversationExtBean JSON. Pinning and unpinning write a pin time (current time, or 0) into that
 * JSON and update the in-memory item. loadData reads every conversation from EMClient, first seeds
 * empty ext fields with the other party's profile, then derives each item's top flag and
 * timestamp. sortData puts pinned items before unpinned ones, each group newest first. loadData
 * and sortData lock on the presenter, and view callbacks go through runOnUI guarded by isDestroy
 * or isActive.
 */
package com.obrilia.android.message.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.bean.ConversationExtBean;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.hyphenate.easeui.modules.conversation.presenter.EaseConversationPresenterImpl;
import com.hyphenate.easeui.utils.EaseCommonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class MainMessagePresenterImpl extends EaseConversationPresenterImpl {
    /**
     * One Gson instance is shared by every method for both parsing and writing the ext-field JSON.
     */
    private Gson gson;

    public MainMessagePresenterImpl() {
        super();
        gson = new Gson();
    }

    /**
     *  设置会话置顶
     */
    @Override
    public void makeConversationTop(int position, EaseConversationInfo conversation) {
        // Only EMConversation-backed items are changed; for any other item the method just
        // refreshes the view.
        if(conversation.getInfo() instanceof EMConversation) {
            // The same instant is both the stored pin time and the item's timestamp, so the item
            // pinned last sorts first: items pinned at 1000 and 2000 list as the 2000 one, then
            // the 1000 one.
            long topTime = System.currentTimeMillis();
            EMConversation emConversation = (EMConversation) conversation.getInfo();
            String json = (((EMConversation) conversation.getInfo()).getExtField());
            try {
                // If the ext field is empty a fresh bean is used; if it is not JSON parsing throws,
                // so the pin time is not stored, yet the item is still marked top in memory.
                ConversationExtBean conversationExtBean = gson.fromJson(json,ConversationExtBean.class);
                if(conversationExtBean == null) {
                    conversationExtBean = new ConversationExtBean(0, "", "", "", 0, 0);
                }
                conversationExtBean.setMakeTopTime(topTime);
                json = gson.toJson(conversationExtBean);
                emConversation.setExtField(json);

            } catch (Exception e) {
                e.printStackTrace();
            }
            // The top flag and timestamp are set even when the JSON step failed, so the list shows
            // the pin right away.
            conversation.setTop(true);
            conversation.setTimestamp(topTime);
        }

        // The view may already be torn down when this runs, so refreshList is called only while
        // the presenter is not destroyed.
        if(!isDestroy()) {
            mView.refreshList();

        }
    }

    @Override
    public void cancelConversationTop(int position, EaseConversationInfo conversation) {
        // Unpinning writes 0 as the pin time, and loadData reads a 0 pin time as not pinned.
        if(conversation.getInfo() instanceof EMConversation) {
            long topTime = 0;
            EMConversation emConversation = (EMConversation) conversation.getInfo();
            String json = (((EMConversation) conversation.getInfo()).getExtField());
            try {
                // When the ext field is empty, Gson returns null and the setter call throws into
                // the catch, so the stored JSON stays as it was while the item is still unpinned
                // in memory.
                ConversationExtBean conversationExtBean = gson.fromJson(json,ConversationExtBean.class);
                conversationExtBean.setMakeTopTime(topTime);
                json = gson.toJson(conversationExtBean);
                emConversation.setExtField(json);

            } catch (Exception e) {
                e.printStackTrace();
            }
            conversation.setTop(false);
            // The timestamp falls back to the last message time, so the item re-sorts among
            // unpinned items by its latest message.
            conversation.setTimestamp(((EMConversation) conversation.getInfo()).getLastMessage().getMsgTime());
        }
        if(!isDestroy()) {
            mView.refreshList();
        }
    }

    @Override
    public void loadData() {
        /**
         * 加載裏面原有信息
         */
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        // With no conversations at all, the view gets the no-data callback and no list is
        // delivered.
        if(conversations.isEmpty()) {
            runOnUI(() -> {
                if(!isDestroy()) {
                    mView.loadConversationListNoData();
                }
            });
            return;
        }
        List<EaseConversationInfo> conList = new ArrayList<>();
        // This takes the same lock as sortData, so building and sorting the list never interleave
        // on this presenter.
        synchronized (this) {
            for (EMConversation conversation: conversations.values()) {
                // Conversations with no loaded messages are left out of the list.
                if (conversation.getAllMessages().size() != 0) {
                    //if turn off show system conversation, then filter it
                    if (showSystemMessage || !TextUtils.equals(conversation.conversationId(), "em_system")) {

                        /**
                         * message发送过来为了聊天界面，能够得到发送过来的用户信息
                         *
                         */
                        checkConversion(conversation);
                        // checkConversion ran just before, so an ext field that was empty may now
                        // hold the sender-profile JSON with a pin time of 0.
                        EaseConversationInfo easeConversationInfo = new EaseConversationInfo();
                        easeConversationInfo.setInfo(conversation);

                        String json = ((EMConversation)easeConversationInfo.getInfo()).getExtField();
                        // The last message time is the default timestamp and also the lower bound
                        // for a pinned item's timestamp.
                        long latestMessageTime = ((EMConversation)easeConversationInfo.getInfo()).getLastMessage().getMsgTime();

                        // With an empty ext field the last message time is used as the timestamp.
                        if(!TextUtils.isEmpty(json)) {
                            try {
                                ConversationExtBean conversationExtBean = gson.fromJson(json, ConversationExtBean.class);
                                // A non-zero pin time marks the item top, and its timestamp is the
                                // larger of pin time and last message time: pin 2000 with last
                                // message 1500 gives 2000, and pin 2000 with last message 2500
                                // gives 2500.
                                if (conversationExtBean.getMakeTopTime() != 0) {
                                    easeConversationInfo.setTop(true);
                                    if (conversationExtBean.getMakeTopTime() > latestMessageTime) {
                                        easeConversationInfo.setTimestamp(conversationExtBean.getMakeTopTime());
                                    } else {
                                        easeConversationInfo.setTimestamp(latestMessageTime);
                                    }
                                } else {
                                    easeConversationInfo.setTimestamp(latestMessageTime);
                                }

                            } catch (Exception e) {
                                //会话置顶
                                if (!TextUtils.isEmpty(json) && EaseCommonUtils.isTimestamp(json)) {
                                    easeConversationInfo.setTop(true);
                                    // An ext field that is not bean JSON but passes the timestamp
                                    // check is read as a bare pin time: "3000" with last message
                                    // 1000 gives top and 3000. Any other text leaves the item
                                    // unpinned with the message time.
                                    long topTime = Long.parseLong(json);

                                    if (topTime > latestMessageTime) {
                                        easeConversationInfo.setTimestamp(topTime);
                                    } else {
                                        easeConversationInfo.setTimestamp(latestMessageTime);
                                    }
                                } else {
                                    easeConversationInfo.setTimestamp(latestMessageTime);
                                }
                            }
                        } else {
                            easeConversationInfo.setTimestamp(latestMessageTime);
                        }
                        conList.add(easeConversationInfo);

                    }
                }
            }
        }
        // The list is delivered in map-iteration order, unsorted, and only while the presenter is
        // active.
        if(isActive()) {
            runOnUI(() -> {
                mView.loadConversationListSuccess(conList);
            });
        }
    }

    /**
     * 把裏面的会话添加进去头像，昵称信息到扩展字段中
     */
    private void checkConversion(EMConversation info) {
        // The profile comes from the IMuser_id, IMicon, IMname and is_authentic attributes that
        // MyEaseHandleMessagePresenterImpl.addMessageAttributes puts on each sent message. It is
        // written only when the ext field is empty and the other party has sent a message, so it
        // is never refreshed here once set.
        EMMessage message = info.getLatestMessageFromOthers();
        if(TextUtils.isEmpty(info.getExtField()) && message != null ) {
            ConversationExtBean conversationExtBean = new ConversationExtBean(0,
                    message.getStringAttribute("IMuser_id",""),
                    message.getStringAttribute("IMicon",""),
                    message.getStringAttribute("IMname",""),
                    0,
                    message.getIntAttribute("is_authentic", 0)
                    );
            info.setExtField(gson.toJson(conversationExtBean));
        }
    }
    /* 加數據到排序列表裏面
     * */
    private void ModelSort(List<EaseConversationInfo> list, EMConversation info) {
        EaseConversationInfo easeConversationInfo = new EaseConversationInfo();
        easeConversationInfo.setInfo(info);
        EMMessage message = info.getLatestMessageFromOthers();
        ConversationExtBean conversationExtBeanServer = null ;
        if(message != null) {
            String name =  message.getStringAttribute("IMname","");
            String userId = message.getStringAttribute("IMuser_id","");
            String icon = message.getStringAttribute("IMicon","");
            int focusStatus = message.getIntAttribute("focus_status", 0);
            conversationExtBeanServer = new ConversationExtBean(focusStatus, userId, icon, name );
        }
        String json = ((EMConversation)easeConversationInfo.getInfo()).getExtField();
        long latestMessageTime = ((EMConversation)easeConversationInfo.getInfo()).getLastMessage().getMsgTime();
        if(!TextUtils.isEmpty(json)) {
            try {
                ConversationExtBean conversationExtBeanLocal = gson.fromJson(json, ConversationExtBean.class);
                if(conversationExtBeanServer != null) {
                    conversationExtBeanLocal.setFocus_status(conversationExtBeanServer.getFocus_status());
                    conversationExtBeanLocal.setName(conversationExtBeanServer.getName());
                    conversationExtBeanLocal.setU_pic(conversationExtBeanServer.getU_pic());
                }
                long makeTopTime = conversationExtBeanLocal.getMakeTopTime();
                if(conversationExtBeanLocal.getFocus_status() == 0) return;
                if(conversationExtBeanLocal.getMakeTopTime() > 0) {
                    easeConversationInfo.setTop(true);
                    if(makeTopTime > latestMessageTime) {
                        easeConversationInfo.setTimestamp(makeTopTime);
                    } else {
                        easeConversationInfo.setTimestamp(latestMessageTime);
                    }
                } else {
                    easeConversationInfo.setTimestamp(latestMessageTime);
                }
                list.add(easeConversationInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }


    @Override
    public void sortData(List<EaseConversationInfo> conversationList) {

        // A null or empty input list gives the no-data callback instead of a sorted list.
        if(conversationList != null && !conversationList.isEmpty()) {
            List<EaseConversationInfo> sortList = new ArrayList<>();
            List<EaseConversationInfo> topList = new ArrayList<>();
            synchronized (this) {
                //loop through conversation list and put pinned conversation in topList
                for (EaseConversationInfo conversation : conversationList) {
                    // Items are split by their top flag, which was set in loadData or in the
                    // pin/unpin methods.
                    if(conversation.isTop()){
                        topList.add(conversation);
                    } else {
                        sortList.add(conversation);
                    }
                }

                //sort pinned conversations and common conversations by last message create time
                sortByTimestamp(topList);
                sortByTimestamp(sortList);
                // Pinned items are inserted ahead of the rest: pinned A at 50 and unpinned B at
                // 200 come out as A, B, even though B is newer.
                sortList.addAll(0, topList);
            }

            // The sorted list is built under the lock, but the view is updated later on the UI
            // thread, and only if the presenter is not destroyed.
            runOnUI(() -> {
                if(!isDestroy()) {
                    mView.sortConversationListSuccess(sortList);
                }
            });
        }else {
            runOnUI(() -> {
                if(!isDestroy()) {
                    mView.loadConversationListNoData();
                }
            });
        }
    }
    /**
     * sort conversations according time stamp of last message
     * @param conversationList
     */
    private void sortByTimestamp(List<EaseConversationInfo> conversationList){
        // A null or empty list is left as it is.
        if(conversationList == null || conversationList.isEmpty()) return;
        Collections.sort(conversationList, new Comparator<EaseConversationInfo>() {
            @Override
            public int compare(EaseConversationInfo con1, EaseConversationInfo con2) {
                // The order is descending: timestamps 100, 300 and 200 sort to 300, 200, 100.
                // Collections.sort is stable, so items with equal timestamps keep their input
                // order.
                if (con2.getTimestamp() > con1.getTimestamp()) {
                    return 1;
                } else if(con2.getTimestamp() == con1.getTimestamp()) {
                    return 0;
                } else {
                    return -1;
                }
            }

        });
    }
}
