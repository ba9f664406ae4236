/*
 * Parses the area list for a two-level picker. The picker reads getPickerViewText from each
 * province and each city, and both return area_name.
 */
package com.obrilia.android.main.bean;

import com.contrarywind.interfaces.IPickerViewData;
import com.dalvoza.base.main.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The areas offered by the address picker, two levels deep.
 */
public class AllCityBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A province with its cities.
     */
    public static class DataBean implements IPickerViewData {

        private String area_name;
        /**
         * This stays null when the JSON has no sub_area, so a province without cities must be
         * checked before its list is handed to the picker's second level.
         */
        private ArrayList<SubAreaBean> sub_area;

        public String getArea_name() {
            return area_name;
        }

        public ArrayList<SubAreaBean> getSub_area() {
            return sub_area;
        }

        @Override
        public String getPickerViewText() {
            return area_name;
        }

        /**
         * A city of a province.
         */
        public static class SubAreaBean implements IPickerViewData {

            private String area_name;

            public String getArea_name() {
                return area_name;
            }

            @Override
            public String getPickerViewText() {
                return area_name;
            }
        }
    }
}
