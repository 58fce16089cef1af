package com.jalvivia.rest.controller.user.profile.response;

import com.jalvivia.common.api.ResponseData;

/**
 * 信用信息获取的返回. /credit/post always refuses, so it carries nothing.
 */
public class UserProfileCreditVO implements ResponseData {
}
