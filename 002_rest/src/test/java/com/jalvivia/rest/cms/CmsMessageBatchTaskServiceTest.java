/*
 * Adds batch tasks and reads them back by type and status. Nothing is deleted afterwards, so each
 * test picks its own task out of the results by id.
 */
package com.jalvivia.rest.cms;

import com.jalvivia.rest.RestApplication;
import com.jalvivia.xjd.cms.domain.MessageBatchTaskVo;
import com.jalvivia.xjd.cms.enums.CmsBatchTaskStatusEnum;
import com.jalvivia.xjd.cms.service.MessageBatchTaskService;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The CMS's batch tasks, through the message service.
 */
@SpringBootTest(classes = RestApplication.class)
class CmsMessageBatchTaskServiceTest {

    @Autowired
    private MessageBatchTaskService cmsMessageBatchTaskService;

    @Test
    void addedTaskIsFoundUnhandledByItsType() {
        // A new task starts as NO_HANDLING. The admin id is given as a Long and comes back as an
        // Integer.
        Long id = cmsMessageBatchTaskService.add(11, "push-users.xlsx", 5L);

        MessageBatchTaskVo task = find(cmsMessageBatchTaskService.getByTypeAndStatus(11, CmsBatchTaskStatusEnum.NO_HANDLING.getValue()), id);
        assertEquals("push-users.xlsx", task.getData());
        assertEquals(Integer.valueOf(5), task.getAdminId());
    }

    @Test
    void updatedTaskIsFoundUnderItsNewStatusAmongSeveralTypes() {
        Long id = cmsMessageBatchTaskService.add(12, "sms-users.xlsx", 5L);

        // Moving the task to FAIL must take it out of the NO_HANDLING list of its type, as the
        // last assertion checks.
        cmsMessageBatchTaskService.updateById(id, CmsBatchTaskStatusEnum.FAIL.getValue());

        MessageBatchTaskVo task = find(cmsMessageBatchTaskService.getByTypesAndStatus(Arrays.asList(11, 12),
                CmsBatchTaskStatusEnum.FAIL.getValue()), id);
        assertEquals(Integer.valueOf(12), task.getType());
        assertTrue(cmsMessageBatchTaskService.getByTypeAndStatus(12, CmsBatchTaskStatusEnum.NO_HANDLING.getValue())
                .stream().noneMatch(unhandled -> unhandled.getId().equals(id)));
    }

    private static MessageBatchTaskVo find(List<MessageBatchTaskVo> tasks, Long id) {
        // get() throws when the id is absent, which fails the test rather than yielding null.
        return tasks.stream().filter(task -> task.getId().equals(id)).findFirst().get();
    }
}
