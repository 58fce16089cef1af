/*
 * Handles the zmxy callback and sends the browser to a result page. zmxyCallback has ZmxyService
 * parse the request and reads the success flag and the channel from its nested state map. It then
 * returns a Spring redirect to zmxySuccess.html under the API web path from ApolloConfigUtil,
 * passing success and the test-server flag.
 */
package com.jalvivia.rest.controller.risk;

import com.jalvivia.common.api.annotations.SignIgnore;
import com.jalvivia.config.ApolloConfigUtil;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.service.risk.ZmxyService;
import com.jalnoza.logincenter.client.annotations.AccessibleWithoutToken;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping("/risk/zmxy")
public class ZmxyController {

    private static final Log LOGGER = LogFactory.getLog(ZmxyController.class);

    @Autowired
    private ZmxyService zmxyService;

    @Autowired
    private ApolloConfigUtil apolloConfigUtil;

    @SignIgnore
    @AccessibleWithoutToken
    @RequestMapping("/callback")
    public String zmxyCallback(HttpServletRequest request){
        LOGGER.info("*************************芝麻回调开始**************************");

        String success = "true";
        String channel = "";
        // Any failure while parsing, such as a missing state map or a failed cast, sets success to
        // false and leaves channel empty, so the redirect still happens.
        try {
            Map result = zmxyService.getCallBackResult(request);
            success = (String) result.get("success");
            Map stateMap = (Map) result.get("state");
            channel = (String)stateMap.get("channel");
        }catch (Exception e){
            success = "false";
        }

        // 根据api环境来进行回调
        String path = apolloConfigUtil.getApiWebPath();

        Boolean isTest = apolloConfigUtil.isServerTest();

        // 判断是否是h5回跳
        if (channel.startsWith("l")){
            return "redirect:"+path+"/web/zmxySuccess.html?success="+success+"&from=h5&isTest="+isTest;
        }
        return "redirect:"+path+"/web/zmxySuccess.html?success="+success+"&isTest="+isTest;
    }
}
