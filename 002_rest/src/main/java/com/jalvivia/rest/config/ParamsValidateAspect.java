package com.jalvivia.rest.config;

import com.jalvivia.common.api.ParamsObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.springframework.stereotype.Component;

/**
 * Runs the hand-written checks of each request body (ParamsObject.validate) on the methods marked
 * with @ParamsValidate, after the field annotations have been checked.
 */
@Aspect
@Component
public class ParamsValidateAspect {

    @Before("@annotation(com.jalvivia.common.api.annotations.ParamsValidate)")
    public void validate(JoinPoint joinPoint) {
        for (Object arg : joinPoint.getArgs()) {
            if (arg instanceof ParamsObject) {
                ((ParamsObject) arg).validate();
            }
        }
    }
}
