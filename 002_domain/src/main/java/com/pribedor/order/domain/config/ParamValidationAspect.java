/*
 * Runs Bean Validation on marked arguments before the advised method starts, so a failing argument
 * stops the call before any of its code runs.
 */
package com.pribedor.order.domain.config;

import com.gloryfares.framework.core.runtime.CommonRuntimeException;
import com.pribedor.order.domain.annotation.ParamValidation;
import com.pribedor.order.model.enumcode.CodeEnum;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.validation.ConstraintViolation;
import javax.validation.Validator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.stereotype.Component;

/**
 * Validates each argument annotated with {@link ParamValidation} against its constraints before the
 * method runs; a violation is refused with VALID_EXCETIPON and the messages of the violations.
 */
@Aspect
@Component
public class ParamValidationAspect {

    /**
     * Injected by bean name, so a bean called validator must exist in the context.
     */
    @Resource(name = "validator")
    private Validator validator;

    @Before("execution(* *(.., @com.pribedor.order.domain.annotation.ParamValidation (*), ..))")
    public void validate(JoinPoint joinPoint) {
        // Indexed by parameter position, in the same order as args, so index i pairs each argument
        // with its own annotations.
        Annotation[][] parameterAnnotations = ((MethodSignature) joinPoint.getSignature()).getMethod().getParameterAnnotations();
        Object[] args = joinPoint.getArgs();
        for (int i = 0; i < args.length; i++) {
            if (Arrays.stream(parameterAnnotations[i]).anyMatch(ParamValidation.class::isInstance)) {
                // Bean Validation rejects a null object with IllegalArgumentException, so a null
                // marked argument never yields violations here.
                Set<ConstraintViolation<Object>> violations = validator.validate(args[i]);
                if (!violations.isEmpty()) {
                    // The throw ends the loop, so only the first failing argument is reported; two
                    // violations read, for example, "name is blank,mobile is blank", in the set's
                    // iteration order.
                    throw new CommonRuntimeException(CodeEnum.VALID_EXCETIPON.getCode(),
                            violations.stream().map(ConstraintViolation::getMessage).collect(Collectors.joining(",")));
                }
            }
        }
    }
}
