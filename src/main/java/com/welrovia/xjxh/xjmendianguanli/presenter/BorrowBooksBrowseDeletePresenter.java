/*
 * Presenter that adds nothing to BasePresenter and inherits only responseInfoAPI and stopService.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

public class BorrowBooksBrowseDeletePresenter extends BasePresenter {
}
