/*
 * Converts a user's emergency contacts into a response list of UserProfileContactVO entries: one
 * entry for the family contact and one for the friend contact, each added only when present. It
 * also attaches the full description lists of the family and friend relation enums as selectable
 * options. The two branches map their sources the same way, differing only in which relation enum
 * they read.
 */
package com.jalvivia.rest.controller.user.profile.response;

import com.jalvivia.common.api.ResponseData;
import com.jalvivia.rest.controller.user.profile.request.UserProfileContactVO;
import com.jalvivia.xjd.user.client.enums.UserContactFamilyTypeEnum;
import com.jalvivia.xjd.user.client.enums.UserContactFriendTypeEnum;
import com.jalvivia.xjd.user.client.request.UserEmergencyContact;
import com.jalvivia.xjd.user.client.response.UserFamilyContact;
import com.jalvivia.xjd.user.client.response.UserFriendContact;

import java.util.ArrayList;
import java.util.List;

public class UserProfileContactsInfoVO implements ResponseData {

    /**
     * A null emergencyContact leaves contacts null, not empty. Otherwise contacts is a new list of
     * zero, one or two entries, with the family contact first and then the friend contact. For
     * example, a record with only a friend contact gives a one-entry list.
     */
    public UserProfileContactsInfoVO(UserEmergencyContact emergencyContact){
        if(emergencyContact!=null) {
            this.contacts = new ArrayList<>();
            UserFamilyContact userFamilyContact = emergencyContact.getUserFamilyContact();
            if (userFamilyContact != null) {
                UserProfileContactVO userProfileContactVO = new UserProfileContactVO();
                // The contact's getContactName fills name, while its getName fills inputName. The
                // setters are chained, so each must return the VO.
                userProfileContactVO.setMobile(userFamilyContact.getMobile()).setName(userFamilyContact.getContactName()).setInputName(userFamilyContact.getName());
                // Relation text and id are set only when the contact has a relation type. Without
                // one the entry is still added, with relation and relationId not set by this code.
                if (null != userFamilyContact.getUserContactFamilyTypeEnum()) {
                    userProfileContactVO.setRelation(userFamilyContact.getUserContactFamilyTypeEnum().getDesc());
                    userProfileContactVO.setRelationId(userFamilyContact.getUserContactFamilyTypeEnum().getType());
                }
                this.contacts.add(userProfileContactVO);
            }

            UserFriendContact userFriendContact = emergencyContact.getUserFriendContact();
            if (userFriendContact != null) {
                UserProfileContactVO userProfileContactVO = new UserProfileContactVO();
                // Mirrors the family branch field for field, so a change to one mapping usually
                // needs the same change here.
                userProfileContactVO.setMobile(userFriendContact.getMobile()).setName(userFriendContact.getContactName()).setInputName(userFriendContact.getName());
                if (null != userFriendContact.getUserContactFriendTypeEnum()) {
                    userProfileContactVO.setRelation(userFriendContact.getUserContactFriendTypeEnum().getDesc());
                    userProfileContactVO.setRelationId(userFriendContact.getUserContactFriendTypeEnum().getType());
                }
                this.contacts.add(userProfileContactVO);
            }
        }
    }

    private List<UserProfileContactVO> contacts;

    /**
     * Both option lists are built per instance at construction and have no setters.
     */
    private List<String> familyContactTypeOptions = UserContactFamilyTypeEnum.getDescList();

    private List<String> friendContactTypeOptions = UserContactFriendTypeEnum.getDescList();

    public List<UserProfileContactVO> getContacts() {
        return contacts;
    }

    public void setContacts(List<UserProfileContactVO> contacts) {
        this.contacts = contacts;
    }

    public List<String> getFamilyContactTypeOptions() {
        return familyContactTypeOptions;
    }

    public List<String> getFriendContactTypeOptions() {
        return friendContactTypeOptions;
    }
}
