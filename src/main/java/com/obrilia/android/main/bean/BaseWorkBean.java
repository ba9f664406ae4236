/*
 * Models one posted work as a list row. The view_type inherited from BaseViewTypeBean becomes the
 * adapter item type through getItemType, so a multi-type list adapter can pick a layout for each
 * row. Most fields hold content, author, reward and crowdfunding data and are only read. A few
 * setters let screens update like, focus, collect, look, top and crowd state in place. Two flags,
 * isSelect and isLoadBitmap, start false and change only through their setters.
 */
package com.obrilia.android.main.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class BaseWorkBean extends BaseViewTypeBean implements MultiItemEntity {

    private boolean isSelect=false;
    private boolean isLoadBitmap=false;//判断是否保存到本地了

    private String ctime;
    private String user_id;
    /**
     * Stored as an int flag, while is_open keeps its state as a String, so compare each one with
     * the matching type.
     */
    private int is_like;

    private String type;
    private String title;
    private String u_pic;
    private String video_url;
    private List<String> photo;
    private String key_id;
    private int like_num;
    private int is_look;
    private String nick_name;
    private int is_authentic;
    private String coin_scalse;
    private int is_focus;
    private String tip_desc;
    private String remain_day;
    private String remark;
    private String is_open;//是否是打开状态，0：未打开 1：打开
    private int is_collect;//1：已收藏
    private Advert advert;
    private String view_num;
    private String pay_notice;//加密文字
    private int is_top;//上热门

    /**
     * Width and height are plain ints that read 0 when never set, so any aspect ratio built from
     * them must guard against dividing by zero.
     */
    private int w;
    private int h;

    private String total_reward_fee;
    private String total_reward_times;
    private String total_time;
    private String reward_fee;
    private String opus_type; //内容类型 1： 图片集 2： 长图 3： 长视频 4： 短视频 5：音频

    private String gain_coin; //达成金币
    private String target_coin;//目标
    private String original_keyid;//原图key
    private int is_raise;//	1:已加入打赏粉丝群
    private String donate_fee;//打赏粉丝群费用
    private String pic_num;//多图时图片数量
    private int crowd_status;//	1：募集中 2：募集失败 3：募集成功（已付款） 4：待付款
    private String end_date;//结束日期
    private int is_crowd;//是否为众筹 1：是 0：否
    private String crowd_opus_type;
    private int ban_save;//是否禁止保存和下载
    private String common_style;//普通样式 为通图 或者 普通图片样式 1
    private String hide_style;//隐藏样式 0:普通图标样式 或者 默认样式 2：只显示图标
    private String pay_index;//单条内容售价
    private String box_remark;//宝箱基本文案

    /**
     * Returns the raw String, so callers test it with equals against "1" or "0" rather than with
     * an int comparison; it is null when never set.
     */
    public String getIs_open() {
        return is_open;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    /**
     * Holds EmphasizeBean entries, each a user id and nick name pair. It is null rather than empty
     * when never set.
     */
    private List<EmphasizeBean> lens_user;

    public String getTip_desc() {
        return tip_desc;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public void setIs_focus(int is_focus) {
        this.is_focus = is_focus;
    }

    public int getIs_focus() {
        return is_focus;
    }

    public Advert getAdvert() {
        return advert;
    }

    public String getHide_style() {
        return hide_style;
    }

    public String getBox_remark() {
        return box_remark;
    }

    public String getCommon_style() {
        return common_style;
    }

    public int getBan_save() {
        return ban_save;
    }

    public String getCrowd_opus_type() {
        return crowd_opus_type;
    }

    public int getIs_crowd() {
        return is_crowd;
    }

    public void setDonate_fee(String donate_fee) {
        this.donate_fee = donate_fee;
    }

    public String getPic_num() {
        return pic_num;
    }

    public boolean isLoadBitmap() {
        return isLoadBitmap;
    }

    public void setLoadBitmap(boolean loadBitmap) {
        isLoadBitmap = loadBitmap;
    }

    public String getRemark() {
        return remark;
    }

    public String getOriginal_keyid() {
        return original_keyid;
    }

    public List<EmphasizeBean> getLens_user() {
        return lens_user;
    }

    /**
     * Overwrites the status in place, using the codes on the field, for example 4 while awaiting
     * payment and 3 once payment succeeded.
     */
    public void setCrowd_status(int crowd_status) {
        this.crowd_status = crowd_status;
    }

    public void setTarget_coin(String target_coin) {
        this.target_coin = target_coin;
    }

    public void setGain_coin(String gain_coin) {
        this.gain_coin = gain_coin;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setCoin_scalse(String coin_scalse) {
        this.coin_scalse = coin_scalse;
    }

    public void setRemain_day(String remain_day) {
        this.remain_day = remain_day;
    }

    public String getPay_notice() {
        return pay_notice;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getDonate_fee() {
        return donate_fee;
    }

    public int getIs_raise() {
        return is_raise;
    }

    public String getReward_fee() {
        return reward_fee;
    }

    public void setReward_fee(String reward_fee) {
        this.reward_fee = reward_fee;
    }

    public String getPay_index() {
        return pay_index;
    }

    public void setPay_index(String pay_index) {
        this.pay_index = pay_index;
    }

    public int getIs_look() {
        return is_look;
    }

    public void setIs_look(int is_look) {
        this.is_look = is_look;
    }

    /**
     * Like state and like_num are separate fields, and setting one leaves the other unchanged, so
     * a like toggle needs both setIs_like and setLike_num.
     */
    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }


    public int getW() {
        return w;
    }

    public int getH() {
        return h;
    }

    public String getView_num() {
        return view_num;
    }

    public String getTotal_reward_fee() {
        return total_reward_fee;
    }

    public String getTotal_reward_times() {
        return total_reward_times;
    }

    public String getTotal_time() {
        return total_time;
    }

    public int getIs_top() {
        return is_top;
    }

    /**
     * Returns the content type code as a String such as "4", so checks against the listed codes
     * must be string comparisons.
     */
    public String getOpus_type() {
        return opus_type;
    }

    public int getCrowd_status() {
        return crowd_status;
    }

    public String getTarget_coin() {
        return target_coin;
    }

    /**
     * Returns a String, so a progress ratio such as gain 50 of target 200, giving 0.25, needs both
     * values parsed to numbers first.
     */
    public String getGain_coin() {
        return gain_coin;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getNick_name() {
        return nick_name;
    }

    public int getIs_authentic() {
        return is_authentic;
    }

    public int getIs_like() {
        return is_like;
    }

    public String getCoin_scalse() {
        return coin_scalse;
    }

    public String getRemain_day() {
        return remain_day;
    }

    public int getLike_num() {
        return like_num;
    }

    public String getKey_id() {
        return key_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setU_pic(String u_pic) {
        this.u_pic = u_pic;
    }

    /**
     * Stores the given list reference itself, so later changes to the caller's list show through
     * getPhoto.
     */
    public void setPhoto(List<String> photo) {
        this.photo = photo;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getU_pic() {
        return u_pic;
    }

    public String getCtime() {
        return ctime;
    }


    /**
     * May return null rather than an empty list. pic_num is a separate String and is not derived
     * from this list's size.
     */
    public List<String> getPhoto() {
        return photo;
    }


    public String getVideo_url() {
        return video_url;
    }

    /**
     * Ad data nested in the item, with getters only. As a non-static inner class, creating one in
     * code needs an enclosing BaseWorkBean instance.
     */
    public class Advert{
        int status;
        String type;
        String url;
        String key_id;

        public int getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getKey_id() {
            return key_id;
        }
    }
    /**
     * The user id and nick name pair listed in lens_user. Like Advert, it is an inner class, so
     * each instance is tied to an enclosing BaseWorkBean.
     */
    public class EmphasizeBean{

        private String user_id;
        private String nick_name;

        public String getUser_id() {
            return user_id;
        }

        public String getNick_name() {
            return nick_name;
        }


    }

    /**
     * Returns the inherited view_type, so the row layout follows whatever setView_type last
     * stored; it is 0 when never set.
     */
    @Override
    public int getItemType() {
        return getView_type();
    }
}
