-- CMS seed rows: a few provinces and cities, and the per-channel switch rules (one per operator).

INSERT IGNORE INTO t_province (id, name, gmt_create) VALUES
    (110000, '北京市', NOW()),
    (310000, '上海市', NOW()),
    (440000, '广东省', NOW());

INSERT IGNORE INTO t_city (id, province_id, name, gmt_create) VALUES
    (110100, 110000, '北京市', NOW()),
    (310100, 310000, '上海市', NOW()),
    (440100, 440000, '广州市', NOW()),
    (440300, 440000, '深圳市', NOW()),
    (440400, 440000, '珠海市', NOW());

INSERT IGNORE INTO t_app_conf (id, channel, `condition`, version_code, `open`, gmt_create) VALUES
    (1, 'appstore', '>=', 120, 1, NOW()),
    (2, 'huawei', '<', 100, 1, NOW()),
    (3, 'xiaomi', '=', 110, 1, NOW()),
    (4, 'oppo', '>', 110, 1, NOW()),
    (5, 'vivo', '<=', 110, 1, NOW());
