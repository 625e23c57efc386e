/*
 * Builds an ID string by concatenating an in-process counter, the current time in milliseconds and
 * a six-digit random number, in that order.
 */
package com.cloud.hisavana.sdk;

import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 简单易用的唯一ID生成算法
 * 自增序号 + 时间戳 + 6位随机数
 */
public class IdGenerator {
    private static final AtomicInteger sequence = new AtomicInteger();


    public static String generateId() {
        int count = sequence.incrementAndGet();
        String partCount = String.valueOf(count);
        // nextDouble is in [0, 1), so the result falls within 100000–999999 and always has six
        // digits; for example, 0.5 gives (4.5 + 1) × 100000 = 550000.
        String partRandom = String.valueOf((int) ((new SecureRandom().nextDouble() * 9.0 + 1.0) * 100000.0));
        String partTimestamp = String.valueOf(System.currentTimeMillis());
        return partCount + partTimestamp + partRandom;
    }
}
