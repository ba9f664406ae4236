/*
 * Holds one album entry: a URL, a picture count, a price, a crowd flag and the index from which
 * the album is locked. The constructor turns the lock index from text into an int, and the setters
 * can overwrite any field later.
 */
package com.obrilia.android.home.bean;

import android.text.TextUtils;

public class ListAlbumBean {

    private String url;
    private int lockIndex;
    private int isCrowd;
    private String pic_num;
    private String price;

    /**
     * The parameters come in a different order from the fields, so callers must pass the lock
     * index third and the crowd flag last.
     */
    public ListAlbumBean(String url, String pic_num, String lockIndex, String price, int isCrowd) {
        this.url = url;

        // A null or empty lock index becomes 0, and "12" becomes 12. Text that is not a number
        // makes Integer.parseInt throw NumberFormatException out of the constructor.
        if (TextUtils.isEmpty(lockIndex)) {
            this.lockIndex = 0;
        } else {
            this.lockIndex = Integer.parseInt(lockIndex);
        }

        this.isCrowd = isCrowd;
        this.pic_num = pic_num;
        this.price = price;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getLockIndex() {
        return lockIndex;
    }

    public void setLockIndex(int lockIndex) {
        this.lockIndex = lockIndex;
    }

    public int getIsCrowd() {
        return isCrowd;
    }

    public void setIsCrowd(int isCrowd) {
        this.isCrowd = isCrowd;
    }

    public String getPic_num() {
        return pic_num;
    }

    public void setPic_num(String pic_num) {
        this.pic_num = pic_num;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
