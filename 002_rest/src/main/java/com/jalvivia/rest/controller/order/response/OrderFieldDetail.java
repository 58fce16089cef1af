package com.jalvivia.rest.controller.order.response;

/**
 * One display row of the order page: a machine key, its label, the value the client sends back (may be null) and
 * the texts shown, each with a link where it is an agreement.
 */
public class OrderFieldDetail {

    private String key;

    private String name;

    private Object value;

    private SchemeURL[] detail;

    public OrderFieldDetail(String key, String name, SchemeURL... detail) {
        this.key = key;
        this.name = name;
        this.detail = detail;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public SchemeURL[] getDetail() {
        return detail;
    }

    public void setDetail(SchemeURL[] detail) {
        this.detail = detail;
    }

    /**
     * A shown text and its link; the link is null except for agreements.
     */
    public static class SchemeURL {

        private String text;

        private String url;

        public SchemeURL(String text, String url) {
            this.text = text;
            this.url = url;
        }

        public String getText() {
            return text;
        }

        public String getUrl() {
            return url;
        }
    }
}
