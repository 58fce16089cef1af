-- REST layer tables (MariaDB), created at every start if missing.

CREATE TABLE IF NOT EXISTS t_user_note (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_code VARCHAR(64) NOT NULL,
    title VARCHAR(100),
    content TEXT,
    gmt_create DATETIME,
    gmt_modified DATETIME,
    KEY idx_user_code (user_code)
) DEFAULT CHARSET = utf8mb4 COMMENT = '用户笔记';

CREATE TABLE IF NOT EXISTS t_user_feedback (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_code VARCHAR(64) NOT NULL,
    title VARCHAR(50),
    content VARCHAR(500),
    gmt_create DATETIME
) DEFAULT CHARSET = utf8mb4 COMMENT = '用户反馈';
