/*
 * Contract for setting up an authorization page, resuming it and releasing its resources.
 */
package com.cysanex.mingchang.config;

/**
 * 授权页配置
 */
public interface AuthPageConfig {
    //配置授权页
    void configAuthPage();
    //释放资源
    void release();
    void onResume();
}
