/*
 * Requests the city list of a province through the signed app endpoint. It checks both the ordered
 * result and the refusal of a body without provinceId.
 */
package com.jalvivia.rest.location;

import com.jalvivia.rest.RestApplication;
import com.jalvivia.rest.config.AppRequests;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest(classes = RestApplication.class)
@AutoConfigureMockMvc
class LocationControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @Test
    void citiesOfAProvinceInIdOrder() throws Exception {
        // contains matches the whole list in order, so an extra or reordered city of this province
        // fails the test; the first id is 440100.
        mockMvc.perform(AppRequests.post("/location/cities/get", AppRequests.basicInfo("android", 10, "huawei"),
                        "{\"provinceId\":440000}"))
                .andExpect(jsonPath("$.code").value(200))
                .andExpect(jsonPath("$.data.cities[*].name").value(contains("广州市", "深圳市", "珠海市")))
                .andExpect(jsonPath("$.data.cities[0].id").value(440100));
    }

    @Test
    void provinceIdIsRequired() throws Exception {
        // The body is valid JSON but has no provinceId field.
        mockMvc.perform(AppRequests.post("/location/cities/get", AppRequests.basicInfo("android", 10, "huawei"), "{}"))
                .andExpect(jsonPath("$.code").value(11000))
                .andExpect(jsonPath("$.msg").value("省ID不能为空"));
    }
}
