/*
 * Declares an empty class with no fields or methods.
 */
package com.welrovia.xjxh.xjmendianguanli.shanghaipandian;

public class addddd {
}
