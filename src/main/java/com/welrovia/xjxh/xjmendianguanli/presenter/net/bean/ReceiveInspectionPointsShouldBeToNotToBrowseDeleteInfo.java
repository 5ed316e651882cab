/*
 * Carries a reply made of a code string, an error string and one nested DataBean. The DataBean
 * holds an IsSucess flag, a Message, a Token with its Expiration, a list of UserInfoBean records
 * and a list of quanxianbianhao strings; each UserInfoBean holds four strings. Everything is
 * stored and returned as set, with no parsing of the code, the flag or the expiry text.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings({"all"})
public class ReceiveInspectionPointsShouldBeToNotToBrowseDeleteInfo {

    // Text, not an int, so any check against it is a string comparison made by the caller; it is
    // null when unset.
    private String code;
    // A single nested object, not a list. It is null until setData runs, so callers must check it
    // before reading anything inside.
    private DataBean data;
    private String error;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    // Static nested type with capitalised field names; the accessors follow them, so IsSucess is
    // read through isIsSucess.
    public static class DataBean {

        /**
         * Defaults to false, so an unset flag reads as failure.
         */
        private boolean IsSucess;
        private String Message;
        private String Token;
        /**
         * Raw text; no date parsing or expiry check is done here.
         */
        private String Expiration;
        /**
         * Null until setUserInfo runs; the getter returns the same list, not a copy.
         */
        private List<UserInfoBean> UserInfo;
        private List<String> quanxianbianhao;

        public boolean isIsSucess() {
            return IsSucess;
        }

        public void setIsSucess(boolean IsSucess) {
            this.IsSucess = IsSucess;
        }

        public String getMessage() {
            return Message;
        }

        public void setMessage(String Message) {
            this.Message = Message;
        }

        public String getToken() {
            return Token;
        }

        public void setToken(String Token) {
            this.Token = Token;
        }

        public String getExpiration() {
            return Expiration;
        }

        public void setExpiration(String Expiration) {
            this.Expiration = Expiration;
        }

        public List<UserInfoBean> getUserInfo() {
            return UserInfo;
        }

        public void setUserInfo(List<UserInfoBean> UserInfo) {
            this.UserInfo = UserInfo;
        }

        public List<String> getQuanxianbianhao() {
            return quanxianbianhao;
        }

        public void setQuanxianbianhao(List<String> quanxianbianhao) {
            this.quanxianbianhao = quanxianbianhao;
        }

        /**
         * Serializable, while DataBean and the outer class are not, so these user records can be
         * serialized on their own but the DataBean holding them cannot.
         */
        public static class UserInfoBean implements Serializable {

            private String dianpumingcheng;
            private String dianyuanming;
            private String dianpuid;
            private String shouji;

            public String getDianpumingcheng() {
                return dianpumingcheng;
            }

            public void setDianpumingcheng(String dianpumingcheng) {
                this.dianpumingcheng = dianpumingcheng;
            }

            public String getDianyuanming() {
                return dianyuanming;
            }

            public void setDianyuanming(String dianyuanming) {
                this.dianyuanming = dianyuanming;
            }

            public String getDianpuid() {
                return dianpuid;
            }

            public void setDianpuid(String dianpuid) {
                this.dianpuid = dianpuid;
            }

            public String getShouji() {
                return shouji;
            }

            public void setShouji(String shouji) {
                this.shouji = shouji;
            }
        }
    }
}
