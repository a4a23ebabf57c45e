/*
 * Declares an abstract Application whose subclasses must supply a module setup hook and an SDK
 * setup hook, each given the application.
 */
package com.ixvera.partner.base.app;

import android.app.Application;

public abstract class BaseApp extends Application {

    /**
     * 模块化app应用调用
     *
     * @param application 全局上下文对象实例
     */
    public abstract void initModuleApp(Application application);

    /**
     * 初始化sdk内部设置
     */
    public abstract void initSdk(Application application);
}
