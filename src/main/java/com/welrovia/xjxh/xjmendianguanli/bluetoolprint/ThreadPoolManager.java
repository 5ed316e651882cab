/*
 * Holds one process-wide single-thread executor. Tasks passed to addTask run one at a time, in the
 * order they were added, and never on the calling thread.
 */
package com.welrovia.xjxh.xjmendianguanli.bluetoolprint;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 打印任务按顺序在一个线程上执行
 */
public class ThreadPoolManager {

    private static final ThreadPoolManager INSTANCE = new ThreadPoolManager();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static ThreadPoolManager getInstance() {
        return INSTANCE;
    }

    public void addTask(Runnable runnable) {
        executor.execute(runnable);
    }
}
