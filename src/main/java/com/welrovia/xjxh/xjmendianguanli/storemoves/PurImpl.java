/*
 * Empty interface; PurchaseFragment implements it and stores itself in a field of this type.
 */
package com.welrovia.xjxh.xjmendianguanli.storemoves;

public interface PurImpl {
}
