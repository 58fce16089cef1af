-- The message service's tables (MariaDB). Times default to the insert and the last update.

CREATE TABLE IF NOT EXISTS t_message_batch_task (
    id BIGINT NOT NULL AUTO_INCREMENT,
    type INT NULL COMMENT '任务类型',
    status INT NULL COMMENT '0未处理 1正在处理 2处理完成 3处理失败',
    data TEXT NULL COMMENT '任务数据',
    admin_id INT NULL,
    is_deleted TINYINT NULL DEFAULT 0,
    gmt_create DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
    gmt_modified DATETIME NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    PRIMARY KEY (id),
    KEY idx_type_status (type, status)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4 COMMENT = '批量发送任务状态表';

CREATE TABLE IF NOT EXISTS t_message_push (
    id BIGINT NOT NULL AUTO_INCREMENT,
    detail_id BIGINT NULL,
    user_id BIGINT NULL,
    user_code VARCHAR(64) NULL,
    client_id VARCHAR(64) NULL COMMENT '个推clientId',
    push_client INT NULL COMMENT '1 Android 2 iOS',
    push_local_type INT NULL COMMENT '落地页类型',
    push_channel_type INT NULL,
    is_read TINYINT NOT NULL DEFAULT 0,
    batch_message_id BIGINT NULL,
    gmt_create DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
    gmt_modified DATETIME NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    PRIMARY KEY (id),
    KEY idx_user_id (user_id),
    KEY idx_user_code (user_code)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4 COMMENT = '弹窗消息表';

CREATE TABLE IF NOT EXISTS t_message_push_detail (
    id BIGINT NOT NULL AUTO_INCREMENT,
    data TEXT NULL COMMENT '推送JSON, 自content起',
    push_content TEXT NULL,
    gmt_create DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
    gmt_modified DATETIME NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    PRIMARY KEY (id)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4 COMMENT = '弹窗消息详情表';

CREATE TABLE IF NOT EXISTS t_message_push_read_stat (
    id BIGINT NOT NULL AUTO_INCREMENT,
    push_type INT NULL,
    app_version INT NULL,
    push_content TEXT NULL,
    push_count INT NULL,
    click_count INT NULL,
    click_rate VARCHAR(16) NULL,
    push_channel_type INT NULL,
    is_deleted TINYINT NULL DEFAULT 0,
    gmt_create DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
    gmt_modified DATETIME NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    PRIMARY KEY (id),
    KEY idx_gmt_create (gmt_create)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4 COMMENT = '消息推送点击数据';

CREATE TABLE IF NOT EXISTS t_message_send_sms (
    id BIGINT NOT NULL AUTO_INCREMENT,
    detail_id BIGINT NULL,
    user_id BIGINT NULL,
    user_code VARCHAR(64) NULL,
    mobile VARCHAR(20) NULL,
    success TINYINT(1) NULL,
    send_type INT NULL,
    send_channel_type INT NULL,
    batch_message_id BIGINT NULL,
    gmt_create DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
    gmt_modified DATETIME NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    PRIMARY KEY (id),
    KEY idx_user_id (user_id),
    KEY idx_batch_message_id (batch_message_id)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4 COMMENT = '短信发送记录表';

CREATE TABLE IF NOT EXISTS t_message_send_sms_detail (
    id BIGINT NOT NULL AUTO_INCREMENT,
    send_content TEXT NULL,
    gmt_create DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
    gmt_modified DATETIME NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    PRIMARY KEY (id)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4 COMMENT = '短信发送记录详情表';

CREATE TABLE IF NOT EXISTS t_message_send_sms_stat (
    id BIGINT NOT NULL AUTO_INCREMENT,
    send_count INT NULL,
    send_success_count INT NULL,
    send_content TEXT NULL,
    send_channel_type INT NULL,
    gmt_create DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
    gmt_modified DATETIME NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    PRIMARY KEY (id)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4 COMMENT = '短信批量发送统计表';
