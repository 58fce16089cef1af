/*
 * Pages the user's push messages. messages holds this page's MessageListVO rows, and hasNextPage
 * tells the client whether it can ask for one more page.
 */
package com.jalvivia.application.vo.message;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's push messages, and whether another page follows.
 */
public class MessageListInfoVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This is a boxed Boolean, not a boolean, so it reads null rather than false when no one sets
     * it.
     */
    private Boolean hasNextPage;

    private List<MessageListVO> messages;

    public Boolean getHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(Boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public List<MessageListVO> getMessages() {
        return messages;
    }

    public void setMessages(List<MessageListVO> messages) {
        this.messages = messages;
    }
}
