package com.jalvivia.application;

import static com.jalvivia.application.utils.ResponseUtils.getData;

import com.jalvivia.application.vo.BindCardResultReq;
import com.jalvivia.common.api.exception.ApplicationException;
import com.jalvivia.config.ApolloConfigUtil;
import com.jalvivia.xjd.user.client.UserBankService;

import java.nio.charset.StandardCharsets;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.util.UriUtils;

/**
 * The H5 card binding on LianLian's page. It runs without a request context: the user comes with the call.
 */
@Service
public class ViewApplication {

    @Autowired
    private ApolloConfigUtil apolloConfigUtil;

    @Autowired
    private UserBankService userBankService;

    /**
     * The address of LianLian's page that binds a card for the user (user_id) and then sends the browser to
     * /view/lianlianBindReturn (url_return), which goes on to the return URL and suffix.
     */
    public String lianlianBindCardWapUrl(String returnUrl, String returnUrlSuffix, String userCode) {
        String bindReturnUrl = apolloConfigUtil.getApiWebPath() + "/view/lianlianBindReturn?return_url="
                + UriUtils.encode(returnUrl, StandardCharsets.UTF_8)
                + "&return_url_suffix=" + UriUtils.encode(returnUrlSuffix, StandardCharsets.UTF_8);
        return apolloConfigUtil.getLianlianBindCardUrl() + "?user_id=" + UriUtils.encode(userCode, StandardCharsets.UTF_8)
                + "&url_return=" + UriUtils.encode(bindReturnUrl, StandardCharsets.UTF_8);
    }

    /**
     * Keeps the card LianLian bound as the user's bound card, under its agreement number.
     *
     * @throws ApplicationException when the user service refuses, e.g. for an unknown user
     */
    public void lianlianBindCardAdd(BindCardResultReq bindCardResultReq, String userId) {
        getData(userBankService.addLLBankCard(userId, bindCardResultReq.getAgreeNo()));
    }
}
