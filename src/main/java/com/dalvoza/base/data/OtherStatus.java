/*
 * Holds a fixed integer code tied to the external-storage write permission.
 */
package com.dalvoza.base.data;

public class OtherStatus {
    /**
     * 权限
     */
    public static final int PERMISSION_WRITE_EXTERNAL_STORAGE = 1001;
}
