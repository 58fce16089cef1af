/*
 * Exposes message endpoints for the current user: a paged message list, marking messages as read,
 * and a notify list. Each handler reads the user code from RequestLocalInfo.getCurrentUser(),
 * delegates to MessageApplication, and wraps the result in a response object inside an ApiResponse
 * with a message. The read endpoint logs the user code but passes only the message ids to the
 * application.
 */
package com.jalvivia.rest.controller.message;

import com.jalvivia.application.MessageApplication;
import com.jalvivia.application.vo.RequestLocalInfo;
import com.jalvivia.application.vo.message.MessageListInfoVO;
import com.jalvivia.application.vo.message.NotifyMessageVO;
import com.jalvivia.common.api.ApiResponse;
import com.jalvivia.common.api.Page;
import com.jalvivia.common.api.ResponseData;
import com.jalvivia.common.api.annotations.ParamsValidate;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.rest.controller.message.request.MessageListGetVO;
import com.jalvivia.rest.controller.message.request.MessageReadPostVO;
import com.jalvivia.rest.controller.message.response.MessageListInfoResponseVO;
import com.jalvivia.rest.controller.message.response.NotifyMessageResponseVO;
import com.jalnoza.logincenter.client.annotations.AccessibleWithoutToken;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/message")
public class MessageController {
    /**
     * Used only by read, to log the user code together with the message ids.
     */
    private static final Log LOGGER = LogFactory.getLog(MessageController.class);

    @Autowired
    private MessageApplication messageApplication;

    /**
     * 获取用户消息
     *
     * @param messageListGetVO
     * @return
     */
    @RequestMapping(value = "/list/get", method = RequestMethod.POST)
    @ParamsValidate
    @AccessibleWithoutToken
    public ApiResponse<MessageListInfoResponseVO> list(@RequestBody @Valid MessageListGetVO messageListGetVO) {
        // Requires a current user in RequestLocalInfo; if getCurrentUser returned null,
        // getUserCode would throw a NullPointerException.
        String userCode = RequestLocalInfo.getCurrentUser().getUserCode();
        // Defaults to the first page when pageNo is omitted: a body without pageNo asks for page
        // 1, while pageNo 3 passes through unchanged. No range check is made, so 0 or a negative
        // value goes straight into the Page.
        Integer pageNo = 1;
        if (null != messageListGetVO.getPageNo()) {
            pageNo = messageListGetVO.getPageNo();
        }
        // Only currentPage is set; the page size and any other Page fields keep whatever defaults
        // Page gives them.
        Page page = new Page();
        page.setCurrentPage(pageNo);
        MessageListInfoVO messageListInfoVO = messageApplication.getUserMessageList(
                userCode, page);
        // Conversion from the application result to the response shape happens in the
        // MessageListInfoResponseVO constructor.
        MessageListInfoResponseVO messageListInfoResponseVO = new MessageListInfoResponseVO(messageListInfoVO);

        return new ApiResponse<MessageListInfoResponseVO>(messageListInfoResponseVO).setMsg("获取成功");
    }

    /**
     * 标记用户消息已读
     *
     * @param messageReadPostVO
     * @return
     */
    @RequestMapping(value = "/read", method = RequestMethod.POST)
    public ApiResponse<ResponseData> read(@RequestBody @Valid MessageReadPostVO messageReadPostVO) {
        // The user code is used only in the log line; readUserMessages receives just the ids.
        String userCode = RequestLocalInfo.getCurrentUser().getUserCode();
        LOGGER.info("read message userCode:" + userCode + ",msgids:" + messageReadPostVO.getMessageIds());
        messageApplication.readUserMessages(messageReadPostVO.getMessageIds());
        // Built from the message string alone, so this response carries no data object.
        return new ApiResponse<ResponseData>("设置成功");
    }

    /**
     * 获取提醒消息
     *
     * @return
     */
    @RequestMapping(value = "/notify/get", method = RequestMethod.POST)
    public ApiResponse<NotifyMessageResponseVO> notifylist() {
        // The notify list is looked up by the current user's code alone, since this handler takes
        // no request body.
        String userCode = RequestLocalInfo.getCurrentUser().getUserCode();
        NotifyMessageVO notifyMessageVO = messageApplication.notifylist(userCode);
        NotifyMessageResponseVO notifyMessageResponseVO = new NotifyMessageResponseVO(notifyMessageVO);
        return new ApiResponse<NotifyMessageResponseVO>(notifyMessageResponseVO).setMsg("获取成功");
    }

}
