/*
 * Accepts a POST to /picture/upload and delegates the whole upload to PictureApplication. It
 * passes the raw servlet request, the type parameter and the current user's code, then wraps the
 * returned URL in a PictureResponseVO with the message "上传成功".
 */
package com.jalvivia.rest.controller.picture;

import com.jalvivia.application.PictureApplication;
import com.jalvivia.application.vo.RequestLocalInfo;
import com.jalvivia.common.api.ApiResponse;
import com.jalvivia.rest.controller.picture.response.PictureResponseVO;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: oss图片上传接口
 */
@RestController
@RequestMapping("/picture")
public class PictureController {

    @Autowired
    private PictureApplication pictureApplication;

    /**
     * 上传图片（通用）
     */
    @RequestMapping(value = "/upload", method = RequestMethod.POST, produces = "application/json;charset=utf-8")
    public ApiResponse<PictureResponseVO> uploadPicture(HttpServletRequest request, @RequestParam String type) {
        String userCode = RequestLocalInfo.getCurrentUser().getUserCode();
        // The servlet request is passed on whole, so this method never reads its body.
        // @RequestParam without required=false makes Spring reject a request that lacks type
        // before this method runs.
        String url = pictureApplication.uploadPicture(request,type,userCode);
        PictureResponseVO pictureResponseVO = new PictureResponseVO(url);
        return new ApiResponse<>(pictureResponseVO).setMsg("上传成功");
    }
}
