package com.jalvivia.application.utils;

import com.jalnoza.logincenter.client.common.RequestBasicInfo;

/**
 * Client version checks. An iPhone client is judged by its versionCode against the configured iOS
 * version code; any other client by its dotted appVersion.
 */
public class VersionUtils {

    public static boolean less_version_3_2_0(RequestBasicInfo basicInfo, Integer iosVersionCode) {
        return lessThan(basicInfo, "3.2.0", iosVersionCode);
    }

    public static boolean version_3_0_0_less_than(RequestBasicInfo basicInfo, Integer iosVersionCode) {
        return lessThan(basicInfo, "3.0.0", iosVersionCode);
    }

    public static boolean version_2_2_0_less_than(RequestBasicInfo basicInfo) {
        return compare(basicInfo.getAppVersion(), "2.2.0") < 0;
    }

    /** True for clients at 2.1.0 or later. */
    public static boolean version_2_1_0(RequestBasicInfo basicInfo) {
        return compare(basicInfo.getAppVersion(), "2.1.0") >= 0;
    }

    private static boolean lessThan(RequestBasicInfo basicInfo, String version, Integer iosVersionCode) {
        if ("iphone".equalsIgnoreCase(basicInfo.getAppClient())) {
            return basicInfo.getVersionCode() < iosVersionCode;
        }
        return compare(basicInfo.getAppVersion(), version) < 0;
    }

    /** Compares dotted versions part by part; a missing version counts as the lowest. */
    private static int compare(String version, String other) {
        String[] parts = version == null ? new String[0] : version.split("\\.");
        String[] otherParts = other.split("\\.");
        for (int i = 0; i < Math.max(parts.length, otherParts.length); i++) {
            int part = i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
            int otherPart = i < otherParts.length ? Integer.parseInt(otherParts[i]) : 0;
            if (part != otherPart) {
                return part < otherPart ? -1 : 1;
            }
        }
        return 0;
    }
}
