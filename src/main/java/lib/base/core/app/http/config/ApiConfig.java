package lib.base.core.app.http.config;

/**
 * Where the app's server is. base and imageBase are settings: the start and the tests point base at
 * the stand-in server; imageBase, prefixed to the paths that the video player gets, is empty unless
 * set.
 */
public class ApiConfig {

    public static final ApiConfig config = new ApiConfig();

    public String base = "";
    public String imageBase = "";

    public String postDetailUrl() {
        return base + "/api/post/detail";
    }

    public String brushListPostsUrl() {
        return base + "/api/post/brushList";
    }

    public String getChatUrl() {
        return base + "/api/user/chat/options";
    }

    public String getUserAccountUrl() {
        return base + "/api/user/account";
    }

    public String getImageBaseUrl() {
        return imageBase;
    }

    public String getUploadUrl() {
        return base + "/upload";
    }
}
