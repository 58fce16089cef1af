/*
 * Covers the /picture endpoints in two ways. The upload credential is fetched through MockMvc. A
 * real multipart upload goes over HTTP to the server that RANDOM_PORT starts, so the request
 * passes through that running server's multipart handling and size limit. Pictures land as files
 * under oss.local.dir, and the upload test resolves the returned URL's path there to compare the
 * stored bytes with the sent ones.
 */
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
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

/**
 * /picture: upload credentials, and pictures stored on the OSS bucket (uploaded to the started server).
 */
@SpringBootTest(classes = RestApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@AutoConfigureMockMvc
class PictureControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private UserStore userStore;

    /**
     * Root directory where stored pictures are written; the path part of an uploaded picture's URL
     * is resolved under it.
     */
    @Value("${oss.local.dir}")
    private String ossDir;

    /**
     * Port of the server started for this class; the upload is sent here with RestTemplate rather
     * than through MockMvc.
     */
    @LocalServerPort
    private int port;

    @Test
    void tokenNamesTheBucket() throws Exception {
        String token = userStore.login(userStore.register(freshMobile(), AppCodeEnum.QSYQ, null).getUserCode()).getToken();

        // An empty JSON body is enough; the answer names the bucket and carries a non-empty
        // security token.
        mockMvc.perform(signedPost("/picture/oss/token/get", "{}", token))
                .andExpect(jsonPath("$.data.bucketName").value("cashloan-public"))
                .andExpect(jsonPath("$.data.securityToken").isNotEmpty());
    }

    @Test
    void phonePhotoIsStoredUnderItsUrl() throws Exception {
        String userCode = userStore.register(freshMobile(), AppCodeEnum.QSYQ, null).getUserCode();
        // The upload does not go through signedPost, so the basic info is built here and the token
        // and sign are set by hand.
        RequestBasicInfo basicInfo = AppRequests.basicInfo("android", 320, "official");
        basicInfo.setToken(userStore.login(userCode).getToken());
        // a multipart body is signed as an empty one
        basicInfo.setSign(AppRequests.sign(basicInfo, ""));
        // a phone camera's photo, over Spring's default limit of 1 MB
        byte[] picture = new byte[1536 * 1024];
        // Random content makes the final byte-for-byte comparison meaningful; 1536 * 1024 =
        // 1,572,864 bytes is half again over 1 MB.
        ThreadLocalRandom.current().nextBytes(picture);
        MultiValueMap<String, Object> parts = new LinkedMultiValueMap<>();
        // ByteArrayResource reports no file name by default; overriding getFilename makes
        // RestTemplate send the part as a file named face.jpg, and that .jpg extension is what the
        // stored path keeps.
        parts.add("file", new ByteArrayResource(picture) {
            @Override
            public String getFilename() {
                return "face.jpg";
            }
        });
        // The type value becomes the first path segment, as the /face/ assertion below shows.
        parts.add("type", "face");
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        // The signed basic info travels as a JSON string in the basicParams header, alongside the
        // multipart body.
        headers.set("basicParams", JSON.toJSONString(basicInfo));

        String answer = new RestTemplate().postForObject("http://localhost:" + port + "/picture/upload",
                new HttpEntity<>(parts, headers), String.class);

        assertThat(JsonPath.<String>read(answer, "$.msg")).isEqualTo("上传成功");
        // Only the path of the returned URL is used: it must be /face/<userCode>/….jpg, and the
        // file at that path under ossDir must hold exactly the bytes uploaded.
        String path = URI.create(JsonPath.read(answer, "$.data.url")).getPath();
        assertThat(path).startsWith("/face/" + userCode + "/").endsWith(".jpg");
        assertThat(Files.readAllBytes(Paths.get(ossDir, path))).isEqualTo(picture);
    }
}
