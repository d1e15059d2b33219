package com.lzy.okgo.cache;

/**
 * Stand-in (OkGo): how a request uses the response cache. Only NO_CACHE is used: always ask the
 * server.
 */
public enum CacheMode {
    NO_CACHE
}
