/*
 * Models the common answer envelope that MyGsonConverterFactory fills. Callers read code to choose
 * success or error and msg for the text to show; getExtdata supplies an empty Extdata when the
 * answer has none.
 */
package com.dalvoza.base.main;

/**
 * Envelope of every server answer: code (1 ok, 2 session invalid, other error), msg and extdata.
 */
public class BaseBean {
    /**
     * Stays 0 when the answer has no code; 0 is neither 1 nor 2, so it falls into the error case.
     */
    private int code;
    private String msg;
    private Extdata extdata;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Never null: an answer without extdata reads as one without a pop banner.
     */
    public Extdata getExtdata() {
        // Created on first read and kept, so later reads return the same object.
        if (extdata == null) {
            extdata = new Extdata();
        }
        return extdata;
    }

    public void setExtdata(Extdata extdata) {
        this.extdata = extdata;
    }

    public static class Extdata {
        /**
         * Null when the answer has no pop banner; getExtdata's fallback object leaves it null too.
         */
        private PopBannerBean pop_banner;

        public PopBannerBean getPop_banner() {
            return pop_banner;
        }

        public void setPop_banner(PopBannerBean pop_banner) {
            this.pop_banner = pop_banner;
        }

        /**
         * Adds nothing to BannerBean; a type of its own only names the pop banner.
         */
        public static class PopBannerBean extends BannerBean {
        }
    }
}
