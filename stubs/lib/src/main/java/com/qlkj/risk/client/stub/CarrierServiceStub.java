/*
 * Stand-in for the risk-data service's client API (another team's service), which cannot be had.
 */
package com.qlkj.risk.client.stub;

import com.jalvivia.common.api.Response;
import com.jalvivia.common.api.enums.BasicErrorCodeEnum;
import com.qlkj.risk.client.service.CarrierService;
import com.qlkj.risk.domain.carrier.api.output.CarrierQueryStatusOutput;
import com.qlkj.risk.domain.carrier.enums.CarrierCrawlStatusEnum;
import org.springframework.stereotype.Service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * In-process carrier crawls, one per user, kept in memory. They answer from the input alone, without calling a
 * carrier: an 11-digit account with a 6-digit service password logs in and the crawl waits for an SMS code; a
 * code of 4 to 8 digits finishes the crawl.
 */
@Service
public class CarrierServiceStub implements CarrierService {

    private final Map<String, CarrierQueryStatusOutput> crawls = new ConcurrentHashMap<>();

    @Override
    public Response<CarrierQueryStatusOutput> login(String userCode, String account, String password) {
        if (account == null || !account.matches("\\d{11}") || password == null || !password.matches("\\d{6}")) {
            return Response.error(BasicErrorCodeEnum.PARAM_RESOLVE_ERROR, "账号或服务密码错误");
        }
        return Response.ok().putData(keep(userCode, CarrierCrawlStatusEnum.NEED_SMS, "短信验证码已发送至" + account));
    }

    @Override
    public Response<CarrierQueryStatusOutput> submitVerifyCode(String userCode, String sms, String captcha) {
        CarrierQueryStatusOutput crawl = crawls.get(userCode);
        if (crawl == null || crawl.getCrawlStatus() != CarrierCrawlStatusEnum.NEED_SMS) {
            return Response.error(BasicErrorCodeEnum.PARAM_RESOLVE_ERROR, "当前没有等待验证码的抓取");
        }
        if (sms == null || !sms.matches("\\d{4,8}")) {
            return Response.error(BasicErrorCodeEnum.PARAM_RESOLVE_ERROR, "短信验证码错误");
        }
        return Response.ok().putData(keep(userCode, CarrierCrawlStatusEnum.SUCCESS, "运营商数据抓取成功"));
    }

    @Override
    public Response<CarrierQueryStatusOutput> queryStatus(String userCode) {
        return Response.ok().putData(crawls.get(userCode));
    }

    private CarrierQueryStatusOutput keep(String userCode, CarrierCrawlStatusEnum status, String description) {
        CarrierQueryStatusOutput crawl = new CarrierQueryStatusOutput();
        crawl.setCrawlStatus(status);
        crawl.setDescription(description);
        crawls.put(userCode, crawl);
        return crawl;
    }
}
