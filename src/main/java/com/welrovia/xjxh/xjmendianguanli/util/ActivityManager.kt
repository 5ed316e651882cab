/*
 * Holds registered activities in a shared companion list so that delete can finish all of them and
 * empty the list.
 */
package com.welrovia.xjxh.xjmendianguanli.util

import android.app.Activity

import java.util.LinkedList

class ActivityManager {
    companion object{
        var linked =   LinkedList<Activity>()
        fun add(activity: Activity?){
            linked.add(activity!!)
        }
        fun delete(){
            for(item in linked){
                item.finish()
            }
            linked.clear()
        }
    }
}
