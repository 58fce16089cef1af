package com.jalvivia.application;

import static com.jalvivia.application.utils.ResponseUtils.getData;

import com.alibaba.fastjson.JSON;
import com.jalvivia.application.vo.carrier.CarrierStartBindVO;
import com.jalvivia.application.vo.carrier.CarrierTripartiteData;
import com.jalvivia.application.vo.carrier.CarrierTripartiteStatusData;
import com.jalvivia.base.services.redis.RedisClient;
import com.jalvivia.common.api.exception.ApplicationException;
import com.jalvivia.config.ApolloConfigUtil;
import com.qlkj.risk.client.service.CarrierService;
import com.qlkj.risk.domain.carrier.api.output.CarrierQueryStatusOutput;
import com.qlkj.risk.domain.carrier.enums.CarrierCrawlStatusEnum;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.util.UriUtils;

/**
 * The binding of the user's mobile-carrier account, for the risk data: either crawled through the risk
 * service (service password, then the SMS code), or on a third party's page, which notifies the task's
 * result here. Third-party tasks are kept in Redis for a day.
 */
@Service
public class CarrierApplication {

    private static final String TRIPARTITE_TASK_KEY = "CARRIER_TRIPARTITE_TASK_{TASKID}";

    private static final long TRIPARTITE_TASK_SECONDS = 24 * 60 * 60;

    private static final String[] START_TIPS = {"请输入本机号码的运营商服务密码", "忘记服务密码可拨打运营商客服电话重置"};

    @Autowired
    private CarrierService carrierService;

    @Autowired
    private RedisClient redisClient;

    @Autowired
    private ApolloConfigUtil apolloConfigUtil;

    /**
     * The account to bind, the user's own mobile, with the tips of the form.
     */
    public CarrierStartBindVO startBind(String userCode, String mobile) {
        CarrierStartBindVO carrierStartBindVO = new CarrierStartBindVO();
        carrierStartBindVO.setMobile(mobile);
        carrierStartBindVO.setTips(START_TIPS.clone());
        return carrierStartBindVO;
    }

    /**
     * Logs in to the carrier account; the crawl then waits for the SMS code.
     *
     * @throws ApplicationException when the carrier refuses the account or password
     */
    public void bindAccount(String username, String password, String userCode, Long userId) {
        getData(carrierService.login(userCode, username, password));
    }

    /**
     * Hands in the code the crawl waits for.
     *
     * @throws ApplicationException when the crawl waits for no code or refuses it
     */
    public void submitVerifyCode(String sms, String img, String userCode, Long userId) {
        getData(carrierService.submitVerifyCode(userCode, sms, img));
    }

    /**
     * The state of the user's crawl.
     *
     * @throws ApplicationException when the user has not bound an account yet
     */
    public CarrierQueryStatusOutput queryCrawlStatus(String userCode, Long userId) {
        CarrierQueryStatusOutput crawl = getData(carrierService.queryStatus(userCode));
        if (crawl == null) {
            throw new ApplicationException("请先绑定运营商账号");
        }
        return crawl;
    }

    /**
     * Opens a third-party task for the user: its id and the third party's page for it, which is told
     * where to notify the result.
     */
    public CarrierTripartiteData queryRedirectUrl(String userCode) {
        CarrierTripartiteStatusData task = new CarrierTripartiteStatusData();
        task.setTaskId(UUID.randomUUID().toString().replace("-", ""));
        task.setUserCode(userCode);
        task.setStatus(CarrierCrawlStatusEnum.CRAWLING.getType());
        redisClient.set(TRIPARTITE_TASK_KEY, task, TRIPARTITE_TASK_SECONDS, task.getTaskId());
        String notifyUrl = apolloConfigUtil.getApiWebPath() + "/carriers/tripartite/secret/notify";
        CarrierTripartiteData carrierTripartiteData = new CarrierTripartiteData();
        carrierTripartiteData.setTaskId(task.getTaskId());
        carrierTripartiteData.setRedirectUrl(apolloConfigUtil.getCarrierTripartiteUrl() + "?taskId=" + task.getTaskId()
                + "&notifyUrl=" + UriUtils.encode(notifyUrl, StandardCharsets.UTF_8));
        return carrierTripartiteData;
    }

    /**
     * Keeps the result the third party notifies, the JSON {"taskId": ..., "status": "success" or "failure"}.
     *
     * @throws ApplicationException when the task is unknown or the status is not a result
     */
    public void handleCarrierResult(String rawBody) {
        CarrierTripartiteStatusData result = JSON.parseObject(rawBody, CarrierTripartiteStatusData.class);
        CarrierTripartiteStatusData task = (CarrierTripartiteStatusData) redisClient.get(TRIPARTITE_TASK_KEY, result.getTaskId());
        if (task == null || !(CarrierCrawlStatusEnum.SUCCESS.getType().equals(result.getStatus())
                || CarrierCrawlStatusEnum.FAILURE.getType().equals(result.getStatus()))) {
            throw new ApplicationException("运营商任务或结果不正确");
        }
        task.setStatus(result.getStatus());
        redisClient.set(TRIPARTITE_TASK_KEY, task, TRIPARTITE_TASK_SECONDS, task.getTaskId());
    }

    /**
     * The user's third-party task.
     *
     * @throws ApplicationException when the user has no such task
     */
    public CarrierTripartiteStatusData queryTripartiteStatus(String userCode, String taskId) {
        CarrierTripartiteStatusData task = (CarrierTripartiteStatusData) redisClient.get(TRIPARTITE_TASK_KEY, taskId);
        if (task == null || !userCode.equals(task.getUserCode())) {
            throw new ApplicationException("运营商任务不存在");
        }
        return task;
    }
}
