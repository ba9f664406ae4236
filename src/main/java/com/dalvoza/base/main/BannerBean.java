/*
 * Holds one banner's data as plain strings with no checks, so any of them may be null when an
 * answer leaves it out; the envelope's pop banner reuses this shape.
 */
package com.dalvoza.base.main;

/**
 * An advertising banner: what it shows (img) and where a tap leads (type with url or key_id).
 */
public class BannerBean {
    /**
     * Chooses how a tap is handled; it is only passed along here and never read by this class.
     */
    private String type;
    private String url;
    private String key_id;
    private String title;
    private String img;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Keeps the underscore of key_id, so the getter and setter names match the field.
     */
    public String getKey_id() {
        return key_id;
    }

    public void setKey_id(String key_id) {
        this.key_id = key_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
