/*
 * Boots the whole application with a mock MVC layer and output capture to check the service's own
 * endpoints: the health text at /ok, the settings logged by /config, that /ok/test logs no fund
 * pre-check here, and which origins get CORS headers.
 */
package com.jalvivia.rest;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.test.web.servlet.MockMvc;

/**
 * The service's own endpoints, which the request guard lets through without basicParams.
 */
@SpringBootTest(classes = RestApplication.class)
@AutoConfigureMockMvc
@ExtendWith(OutputCaptureExtension.class)
class OkControllerTest {

    @Autowired
    private MockMvc mockMvc;

    /**
     * The body must match this exact text, so any change to the health reply breaks the check.
     */
    @Test
    void okAnswersThatTheServiceIsUp() throws Exception {
        mockMvc.perform(get("/ok")).andExpect(status().isOk()).andExpect(content().string("xjd api service ok"));
    }

    @Test
    void configLooksUpTheUserAndPrintsTheShippedSettings(CapturedOutput output) throws Exception {
        // Besides the plain ok reply, captured standard output must show the user lookup answer
        // and two of the shipped settings.
        mockMvc.perform(get("/config")).andExpect(status().isOk()).andExpect(content().string("ok"));
        assertThat(output.getOut()).contains("userResponse:{\"success\":true}")
                .contains("\"shareTitle\":\"邀请好友来借款\"").contains("\"apiSwitch\":true");
    }

    @Test
    void okTestRunsNoFundPreCheckOutsideTheTestEnvironment(CapturedOutput output) throws Exception {
        // The contract amount would appear in the log if the pre-check ran; its absence shows the
        // test-environment guard held.
        mockMvc.perform(get("/ok/test")).andExpect(status().isOk());
        assertThat(output.getOut()).doesNotContain("\"contractAmount\":\"1120.00\"");
    }

    @Test
    void onlyTheAppsOwnWebPagesMayReadAnswersCrossOrigin() throws Exception {
        // An allowed origin is echoed back with credentials permitted; any other origin gets
        // neither header, so browsers refuse to share the answer.
        mockMvc.perform(get("/ok").header("Origin", "https://static.example"))
                .andExpect(header().string("Access-Control-Allow-Origin", "https://static.example"))
                .andExpect(header().string("Access-Control-Allow-Credentials", "true"));
        mockMvc.perform(get("/ok").header("Origin", "https://other.example"))
                .andExpect(header().doesNotExist("Access-Control-Allow-Origin"))
                .andExpect(header().doesNotExist("Access-Control-Allow-Credentials"));
    }
}
