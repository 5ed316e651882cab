/*
 * Empty interface; SalesFragment implements it and keeps itself in a field of this type.
 */
package com.welrovia.xjxh.xjmendianguanli.storemoves;

public interface SaleImpl {
}
