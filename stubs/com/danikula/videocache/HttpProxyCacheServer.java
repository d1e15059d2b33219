package com.danikula.videocache;

/**
 * Stand-in for the video caching proxy (not served): with no proxy running, the library's own
 * answer is the original URL, which the player then streams directly.
 */
public class HttpProxyCacheServer {

    public String getProxyUrl(String url) {
        return url;
    }
}
