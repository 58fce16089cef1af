/*
 * Checks note ownership end to end. Two users are made and logged in through the store, and one of
 * them posts two notes, edits one by its id and deletes it. The other user's token is refused on
 * that same id. Posting again with a noteId changes that note, as the single get then returns the
 * edited content.
 */
package com.jalvivia.rest.user;

import static com.jalvivia.rest.config.AppRequests.freshMobile;
import static com.jalvivia.rest.config.AppRequests.signedPost;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.alibaba.fastjson.JSON;
import com.jalvivia.rest.RestApplication;
import com.jalvivia.xjd.user.client.enums.AppCodeEnum;
import com.jalvivia.xjd.user.client.stub.UserStore;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

/**
 * /user/note: a signed-in user's notes, which no other user reaches.
 */
@SpringBootTest(classes = RestApplication.class)
@AutoConfigureMockMvc
class UserNoteControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private UserStore userStore;

    @Test
    void notesArePostedListedSavedOverAndDeletedByTheirOwnerOnly() throws Exception {
        String token = signIn();
        String other = signIn();
        mockMvc.perform(signedPost("/user/note/post", "{\"title\":\"a\",\"content\":\"first\"}", token))
                .andExpect(jsonPath("$.msg").value("保存成功"));
        mockMvc.perform(signedPost("/user/note/post", "{\"title\":\"b\",\"content\":\"second\"}", token));
        String list = mockMvc.perform(signedPost("/user/note/list/get", "{}", token))
                .andExpect(jsonPath("$.data.notes.length()").value(2))
                .andReturn().getResponse().getContentAsString();
        // Index 1 is note a: the final check finds b left after this note is deleted, so the list
        // puts the later note first.
        long noteId = JSON.parseObject(list).getJSONObject("data").getJSONArray("notes").getJSONObject(1).getLongValue("noteId");

        mockMvc.perform(signedPost("/user/note/post", "{\"noteId\":" + noteId + ",\"title\":\"a2\",\"content\":\"edited\"}", token));
        mockMvc.perform(signedPost("/user/note/single/get", "{\"noteId\":" + noteId + "}", token))
                .andExpect(jsonPath("$.data.content").value("edited"));
        // The other user's token gets 32004 for both reading and deleting, and the owner's delete
        // afterwards still succeeds, so the note was not removed.
        mockMvc.perform(signedPost("/user/note/single/get", "{\"noteId\":" + noteId + "}", other))
                .andExpect(jsonPath("$.code").value(32004));
        mockMvc.perform(signedPost("/user/note/delete", "{\"noteId\":" + noteId + "}", other))
                .andExpect(jsonPath("$.code").value(32004));
        mockMvc.perform(signedPost("/user/note/delete", "{\"noteId\":" + noteId + "}", token))
                .andExpect(jsonPath("$.msg").value("删除成功"));
        // One note remains, and it is b, the one never touched.
        mockMvc.perform(signedPost("/user/note/list/get", "{}", token))
                .andExpect(jsonPath("$.data.notes.length()").value(1))
                .andExpect(jsonPath("$.data.notes[0].title").value("b"));
    }

    /**
     * Each call makes a new user with a fresh mobile, so the two tokens belong to different users.
     */
    private String signIn() {
        return userStore.login(userStore.register(freshMobile(), AppCodeEnum.QSYQ, null).getUserCode()).getToken();
    }
}
