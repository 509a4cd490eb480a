/*
 * List entry whose priority of 1 marks it as an ad slot.
 */
package com.example.mp_test.others.itemviews

import app.ads2.PriorityProvider

/** A native-ad slot of the tracks list (view type 1). */
class AdItem : PriorityProvider() {
    override fun getPriority(): Int = 1
}
