package com.drabebex.applications.utils;

/**
 * Checks mobile numbers by calling StringTools.isMobile, and checks for digits-only strings.
 */
public class StringUtil {

    public static boolean isMobile(String mobile) {
        return StringTools.isMobile(mobile);
    }

    /**
     * 非空且只含数字
     */
    public static boolean isIntNumber(String str) {
        // "007" passes. Length is not limited, so a passing string may still be too large for an
        // int.
        return str != null && str.matches("\\d+");
    }
}
