/*
 * Holds a login reply: an error code and message, expir as an int, the user name, the access token
 * and a list of PositionsBean entries, each a uuid and a name.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of mobile/auth/login: the token, its lifetime in minutes and the stores the user works
 * for.
 */
public class LoginInfo {

    private String errorCode;
    private String errorMessage;
    /**
     * Primitive int, so a missing value reads as 0.
     */
    private int expir;
    private String userName;
    private String access_token;
    private List<PositionsBean> positions;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getExpir() {
        return expir;
    }

    public String getUserName() {
        return userName;
    }

    public String getAccess_token() {
        return access_token;
    }

    public List<PositionsBean> getPositions() {
        return positions;
    }

    /**
     * Serializable, so an entry can be passed through Java serialization; the outer class is not.
     */
    public static class PositionsBean implements Serializable {
        private String uuid;
        private String name;

        public String getUuid() {
            return uuid;
        }

        public String getName() {
            return name;
        }
    }
}
