package com.miveza.mh.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One background thread for the chat's storage work, so that saves run in the order they were
 * asked for.
 */
public class CThreadPoolExecutor {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void runInBackground(Runnable task) {
        EXECUTOR.execute(task);
    }
}
