/*
 * Drives the /view pages with GET requests: the hand-off of bank card binding to an external
 * signing page and the return from it, the error page, the pay return and the photo test. The bind
 * test first saves a card in the store for a new user. A good return must add the agreement to
 * that card, and the test reads the card back through UserBankService.
 */
package com.jalvivia.rest.view;

import static com.jalvivia.rest.config.AppRequests.freshMobile;
import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;

import com.jalvivia.rest.RestApplication;
import com.jalvivia.xjd.user.client.UserBankService;
import com.jalvivia.xjd.user.client.enums.AppCodeEnum;
import com.jalvivia.xjd.user.client.response.UserBankInfo;
import com.jalvivia.xjd.user.client.stub.UserStore;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

/**
 * /view: the H5 card binding on LianLian's page and its return, the error page and the photo test.
 */
@SpringBootTest(classes = RestApplication.class)
@AutoConfigureMockMvc
class ViewControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private UserStore userStore;

    @Autowired
    private UserBankService userBankService;

    @Test
    void bindPageSendsTheH5UserToLianLianAndAGoodReturnAddsTheCard() throws Exception {
        String userCode = userStore.register(freshMobile(), AppCodeEnum.QSYQ, null).getUserCode();
        String token = userStore.login(userCode).getToken();
        // the card on record that LianLian's agreement is added to
        UserBankInfo bound = new UserBankInfo();
        bound.setUserCode(userCode);
        bound.setCardNo("6222021234567890123");
        userStore.saveBankCard(bound);

        // The token is sent with an h5_ prefix. The page answers with a meta refresh to the
        // signing page, whose url_return is this service's lianlianBindReturn address carrying
        // return_url and return_url_suffix. return_url is encoded once inside that address and
        // again with it, so ? becomes %3F and then %253F, and the & in the HTML is written as
        // &amp;.
        mockMvc.perform(get("/view/lianlianbind").param("token", "h5_" + token)
                        .param("return_url", "https://static.example/bank?a=1&b=2").param("return_url_suffix", "done"))
                .andExpect(content().string(Matchers.containsString("content=\"0;url=https://static.example/lianlian/signApply.htm?user_id="
                        + userCode + "&amp;url_return=http%3A%2F%2Flocalhost%3A8080%2Fview%2FlianlianBindReturn%3Freturn_url%3D"
                        + "https%253A%252F%252Fstatic.example%252Fbank%253Fa%253D1%2526b%253D2%26return_url_suffix%3Ddone\"")));
        // Status 0000 with a result naming the user redirects to return_url followed by # and the
        // suffix.
        mockMvc.perform(get("/view/lianlianBindReturn").param("status", "0000")
                        .param("result", "{\"user_id\":\"" + userCode + "\",\"agreeno\":\"A100\"}")
                        .param("return_url", "https://static.example/bank").param("return_url_suffix", "done"))
                .andExpect(redirectedUrl("https://static.example/bank#done"));

        // The card keeps its number, gains agreement A100 and has type LL.
        UserBankInfo card = userBankService.getByUserCode(userCode).getData();
        assertThat(card.getAgreeNo()).isEqualTo("A100");
        assertThat(card.getCardNo()).isEqualTo("6222021234567890123");
        assertThat(card.getType()).isEqualTo("LL");
    }

    @Test
    void badReturnGoesToTheErrorPage() throws Exception {
        // A status other than 0000 goes to the error page with status and result passed through; a
        // 0000 status naming an unknown user goes there with only a percent-encoded result.
        mockMvc.perform(get("/view/lianlianBindReturn").param("status", "1001").param("result", "failed")
                        .param("return_url", "https://static.example/bank"))
                .andExpect(redirectedUrl("/view/error?status=1001&result=failed"));
        mockMvc.perform(get("/view/lianlianBindReturn").param("status", "0000")
                        .param("result", "{\"user_id\":\"unknown\",\"agreeno\":\"A100\"}").param("return_url", "https://static.example/bank"))
                .andExpect(redirectedUrl("/view/error?result=%E7%B3%BB%E7%BB%9F%E5%BC%82%E5%B8%B8"));
        mockMvc.perform(get("/view/error").param("result", "系统异常"))
                .andExpect(content().string(Matchers.containsString("<p>系统异常</p>")));
        // The pay return redirects to return_url on the expected host, but a host that merely
        // begins with the same name goes to the error page.
        mockMvc.perform(get("/view/lianlianpay").param("return_url", "https://static.example/paid"))
                .andExpect(redirectedUrl("https://static.example/paid"));
        mockMvc.perform(get("/view/lianlianpay").param("return_url", "https://static.example.other.site/paid"))
                .andExpect(redirectedUrl("/view/error"));
        // The photo test answers success false for back.jpg.
        mockMvc.perform(get("/view/get/back/test").param("backUrl", "back.jpg"))
                .andExpect(content().string(Matchers.containsString("\"success\":false")));
    }
}
