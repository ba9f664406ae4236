/*
 * Holds constants as implicitly public static final fields: string keys whose values mostly repeat
 * their field names, plus a version code and numeric tile sizes and blur levels.
 */
package com.obrilia.android.main.app;

public interface MyCacheContact {
    /**
     * The interceptor in MyApplication sends the literal "1" as its version field rather than
     * reading this constant, so changing one does not change the other.
     */
    String versionCode = "1";
    int smalping =  5;    //各种混合平铺图大小
    int list_smalping =  3; // 纯列表平铺图大小
    int blur = 50;   //毛玻璃模糊度
    int list_blur = 20; //列表模糊度
    /**
     * update is the only key here whose value differs from its field name, so lookups by value
     * must use "versionUpdate".
     */
    String update = "versionUpdate";
    String aboutus = "aboutus";
    String exit = "exit";

    //OSSInfo
    String oss_info = "oss_info";
    String appInfo = "appInfo";
//public state
    String phone_music = "phone_music";
    String message_voice = "message_voice";
    String message_vibrate = "message_vibrate";
    String chat_pic = "chat_pic";
    String thank_pic = "thank_pic";
    String new_page = "new_page";




    /**
     * These match the spelling of the user_id form field and the AppData getters that the
     * interceptor in MyApplication uses.
     */
    String user_id = "user_id";
    String user_token = "user_token";
    String is_authentic = "is_authentic";   //真人验证
    String nick_name = "nick_name";
    String sex = "sex";
    String mobile = "mobile";
    String u_pic = "u_pic";
    String im_userid = "im_userid";       //环信账户
    String search_keywords = "search_keywords";     //热门搜索
    String chat_notice = "chat_notice";



    String all_city = "all_city";
    String welcome_pic = "welcome_pic";
    String canChat = "canChat";
    String isVip = "isVip";
    String perfect_userinfo = "perfect_userinfo";
    String vip_renew_activity = "vip_renew_activity";
    String server_center = "server_center";
    String reg_agreement = "reg_agreement";
    String official_website = "official_website";
    String privacy_policy = "privacy_policy";

    String hxin_prefix = "hxin_prefix";
    String coin_name = "coin_name";
    String default_wx_fee = "default_wx_fee";
    String service_wx2 = "service_wx2";
    String service_wx1 = "service_wx1";
    String wx_appid = "wx_appid";
    String verif_video_url = "verif_video_url";     //视频验证默认封面

    String search_tip = "search_tip";   //消息搜索框提示

    String opus_notice = "opus_notice";       //修改影集通知

    String video_cover = "video_cover";       //编创视频默认封面
    String jpush_id = "jpush_id";
    String push_data = "push_data";     // 极光推送的额外参数
    String app_info_json = "app_info_json";
    String ucenter_pic = "ucenter_pic";
    String project_status = "project_status";
    String shop_status = "shop_status";
}
