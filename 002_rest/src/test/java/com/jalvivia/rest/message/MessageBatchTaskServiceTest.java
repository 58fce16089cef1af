/*
 * Adds a batch task of type 7, moves it to SUCCESS and reads it back both by one type and by a
 * list of types. It then checks what the service returns for an empty type list and for an unknown
 * id. Tasks are not deleted, so results are matched by id.
 */
package com.jalvivia.rest.message;

import static org.assertj.core.api.Assertions.assertThat;

import com.jalvivia.rest.RestApplication;
import com.jalvivia.youqian.message.client.MessageBatchTaskService;
import com.jalvivia.youqian.message.entity.MessageBatchTaskEntity;
import com.jalvivia.youqian.message.enums.MessageBatchTaskStatusEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * The batch tasks of the message service, on MariaDB.
 */
@SpringBootTest(classes = RestApplication.class)
class MessageBatchTaskServiceTest {

    /**
     * The status values are read from the enum once, as the plain ints that the service methods
     * take.
     */
    private static final int NO_HANDLING = MessageBatchTaskStatusEnum.NO_HANDLING.getValue();

    private static final int SUCCESS = MessageBatchTaskStatusEnum.SUCCESS.getValue();

    @Autowired
    private MessageBatchTaskService messageBatchTaskService;

    @Test
    void addedTaskIsUnhandledUntilItsStatusIsSet() {
        Long id = messageBatchTaskService.add(7, "push.xlsx", 3L);

        assertThat(idsOf(messageBatchTaskService.getByTypeAndStatus(7, NO_HANDLING))).contains(id);
        // updateById returns the id of the row it changed.
        assertThat(messageBatchTaskService.updateById(id, SUCCESS)).isEqualTo(id);

        assertThat(idsOf(messageBatchTaskService.getByTypeAndStatus(7, NO_HANDLING))).doesNotContain(id);
        // The task of type 7 is found in the search over types 6 and 7, and by then its modified
        // time is set.
        MessageBatchTaskEntity done = messageBatchTaskService.getByTypesAndStatus(Arrays.asList(6, 7), SUCCESS).stream()
                .filter(task -> task.getId().equals(id)).findFirst().get();
        assertThat(done.getData()).isEqualTo("push.xlsx");
        assertThat(done.getAdminId()).isEqualTo(3);
        assertThat(done.getGmtModified()).isNotNull();
    }

    @Test
    void noTypesAndNoTaskGiveNull() {
        // An empty type list gives null rather than an empty list, and an id with no row makes
        // updateById return null.
        assertThat(messageBatchTaskService.getByTypesAndStatus(new ArrayList<>(), NO_HANDLING)).isNull();
        assertThat(messageBatchTaskService.updateById(-1L, SUCCESS)).isNull();
    }

    private static List<Long> idsOf(List<MessageBatchTaskEntity> tasks) {
        List<Long> ids = new ArrayList<>();
        for (MessageBatchTaskEntity task : tasks) {
            ids.add(task.getId());
        }
        return ids;
    }
}
