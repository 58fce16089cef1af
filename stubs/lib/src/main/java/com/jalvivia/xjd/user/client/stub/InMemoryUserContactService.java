/*
 * Stand-in for the user service (another team's service): an in-process implementation kept in memory.
 */
package com.jalvivia.xjd.user.client.stub;

import com.jalvivia.common.api.Response;
import com.jalvivia.xjd.user.client.UserContactService;
import com.jalvivia.xjd.user.client.request.UserEmergencyContact;
import com.jalvivia.xjd.user.client.response.UserSocialContact;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Users' social contacts from the {@link UserStore}.
 */
@Service
public class InMemoryUserContactService implements UserContactService {

    @Autowired
    private UserStore userStore;

    @Override
    public Response<UserSocialContact> getUserSocialContactByUserCode(String userCode) {
        UserSocialContact socialContact = new UserSocialContact();
        socialContact.setUserCode(userCode);
        socialContact.setDeviceContact(userStore.getDeviceContact(userCode));
        socialContact.setUserEmergencyContact(userStore.getEmergencyContact(userCode));
        return Response.ok().putData(socialContact);
    }

    @Override
    public Response saveUserEmergencyContact(UserEmergencyContact emergencyContact) {
        userStore.saveEmergencyContact(emergencyContact);
        return Response.ok();
    }

    @Override
    public Response saveDeviceContact(String userCode, String deviceContact) {
        userStore.saveDeviceContact(userCode, deviceContact);
        return Response.ok();
    }
}
