-- CMS tables (MariaDB), created at every start if missing.

CREATE TABLE IF NOT EXISTS t_admin_req (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    req_param TEXT,
    req_type INT NOT NULL DEFAULT 0,
    response_detail TEXT,
    query_counts INT NOT NULL DEFAULT 0,
    identity_no VARCHAR(32),
    gmt_create DATETIME,
    gmt_modified DATETIME
) DEFAULT CHARSET = utf8mb4 COMMENT = '后台查询请求记录';

CREATE TABLE IF NOT EXISTS t_cms_banner (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    is_deleted TINYINT NOT NULL DEFAULT 0,
    app_type INT,
    location INT,
    hotspot_location INT,
    jump_location INT,
    picture_url VARCHAR(512),
    jump_url VARCHAR(512),
    is_shelve TINYINT NOT NULL DEFAULT 0,
    effective_start DATETIME,
    effective_end DATETIME,
    comment VARCHAR(255),
    gmt_create DATETIME,
    gmt_modified DATETIME,
    KEY idx_app_location (app_type, location)
) DEFAULT CHARSET = utf8mb4 COMMENT = 'banner轮播';

CREATE TABLE IF NOT EXISTS t_cms_hotspot (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    is_deleted TINYINT NOT NULL DEFAULT 0,
    page_type INT,
    app_type INT,
    title VARCHAR(128),
    pic_url VARCHAR(512),
    pic_width FLOAT,
    pic_height FLOAT,
    is_display TINYINT NOT NULL DEFAULT 0,
    list_order INT,
    display_type INT,
    hotspot_type INT,
    gmt_create DATETIME,
    gmt_modified DATETIME,
    KEY idx_app_display (app_type, display_type)
) DEFAULT CHARSET = utf8mb4 COMMENT = '热点图片';

CREATE TABLE IF NOT EXISTS t_cms_hotspot_content (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    is_deleted TINYINT NOT NULL DEFAULT 0,
    hotspot_id INT NOT NULL,
    title VARCHAR(128),
    x_start FLOAT,
    x_end FLOAT,
    y_start FLOAT,
    y_end FLOAT,
    url VARCHAR(512),
    url_type INT COMMENT '0外部链接跳转，1内部跳转',
    gmt_create DATETIME,
    gmt_modified DATETIME,
    KEY idx_hotspot (hotspot_id)
) DEFAULT CHARSET = utf8mb4 COMMENT = '热点区域信息';

CREATE TABLE IF NOT EXISTS t_trade_loan_agreement (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    trade_no VARCHAR(64),
    card_no VARCHAR(64),
    user_code VARCHAR(64),
    paid_channel INT,
    created_dt DATETIME,
    type INT NOT NULL COMMENT '1-借款协议 2-还款协议 3-服务费协议 4-富有放款',
    loan_agreement VARCHAR(1024),
    is_deleted TINYINT NOT NULL DEFAULT 0,
    gmt_create DATETIME,
    gmt_modified DATETIME,
    KEY idx_trade_no (trade_no, type)
) DEFAULT CHARSET = utf8mb4 COMMENT = '协议照片生成表';

CREATE TABLE IF NOT EXISTS t_app_conf (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    channel VARCHAR(64) NOT NULL,
    `condition` VARCHAR(8) NOT NULL COMMENT '>, <, =, >=, <=',
    version_code INT NOT NULL,
    `open` TINYINT(1) NOT NULL,
    gmt_create DATETIME,
    gmt_modified DATETIME
) DEFAULT CHARSET = utf8mb4 COMMENT = '渠道审核开关';

CREATE TABLE IF NOT EXISTS t_province (
    id BIGINT NOT NULL PRIMARY KEY,
    name VARCHAR(64) NOT NULL,
    gmt_create DATETIME,
    gmt_modified DATETIME
) DEFAULT CHARSET = utf8mb4 COMMENT = '省';

CREATE TABLE IF NOT EXISTS t_city (
    id BIGINT NOT NULL PRIMARY KEY,
    province_id BIGINT NOT NULL,
    name VARCHAR(64) NOT NULL,
    gmt_create DATETIME,
    gmt_modified DATETIME,
    KEY idx_province (province_id)
) DEFAULT CHARSET = utf8mb4 COMMENT = '市';

