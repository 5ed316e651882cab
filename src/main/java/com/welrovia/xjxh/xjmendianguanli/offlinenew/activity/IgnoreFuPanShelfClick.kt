/*
 * Click handler for a task row that takes the entity and does nothing.
 */
package com.welrovia.xjxh.xjmendianguanli.offlinenew.activity

import com.welrovia.xjxh.xjmendianguanli.offlinenew.daoentity.OfflineInventoryInfoEntity

internal val IgnoreFuPanShelfClick =
        { it: OfflineInventoryInfoEntity ->
        }
