/*
 * Exposes one POST endpoint, /frozen/status/check, which takes no request body and hands the
 * ban-status check straight to FrozenApplication.
 */
package com.jalvivia.rest.controller.user;

import com.jalvivia.application.FrozenApplication;
import com.jalvivia.common.api.ApiResponse;
import com.jalvivia.common.api.ResponseData;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/frozen")
public class FrozenController {

    @Autowired
    private FrozenApplication frozenApplication;

    /**
     * 封禁检测
     */
    @RequestMapping(value = "/status/check", method = RequestMethod.POST)
    public ApiResponse<ResponseData> frozenStatusCheck() {
        // The result is returned as is, so its code and message come entirely from
        // FrozenApplication.
        return frozenApplication.frozenStatusCheck();
    }

}
