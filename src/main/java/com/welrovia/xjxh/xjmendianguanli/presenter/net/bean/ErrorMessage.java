package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

/**
 * EventBus event for a failed request: who failed (tag), what the server or the network said,
 * and the server's error code where there is one.
 */
public class ErrorMessage {

    private String tag;
    private String message;
    private String code;

    public ErrorMessage(String tag, String message) {
        this.tag = tag;
        this.message = message;
    }

    public ErrorMessage(String tag, String message, String code) {
        this(tag, message);
        this.code = code;
    }

    public String getTag() {
        return tag;
    }

    public String getMessage() {
        return message;
    }

    public String getCode() {
        return code;
    }
}
