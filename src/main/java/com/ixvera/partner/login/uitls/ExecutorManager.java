/*
 * Hands each Runnable to one shared pool that is created once per process.
 */
package com.ixvera.partner.login.uitls;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread.
 */
public class ExecutorManager {

    /**
     * The cached pool reuses idle threads and adds new ones when all are busy.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void run(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
