/*
 * Holds one lazily created Qiniu UploadManager built from a fixed configuration, plus a token that
 * callers store with setToken and read with getToken when uploading.
 */
package com.brivanix.learner.utils;

import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

/**
 * 封装的七牛上传图片的工具类，提供配置好的UploadManager
 */
public class UploadPicService {
    private static UploadPicService uploadPicService;
    public UploadManager manager;
    public Configuration config;
    /**
     * Null until setToken is called.
     */
    public String token;

    private UploadPicService() {
        // Building the configuration here means manager is ready as soon as getInstance returns.
        init();
    }

    public static UploadPicService getInstance() {
        if (uploadPicService == null) {
            uploadPicService = new UploadPicService();
        }
        return uploadPicService;
    }

    /**
     * Calling init again replaces config and manager; callers still holding the old manager keep
     * using it.
     */
    public void init() {
        config = new Configuration.Builder()
                .connectTimeout(60)           // 链接超时
                .useHttps(true)               // 是否使用https上传域名
                .useConcurrentResumeUpload(true) // 大文件是否采用并发上传
                .concurrentTaskCount(3)       // 并发上传线程数量
                .responseTimeout(90)          // 服务器响应超时
                .build();
        manager = new UploadManager(config);
    }

    public UploadManager getManager() {
        return manager;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
