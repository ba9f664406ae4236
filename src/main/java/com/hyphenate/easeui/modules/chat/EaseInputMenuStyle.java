/*
 * Names which buttons the chat input bar shows, from all of them down to the text box alone, as
 * passed to setMenuShowType.
 */
package com.hyphenate.easeui.modules.chat;

/**
 * The served ease-im-kit 3.9.2 enum, which lacks DISABLE_ALL: an enum can take no constant from
 * outside, so this copy replaces it. The first five keep their order (and ordinals); DISABLE_ALL
 * hides the voice, emoji and "more" buttons, leaving the text box (see MyEaseChatInputMenu).
 */
public enum EaseInputMenuStyle {
    All, DISABLE_VOICE, DISABLE_EMOJICON, DISABLE_VOICE_EMOJICON, ONLY_TEXT, DISABLE_ALL
}
