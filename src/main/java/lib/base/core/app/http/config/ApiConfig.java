package lib.base.core.app.http.config;

/**
 * Where the app's server is. base is a setting: the start and the tests point it at the stand-in
 * server.
 */
public class ApiConfig {

    public static final ApiConfig config = new ApiConfig();

    public String base = "";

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

    public String getUploadUrl() {
        return base + "/upload";
    }
}
