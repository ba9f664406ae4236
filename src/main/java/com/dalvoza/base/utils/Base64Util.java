/*
 * Thin wrapper that fixes the flag to Base64.DEFAULT; RSAUtil reads its key through it.
 */
package com.dalvoza.base.utils;

import android.util.Base64;

/**
 * Base64 decoding; line breaks and other whitespace in the input are ignored.
 */
public class Base64Util {
    public static byte[] decode(String str) {
        // Malformed input, such as bad padding, throws IllegalArgumentException.
        return Base64.decode(str, Base64.DEFAULT);
    }
}
