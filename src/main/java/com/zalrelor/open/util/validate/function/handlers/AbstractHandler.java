package com.zalrelor.open.util.validate.function.handlers;

import java.lang.reflect.Field;

/**
 * 抽象业务校验处理器
 */
public abstract class AbstractHandler {

    /**
     * 校验详细信息
     */
    public abstract <T,F extends Field,E extends RuntimeException> void handle(T t, F field, boolean ignoreNull, E handler, boolean onlyFirstRuntimeException);

}
