package com.jalvivia.rest.picture;

import static com.jalvivia.rest.config.AppRequests.freshMobile;
import static com.jalvivia.rest.config.AppRequests.signedPost;
import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.alibaba.fastjson.JSON;
import com.jalnoza.logincenter.client.common.RequestBasicInfo;
import com.jalvivia.rest.RestApplication;
import com.jalvivia.rest.config.AppRequests;
import com.jalvivia.xjd.user.client.enums.AppCodeEnum;
import com.jalvivia.xjd.user.client.stub.UserStore;
import com.jayway.jsonpath.JsonPath;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * /picture: upload credentials, and pictures stored on the OSS bucket.
 */
@SpringBootTest(classes = RestApplication.class)
@AutoConfigureMockMvc
class PictureControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private UserStore userStore;

    @Value("${oss.local.dir}")
    private String ossDir;

    @Test
    void tokenNamesTheBucket() throws Exception {
        String token = userStore.login(userStore.register(freshMobile(), AppCodeEnum.QSYQ, null).getUserCode()).getToken();

        mockMvc.perform(signedPost("/picture/oss/token/get", "{}", token))
                .andExpect(jsonPath("$.data.bucketName").value("cashloan-public"))
                .andExpect(jsonPath("$.data.securityToken").isNotEmpty());
    }

    @Test
    void uploadedPictureIsStoredUnderItsUrl() throws Exception {
        String userCode = userStore.register(freshMobile(), AppCodeEnum.QSYQ, null).getUserCode();
        RequestBasicInfo basicInfo = AppRequests.basicInfo("android", 320, "official");
        basicInfo.setToken(userStore.login(userCode).getToken());
        // a multipart body is signed as an empty one
        basicInfo.setSign(AppRequests.sign(basicInfo, ""));
        byte[] picture = "picture-bytes".getBytes(StandardCharsets.UTF_8);

        String answer = mockMvc.perform(MockMvcRequestBuilders.multipart("/picture/upload")
                        .file(new MockMultipartFile("file", "face.jpg", "image/jpeg", picture))
                        .param("type", "face").header("basicParams", JSON.toJSONString(basicInfo)))
                .andExpect(jsonPath("$.msg").value("上传成功"))
                .andReturn().getResponse().getContentAsString();

        String path = URI.create(JsonPath.read(answer, "$.data.url")).getPath();
        assertThat(path).startsWith("/face/" + userCode + "/").endsWith(".jpg");
        assertThat(Files.readAllBytes(Paths.get(ossDir, path))).isEqualTo(picture);
    }
}
