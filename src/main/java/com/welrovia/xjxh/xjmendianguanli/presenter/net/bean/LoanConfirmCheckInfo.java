/*
 * A flat holder of seven private fields: book names, a hasRented value, source and target card
 * ids, and the error flag, code and message. Each has only a getter and a setter, and nothing
 * links hasErrors to the other fields.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

public class LoanConfirmCheckInfo {

    private String bookNames;
    /**
     * hasRented is a String, not a boolean, so callers must compare its text and handle null,
     * which it holds until setHasRented is called.
     */
    private String hasRented;
    private String tarCardId;
    private String srcCardId;
    private String errorMessage;
    private boolean hasErrors;
    private String errorCode;

    public String getBookNames() {
        return bookNames;
    }

    public void setBookNames(String bookNames) {
        this.bookNames = bookNames;
    }

    public String getTarCardId() {
        return tarCardId;
    }

    public void setTarCardId(String tarCardId) {
        this.tarCardId = tarCardId;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getSrcCardId() {
        return srcCardId;
    }

    public void setSrcCardId(String srcCardId) {
        this.srcCardId = srcCardId;
    }

    public String getHasRented() {
        return hasRented;
    }

    public void setHasRented(String hasRented) {
        this.hasRented = hasRented;
    }

    public boolean isHasErrors() {
        return hasErrors;
    }

    public void setHasErrors(boolean hasErrors) {
        this.hasErrors = hasErrors;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
