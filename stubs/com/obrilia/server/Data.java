/*
 * Stand-in for the app's backend (part of ApiServer): the state the replacement server keeps in
 * memory. Field names follow seed.json; everything is guarded by the ApiServer lock.
 */
package com.obrilia.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Data {

    /** A user or creator. Money is kept in cents, coins as whole coins. */
    static final class User {
        String user_id;
        String mobile = "";
        String password = "";          // SHA-256 hex of the password, "" = none set
        String nick_name = "";
        String u_pic = "";
        String cover_pic = "";
        String signature = "";
        String remark = "";
        String sex = "0";
        int is_authentic;              // 0 normal user, 1 creator
        boolean system;                // a system account (likes, fans, customer service)
        int auth_status;               // 0 none, 1 passed, 2 in review, 3 rejected
        String reject_reason = "";
        int perfect_userinfo;
        int grade_id = 1;
        int status = 1;                // 1 normal, 0 frozen, 2 deleted
        String height = "", weight = "", birthday = "", constellation = "", area_name = "";
        long coin;
        long balance_cents, expand_cents, income_cents;
        String login_key = "";         // wechat:/google:/quick: identity for third-party sign-in
        int is_cancel;
        long cancel_time;
        String wx_account = "";
        long wx_fee;
        int if_show = 1, is_hide_wx;
        long sub_price, fansgroup_price;
        int sub_days = 30;
        String vip_money = "";         // the subscription price list chosen (item_list.subscribe_fee money)
        List<Vip> vip_sub = new ArrayList<>();
        String fansgroup_not_join = "0";
        int ban_save, user_invite_status;
        String user_invite_rate = "";
        String manager_user = "", manager_pwd = "";
        int recommend_type;
        List<String> custom_recommend = new ArrayList<>();
        String alipay_account = "", real_name = "", id_num = "", photo1 = "", photo2 = "";
        int id_auth;
        String invite_code = "";
        String inviter_id = "";
        Map<String, String> auth_form = new LinkedHashMap<>();
        long ctime;
    }

    /** One vip subscription option of a creator. */
    static final class Vip {
        int days;
        long money;                    // coins
        String days_title = "";
    }

    /** A work: video, album or crowdfunding (raise_video / raise_album). */
    static final class Work {
        String key_id;
        String user_id;
        String opus_type;
        String title = "";
        String video_url = "";
        String total_time = "";
        List<String> photo = new ArrayList<>();
        long reward_fee;               // coins, 0 = free
        int pay_index;                 // album: 1-based index of the first locked photo
        int w = 720, h = 1280;
        int like_num, collect_num, view_num, is_top;
        String referer_userids = "";
        String is_open = "1";
        boolean deleted;
        long ctime;
        long target_coin, gain_coin;   // crowdfunding
        String end_date = "";
        int crowd_status;              // 1 raising (support), 2 reached (creator uploads), 3 result viewable
        String crowd_opus_type = "";
        List<String> result_photo = new ArrayList<>();
        String result_video = "";
        Map<String, Object> advert;    // an advert shown with the work in the feed (status, type, url, key_id)
    }

    /** A blind box: user_box (one creator) or platform_box (several creators). */
    static final class Box {
        String key_id;
        String user_id;
        String box_type = "user_box";
        String title = "";
        String box_remark = "";
        String common_style = "1";
        String hide_type = "subscribe"; // what the hidden prize gives (blind_init hide_list)
        String hide_defined = "";
        long reward_fee;
        List<Prize> prizes = new ArrayList<>();
        List<String> opus_userid = new ArrayList<>();
        int is_top;
        boolean deleted;
        long ctime;
    }

    /** What a box can give: album, video, wx, subscribe, fansgroup, defined, or hide (hidden prize). */
    static final class Prize {
        String type;
        String key_id = "";
        String opus_userid = "";
        String title = "";
        String subtitle = "";
        String hide_type = "subscribe";
        int days = 30;
    }

    /** One opening of a box. */
    static final class Draw {
        String rec_id, user_id, box_id, order_sn;
        Prize prize;
        boolean pending;               // hidden prize of a platform box, model not chosen yet
        String chosen = "";
        long ctime;
    }

    /** One line of an account: coin, balance (creator income) or expand_balance (promotion). */
    static final class Txn {
        String order_sn, user_id, f_userid = "", account, type, key_id = "", title = "", remark = "";
        long amount;                   // coins for "coin", cents otherwise; signed
        long ctime;
    }

    static final class Order {
        String order_sn, user_id, coin_id, pay_code = "";
        long coins, cents;
        int status;                    // 0 unpaid, 1 paid
        long ctime, paid_time;
    }

    static final class Withdrawal {
        String id, user_id, type, alipay_account;
        long cents;
        int status;                    // 0 in review
        long ctime;
    }

    static final class Ticket {
        String ticket_sn, owner, used_by = "";
        int status;                    // 0 unused, 1 used
        long ctime;
    }

    static final class Message {
        String from, to, content, im_msgid, file_type, url;
        long ctime;
    }

    static final class Report {
        String reporter, type, key_id, content;
        long ctime;
    }

    static final class Code {
        String mobile, code, even_type;
        long expires;
    }

    static final class Sub {
        String type;                   // fans_sub or vip_sub
        long end;
    }

    static final class Like {
        String user_id, key_id;
        long ctime;
    }

    // ---- seed-only shapes ----
    static final class Seed {
        Map<String, Object> app_info = new LinkedHashMap<>();
        Map<String, Object> settings = new LinkedHashMap<>();
        Map<String, Object> version = new LinkedHashMap<>();
        Map<String, Object> blind_init = new LinkedHashMap<>();
        Map<String, String> pages = new LinkedHashMap<>();
        List<Map<String, Object>> cities = new ArrayList<>();
        List<String> report_types = new ArrayList<>();
        List<Map<String, Object>> pay_types = new ArrayList<>();
        List<Map<String, Object>> recharge_pay_types = new ArrayList<>();
        List<Map<String, Object>> recharge_items = new ArrayList<>();
        List<Map<String, Object>> banners = new ArrayList<>();
        Map<String, Object> pop_banner = new LinkedHashMap<>();
        List<User> users = new ArrayList<>();
        List<Work> works = new ArrayList<>();
        List<Box> boxes = new ArrayList<>();
        List<String[]> follows = new ArrayList<>();
    }

    // ---- the store ----
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Work> works = new LinkedHashMap<>();
    final Map<String, Box> boxes = new LinkedHashMap<>();
    final Map<String, Draw> draws = new LinkedHashMap<>();
    final List<Txn> txns = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Withdrawal> withdrawals = new ArrayList<>();
    final Map<String, Ticket> tickets = new LinkedHashMap<>();
    final List<Message> messages = new ArrayList<>();
    final List<Report> reports = new ArrayList<>();
    final Map<String, Code> codes = new HashMap<>();               // mobile -> last code
    final Map<String, String> tokens = new HashMap<>();            // token -> user_id
    final Map<String, Long> tokenExpiry = new HashMap<>();
    final Map<String, Map<String, Long>> follows = new HashMap<>(); // follower -> followee -> time
    final Map<String, Set<String>> blocks = new HashMap<>();
    final Map<String, Set<String>> blockMsg = new HashMap<>();
    final Map<String, Set<String>> likes = new HashMap<>();
    final List<Like> likeLog = new ArrayList<>();
    final Map<String, Set<String>> collects = new HashMap<>();
    final Map<String, Map<String, Long>> unlocks = new HashMap<>(); // user -> key -> time
    final Map<String, Map<String, Sub>> subs = new HashMap<>();     // user -> creator|type -> sub
    final Map<String, Set<String>> fansgroup = new HashMap<>();     // user -> creators
    final Map<String, Set<String>> wxBought = new HashMap<>();      // user -> creators
    final Map<String, Integer> shares = new HashMap<>();            // user|creator -> count
    final Map<String, int[]> msgSettings = new HashMap<>();         // user|other -> {top, nodisturb}
    final Map<String, String> pendingInvites = new HashMap<>();     // mobile -> inviter id
    final Set<String> popShown = new HashSet<>();                   // users shown the pop banner

    static <K, V> Set<V> set(Map<K, Set<V>> m, K k) {
        return m.computeIfAbsent(k, x -> new LinkedHashSet<>());
    }

    static <K, V> Map<String, V> map(Map<K, Map<String, V>> m, K k) {
        return m.computeIfAbsent(k, x -> new LinkedHashMap<>());
    }
}
