// Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat), whose native library and server can't be had.
package com.hyphenate.chat;

/** A user's profile as the chat service keeps it (the kit's EaseUser reads it). */
public class EMUserInfo {
    /**
     * Nothing sets these fields, so the getters give "" or 0, while the SDK fills them from
     * fetched profiles.
     */
    private String userId = "";
    private String nickName = "";
    private String avatarUrl = "";
    private String email = "";
    private String birth = "";
    private String signature = "";
    private String ext = "";
    private int gender;

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getEmail() {
        return email;
    }

    public String getBirth() {
        return birth;
    }

    public String getSignature() {
        return signature;
    }

    public String getExt() {
        return ext;
    }

    public int getGender() {
        return gender;
    }
}
