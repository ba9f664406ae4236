/**
 * Copyright (C) 2016 Hyphenate Inc. All rights reserved.
 *
 * Licensed under the Apache License, Version 2.0 (the "License");
 * you may not use this file except in compliance with the License.
 * You may obtain a copy of the License at
 *     http://www.apache.org/licenses/LICENSE-2.0
 * Unless required by applicable law or agreed to in writing, software
 * distributed under the License is distributed on an "AS IS" BASIS,
 * WITHOUT WARRANTIES OR CONDITIONS OF ANY KIND, either express or implied.
 * See the License for the specific language governing permissions and
 * limitations under the License.
 */
package com.hyphenate.easeui.utils;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.WindowManager;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMConversation.EMConversationType;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.constants.EaseConstant;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.provider.EaseUserProfileProvider;
import com.hyphenate.easeui.utils.HanziToPinyin;
import com.hyphenate.util.EMLog;

import java.util.ArrayList;
import java.util.List;

/**
 * The served ease-im-kit 3.9.2 class (unchanged) with isEnableMsgRing/setEnableMsgRing added, which
 * the app's chat settings call: static members can't be added from outside, so this copy replaces it.
 */
public class EaseCommonUtils {
	private static final String TAG = "CommonUtils";
	/**
	 * check if network avalable
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isNetWorkConnected(Context context) {
		// A null context gives false, and so does the lack of any active network.
		if (context != null) {
			ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
			if (mNetworkInfo != null) {
				// The active network must be both available and connected; either one false gives
				// false.
				return mNetworkInfo.isAvailable() && mNetworkInfo.isConnected();
			}
		}

		return false;
	}

	/**
	 * check if sdcard exist
	 * 
	 * @return
	 */
	public static boolean isSdcardExist() {
		// True only in the mounted state; read-only or absent media report other states and give
		// false.
		return android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
	}
	
	/**
	 * Builds a text message whose body is the name in square brackets ("smile" gives "[smile]")
	 * and flags it as a big expression. getMessageDigest later shows that body for such messages,
	 * or a generic label when the body is empty.
	 */
	public static EMMessage createExpressionMessage(String toChatUsername, String expressioName, String identityCode){
	    EMMessage message = EMMessage.createTxtSendMessage("["+expressioName+"]", toChatUsername);
        // The expression id is set only when given, while the big-expression flag is set in every
        // case.
        if(identityCode != null){
            message.setAttribute(EaseConstant.MESSAGE_ATTR_EXPRESSION_ID, identityCode);
        }
        message.setAttribute(EaseConstant.MESSAGE_ATTR_IS_BIG_EXPRESSION, true);
        return message;
	}

	/**
     * Get digest according message type and content
     * 
     * @param message
     * @param context
     * @return
     */
    public static String getMessageDigest(EMMessage message, Context context) {
        // Starts empty, so a TXT message with a null body digests to an empty string.
        String digest = "";
        switch (message.getType()) {
        case LOCATION:
            // A received location fills the template with the sender: the provider's nickname when
            // one is set, otherwise the raw sender id. It returns at once, before the log line
            // below.
            if (message.direct() == EMMessage.Direct.RECEIVE) {
                digest = getString(context, R.string.location_recv);
                EaseUserProfileProvider userProvider = EaseIM.getInstance().getUserProvider();
                String from = message.getFrom();
                if(userProvider != null && userProvider.getUser(from) != null) {
                    EaseUser user = userProvider.getUser(from);
                    if(user != null && !TextUtils.isEmpty(user.getNickname())) {
                        from = user.getNickname();
                    }
                }
                digest = String.format(digest, from);
                return digest;
            } else {
                // A sent location gets the fixed prefix with no name filled in.
                digest = getString(context, R.string.location_prefix);
            }
            break;
        case IMAGE:
            digest = getString(context, R.string.picture);
            break;
        case VOICE:
            digest = getString(context, R.string.voice_prefix);
            break;
        case VIDEO:
            digest = getString(context, R.string.video);
            break;
        case CUSTOM:
            digest = getString(context, R.string.custom);
            break;
        case TXT:
            // The cast needs every TXT message to carry a text body.
            EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
            if(txtBody != null){
                // Call flags are checked before the expression flag, so a message carrying both is
                // digested as a call, with the call label put in front of the body text.
                if(message.getBooleanAttribute(EaseConstant.MESSAGE_ATTR_IS_VOICE_CALL, false)){
                    digest = getString(context, R.string.voice_call) + txtBody.getMessage();
                }else if(message.getBooleanAttribute(EaseConstant.MESSAGE_ATTR_IS_VIDEO_CALL, false)){
                    digest = getString(context, R.string.video_call) + txtBody.getMessage();
                }else if(message.getBooleanAttribute(EaseConstant.MESSAGE_ATTR_IS_BIG_EXPRESSION, false)){
                    if(!TextUtils.isEmpty(txtBody.getMessage())){
                        digest = txtBody.getMessage();
                    }else{
                        // An empty expression body falls back to the generic dynamic-expression
                        // label.
                        digest = getString(context, R.string.dynamic_expression);
                    }
                }else{
                    digest = txtBody.getMessage();
                }
            }
            break;
        case FILE:
            digest = getString(context, R.string.file);
            break;
        default:
            // Any other type is logged as an error and yields an empty string without reaching the
            // log line below.
            EMLog.e(TAG, "error, unknow type");
            return "";
        }
        Log.e("TAG", "message text = "+digest);
        return digest;
    }
    
