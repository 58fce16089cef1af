/*
 * Request body for saving feedback with a title and content. Both must be non-blank, and the title
 * may have at most 20 characters and the content at most 200. All checks are annotation-driven,
 * and validate adds nothing.
 */
package com.jalvivia.rest.controller.user.request;

import com.jalvivia.common.api.ParamsObject;

import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotBlank;

public class UserSaveFeedBackVO extends ParamsObject {

    /**
     * Length counts String characters, so a 21-character title fails even though each Chinese
     * character is one character.
     */
    @NotBlank(message = "主题不能为空")
    @Length(max = 20, message = "主题字数不能超过20个中文字")
    private String title;

    @NotBlank(message = "建议不能为空")
    @Length(max = 200, message = "建议内容不能超过200个中文字")
    private String content;


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public void validate() {

    }
}
