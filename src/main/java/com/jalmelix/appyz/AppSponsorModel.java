package com.jalmelix.appyz;

import java.util.List;

/**
 * What the sponsor dialog shows: its text with links, its two buttons and the sponsored apps.
 */
public class AppSponsorModel {

    private final String text;
    private final List<Link> links;
    private final Btn negative;
    private final Btn positive;
    private final List<AppItem> apps;

    public AppSponsorModel(String text, List<Link> links, Btn negative, Btn positive, List<AppItem> apps) {
        this.text = text;
        this.links = links;
        this.negative = negative;
        this.positive = positive;
        this.apps = apps;
    }

    public String getText() {
        return text;
    }

    public List<Link> getLinks() {
        return links;
    }

    public Btn getNegative() {
        return negative;
    }

    public Btn getPositive() {
        return positive;
    }

    public List<AppItem> getApps() {
        return apps;
    }

    /** A dialog button: its label and what a click on it does. */
    public static class Btn {
        private final String label;
        private final Click click;

        public Btn(String label, Click click) {
            this.label = label;
            this.click = click;
        }

        public String getLabel() {
            return label;
        }

        public Click getClick() {
            return click;
        }
    }

    /** A click: the intent action and value it starts, and whether it closes the dialog first. */
    public static class Click {
        private final boolean dismiss;
        private final String action;
        private final String value;

        public Click(boolean dismiss, String action, String value) {
            this.dismiss = dismiss;
            this.action = action;
            this.value = value;
        }

        public boolean isDismiss() {
            return dismiss;
        }

        public String getAction() {
            return action;
        }

        public String getValue() {
            return value;
        }
    }

    /** A link inside the dialog's text: the words it covers and the intent action and value it starts. */
    public static class Link {
        private final String text;
        private final String action;
        private final String value;

        public Link(String text, String action, String value) {
            this.text = text;
            this.action = action;
            this.value = value;
        }

        public String getText() {
            return text;
        }

        public String getAction() {
            return action;
        }

        public String getValue() {
            return value;
        }
    }

    /** A sponsored app row. */
    public static class AppItem {
        private final String name;
        private final String url;

        public AppItem(String name, String url) {
            this.name = name;
            this.url = url;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
