/*
 * One row of a withdrawal or income list, with only getters, so every value comes from the parsed
 * response. A row with isTitle set carries total for its summary line. Other rows use ctime,
 * money, logo and title.
 */
package com.obrilia.android.distribution.bean;

/**
 * A withdrawal or income record, or (isTitle) a total row.
 */
public class OutOrInDataBean {

    private boolean isTitle;
    private String total;
    private String ctime;
    private String money;
    private String logo;
    private String title;

    public boolean isTitle() {
        return isTitle;
    }

    public String getTotal() {
        return total;
    }

    public String getCtime() {
        return ctime;
    }

    public String getMoney() {
        return money;
    }

    public String getLogo() {
        return logo;
    }

    public String getTitle() {
        return title;
    }
}