-- BI statistics, one row per day (per paid channel for into-account), filled by the BI jobs.

CREATE TABLE IF NOT EXISTS t_bi_user_behavior_count (
    count_date DATE NOT NULL PRIMARY KEY,
    register_num INT NOT NULL DEFAULT 0,
    info_over_num INT NOT NULL DEFAULT 0,
    operator_over_num INT NOT NULL DEFAULT 0,
    bank_over_num INT NOT NULL DEFAULT 0,
    user_face_over_num INT NOT NULL DEFAULT 0,
    order_apply_num INT NOT NULL DEFAULT 0,
    order_pass_num INT NOT NULL DEFAULT 0,
    service_pay_num INT NOT NULL DEFAULT 0,
    loan_success_num INT NOT NULL DEFAULT 0
) DEFAULT CHARSET = utf8mb4 COMMENT = '用户行为统计';

CREATE TABLE IF NOT EXISTS t_bi_order_count (
    count_date DATE NOT NULL PRIMARY KEY,
    order_apply_num INT NOT NULL DEFAULT 0,
    risk_pass_num INT NOT NULL DEFAULT 0,
    risk_refuse_num INT NOT NULL DEFAULT 0,
    risk_audit_num INT NOT NULL DEFAULT 0,
    service_pay_num INT NOT NULL DEFAULT 0,
    service_money DECIMAL(16, 2) NOT NULL DEFAULT 0,
    loan_success_num INT NOT NULL DEFAULT 0,
    loan_success_money DECIMAL(16, 2) NOT NULL DEFAULT 0,
    loan_fail_num INT NOT NULL DEFAULT 0,
    loan_fail_money DECIMAL(16, 2) NOT NULL DEFAULT 0,
    wait_loan_num INT NOT NULL DEFAULT 0,
    loan_wait_money DECIMAL(16, 2) NOT NULL DEFAULT 0
) DEFAULT CHARSET = utf8mb4 COMMENT = '订单统计';

CREATE TABLE IF NOT EXISTS t_bi_loan_count (
    count_date DATE NOT NULL PRIMARY KEY,
    total_loan_order_num INT NOT NULL DEFAULT 0,
    total_loan_capital DECIMAL(16, 2) NOT NULL DEFAULT 0,
    total_due_capital DECIMAL(16, 2) NOT NULL DEFAULT 0,
    total_settle_up_money DECIMAL(16, 2) NOT NULL DEFAULT 0,
    total_paid_money DECIMAL(16, 2) NOT NULL DEFAULT 0,
    total_paid_capital DECIMAL(16, 2) NOT NULL DEFAULT 0,
    day_zero_rate DECIMAL(8, 4),
    day_three_rate DECIMAL(8, 4),
    day_seven_rate DECIMAL(8, 4),
    day_fifteen_rate DECIMAL(8, 4),
    day_thirty_rate DECIMAL(8, 4),
    over_dueing_rate DECIMAL(8, 4)
) DEFAULT CHARSET = utf8mb4 COMMENT = '出款统计';

CREATE TABLE IF NOT EXISTS t_bi_into_account_count (
    count_date DATE NOT NULL,
    paid_channel INT NOT NULL,
    paid_channel_name VARCHAR(64) NOT NULL,
    into_money DECIMAL(16, 2) NOT NULL DEFAULT 0,
    service_money DECIMAL(16, 2) NOT NULL DEFAULT 0,
    paid_money DECIMAL(16, 2) NOT NULL DEFAULT 0,
    advance_paid_money DECIMAL(16, 2) NOT NULL DEFAULT 0,
    current_paid_money DECIMAL(16, 2) NOT NULL DEFAULT 0,
    overdue_paid_money DECIMAL(16, 2) NOT NULL DEFAULT 0,
    PRIMARY KEY (count_date, paid_channel)
) DEFAULT CHARSET = utf8mb4 COMMENT = '入账统计';
