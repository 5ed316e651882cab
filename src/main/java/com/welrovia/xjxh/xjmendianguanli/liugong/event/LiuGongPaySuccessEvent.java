/*
 * Fieldless class, so an instance carries nothing beyond its own type.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.event;

public class LiuGongPaySuccessEvent {
}
