/*
 * Empty presenter that adds no members to BasePresenter.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter;

public class SaveEntryMainPresenter extends BasePresenter {
}
