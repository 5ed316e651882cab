/*
 * Empty class with no fields, constructors or methods of its own.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net;

public class SaveEntrySearchBean {
}
