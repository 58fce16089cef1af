package com.jalvivia.youqian.message.enums;

/**
 * Batch task states, the same values as the CMS's CmsBatchTaskStatusEnum.
 */
public enum MessageBatchTaskStatusEnum {
    /** 未处理 */
    NO_HANDLING(0),
    /** 正在处理 */
    HANDLING(1),
    /** 处理完成 */
    SUCCESS(2),
    /** 处理失败 */
    FAIL(3);

    private final int value;

    MessageBatchTaskStatusEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
