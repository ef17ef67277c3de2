package com.selvovan.powersdk.listener.subject;

import com.selvovan.powersdk.listener.ConnectListener;

/**
 * 连接状态相关监听器
 */
public interface ConnectListenerSubject {

    /**
     * 添加连接状态相关监听器
     * @param listener 连接状态相关监听器
     */
    void addConnectListener(ConnectListener listener);

    /**
     * 移除连接状态相关监听器
     * @param listener 连接状态相关监听器
     */
    void removeConnectListener(ConnectListener listener);

    /**
     * 通知连接状态相关监听器
     * @param state 连接状态值
     */
    void notifyConnectListeners(int state);
}
