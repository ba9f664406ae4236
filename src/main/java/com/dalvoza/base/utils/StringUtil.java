/*
 * Static text helpers for Android screens. They cover digit extraction, MD5 hex digests, phone
 * masking and checking, second-to-minute formatting, password visibility toggling and clipboard
 * copying with toast feedback. The Spannable helpers each wrap the full text in a new
 * SpannableString and style only the first occurrence found by indexOf, leaving the text unstyled
 * when there is no match.
 */
package com.dalvoza.base.utils;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvoza.base.R;
import com.dalvoza.base.main.BaseApplication;
import com.dalvoza.base.view.MyImgSpan;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {

    /**
     * 从字符串中获取到数字，并去掉空格
     *
     * @param text
     * @return
     */
    public static String saveNumber(String text) {
        // Every character outside 0-9 is removed, so "a1 2-3" gives "123".
        Pattern p = Pattern.compile("[^0-9]");
        Matcher m = p.matcher(text);
        return m.replaceAll("").trim();
    }

    /**
     * 计算字符串的MD5值
     *
     * @return String类型的32位字符串
     */
    public static String stringToMD5(String plainText) {
        byte[] secretBytes = null;
        try {
            // 生成一个MD5加密计算摘要
            MessageDigest md = MessageDigest.getInstance("md5");
            // 计算md5函数
            secretBytes = md.digest(plainText.getBytes());
        } catch (NoSuchAlgorithmException e) {
            // The checked exception is rethrown unchecked, so callers never need a try block.
            throw new RuntimeException("没有这个md5算法！");
        }
        // 16进制数字
        String md5code = new BigInteger(1, secretBytes).toString(16);
        // 如果生成数字未满32位，需要前面补0
        while (md5code.length() < 32) {
            md5code = "0" + md5code;
        }
        return md5code;
    }

    public static String getPhone(String phone) {
        // Masks the middle of the number, keeping 3 characters at each end: "13800138000" gives
        // "138*****000". Inputs shorter than 6 characters throw StringIndexOutOfBoundsException.
        return phone.substring(0, 3) + "*****" + phone.substring(phone.length() - 3);
    }

    /**
     * 字符串不为空时才设置文字
     *
     * @param tv   TextView
     * @param text 字符串
     */
    public static void setText(TextView tv, String text) {
        // Null and "" both skip the call, so the view keeps whatever text it already had.
        if (!TextUtils.isEmpty(text)) {
            tv.setText(text);
        }
    }

    /**
     * @param name       完整文字
     * @param SpannableS 需要加删除线的文字
     * @return SpannableString
     */
    public static SpannableString getMidLineTxt(String name, String SpannableS) {
        SpannableString msp = new SpannableString(name);
        StrikethroughSpan ss = new StrikethroughSpan();
        // Only the first match is styled. For name "原价¥99" and SpannableS "¥99", start is 2 and
        // the span covers 2 to 5. An empty SpannableS matches at 0 and gives a zero-length span.
        int start = name.indexOf(SpannableS);
        if (start > -1) {
            // With EXCLUSIVE_EXCLUSIVE, text inserted later at either edge of the range is not
            // struck through.
            msp.setSpan(ss, start, start + SpannableS.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return msp;
    }

    /**
     * @param name       完整文字
     * @param SpannableS 需要加下划线的文字
     * @return SpannableString
     */
    public static SpannableString getUnderLineTxt(String name, String SpannableS) {
        SpannableString msp = new SpannableString(name);
        UnderlineSpan ss = new UnderlineSpan();
        // Uses the same first-match rule as the two-argument getMidLineTxt.
        int start = name.indexOf(SpannableS);
        if (start > -1) {
            msp.setSpan(ss, start, start + SpannableS.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return msp;
    }

    /**
     * @param name 需要加删除线的文字
     * @return SpannableString
     */
    public static SpannableString getMidLineTxt(String name) {
        SpannableString msp = new SpannableString(name);
        StrikethroughSpan ss = new StrikethroughSpan();
        // Covers the whole string; an empty name gets a zero-length span.
        msp.setSpan(ss, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return msp;
    }


    /**
     * 字符串部分文字颜色变化
     *
     * @param context
     * @param name
     * @param SpannableS
     * @param color
     * @return
     */
    public static SpannableString getLightTxt(Context context, String name, String SpannableS, int color) {
        SpannableString msp = new SpannableString(name);
        // color is a colour resource id resolved through Resources, not a raw ARGB value.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(color));
        int start = name.indexOf(SpannableS);
        if (start > -1) {
            msp.setSpan(colorSpan, start, start + SpannableS.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return msp;
    }

    public static SpannableString getImgTxt(Context context, String string, String spanString, String spanString2, int img) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 2 decodes the image at half its width and height, a quarter of the
        // pixels.
        options.inSampleSize = 2;
        Bitmap b = BitmapFactory.decodeResource(context.getResources(), img, options);
        MyImgSpan span = new MyImgSpan(context, b);

        SpannableString msp = new SpannableString(string);
        // The image span draws over the spanString2 characters in place of their glyphs. The
        // colour span below is applied on its own first match, and both spans apply if the two
        // ranges overlap.
        int start2 = string.indexOf(spanString2);
        if (start2 >= 0) {
            msp.setSpan(span, start2, start2 + spanString2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        int start1 = string.indexOf(spanString);
        if (start1 >= 0) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.text_main));
            msp.setSpan(colorSpan, start1, start1 + spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return msp;

    }


    /**
     * 改变制定字符字体大小
     *
     * @param context
     * @param name
     * @param SpannableS
     * @param fontWidth
     * @return
     */
    public static SpannableString getSizeTxt(Context context, String name, String SpannableS, int fontWidth) {
        SpannableString msp = new SpannableString(name);
        // The true flag makes fontWidth a dp size rather than pixels.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(fontWidth, true);
        int start = name.indexOf(SpannableS);
        if (start > -1) {
            msp.setSpan(sizeSpan, start, start + SpannableS.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return msp;
    }

    /**
     * 校验手机号码
     *
     * @param mobiles
     * @return
     */
    public static boolean checkPhone(String mobiles) {
        if (TextUtils.isEmpty(mobiles)) {
            return false;
        }

        // Only the length of 11 and the leading "1" are checked; the other ten characters are not
        // tested for digits.
        if (mobiles.length() != 11) {
            return false;
        }
        String one = mobiles.substring(0, 1);

        if (!one.equals("1")) {
            return false;
        }

        return true;
    }

    /**
     * 将 秒 转成 xx 分 xx 秒
     */
    public static String changeDuration(String time) {
        if (TextUtils.isEmpty(time)) return "0分0秒";
        StringBuffer sb = new StringBuffer();
        try {
            // For "125", min is 2 and sec is 5, giving "2分5秒". Non-integer text such as "1.5"
            // throws NumberFormatException, which is caught and gives "0分0秒".
            int totalSeconds = Integer.parseInt(time);
            int min = totalSeconds / 60;
            int sec = totalSeconds % 60;
            sb.append(min).append("分").append(sec).append("秒");
        } catch (Exception e) {
            e.printStackTrace();
            return "0分0秒";
        }
        return sb.toString();
    }

    /**
     * 将 秒 转成 xx :xx 秒
     */
    public static String changeDurationNoNumber(String time) {
        if (TextUtils.isEmpty(time)) return "0:0";
        StringBuffer sb = new StringBuffer();
        try {
            int totalSeconds = Integer.parseInt(time);
            int min = totalSeconds / 60;
            int sec = totalSeconds % 60;
            // Only the seconds are padded, so "125" gives "2:05" and "5" gives "0:05". The empty
            // and failure paths return the unpadded "0:0".
            sb.append(min).append(":").append(addZero(sec));
        } catch (Exception e) {
            e.printStackTrace();
            return "0:0";
        }
        return sb.toString();
    }

    private static String addZero(int i) {

        String sNum = String.valueOf(i);
        // Pads single-digit values to two characters, so 7 becomes "07" while 12 stays "12".
        if (sNum.length() < 2) {
            sNum = "0" + sNum;
        }
        return sNum;
    }


    public static void hideOrshowPassword(boolean hide, EditText et, ImageView eyes) {
        if (hide) {
            et.setTransformationMethod(PasswordTransformationMethod.getInstance());
            eyes.setImageResource(R.mipmap.eye_off);
        } else {
            // HideReturnsTransformationMethod shows the characters in plain text.
            et.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            eyes.setImageResource(R.mipmap.eye_on);
        }
        // Puts the cursor back at the end of the text after the transformation is swapped.
        et.setSelection(et.getText().toString().length());
    }


    /**
     * [方法描述]:设置颜色文字
     */
    public static void setSpanText(String str, String keyWord, TextView textView) {
        SpannableString spanString = new SpannableString(str);
        // The colour comes from the application context, so no Context argument is needed. It is
        // the same text_main colour used by getImgTxt.
        ForegroundColorSpan span = new ForegroundColorSpan(BaseApplication.getContext().getResources().getColor(R.color.text_main));
        if (!TextUtils.isEmpty(keyWord)) {
            int start = str.indexOf(keyWord);
            if (start != -1) {
                // With INCLUSIVE_EXCLUSIVE, text typed at the keyword's start takes the colour,
                // but text typed at its end does not. An empty or missing keyword still sets the
                // plain text.
                spanString.setSpan(span, start, start + keyWord.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(spanString);
    }


    /*
     * 字数限制格式
     */
    public static String wordLimit(int current, int maxNum) {
        StringBuilder sb = new StringBuilder();
        // For example, 12 and 200 give "12/200".
        sb.append(current).append("/").append(maxNum);
        return sb.toString();
    }


    /**
     * @param context
     * @param str     要复制的内容
     */
    public static void copyShare(Context context, String str) {
        // Empty or null input shows an error toast and leaves the clipboard untouched.
        if (TextUtils.isEmpty(str)) {
            ToastTool.showErrorToast("复制内容不可为空");
            return;
        }
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(str);
        ToastTool.showRightToast("复制成功");
    }
}
