/*
 * Shared string constants for chat messages and contacts, used as attribute keys and as type
 * values; the reward adapter delegate, for one, reads the intent_type attribute and matches it
 * against MSG_TYPE_REWARD. As interface fields they are implicitly public static final.
 */
package com.hyphenate.easeui;

public interface ChatContact {

    String u_pic = "IMicon";
    String nick_name = "IMname";
    String user_id = "IMuser_id";
    /**
     * Key of the message attribute whose value picks the kind of row a message gets; a message
     * without it reads as an empty string in the reward check.
     */
    String intent_type = "intent_type";
    String group_id = "group_id";
    String key_id = "key_id";

    String group_pic = "group_pic";
    String group_name = "group_name";
    //是否认证
    String is_authentic = "is_authentic";
    String photo = "photo";


    //打赏 价格
    String MSG_REWARD_PRICE = "reward_fee";
    /**
     * Its value is donate rather than its own name, unlike every other MSG_TYPE_ constant here, so
     * code comparing against it must use the constant.
     */
    String MSG_TYPE_REWARD = "donate";
    String MSG_TYPE_RED_PACKET = "MSG_TYPE_RED_PACKET";
    String MSG_TYPE_TIPS = "MSG_TYPE_TIPS";
    String MSG_TYPE_NO_VIEW = "MSG_TYPE_NO_VIEW";
    String redSendPic = "redSendPic";
    String redSendName = "redSendName";
    String redSendId = "redSendId";
    String wxId = "wxId";
    //我的视频和专辑
    String MSG_TYPE_MY_VIDEO = "MSG_TYPE_MY_VIDEO";
    String MSG_TYPE_MY_ALBUM = "MSG_TYPE_MY_ALBUM";
    String MSG_CONTENT = "msg";
    //    key_id这里是作品的id
    String time = "time";
    String status = "status";
    String btn_str = "btn_str";
    String videoUrl = "videoUrl";
    String videoThumbUrl = "videoThumbUrl";
    String height = "height";
    String width = "width";
    String timeLength = "timeLength";

    //作品
    String MSG_TYPE_WORK = "MSG_TYPE_WORK";
    String MSG_WORK_DATA = "MSG_WORK_DATA";
    String MSG_TYPE_WX = "MSG_TYPE_WX";
    String MSG_TYPE_EMPTY = "MSG_TYPE_EMPTY";
    String MSG_TYPE_BURN_VIDEO = "MSG_TYPE_BURN_VIDEO";
    String MSG_TYPE_BURN_ALBUM = "MSG_TYPE_BURN_ALBUM";


    String ID = "ID";
    //置顶时间
    String set_top_time = "setTopTime";

    //互相关注
    String focus_status = "focus_status";
}
