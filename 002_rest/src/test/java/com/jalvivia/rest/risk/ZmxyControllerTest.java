/*
 * Tests the GET callback that the certification page returns to. It redirects to the result page
 * with success taken from whether the certification service knows the biz_no, and the state's
 * channel decides the from parameter. ZhimaCertificationService.initialize supplies a known biz
 * number, and an unknown one is sent to see the failure redirect.
 */
package com.jalvivia.rest.risk;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;

import com.jalvivia.rest.RestApplication;
import com.qlkj.risk.client.service.ZhimaCertificationService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

/**
 * /risk/zmxy/callback: the Zhima certify page's return, sent on to the result page.
 */
@SpringBootTest(classes = RestApplication.class)
@AutoConfigureMockMvc
class ZmxyControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private ZhimaCertificationService zhimaCertificationService;

    @Test
    void callbackRedirectsToTheResultPageWithTheOutcomeAndTheH5Mark() throws Exception {
        // initialize yields the biz number that the callback must name to get success=true.
        String bizNo = zhimaCertificationService.initialize("王小明", "350203199509093213").getData();
        // The known biz number with channel official redirects with success=true and no from
        // parameter.
        mockMvc.perform(get("/risk/zmxy/callback").param("biz_no", bizNo).param("state", "{\"channel\":\"official\"}"))
                .andExpect(redirectedUrl("http://localhost:8080/web/zmxySuccess.html?success=true&isTest=false"));
        // An unknown biz_no gets success=false, and channel lh5 adds from=h5, which official did
        // not.
        mockMvc.perform(get("/risk/zmxy/callback").param("biz_no", "none").param("state", "{\"channel\":\"lh5\"}"))
                .andExpect(redirectedUrl("http://localhost:8080/web/zmxySuccess.html?success=false&from=h5&isTest=false"));
    }
}
