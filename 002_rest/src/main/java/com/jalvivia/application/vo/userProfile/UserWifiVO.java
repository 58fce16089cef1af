/*
 * Holds a network's name (ssid) and access-point address (bssid) as two plain strings, each null
 * until its setter is called.
 */
package com.jalvivia.application.vo.userProfile;

/**
 * A Wi-Fi network the user's device saw.
 */
public class UserWifiVO {

    private String ssid;

    private String bssid;

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getBssid() {
        return bssid;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }
}
