/*
 * Passes the current user's code to OSSTokenService.assumeRole and returns the result converted by
 * OssAppTokenVO.translate, through the POST endpoint /picture/oss/token/get.
 */
package com.jalvivia.rest.controller.picture;

import com.jalvivia.application.vo.RequestLocalInfo;
import com.jalvivia.common.api.ApiResponse;
import com.jalvivia.rest.controller.picture.response.OssAppTokenVO;
import com.jalvivia.service.oss.OSSTokenService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/picture")
public class OssController {
    
    @Autowired
    private OSSTokenService ossTokenService;
    
    @RequestMapping(value = "/oss/token/get", method = RequestMethod.POST)
    public ApiResponse<OssAppTokenVO> getOssToken() {
        // No request body is read; the only input is the logged-in user from RequestLocalInfo.
        OSSTokenService.OssAppTokenInfo ossAppTokenInfo = ossTokenService.assumeRole(RequestLocalInfo.getCurrentUser().getUserCode());
        OssAppTokenVO ossAppTokenVO = OssAppTokenVO.translate(ossAppTokenInfo);
        return new ApiResponse<>(ossAppTokenVO);
    }
    
}
