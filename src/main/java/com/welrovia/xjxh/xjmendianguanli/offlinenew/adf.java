/*
 * Declares an empty public class with no fields or methods.
 */
package com.welrovia.xjxh.xjmendianguanli.offlinenew;

public class adf {
}
