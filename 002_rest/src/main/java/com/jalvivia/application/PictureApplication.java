/*
 * Takes the "file" part of a multipart request, stores its bytes on the OSS service under a path
 * built from the type, the user code and a random name, and returns the bucket URL for that same
 * path.
 */
package com.jalvivia.application;

import com.jalvivia.base.services.oss.OSSService;
import com.jalvivia.common.api.exception.ApplicationException;
import com.jalvivia.common.utils.OssHandler;
import com.jalvivia.config.ApolloConfigUtil;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.MultipartHttpServletRequest;
import org.springframework.web.util.WebUtils;

/**
 * Pictures the app uploads, kept on the OSS bucket.
 */
@Service
public class PictureApplication {

    @Autowired
    private OSSService ossService;

    @Autowired
    private ApolloConfigUtil apolloConfigUtil;

    /**
     * Stores the multipart request's file (part "file") as type/userCode/a new name with the file's
     * extension.
     *
     * @return its URL on the bucket
     * @throws ApplicationException when the request carries no file
     */
    public String uploadPicture(HttpServletRequest request, String type, String userCode) {
        // Unwraps any request wrappers to reach the multipart request; a request that is not
        // multipart gives null, which ends in the no-file error below.
        MultipartHttpServletRequest multipartRequest = WebUtils.getNativeRequest(request, MultipartHttpServletRequest.class);
        MultipartFile file = multipartRequest == null ? null : multipartRequest.getFile("file");
        if (file == null || file.isEmpty()) {
            throw new ApplicationException("请选择要上传的图片");
        }
        String extension = FilenameUtils.getExtension(file.getOriginalFilename());
        // For example, type "id", user "u1" and file "a.JPG" give "id/u1/" plus 32 hex characters
        // plus ".JPG"; a name with no extension gets no dot.
        String path = type + "/" + userCode + "/" + UUID.randomUUID().toString().replace("-", "")
                + (StringUtils.isEmpty(extension) ? "" : "." + extension);
        try {
            ossService.uploadFile(path, file.getBytes());
        } catch (IOException e) {
            // The read of the file's bytes can fail, and the failure is rethrown unchecked so
            // callers need not declare it.
            throw new UncheckedIOException(e);
        }
        return OssHandler.getFinancialCloudUrl(path, apolloConfigUtil.getBucketName());
    }
}
