/*
 * Carries one Wi-Fi network's ssid and bssid as sent by the client and converts it to the
 * application-layer UserWifiVO. That type has the same simple name, which is why it is fully
 * qualified. Both transfer2UserWifiVO overloads create a fresh target and let Spring's
 * BeanUtils.copyProperties copy the properties whose names match.
 */
package com.jalvivia.rest.controller.request;

import com.jalvivia.common.api.ParamsObject;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.ListUtils;
import org.springframework.beans.BeanUtils;

public class UserWifiVO extends ParamsObject {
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

    public static com.jalvivia.application.vo.userProfile.UserWifiVO transfer2UserWifiVO(final UserWifiVO userWifiVO){
        // A null input gives a null result, so callers must handle null.
        if (userWifiVO == null){
            return null;
        }
        com.jalvivia.application.vo.userProfile.UserWifiVO userwifi =  new com.jalvivia.application.vo.userProfile.UserWifiVO();
        BeanUtils.copyProperties(userWifiVO,userwifi);
        return userwifi;
    }

    public static List<com.jalvivia.application.vo.userProfile.UserWifiVO> transfer2UserWifiVO(List<UserWifiVO> userWifiVOList){
        // Null and empty lists both return the shared ListUtils.EMPTY_LIST, which cannot be
        // modified; non-empty input gets a new ArrayList in the same order.
        if (CollectionUtils.isEmpty(userWifiVOList)){
            return ListUtils.EMPTY_LIST;
        }
        List<com.jalvivia.application.vo.userProfile.UserWifiVO> wifiVOS = new ArrayList<>();
        for (UserWifiVO wifiVO : userWifiVOList){
            com.jalvivia.application.vo.userProfile.UserWifiVO userwifi = new com.jalvivia.application.vo.userProfile.UserWifiVO();
            BeanUtils.copyProperties(wifiVO,userwifi);
            wifiVOS.add(userwifi);
        }
        return wifiVOS;
    }

    @Override
    public void validate() {

    }
}
