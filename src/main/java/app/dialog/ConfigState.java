/*
 * Serializable holder of two integers, two flags and three strings, exposed through getters only.
 * The class has no setters or constructor arguments, so its fields keep the Java defaults (0,
 * false, null) unless Java deserialization fills them.
 */
package app.dialog;

import java.io.Serializable;

public class ConfigState implements Serializable {

    private int major;
    private int minor;
    private boolean enabled;
    private boolean visible;
    private String title;
    private String subtitle;
    private String url;

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getUrl() {
        return url;
    }
}
