/*
 * Turns on @Async handling and defines two named thread pools. esExecutor is sized from the CPU
 * count and has a very large queue. taskScheduledThreadPool is a small pool with a one-slot queue.
 * Both wait up to 60 seconds for running tasks at shutdown.
 */
package com.pribedor.order.domain.config;

import java.util.concurrent.Executor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

/**
 *  定时任务&异步任务
 */

@EnableAsync
@Configuration
public class TaskPoolConfig {
    private static final Logger log = LoggerFactory.getLogger(TaskPoolConfig.class);
    /**
     * 线程池
     */
    @Bean("esExecutor")
    public Executor taskExecutor() {
        int count = Runtime.getRuntime().availableProcessors();
        log.info("系统最大线程数 :{} ",count);
        ThreadPoolTaskExecutor executor = new ThreadPoolTaskExecutor();
        // With a queue of 99999, the pool grows past its core size only once that many tasks are
        // waiting. On 4 processors the core size is 8 and the maximum is 9.
        executor.setCorePoolSize(2 * count);
        executor.setMaxPoolSize(2 * count + 1);
        executor.setQueueCapacity(99999);
        executor.setKeepAliveSeconds(60);
        executor.setThreadNamePrefix("asyncEsServiceExecutor -");
        executor.setAwaitTerminationSeconds(60);
        executor.setWaitForTasksToCompleteOnShutdown(true);
        return executor;
    }

    /**
     * 定时任务执行线程池
     */
    @Bean(name = "taskScheduledThreadPool")
    public Executor taskScheduledThreadPool() {
        ThreadPoolTaskExecutor executor = new ThreadPoolTaskExecutor();
        executor.setCorePoolSize(4);
        executor.setMaxPoolSize(8);
        // When the 4 core threads are busy and one task is queued, new tasks start extra threads
        // up to 8. Beyond that, submissions are rejected.
        executor.setQueueCapacity(1);//缓冲执行任务队列的大小 buffer the execution task queue
        executor.setThreadNamePrefix("taskScheduledThreadPoolExecutor -");
        executor.setKeepAliveSeconds(60);
        executor.setAwaitTerminationSeconds(60);
        executor.setWaitForTasksToCompleteOnShutdown(true);
        executor.initialize();
        return executor;
    }
}