    /**
     * Resolves a string resource through the context's resources; the method is package-private.
     */
    static String getString(Context context, int resId){
        return context.getResources().getString(resId);
    }
	
	/**
	 * get top context
	 * @param context
	 * @return
	 */
	public static String getTopActivity(Context context) {
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// Asks for at most one task, the most recent one; a null list gives an empty string.
		List<RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1);

		if (runningTaskInfos != null)
			return runningTaskInfos.get(0).topActivity.getClassName();
		else
			return "";
	}
	
	/**
     * set initial letter of according user's nickname( username if no nickname)
     * 
     * @param user
     */
    public static void setUserInitialLetter(EaseUser user) {
        // A non-empty nickname always decides the letter, even when it gives #. For nickname
        // "123", the leading digit gives # and the username is never tried. The username is used
        // only when the nickname is empty, and # remains when both are empty.
        final String DefaultLetter = "#";
        String letter = DefaultLetter;
        
        // Local twin of the nested GetInitialLetter further down; it reads DefaultLetter from the
        // enclosing method.
        final class GetInitialLetter {
            String getLetter(String name) {
                if (TextUtils.isEmpty(name)) {
                    return DefaultLetter;
                }
                char char0 = name.toLowerCase().charAt(0);
                // A leading digit, as in "9lives", gives # without any pinyin conversion.
                if (Character.isDigit(char0)) {
                    return DefaultLetter;
                }
                String pinyin = HanziToPinyin.getPinyin(name);
                if(!TextUtils.isEmpty(pinyin)) {
                    // The first pinyin character, upper-cased, is kept only if it lies in A to Z;
                    // anything else, or empty pinyin, gives #.
                    String letter = pinyin.substring(0, 1).toUpperCase();
                    char c = letter.charAt(0);
                    if(c < 'A' || c > 'Z') {
                        return DefaultLetter;
                    }
                    return letter;
                }
                return DefaultLetter;
            }
        }
        
        if ( !TextUtils.isEmpty(user.getNickname()) ) {
            letter = new GetInitialLetter().getLetter(user.getNickname());
            user.setInitialLetter(letter);
            return;
        } 
        // letter is still # at this point because the nickname branch returned, so only the
        // username test decides.
        if (letter.equals(DefaultLetter) && !TextUtils.isEmpty(user.getUsername())) {
            letter = new GetInitialLetter().getLetter(user.getUsername());
        }
        user.setInitialLetter(letter);
    }
    
    /**
     * change the chat type to EMConversationType
     * @param chatType
     * @return
     */
    public static EMConversationType getConversationType(int chatType) {
        // Any value other than single or group, including unknown ones, maps to ChatRoom.
        if (chatType == EaseConstant.CHATTYPE_SINGLE) {
            return EMConversationType.Chat;
        } else if (chatType == EaseConstant.CHATTYPE_GROUP) {
            return EMConversationType.GroupChat;
        } else {
            return EMConversationType.ChatRoom;
        }
    }

    /**
     * get chat type by conversation type
     * @param conversation
     * @return
     */
    public static int getChatType(EMConversation conversation) {
        // Inside the isGroup branch the ChatRoom type is told apart from an ordinary group; every
        // conversation that is not a group is a single chat.
        if(conversation.isGroup()) {
            if(conversation.getType() == EMConversationType.ChatRoom) {
                return EaseConstant.CHATTYPE_CHATROOM;
            }else {
                return EaseConstant.CHATTYPE_GROUP;
            }
        }else {
            return EaseConstant.CHATTYPE_SINGLE;
        }
    }

    /**
     * \~chinese
     * 判断是否是免打扰的消息,如果是app中应该不要给用户提示新消息
     * @param message
     * return
     *
     * \~english
     * check if the message is kind of slient message, if that's it, app should not play tone or vibrate
     *
     * @param message
     * @return
     */
    public static boolean isSilentMessage(EMMessage message){
        // Reads the em_ignore_notification attribute; false when it is absent.
        return message.getBooleanAttribute("em_ignore_notification", false);
    }

    /**
     * 获取屏幕的基本信息
     * @param context
     * @return
     */
    public static float[] getScreenInfo(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The five values come in a fixed order: width px, height px, density dpi, density and
        // scaled density. With no window manager, all five stay 0.
        float[] info = new float[5];
        if(manager != null) {
            DisplayMetrics dm = new DisplayMetrics();
            manager.getDefaultDisplay().getMetrics(dm);
            info[0] = dm.widthPixels;
            info[1] = dm.heightPixels;
            info[2] = dm.densityDpi;
            info[3] = dm.density;
            info[4] = dm.scaledDensity;
        }
        return info;
    }

    /**
     * dip to px
     * @param context
     * @param value
     * @return
     */
    public static float dip2px(Context context, float value) {
        // 10dp at density 2.0 gives 20px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * sp to px
     * @param context
     * @param value
     * @return
     */
    public static float sp2px(Context context, float value) {
        // 10sp at scaled density 3.0 gives 30px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * 判断是否是时间戳
     * @param time
     * @return
     */
    public static boolean isTimestamp(String time) {
        // Any positive long counts, so "1" is true. "0", negatives and unparsable text such as
        // "abc" give false; unparsable text also prints the stack trace first.
        if(TextUtils.isEmpty(time)) {
            return false;
        }
        long timestamp = 0L;
        try {
            timestamp = Long.parseLong(time);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return timestamp > 0;
    }

    /**
     * 获取首字母
     * @param name
     * @return
     */
    public static String getLetter(String name) {
        // A fresh helper is built for each call and applies the same rules as the local class in
        // setUserInitialLetter.
        return new GetInitialLetter().getLetter(name);
    }

    private static class GetInitialLetter {
        /**
         * Returned for empty names, leading digits and first letters outside A to Z.
         */
        private String defaultLetter = "#";

        /**
         * 获取首字母
         * @param name
         * @return
         */
        public String getLetter(String name) {
            if(TextUtils.isEmpty(name)) {
                return defaultLetter;
            }
            char char0 = name.toLowerCase().charAt(0);
            if(Character.isDigit(char0)) {
                return defaultLetter;
            }
            String pinyin = HanziToPinyin.getPinyin(name);
            if(!TextUtils.isEmpty(pinyin)) {
                String letter = pinyin.substring(0, 1).toUpperCase();
                char c = letter.charAt(0);
                if(c < 'A' || c > 'Z') {
                    return defaultLetter;
                }
                return letter;
            }
            return defaultLetter;
        }
    }


	/**
	 * Whether new messages of the conversation ring for this user (true unless turned off).
	 */
	public static boolean isEnableMsgRing(Context context, String username, String conversationId) {
		// The key joins username and conversation id with an underscore, so user a in conversation
		// b reads key a_b; a key that was never written reads as true.
		return context.getSharedPreferences(MSG_RING_PREFS, Context.MODE_PRIVATE)
				.getBoolean(username + "_" + conversationId, true);
	}

	/**
	 * Turns ringing for new messages of the conversation on or off for this user.
	 */
	public static void setEnableMsgRing(Context context, String username, String conversationId, boolean enable) {
		// apply writes to disk in the background, but the in-memory value that isEnableMsgRing
		// reads changes at once.
		context.getSharedPreferences(MSG_RING_PREFS, Context.MODE_PRIVATE).edit()
				.putBoolean(username + "_" + conversationId, enable).apply();
	}

	/**
	 * Preferences file shared by both ring methods; the settings are stored under this name.
	 */
	private static final String MSG_RING_PREFS = "ease_msg_ring";
}
